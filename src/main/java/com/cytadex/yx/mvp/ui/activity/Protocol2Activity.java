/*
 * Web page screen that takes its title and address from the starting intent and loads the address
 * into the X5 WebView from com.tencent.smtt. The presenter is injected through Dagger. The view
 * methods show snackbar messages, start screens and close this one, and the loading calls do
 * nothing.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerProtocol2Component;
import com.cytadex.yx.di.module.Protocol2Module;
import com.cytadex.yx.mvp.contract.Protocol2Contract;
import com.cytadex.yx.mvp.presenter.Protocol2Presenter;
import com.tencent.smtt.sdk.WebView;

/**
 * 注册协议2: shows the page named by the "url" extra under the "title" extra.
 */
public class Protocol2Activity extends BaseActivity<Protocol2Presenter> implements Protocol2Contract.View {
    @BindView(R.id.wv_ac_protocol2)
    WebView wvAcProtocol2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects the presenter.
        DaggerProtocol2Component
                .builder()
                .appComponent(appComponent)
                .protocol2Module(new Protocol2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_protocol2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "title" extra passes null to setTitle, and the screen then shows no title of
        // its own.
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the page stays blank; loadUrl is never
        // called with null.
        if (url != null) {
            wvAcProtocol2.loadUrl(url);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the screen through ArmsUtils rather than this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
