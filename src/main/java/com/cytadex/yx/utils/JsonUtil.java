package com.cytadex.yx.utils;

import com.google.gson.Gson;

/**
 * Json 工具类
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 对象转 json 字符串，null 转成 "null"
     */
    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }
}
