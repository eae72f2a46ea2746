/*
 * Logs the action of every broadcast it gets under the MyReceiver tag and takes no other action.
 */
package com.cytadex.yx.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * 启动页持有的广播接收器，页面销毁时注销；收到的广播只记日志
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent logs a null action instead of throwing.
        Timber.tag(TAG).d("onReceive: %s", intent == null ? null : intent.getAction());
    }
}
