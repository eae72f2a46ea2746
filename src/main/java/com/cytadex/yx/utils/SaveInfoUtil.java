/*
 * Persists the logged-in user's LoginInfo as Gson JSON, plus a sign flag, in the "save_info"
 * preferences file. A static cache shared by all instances lets getLoginInfo skip the file once it
 * holds a value. saveLoginInfo and clearLoginInfo update that cache alongside the file so the two
 * stay in step.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cytadex.yx.mvp.model.entity.LoginInfo;

/**
 * 保存登录信息和签到状态（SharedPreferences 文件 "save_info"），应用重启后仍在
 */
public class SaveInfoUtil {

    private static final String FILE_NAME = "save_info";
    private static final String LOGIN_INFO = "login_info";
    private static final String IS_SIGN = "is_sign";

    /**
     * 读出的登录信息缓存在这里，saveLoginInfo / clearLoginInfo 时同步更新
     */
    private static LoginInfo cacheLoginInfo;

    private SharedPreferences sp;

    public SaveInfoUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取登录信息，未登录时为 null
     */
    public static LoginInfo getLoginInfo(Context context) {
        if (cacheLoginInfo == null) {
            cacheLoginInfo = new SaveInfoUtil(context).readLoginInfo();
        }
        return cacheLoginInfo;
    }

    /**
     * 保存登录信息
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        // commit finishes the synchronous write before the cache changes, so the file already
        // holds the data once the cache is updated.
        sp.edit().putString(LOGIN_INFO, new Gson().toJson(loginInfo)).commit();
        cacheLoginInfo = loginInfo;
    }

    /**
     * 清除登录信息和签到状态
     */
    public void clearLoginInfo() {
        // clear wipes the whole file, so the sign flag is also reset and getIsSign returns false
        // afterwards.
        sp.edit().clear().commit();
        cacheLoginInfo = null;
    }

    /**
     * 是否已签到（签到后才开启定位保活）
     */
    public boolean getIsSign() {
        return sp.getBoolean(IS_SIGN, false);
    }

    public void setIsSign(boolean isSign) {
        sp.edit().putBoolean(IS_SIGN, isSign).commit();
    }

    /**
     * A missing or unparsable entry gives null. getLoginInfo then leaves the cache empty and reads
     * the file again on its next call.
     */
    private LoginInfo readLoginInfo() {
        String json = sp.getString(LOGIN_INFO, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginInfo.class);
        } catch (Exception e) {
            LogUtil2.e("SaveInfoUtil", "readLoginInfo: " + e);
            return null;
        }
    }
}
