/*
 * Screen for choosing a buyer: it reads a buyerId extra, offers two tappable rows and closes
 * itself when an event with code "select_merchant_act" arrives. Dagger supplies its presenter
 * through setupActivityComponent, and the view-contract methods either start activities through
 * ArmsUtils, finish the screen or do nothing.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerSelectMerchantComponent;
import com.cytadex.yx.di.module.SelectMerchantModule;
import com.cytadex.yx.mvp.contract.SelectMerchantContract;
import com.cytadex.yx.mvp.presenter.SelectMerchantPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SelectMerchantActivity extends BaseActivity<SelectMerchantPresenter> implements SelectMerchantContract.View {

    /**
     * Id passed by the caller, or -1 when the intent has no "buyerId" extra.
     */
    private int buyerId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_merchant;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide one plus a module holding this view, then injects
        // the presenter into this activity.
        DaggerSelectMerchantComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectMerchantModule(new SelectMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择买家");
        buyerId = getIntent().getIntExtra("buyerId", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.rl_select_merchant, R.id.rl_select_hotel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_merchant:
                break;
            case R.id.rl_select_hotel:
                break;
        }
    }

    /**
     * Delivered on the main thread; any code other than "select_merchant_act" is ignored, and that
     * code closes this screen, so any poster of it can dismiss it.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        switch (message.getCode()) {
            case "select_merchant_act":
                killMyself();
                break;
        }
    }
}
