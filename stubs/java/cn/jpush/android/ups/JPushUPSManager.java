// Stand-in for the JPush push service: turns push on and off (while off, no notification reaches the app) and answers on the main looper.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    private static boolean pushOn = true;

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        turn(context, true, callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        turn(context, false, callBack);
    }

    public static boolean isPushOn() {
        return pushOn;
    }

    private static void turn(Context context, boolean on, final UPSTurnCallBack callBack) {
        pushOn = on;
        final TokenResult result = new TokenResult(JPushInterface.getRegistrationID(context), 0);
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onResult(result);
                }
            });
        }
    }
}
