/*
 * Builds OkHttp JSON request bodies in one envelope. Gson serializes the caller's parameters to a
 * JSON string, which is stored as the string value of body, so the parameters arrive
 * double-encoded. Some variants add a ctrlData object carrying paging fields or an xToken. Every
 * variant logs before it returns the body as application/json with UTF-8.
 */
package com.cytadex.yx.utils;

import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ToRequestBodyUtil {

    public static RequestBody toRequestBody(Map<String, Object> m) {
        // For a map holding a=1, the JSON sent is {"body":"{\"a\":1}"}.
        String bodyJson = new Gson().toJson(m);
        Map<String, Object> m1 = new HashMap<>();
        m1.put("body", bodyJson);
        String json = new Gson().toJson(m1);
        LogUtil2.d("我是传入的参数数据 ------------------------------   ", json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static RequestBody toRequestBody3(Map<String, Object> m) {
        Map<String, Object> m2 = new HashMap<>();
        m2.put("product", "示例平台官方网站");
        String bodyJson1 = new Gson().toJson(m2);
        // The fixed fields entry is written into the caller's own map, replacing any fields key it
        // held, before that map is serialized.
        m.put("fields", m2);

        String bodyJson = new Gson().toJson(m);
        Map<String, Object> m1 = new HashMap<>();
        m1.put("body", bodyJson);
        String json = new Gson().toJson(m1);
        LogUtil2.d("我是传入的参数数据 ------------------------------   ", json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Nests a one-element storeBindManagers list holding a buyerId map, and sends it stringified
     * under body.
     */
    public static RequestBody toRequestBody2(List<Integer> p) {

        Map<String, Object> m = new HashMap<>();
        for (Integer d : p) {
            m.put("buyerId", d);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m);
        Map<String, Object> m1 = new HashMap<>();
        m1.put("storeBindManagers", list);
        String bodyJson = new Gson().toJson(m1);
        Map<String, Object> m2 = new HashMap<>();
        m2.put("body", bodyJson);
        String json = new Gson().toJson(m2);
        LogUtil2.d("我是传入的参数数据 ------------------------------   ", json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * startpage and endpage are sent as pageIndex and pageSize in ctrlData, next to the
     * stringified body; a JSONException is only printed, and the payload keeps whatever fields
     * were put before it.
     */
    public static RequestBody toRequestPageBody( Map<String, Object> body, int startpage, int endpage) {
        JSONObject jsonObject = new JSONObject(body);
        JSONObject jsonObject2 = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject2.put("body", new Gson().toJson(body));
            jsonObject1.put("pageIndex", startpage);
            jsonObject1.put("pageSize", endpage);
            jsonObject2.put("ctrlData", jsonObject1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil2.d("我是传入的参数数据 ------------------------------   ", jsonObject2.toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject2.toString());
    }

    /**
     * Uses the same envelope as toRequestPageBody, but any exception is dropped without output,
     * and the JSON is also written through LogUtils.warnInfo.
     */
    public static RequestBody toRequestBody(Map<String, Object> param, int pageIndex, int pageSize) {
        JSONObject jsonObject0 = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject1.put("body", new Gson().toJson(param));
            jsonObject2.put("pageIndex", pageIndex);
            jsonObject2.put("pageSize", pageSize);
            jsonObject1.put("ctrlData", jsonObject2);
        } catch (Exception e) {
        }
        LogUtils.warnInfo(jsonObject1.toString());
        String s = jsonObject1.toString();
        LogUtil2.d("我是传入的参数数据 ------------------------------   ", s);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    /**
     * The token goes into ctrlData as xToken, a nested object beside the stringified body rather
     * than inside it.
     */
    public static RequestBody toRequestXTokenBody(Map<String, Object> param,String token) {
        Map<String, Object> m1 = new HashMap<>();
        m1.put("xToken", token);
        String bodyJson = new Gson().toJson(param);
        Map<String, Object> m2 = new HashMap<>();
        m2.put("body", bodyJson);
        m2.put("ctrlData", m1);
        String json = new Gson().toJson(m2);
        // the token stays out of the log
        LogUtils.warnInfo("我是传入的参数数据 ------------------------------   "+bodyJson);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

}
