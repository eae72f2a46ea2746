/*
 * Static helpers that need no instance. Resource lookups through the application context, a blank
 * check for map values, a comma-list splitter and hiding the soft keyboard.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.cytadex.yx.app.WEApplication;

import java.util.ArrayList;
import java.util.Map;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * 取颜色资源（用应用的 Context）
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(WEApplication.getMyContext(), colorId);
    }

    /**
     * 取图片资源（用应用的 Context）
     */
    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(WEApplication.getMyContext(), drawableId);
    }

    /**
     * map 中 key 对应的值是否为空：没有、null 或者空字符串
     */
    public static boolean isFieldEmpty(Map<String, Object> map, String key) {
        // A missing key and a null map both count as empty.
        if (map == null || !map.containsKey(key)) {
            return true;
        }
        Object value = map.get(key);
        // Any value is read through toString, so 0 is "0" and not empty, while "  " is empty after
        // trim.
        return value == null || TextUtils.isEmpty(value.toString().trim());
    }

    /**
     * 逗号分隔的字符串拆成列表，空串为空列表，例如 "a,b" 为 [a, b]
     */
    public static ArrayList<String> getStringToList(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Items are trimmed and blank ones dropped: " a, ,b," gives [a, b].
        for (String item : str.split(",")) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input method service is missing, the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
