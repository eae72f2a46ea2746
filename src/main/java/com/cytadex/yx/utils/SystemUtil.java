/*
 * Finds a process name by pid by scanning the running app processes reported by ActivityManager.
 * It returns null when the service or the process list is missing, or when no entry has that pid.
 */
package com.cytadex.yx.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    /**
     * 根据进程 id 取进程名，取不到时返回 null
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
