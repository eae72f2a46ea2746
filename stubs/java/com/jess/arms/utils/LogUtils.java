// Stand-in for MVPArms' LogUtils: warning-level logging.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    /**
     * Always logs, unlike MVPArms, which logs only while its debug switch is on.
     */
    public static void warnInfo(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warnInfo(String msg) {
        warnInfo(DEFAULT_TAG, msg);
    }

    public static void warn(Throwable t) {
        Log.w(DEFAULT_TAG, t);
    }
}
