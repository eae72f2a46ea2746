/*
 * Routes each preference read, write, remove, clear and contains check to the content provider at
 * spUri through ContentResolver.call, naming the operation by a method string and passing
 * arguments in a Bundle. Arguments go under "param_key", plus "param_defValue" for reads or
 * "param_value" for writes, and answers come back under "reply_value". The class keeps no state of
 * its own, so every call reaches the provider and the stored values live wherever that provider
 * keeps them.
 */
package cn.droidlover.xsharedpref;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class XSharedPref {

    /**
     * Every method targets this single URI, so changing it redirects all reads and writes
     * together.
     */
    private final static Uri spUri = Uri.parse("content://com.cytadex.yx.sp");

    public static String getString(Context context, String key, String defValue) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putString("param_defValue", defValue);

        // The default value is sent to the provider, so falling back when the key is absent
        // happens on the provider side; "getString" must match a method name the provider handles.
        Bundle returns = context.getContentResolver().call(spUri, "getString", null, queryArgs);
        // If the reply lacks "reply_value", Bundle.getString yields null here rather than
        // defValue.
        return returns.getString("reply_value");
    }

    public static int getInt(Context context, String key, int defValue) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putInt("param_defValue", defValue);

        Bundle returns = context.getContentResolver().call(spUri, "getInt", null, queryArgs);
        // Bundle.getInt returns 0 when "reply_value" is missing or holds another type, so defValue
        // only comes back if the provider puts it there.
        return returns.getInt("reply_value");
    }

    public static long getLong(Context context, String key, long defValue) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putLong("param_defValue", defValue);
        Bundle returns = context.getContentResolver().call(spUri, "getLong", null, queryArgs);
        // The same rule holds for the long, float and boolean readers: a missing reply reads as 0,
        // 0.0f or false.
        return returns.getLong("reply_value");
    }

    public static float getFloat(Context context, String key, float defValue) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putFloat("param_defValue", defValue);
        Bundle returns = context.getContentResolver().call(spUri, "getFloat", null, queryArgs);
        return returns.getFloat("reply_value");
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putBoolean("param_defValue", defValue);
        Bundle returns = context.getContentResolver().call(spUri, "getBoolean", null, queryArgs);
        return returns.getBoolean("reply_value");
    }

    public static void putString(Context context, String key, String value) {
        Bundle queryArgs = new Bundle();

        queryArgs.putString("param_key", key);
        queryArgs.putString("param_value", value);

        // The reply Bundle is ignored, so the caller gets no sign of whether the write was stored.
        context.getContentResolver().call(spUri, "putString", null, queryArgs);
    }

    public static void putInt(Context context, String key, int value) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putInt("param_value", value);
        context.getContentResolver().call(spUri, "putInt", null, queryArgs);
    }

    public static void putLong(Context context, String key, long value) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putLong("param_value", value);
        context.getContentResolver().call(spUri, "putLong", null, queryArgs);
    }

    public static void putFloat(Context context, String key, float value) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putFloat("param_value", value);
        context.getContentResolver().call(spUri, "putFloat", null, queryArgs);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        queryArgs.putBoolean("param_value", value);
        context.getContentResolver().call(spUri, "putBoolean", null, queryArgs);
    }

    public static void remove(Context context, String key) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        // Only the key is sent; no value or default is needed to delete an entry.
        context.getContentResolver().call(spUri, "remove", null, queryArgs);
    }

    public static void clear(Context context) {
        Bundle queryArgs = new Bundle();
        // An empty Bundle is passed, and the method name alone tells the provider to drop every
        // entry.
        context.getContentResolver().call(spUri, "clear", null, queryArgs);
    }

    public static boolean contains(Context context, String key) {
        Bundle queryArgs = new Bundle();
        queryArgs.putString("param_key", key);
        Bundle returns = context.getContentResolver().call(spUri, "contains", null, queryArgs);
        // An absent "reply_value" reads as false, the same as a key that is not present.
        return returns.getBoolean("reply_value");
    }
}
