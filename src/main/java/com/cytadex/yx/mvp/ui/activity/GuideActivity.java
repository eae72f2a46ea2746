package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.SPUtils;

/**
 * 引导页: shown by SplashActivity on the first launch. Starting from here stores "first" = false,
 * so later launches go straight to login or the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_ac_guide_start)
    public void onViewClicked(View view) {
        SPUtils.put(this, "first", false);
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }
}
