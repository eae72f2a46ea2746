/*
 * Helpers for null-safe display, integer comparison, trimming trailing decimal zeros and
 * truncation. It also sets up an EditText input filter that rejects emoji-like characters and caps
 * length.
 */
package com.cytadex.yx.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * Matches characters from three supplementary-plane blocks, written as surrogate pairs, and
     * the BMP symbol range U+2600 to U+27FF.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 两个整数是否相等，任一为 null 时不相等
     */
    public static boolean isIntEqual(Integer a, Integer b) {
        return a != null && b != null && a.intValue() == b.intValue();
    }

    /**
     * 去掉小数末尾多余的 0，例如 5.0 为 "5"，5.50 为 "5.5"
     */
    public static String deletaZero(double value) {
        // toPlainString avoids exponent form: 100.0 strips to 1E+2, which still prints as "100".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 超过 length 个字符时截取前 length 个并加 "..."，null 为 ""
     */
    public static String subString(String str, int length) {
        if (str == null) {
            return "";
        }
        // Example: "abcdef" with length 3 gives "abc...". A negative length makes substring throw.
        return str.length() > length ? str.substring(0, length) + "..." : str;
    }

    /**
     * null 显示为 ""
     */
    public static String handleNullData(String str) {
        return str == null ? "" : str;
    }

    /**
     * 输入框禁止输入表情，并限制最多 maxLength 个字符
     */
    public void setEmojiFilter(EditText editText, int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any match appears in the inserted chunk, returning "" drops the whole chunk,
                // not just the emoji. Returning null accepts the input unchanged.
                if (EMOJI.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the EditText, so this pair becomes the
        // complete set. The emoji filter runs before the length limit.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
