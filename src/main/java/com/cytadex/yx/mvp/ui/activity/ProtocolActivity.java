/*
 * Displays a web page whose address comes from the launching intent, with the saved login name
 * added as a query parameter, in Tencent's WebView. initView reads the title and decides whether
 * the toolbar will be hidden. initData then builds the URL, copies the newest stored HTTP cookie
 * into the web view, starts the load and installs the clients. A progress dialog stays up until
 * the page reports full progress, and a JavaScript prompt with the default value "backtonative"
 * closes the activity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.widget.webview.WebCookieUtil;
import com.cytadex.yx.utils.SPManage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.wv_ac_protocol)
    WebView wvAcProtocol;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    /**
     * Holds the final address after the loginName query is appended. initCookie syncs the cookie
     * against this value, so it must be assigned first.
     */
    private String url;
    /**
     * Set in initView and read in initData to hide the toolbar.
     */
    private boolean toolbarGone = false;
    private SweetAlertDialog pDialog;
    private WebCookieUtil webCookieUtil;

    @Override
    public int initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // Expects a "title" extra. Only a title equal to this fixed literal hides the toolbar.
        toolbarGone = title.equals("服务协议");
        setTitle(title);
        return R.layout.activity_protocol;
    }
    /**
     * Takes only the last cookie in the application's cookie store, keeps just its value, and
     * syncs it for url. A null or empty store syncs nothing. It needs url and webCookieUtil to be
     * assigned, as initData does before calling it.
     */
    private void initCookie() {
        if (WEApplication.getCookieStore().getCookies() != null && WEApplication.getCookieStore().getCookies().size() > 0) {
            String cookie = ((Cookie) WEApplication.getCookieStore().getCookies().get(WEApplication.getCookieStore().getCookies().size() - 1)).value();
            List<String> cookies = new ArrayList<>();
            cookies.add(cookie);
            webCookieUtil.syncCookieToWebView(url, cookies);
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        if (toolbarGone) {
            toolbar.setVisibility(View.GONE);
        }
        showLoading();
        url = getIntent().getStringExtra("url");
        // Example: a url extra "/agreement" and login name "a b" give
        // "/agreement?loginName=a%20b". Uri.encode escapes the name so spaces and reserved
        // characters stay inside the parameter.
        url = url + "?loginName=" + Uri.encode(SPManage.getLoginInfo(this).loginName);
        webCookieUtil = new WebCookieUtil(this, wvAcProtocol);
        // The cookie is synced before loadUrl, so it is already in the web view when the first
        // request goes out.
        initCookie();
        wvAcProtocol.loadUrl(url);
        //处理https请求
        wvAcProtocol.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops loading any page whose certificate fails validation.
                sslErrorHandler.cancel();
            }
        });
        
        wvAcProtocol.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webview, int newProgress) {
                // Only the value 100 ends the loading state; intermediate progress leaves the
                // dialog up.
                if(newProgress==100){
                    hideLoading();
                    if (wvAcProtocol != null) {
                        wvAcProtocol.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String msg,
                                      JsPromptResult jsPromptResult) {
                // msg is the prompt's default-value argument. For "backtonative" the prompt is
                // answered with an empty string so the page's call returns, and the activity then
                // finishes. Any other prompt gets the default handling.
                if ("backtonative".equals(msg)){
                    jsPromptResult.confirm("");
                    hideLoading();
                    finish();
                    return true;
                }
                return super.onJsPrompt(webView, url, message, msg, jsPromptResult);
            }
        });
        wvAcProtocol.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Creates the dialog once and reuses it on later calls, setting its title each time.
     */
    private void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        }
        pDialog.setTitleText("正在加载");
        pDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void hideLoading() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before teardown so its window is not left attached to a destroyed
        // activity.
        hideLoading();
        super.onDestroy();
    }
}
