/*
 * Keeps OkHttp cookies in an insertion-ordered map keyed by name and domain, mirrored to a
 * preferences file. Each cookie is stored as a Base64 string under "cookie_" plus its key, and the
 * "names" entry lists all keys joined by commas. The constructor rebuilds the map from that list,
 * add replaces or deletes one entry and rewrites the list, and reads go through validCookies,
 * which prunes expired cookies from both memory and file. After construction the map changes only
 * inside methods synchronized on the store.
 */
package com.cytadex.yx.utils.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化的 cookie 存储：内存中按接收顺序保存，同时写入 SharedPreferences（文件 "CookiePrefsFile"），
 * 应用重启后登录 cookie 仍在。会话 cookie 也一并保存，过期的 cookie 在读取时丢弃。
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String COOKIE_NAMES = "names";
    private static final String COOKIE_PREFIX = "cookie_";

    private final SharedPreferences cookiePrefs;
    /**
     * key 为 name@domain，按最近一次收到的顺序排列，最新的在最后
     */
    private final LinkedHashMap<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // A key whose stored cookie is absent or fails to decode is skipped, so a damaged entry
        // loses only that one cookie.
        String names = cookiePrefs.getString(COOKIE_NAMES, null);
        if (!TextUtils.isEmpty(names)) {
            for (String name : TextUtils.split(names, ",")) {
                Cookie cookie = decodeCookie(cookiePrefs.getString(COOKIE_PREFIX + name, null));
                if (cookie != null) {
                    cookies.put(name, cookie);
                }
            }
        }
    }

    /**
     * 保存服务器返回的 cookie；已过期的视为删除
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String key = getCookieToken(cookie);
        // Removing and then putting moves a re-sent cookie to the end of the LinkedHashMap, which
        // keeps the most recent cookie last.
        cookies.remove(key);
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // A cookie whose expiry is at or before now is treated as a deletion. OkHttp gives cookies
        // without an expiry a far-future expiresAt, so session cookies pass this test and are
        // persisted too.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            cookies.put(key, cookie);
            editor.putString(COOKIE_PREFIX + key, encodeCookie(new OkHttpCookies(cookie)));
        } else {
            editor.remove(COOKIE_PREFIX + key);
        }
        // The names list is rewritten on every add so it matches the in-memory key set.
        editor.putString(COOKIE_NAMES, TextUtils.join(",", cookies.keySet()));
        editor.apply();
    }

    /**
     * 请求 url 时要带上的 cookie
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : validCookies()) {
            // Cookie.matches checks the domain, path and secure flag against the request url.
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /**
     * 所有未过期的 cookie，按收到的先后排列
     */
    public synchronized List<Cookie> getCookies() {
        return validCookies();
    }

    /**
     * 清除所有 cookie
     */
    public synchronized boolean removeAll() {
        cookies.clear();
        // clear removes the names entry too, so a new store built later starts empty. commit
        // reports whether the write succeeded.
        return cookiePrefs.edit().clear().commit();
    }

    /**
     * Runs with the store's lock held, because every caller is synchronized. Expired cookies are
     * removed from the map and from their prefs entry. The names list is rewritten only when
     * something was removed.
     */
    private List<Cookie> validCookies() {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<>();
        boolean changed = false;
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() <= now) {
                it.remove();
                cookiePrefs.edit().remove(COOKIE_PREFIX + entry.getKey()).apply();
                changed = true;
            } else {
                result.add(entry.getValue());
            }
        }
        if (changed) {
            cookiePrefs.edit().putString(COOKIE_NAMES, TextUtils.join(",", cookies.keySet())).apply();
        }
        return result;
    }

    /**
     * Example: cookie "sid" for domain "host" gets key "sid@host", so the same name on two domains
     * gives two entries.
     */
    private String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Wraps the cookie in the serializable OkHttpCookies and Base64-encodes its Java serialization
     * on one line. Any failure returns null.
     */
    private String encodeCookie(OkHttpCookies cookie) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(cookie);
            out.close();
            return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private Cookie decodeCookie(String cookieString) {
        if (cookieString == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(cookieString, Base64.NO_WRAP)));
            // Reverses encodeCookie. Bad Base64, an incompatible class or an object of another
            // type makes this throw, and the method returns null.
            return ((OkHttpCookies) in.readObject()).getCookies();
        } catch (Exception e) {
            return null;
        }
    }
}
