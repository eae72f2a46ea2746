/*
 * Wraps a com.tencent.smtt.sdk WebView found among its inflated children and sets it up for
 * showing pages. onFinishInflate looks up the WebView and stores the context, so it must have run
 * before initWebview or initData. initWebview attaches the chrome and page clients, then applies
 * mixed-content, scrolling and zoom, script, image and cache settings in that order; initData then
 * loads a URL.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cytadex.yx.R;
import com.cytadex.yx.utils.NetUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class WebViewView extends LinearLayout {
    private WebView webView;
    Context mContext;
    private String TAG = getClass().getSimpleName();
    /**
     * Only this two-argument constructor is declared, so the view is built from a layout; webView
     * and mContext stay null until onFinishInflate runs.
     */
    public WebViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContext = getContext();

        // The layout must hold a child with id webview of this WebView type, or the cast fails.
        webView = (WebView) findViewById(R.id.webview);
    }

    /**
     * 初始化数据
     */
    public void initData(String url) {
        // webView is null until inflation finishes, so calling this earlier throws.
        webView.loadUrl(url);
    }

    public WebView getWebView(){
        return webView;
    }
    private WebSettings webSettings;

    MyWebChromeClient myWebChromeClient;
    MyWebViewClient myWebViewClient;
    /**
     * Call after onFinishInflate and before initData so the clients and settings are in place for
     * the first load; pro_bar goes to the chrome client.
     */
    public void initWebview(ProgressBar pro_bar){
        myWebChromeClient = new MyWebChromeClient(mContext,webView,pro_bar);

        myWebViewClient = new MyWebViewClient(mContext,webView);

        webView.setWebViewClient(myWebViewClient);
        webView.setWebChromeClient(myWebChromeClient);

        webView.requestFocusFromTouch();
        // Kept in a field because setCache2 reads it from here rather than taking a parameter.
        webSettings = webView.getSettings();
        setHttpsConfig();
        setWebViewConfig();
        setSettingsConfig(webSettings);

    }
    void setHttpsConfig(){

        // Applied only on API 21 and above; lower levels keep the WebView default.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // 兼容模式：允许图片等被动混合内容，不允许混合脚本
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
    private void setWebViewConfig() {

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格 显示在padding区域外

        webView.setHorizontalScrollBarEnabled(false);//水平滚动条不可用

        webView.getSettings().setSupportZoom(true);//支持缩放

        webView.getSettings().setBuiltInZoomControls(true);//启用内置缩放控件

        webView.setInitialScale(100);// 初始缩放比例100%

        webView.setHorizontalScrollbarOverlay(true);//滚动条有叠加样式

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消WebView中滚动或拖动到顶部、底部时的阴影

        // This later style replaces the one set at the top of the method, so scroll bars end up
        // inside the view.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条在WebView内侧显示

    }

    /**
     * 获取 MyWebChromeClient
     * @return
     */
    public MyWebChromeClient getMyWebChromeClient() {
        return myWebChromeClient;
    }

    private void setSettingsConfig(WebSettings webSettings) {
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);//启用javascript
        webSettings. setJavaScriptCanOpenWindowsAutomatically  ( true  );
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //提高渲染的优先级

        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);
        //隐藏原生的缩放控件
        webSettings.setGeolocationEnabled(true); //启用地理定位
        // Network images start blocked; automatic image loading is turned on from API 19, and
        // below that it stays off.
        webView.getSettings().setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        if (Build.VERSION.SDK_INT >= 19) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        // setCache needs mContext; setCache2 then switches app cache, DOM and database storage and
        // file access on again through the stored webSettings.
        setCache(webSettings);
        setCache2(true);

    }

    private void setCache2(boolean isCache) {
        webSettings.setAppCacheEnabled(isCache);//缓存
        webSettings.setDomStorageEnabled(isCache);//DOM存储API
        webSettings.setDatabaseEnabled(isCache); //数据库存储API
        webSettings.setAllowFileAccess(isCache);
    }


    private void setCache(WebSettings webSettings) {


        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Checked once, when initWebview runs: with a connection pages load normally, otherwise
        // cached copies are preferred. The mode does not follow later changes in connectivity.
        if (NetUtil.isNetworkAvailable(mContext)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存，无缓存时使用网络
        }
        // 1024 * 1024 * 8 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//缓存最多可以有8M

        mContext.getApplicationContext().getCacheDir().getAbsolutePath();
        mContext.getApplicationContext().getFilesDir().getAbsolutePath();
        String cacheFile = mContext.getApplicationContext().getExternalCacheDir().getAbsolutePath();
        String webviewDBCacheFile = mContext.getApplicationContext().getExternalFilesDir("databases").getAbsolutePath();


        // mkdir makes only the last folder, so the external cache directory itself must already
        // exist.
        File file = new File(cacheFile, "webviewCache");
        if (!file.exists()) {
            file.mkdir();
        }

        String webviewCache = file.getAbsolutePath();

        webSettings.setDatabasePath(webviewDBCacheFile);   //设置数据库存储路径
        webSettings.setAppCachePath(webviewCache);      //设置"应用缓存"的路径，您指定的目录需要是应用有读写权限的
        webSettings.setAppCacheEnabled(true);           //启用应用缓存
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
