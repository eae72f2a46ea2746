/*
 * Keeps the logged-in user's LoginInfo in persistent storage under the loginInfo key and mirrors
 * it in the static WEApplication.appLoginInfo. Reads after the first come from memory until the
 * info is saved or removed.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.model.entity.LoginInfo;

public class SPManage {

    public static final String login_info = "loginInfo";
    public static final String exit_clear = "exit_clear";
    public static final String exit_not_clear = "exit_not_clear";
    private static final String coupon_goods_detail = "coupon_goods_detail";
    private String TAG = this.getClass().getSimpleName();



    /**
     * 清除所有登录信息
     */
    public static void ClearAll(Context context) {
        // Only the preferences file named exit_clear is wiped here.
        SharedPreferences sp = context.getSharedPreferences(exit_clear, Context.MODE_PRIVATE);

        sp.edit().clear().commit();
    }



    /**
     * 获取登录信息
     */
    public static LoginInfo getLoginInfo(Context mContext) {
        // While the cache is null, each call reads storage again.
        if (WEApplication.appLoginInfo == null) {

            WEApplication.appLoginInfo = (LoginInfo) SPUtils.getObject(mContext, login_info, null);

        }
        return WEApplication.appLoginInfo;
    }

    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(Context mContext, LoginInfo mLoginInfo) {

        SPUtils.setObject(mContext, login_info, mLoginInfo);
        // The cache then points at the object passed in, so later gets skip storage.
        WEApplication.appLoginInfo = mLoginInfo;
    }
    /**
     * 删除登录信息
     */
    public static void removeLoginInfo(Context mContext) {

        SPUtils.remove(mContext, login_info);
        // Clearing the cache makes the next getLoginInfo go back to storage.
        WEApplication.appLoginInfo = null;
    }


}
