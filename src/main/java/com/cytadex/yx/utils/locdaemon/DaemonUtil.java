/*
 * Turns background location tracking on and off by writing the sign-in flag through SaveInfoUtil
 * and starting or stopping TraceServiceImpl. The flag is written before the service is touched,
 * because the service reads it to decide whether to stop.
 */
package com.cytadex.yx.utils.locdaemon;

import android.content.Context;
import android.content.Intent;

import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocationService;
import com.xdandroid.hellodaemon.DaemonEnv;

/**
 * 定位保活服务的开关：签到后开启，签退、退出登录时停止
 */
public class DaemonUtil {

    /**
     * 保活服务的唤醒间隔，毫秒
     */
    public static final int WAKE_UP_INTERVAL = 360000;

    /**
     * 记下已签到并启动定位服务
     */
    public static void startLocService(Context context) {
        new SaveInfoUtil(context).setIsSign(true);
        // The interval is 360000 ms, which is six minutes.
        DaemonEnv.initialize(context.getApplicationContext(), TraceServiceImpl.class, WAKE_UP_INTERVAL);
    }

    /**
     * 记下未签到并停止定位服务；之后的唤醒会看到未签到而结束
     */
    public static void stopLocService(Context context) {
        new SaveInfoUtil(context).setIsSign(false);
        LocationService.getInstance().stop();
        context.stopService(new Intent(context.getApplicationContext(), TraceServiceImpl.class));
    }
}
