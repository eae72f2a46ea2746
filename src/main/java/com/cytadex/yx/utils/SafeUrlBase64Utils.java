/*
 * Encodes UTF-8 text as URL-safe Base64 without padding. Example: "a" encodes to "YQ==", and
 * stripping the trailing '=' gives "YQ".
 */
package com.cytadex.yx.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * URL 安全的 Base64：'+' 换成 '-'，'/' 换成 '_'，去掉末尾的 '='
 */
public class SafeUrlBase64Utils {

    public static String safeUrlBase64Encode(String data) {
        String encode = Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return encode.replace('+', '-').replace('/', '_').replaceAll("=+$", "");
    }
}
