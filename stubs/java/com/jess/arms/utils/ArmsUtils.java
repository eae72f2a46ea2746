// Stand-in for MVPArms' ArmsUtils: the helpers screens call (start activities, messages, colors, lists, the AppComponent).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        Object application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("the Application must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    /** Shows the message in a snackbar on the current activity. */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text);
    }

    /**
     * Each call makes and shows a new Toast, unlike MVPArms, which reuses one static Toast so a
     * new message replaces the one on screen.
     */
    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The MD5 digest of the string's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String encodeToMD5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
