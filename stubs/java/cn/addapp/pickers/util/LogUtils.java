// Stand-in for AndroidPicker (cn.addapp) LogUtils: writes a warning with its stack trace to the Android log.
package cn.addapp.pickers.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void warn(Throwable e) {
        Log.w(TAG, e);
    }
}
