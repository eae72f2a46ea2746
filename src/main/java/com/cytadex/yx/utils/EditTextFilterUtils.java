/*
 * Adds an input filter that rejects any typed or pasted text containing listed punctuation or
 * characters from the listed ranges. Filters the field already has are kept.
 */
package com.cytadex.yx.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框特殊字符过滤
 */
public class EditTextFilterUtils {

    /**
     * After the punctuation class, the alternatives match a surrogate pair in each of three
     * ranges, or one character from U+2600 to U+27FF.
     */
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\"\\\\]"
                    + "|[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]");

    /**
     * 给输入框加上过滤，含特殊字符或表情的输入被丢弃
     */
    public static void initFilter(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole inserted chunk is dropped, not only the bad character: pasting "ab!"
                // inserts nothing.
                if (SPECIAL.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                // null keeps the input as typed. Deletions have an empty source and always pass.
                return null;
            }
        };
        // 保留输入框原有的过滤（如布局里的 maxLength）
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
