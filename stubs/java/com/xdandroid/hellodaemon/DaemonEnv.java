// Stand-in for HelloDaemon DaemonEnv: remembers the app's work service, starts it and wakes it up again on an interval.
package com.xdandroid.hellodaemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DaemonEnv {

    private static int sWakeUpInterval;

    private DaemonEnv() {
    }

    /** Starts serviceClass now and brings it back every wakeUpInterval ms until it says to stop. */
    public static void initialize(Context app, Class<? extends AbsWorkService> serviceClass, Integer wakeUpInterval) {
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
        // The service is started here, unlike HelloDaemon, whose initialize only stores the
        // service class and interval and leaves starting the service to a separate call.
        app.startService(new Intent(app, serviceClass));
    }

    static void scheduleWakeUp(Context context, Class<? extends AbsWorkService> serviceClass) {
        if (sWakeUpInterval <= 0) {
            return;
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + sWakeUpInterval,
                sWakeUpInterval, wakeUpIntent(context, serviceClass));
    }

    static void cancelWakeUp(Context context, Class<? extends AbsWorkService> serviceClass) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(wakeUpIntent(context, serviceClass));
    }

    private static PendingIntent wakeUpIntent(Context context, Class<? extends AbsWorkService> serviceClass) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, serviceClass.getName().hashCode(),
                new Intent(context, serviceClass), flags);
    }
}
