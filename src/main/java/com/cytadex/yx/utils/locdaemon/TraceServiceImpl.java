/*
 * Keep-alive service that runs continuous location while the user is signed in. Each work hook
 * delegates to the LocationService singleton, and the sign-in flag written by DaemonUtil decides
 * whether the service should stop.
 */
package com.cytadex.yx.utils.locdaemon;

import android.content.Intent;
import android.os.IBinder;

import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocationService;
import com.cytadex.yx.utils.location.NetworkLocUtils;
import com.xdandroid.hellodaemon.AbsWorkService;

/**
 * 保活的定位服务：已签到时运行连续定位，未签到时结束
 */
public class TraceServiceImpl extends AbsWorkService {

    private static final int STATUS_APP_CLOSED = 4;//已关闭应用

    /**
     * 未签到（签退或退出登录）时停止服务
     */
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        // The stored flag is read on every call, so clearing it through DaemonUtil is enough to
        // make this return true.
        return !new SaveInfoUtil(this).getIsSign();
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        LocationService.getInstance().start(this);
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        LocationService.getInstance().stop();
    }

    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return LocationService.getInstance().isStarted();
    }

    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    /**
     * 用户划掉应用时（rootIntent 不为空）告诉后台应用已关闭
     */
    @Override
    public void onServiceKilled(Intent rootIntent) {
        // The status is reported only while the flag is still set, so a sign-out followed by
        // closing the app sends nothing.
        if (rootIntent != null && new SaveInfoUtil(this).getIsSign()) {
            NetworkLocUtils.getInstance(getApplicationContext()).upDataStatus(STATUS_APP_CLOSED);
        }
    }
}
