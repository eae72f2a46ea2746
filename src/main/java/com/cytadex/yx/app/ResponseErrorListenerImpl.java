/*
 * Maps a failed request's Throwable to a short user-facing message and toasts it:
 * handleResponseError chooses the text by exception type and hands HTTP errors to
 * convertStatusCode.
 */
package com.cytadex.yx.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * 请求出错时的统一处理: 把错误换成提示文字并 toast 给用户.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg;
        // Checks run in order and the first type that matches wins; any Throwable not listed here
        // gets the generic unknown-error text.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误";
        }
        // Exactly one toast is shown per call, whatever branch was taken.
        ToastUtils.show(msg);
    }

    /**
     * HTTP 状态码对应的提示文字; 其他状态码用服务器给的 message.
     */
    public static String convertStatusCode(HttpException httpException) {
        // A 401, for example, matches no case and returns the HttpException's message() unchanged.
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
