/*
 * Shows the service agreement page in a Tencent X5 WebView once the layout is bound. It has no
 * presenter or injection.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    /**
     * Left empty: this screen needs no Dagger injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("服务协议");
        webView.loadUrl("https://app.example/static/service_agreement.html");
    }
}
