/*
 * Map screen for dot traces that for now only sets its layout and title. Its presenter is injected
 * through Dagger, and the view methods carry out what the presenter asks: show snackbar messages,
 * start other screens and close this one. The loading calls do nothing here.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerDotMapComponent;
import com.cytadex.yx.di.module.DotMapModule;
import com.cytadex.yx.mvp.contract.DotMapContract;
import com.cytadex.yx.mvp.presenter.DotMapPresenter;

/**
 * 点迹地图
 */
public class DotMapAct extends BaseActivity<DotMapPresenter> implements DotMapContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects the presenter field.
        DaggerDotMapComponent
                .builder()
                .appComponent(appComponent)
                .dotMapModule(new DotMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dot_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("点迹地图");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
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
