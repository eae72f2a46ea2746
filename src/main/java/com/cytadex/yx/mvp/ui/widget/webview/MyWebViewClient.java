package com.cytadex.yx.mvp.ui.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps http(s) pages inside the web view and hands other schemes (tel:, etc.) to the system.
 * Images are held back until the page is done (WebViewView blocks network images), and are let
 * through here.
 */
public class MyWebViewClient extends WebViewClient {
    Context mContext;
    WebView webView;

    public MyWebViewClient(Context context, WebView webView) {
        this.mContext = context;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // No app handles this scheme; the page stays as it is.
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setBlockNetworkImage(false);
    }
}
