package com.cytadex.yx.utils;

/**
 * 图片水印参数用的 Base64 编码（URL 安全，无补位）
 */
public class Base64 {

    public static String encode(String data) {
        return SafeUrlBase64Utils.safeUrlBase64Encode(data);
    }
}
