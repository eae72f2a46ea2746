/*
 * Shows text in a TextView with one character range drawn in a color resource.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文字局部着色
 */
public class SpannableUtil {

    /**
     * 把 str 中 [start, end) 一段设为 colorId 颜色后显示在 tv 上
     */
    public static void setTvColor(Context context, TextView tv, String str, int start, int end, int colorId) {
        SpannableString span = new SpannableString(str);
        // start and end must satisfy 0 <= start <= end <= str.length(), or setSpan throws.
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncolored. Example: "Total 5"
        // with start 6 and end 7 colors only "5".
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }
}
