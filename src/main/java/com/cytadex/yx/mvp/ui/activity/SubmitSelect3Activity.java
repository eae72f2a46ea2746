/*
 * Chooser for placing an order on someone's behalf. It reads the order number, trader and buyer
 * ids, amount and name from its starting intent, then hands them to the offline-payment screen or
 * the submit-success screen. After either choice it closes itself. It reuses the layout of the
 * other chooser and hides that layout's other-party button.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSubmitSelect3Component;
import com.cytadex.yx.di.module.SubmitSelect3Module;
import com.cytadex.yx.mvp.contract.SubmitSelect3Contract;
import com.cytadex.yx.mvp.presenter.SubmitSelect3Presenter;

/**
 * 选择提交3: the same chooser as SubmitSelectActivity (offline or own payment), forwarding the
 * incoming extras. The other-party button stays hidden, since the contract has no call for it.
 */
public class SubmitSelect3Activity extends BaseActivity<SubmitSelect3Presenter> implements SubmitSelect3Contract.View {
    /**
     * Bound from the shared layout only so that initData can hide it.
     */
    @BindView(R.id.btn_ac_ss_other)
    Button btnAcSsOther;
    private String orderSn;
    private long sellerId;
    private long buyerId;
    private double totalPrice;
    private String name;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubmitSelect3Component
                .builder()
                .appComponent(appComponent)
                .submitSelect3Module(new SubmitSelect3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("代下单");
        orderSn = getIntent().getStringExtra("orderSn");
        // The trader id arrives under the key "traderId". A missing extra gives -1, as do the
        // buyer id and amount below, and such values are passed on unchanged.
        sellerId = getIntent().getLongExtra("traderId", -1);
        buyerId = getIntent().getLongExtra("buyerId", -1);
        totalPrice = getIntent().getDoubleExtra("amount", -1d);
        name = getIntent().getStringExtra("name");
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        btnAcSsOther.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_ac_ss_offline, R.id.btn_ac_ss_own})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_ss_offline:
                // Offline payment receives all five values under their incoming keys, plus type 1.
                Intent intent = new Intent(this, OffLinePayActivity.class);
                intent.putExtra("orderSn", orderSn);
                intent.putExtra("traderId", sellerId);
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("amount", totalPrice);
                intent.putExtra("name", name);
                intent.putExtra("type", 1);
                startActivity(intent);
                // Finishing right after the start removes this chooser from the back stack, so
                // backing out of the next screen skips it.
                finish();
                break;
            case R.id.btn_ac_ss_own:
                // The success screen gets only three values: the order number, the trader id under
                // the new key "sellerId" and the amount under the new key "priorityTotalPrice".
                // The buyer id and name are not sent.
                Intent intent2 = new Intent(this, SubmitSuccessActivity.class);
                intent2.putExtra("orderSn", orderSn);
                intent2.putExtra("sellerId", sellerId);
                intent2.putExtra("priorityTotalPrice", totalPrice);
                startActivity(intent2);
                finish();
                break;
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
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
