/*
 * Calls functions in the loaded page by passing javascript: URLs to the WebView given with its
 * activity. Each method builds one call, most with a single string argument wrapped in single
 * quotes, and does nothing to the page when the WebView is null.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

public class WebJsMethod {
    String TAG = getClass().getSimpleName();
    WebViewActivity webAct;
    WebView webView;

    public WebJsMethod(WebViewActivity activity, WebView webView) {
        this.webAct = activity;
        this.webView = webView;
    }

    /**
     * 去地图返回
     */
    public void postToMapBack() {
        if (webView != null) {
            webView.loadUrl("javascript:returnclient()");
        }
    }

    /**
     * 经纬度 sign
     */
    public void postSignLocInfo(String jsonLnglat) {
        // The JSON text goes inside single quotes, so the page function receives it as a string.
        String tudeInfo = "javascript:" + "returntudeinfo('" + jsonLnglat +"')";
        if (webView != null) {
            webView.loadUrl(tudeInfo);
        }
        LogUtil2.warnInfo(TAG,"postSinLocInfo...");

    }

    public void postPhoto(String url) {
        // An empty URL is not sent; the user sees a toast instead.
        if (!TextUtils.isEmpty(url)) {
            String toH5 = "javascript:" + "returnfileurl('" + url + "')";
            if (webView != null) {
                webView.loadUrl(toH5);
            }
        } else {
            ToastUtils.show("上传图片失败，图片地址不能为空");
        }
    }

    /**
     * 地图去定位
     *
     * @param info
     */
    public void selectToMapBack(LocationInfo info) {
        String json = new Gson().toJson(info);
        String msg = "javascript:" + "lngLatRes('" + json + "')";
        if (webView != null) {
            webView.loadUrl(msg);
        }
    }

    public void selectCartSalesEmployee(int employeeId) {
        // The number is sent as a quoted string, so 42 becomes getStaff('42').
        String msg = "javascript:" + "getStaff('" + employeeId + "')";
        if (webView != null) {
            webView.loadUrl(msg);
        }
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void initData(MyWebChromeClient webViewClient, String url, String message,
                         String s, final JsPromptResult jsResult) {

    }

}
