/*
 * Reports whether a string holds at least one CJK ideograph by testing the Unicode block of each
 * char.
 */
package com.cytadex.yx.utils;

import android.text.TextUtils;

public class IsContainChinese {
    // 判断一个字符串是否含有中文
    public static boolean checkStringContainChinese(String str) {
        boolean result = false;
        // Null or empty input yields false without scanning.
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        char[] chars = str.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            // The scan stops at the first match.
            if (checkCharContainChinese(chars[i])) {
                result = true;
                break;
            }
        }
        return result;
    }

    // 判断一个字符是否是中文
    public static boolean checkCharContainChinese(char c) {
        // 根据UnicodeBlock方法判断
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Only these six blocks count: '中' in CJK Unified Ideographs returns true, while a
        // full-width comma or kana falls outside them and returns false.
        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub) {
            return true;
        }
        return false;
    }
}
