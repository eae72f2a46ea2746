/*
 * Shows the page at Api.agreement_url in a com.tencent.smtt.sdk WebView under a fixed title.
 * initData creates the WebView in code, adds it full size to the bound container and loads the
 * URL. onDestroy removes and destroys it before the activity's own teardown.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.api.Api;
import com.tencent.smtt.sdk.WebView;

/**
 * 隐私政策
 */
public class AgreementChangeActivity extends BaseActivity {
    @BindView(R.id.webcontent)
    LinearLayout webcontent;
    private WebView webView;

    /**
     * Left empty because this activity declares no presenter, so there is nothing for Dagger to
     * inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement_change;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("隐私政策");
        // The web view is made here and put into the bound container, so it can be removed and
        // destroyed with the screen.
        webView = new WebView(this);
        webcontent.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(Api.agreement_url);
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of its parent before destroy(), and the field is cleared
        // afterwards, so this block is skipped if it is reached a second time.
        if (webView != null) {
            webcontent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
