/*
 * Thin wrappers over the platform log at debug, error and warning level that print nothing unless
 * the build flag LOG_DEBUG is true.
 */
package com.cytadex.yx.utils;

import android.util.Log;

import com.cytadex.yx.BuildConfig;

/**
 * 日志工具，只在 BuildConfig.LOG_DEBUG 打开时输出
 */
public class LogUtil2 {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void warnInfo(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
