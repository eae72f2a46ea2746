/*
 * Stores and reads typed values in the "share_data" preferences file. On put, the editor method is
 * chosen from the value's runtime type; on get, it is chosen from the type of the default. Keys
 * starting with "history" are handled specially on both paths: a String put is merged into a JSON
 * list of recent entries, and get returns that list as String[] whatever the default is. Lists are
 * stored as Gson JSON and read back through readList. Other objects go through Java serialization
 * plus Base64 in setObject and getObject.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取工具（文件 "share_data"），应用重启后数据仍在
 *
 * 以 "history" 开头的 key 是搜索历史：put 一个关键字会加到最前面（去重，最多 10 条），
 * get 返回 String[]。
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";
    private static final String HISTORY_PREFIX = "history";
    /**
     * Cap on stored history entries. Entries beyond it are dropped from the end, which holds the
     * oldest ones.
     */
    private static final int HISTORY_MAX = 10;
    private static final Gson gson = new Gson();

    /**
     * 保存数据，按值的类型选择存法
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // key must not be null, since startsWith is called on it. Example: with stored ["b","a"],
        // put("history_x","a") removes the old "a" and inserts it first, giving ["a","b"]. The
        // list is trimmed to at most HISTORY_MAX and saved as JSON.
        if (object instanceof String && key.startsWith(HISTORY_PREFIX)) {
            List<String> history = readList(context, key);
            history.remove(object);
            history.add(0, (String) object);
            while (history.size() > HISTORY_MAX) {
                history.remove(history.size() - 1);
            }
            editor.putString(key, gson.toJson(history));
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof List) {
            editor.putString(key, gson.toJson(object));
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after put sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，返回值的类型跟 defaultObject 一致；搜索历史的 key 返回 String[]
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // History keys return String[] and ignore defaultObject. An absent or unparsable entry
        // gives an empty array.
        if (key.startsWith(HISTORY_PREFIX)) {
            return readList(context, key).toArray(new String[0]);
        }
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default or one of another type falls back to reading the key as a string, with
        // null when the key is absent.
        return sp.getString(key, null);
    }

    /**
     * 读取以 put(context, key, List) 保存的字符串列表，没有时为空列表
     */
    public static List<String> get(Context context, String key) {
        return readList(context, key);
    }

    /**
     * 保存可序列化对象（Java 序列化后转 Base64），传 null 时删除
     */
    public static void setObject(Context context, String key, Object object) {
        // Passing null deletes the key, matching how put handles null.
        if (object == null) {
            remove(context, key);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Closing the stream before toByteArray flushes all serialized output into bos.
            // NO_WRAP keeps the Base64 on one line, matching the decode flag in getObject.
            oos.close();
            getSp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Failures such as a non-Serializable object are only logged, and nothing is written.
            LogUtil2.e("SPUtils", "setObject " + key + ": " + e);
        }
    }

    /**
     * 读取 setObject 保存的对象，没有或读不出时返回 defaultObject
     */
    public static Object getObject(Context context, String key, Object defaultObject) {
        String str = getSp(context).getString(key, null);
        if (str == null) {
            return defaultObject;
        }
        try {
            // Mirrors setObject: Base64 decode with NO_WRAP, then Java deserialization. A corrupt
            // string or an incompatible class makes this throw, and the default is returned.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            LogUtil2.e("SPUtils", "getObject " + key + ": " + e);
            return defaultObject;
        }
    }

    /**
     * 删除 key
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    /**
     * 删除 key，返回是否写入成功
     */
    public static boolean removeBoolean(Context context, String key) {
        // commit writes synchronously and reports success. remove, by contrast, uses apply and
        // returns nothing.
        return getSp(context).edit().remove(key).commit();
    }

    /**
     * Parses the key's JSON as ArrayList<String>. A missing key, JSON that fails to parse, or a
     * stored JSON null each yield a new empty ArrayList, so the caller always gets a non-null
     * list.
     */
    private static List<String> readList(Context context, String key) {
        String json = getSp(context).getString(key, null);
        List<String> list = null;
        if (json != null) {
            try {
                list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
            } catch (Exception e) {
                LogUtil2.e("SPUtils", "readList " + key + ": " + e);
            }
        }
        return list == null ? new ArrayList<String>() : list;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
