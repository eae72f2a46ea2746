/*
 * Static confirmation screen with a title and one button that finishes the activity and returns to
 * the screen beneath it. It uses no presenter and no injection.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

/**
 * 升级成功界面: shown after an intention customer has been upgraded.
 */
public class UpdateSuccessAct extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("升级成功");
    }

    @OnClick(R.id.btn_ac_us_gohome)
    public void onViewClicked(View view) {
        // Only closes this screen; no result is set for the caller.
        finish();
    }
}
