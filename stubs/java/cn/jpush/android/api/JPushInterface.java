// Stand-in for the JPush push service: a stable registration id, and notify*() to hand a push to the app's receiver as a broadcast.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.jpush.android.ups.JPushUPSManager;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this app and announces its registration id to the app's receiver. */
    public static void init(Context context) {
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        send(context, intent);
    }

    /** The same id for the same app package every time. */
    public static String getRegistrationID(Context context) {
        String packageName = context.getApplicationContext().getPackageName();
        return UUID.nameUUIDFromBytes(packageName.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 19);
    }

    /** Hands the app a notification with this message id and extras (JSON), as the push service does when one arrives. */
    public static void notifyReceived(Context context, String msgId, String extrasJson) {
        if (!JPushUPSManager.isPushOn()) {
            return;
        }
        Intent intent = new Intent(ACTION_NOTIFICATION_RECEIVED);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        send(context, intent);
    }

    /** Tells the app that the user opened the notification with this message id. */
    public static void notifyOpened(Context context, String msgId) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
        intent.putExtra(EXTRA_MSG_ID, msgId);
        send(context, intent);
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
