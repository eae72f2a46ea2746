/*
 * Read-only info screen that prints the environment, version name and code, build type and the two
 * base addresses compiled into BuildConfig. It uses no presenter and no injection.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.BuildConfig;
import com.cytadex.yx.R;

/**
 * 隐藏页: opened by five quick taps in AboutYXActivity; shows which build and environment is
 * installed.
 */
public class HideActivity extends BaseActivity {
    @BindView(R.id.tv_ac_hide_info)
    TextView tvAcHideInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("隐藏页");
        // All values are fixed when the app is built, so this shows what was compiled in, not any
        // setting changed at run time; each field goes on its own line.
        tvAcHideInfo.setText("环境：" + BuildConfig.ENVIRONMENT
                + "\n版本：" + BuildConfig.VERSION_NAME + "(" + BuildConfig.VERSION_CODE + ")"
                + "\n构建类型：" + BuildConfig.BUILD_TYPE
                + "\n接口地址：" + BuildConfig.APP_DOMAIN
                + "\n网页地址：" + BuildConfig.WEB_DOMAIN);
    }
}
