/*
 * Keeps one integer, the coupon index selected on the confirm-order page, in its own "share_data2"
 * preferences file, separate from SPUtils.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 确认订单页的本地记录（SharedPreferences 文件 "share_data2"）
 */
public class SPUtils2 {

    private static final String FILE_NAME = "share_data2";
    private static final String AFFIRM_ORDER_INDEX = "affirm_order_index";

    /**
     * 保存确认订单页选中的优惠券下标
     */
    public static void setAffirmOrderIndex(Context context, int index) {
        getSp(context).edit().putInt(AFFIRM_ORDER_INDEX, index).apply();
    }

    /**
     * 读取确认订单页选中的优惠券下标，没有时为 0
     */
    public static int getAffirmOrderIndex(Context context) {
        // Returns 0 when nothing was saved, so a stored 0 cannot be told apart from no value.
        return getSp(context).getInt(AFFIRM_ORDER_INDEX, 0);
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
