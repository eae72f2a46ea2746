/*
 * Lets the user choose how a proxy order is paid: offline, through the btn_ac_ss_own path, or
 * through the "other" request sent to the presenter. initData copies the order extras into fields
 * and shows the "other" button only when the show extra is "1". The click handlers pass those
 * fields on to the next screen. The "other" path shows a non-cancelable progress dialog and calls
 * payOtherWay. On success it opens SubmitSuccessActivity when a visitId was passed, and
 * OtherPaySuccessActivity when none was.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSubmitSelect2Component;
import com.cytadex.yx.di.module.SubmitSelect2Module;
import com.cytadex.yx.mvp.contract.SubmitSelect2Contract;
import com.cytadex.yx.mvp.model.entity.PayOtherWayInfo;
import com.cytadex.yx.mvp.presenter.SubmitSelect2Presenter;

import java.util.HashMap;

public class SubmitSelect2Activity extends BaseActivity<SubmitSelect2Presenter> implements IActivity, SubmitSelect2Contract.View {
    @BindView(R.id.btn_ac_ss_other)
    Button btnAcSsOther;
    @BindView(R.id.btn_ac_ss_offline)
    Button btnAcSsOffline;
    @BindView(R.id.btn_ac_ss_own)
    Button btnAcSsOwn;
    /**
     * Filled once in initData; numeric fields hold -1 when their extra is missing.
     */
    private String orderSn;
    private long sellerId;
    private double totalPrice;
    private int visitId;
    private String show;
    private int buyerId;
    private String name;
    private SweetAlertDialog pDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is built around this activity, which supplies the presenter with its view.
        DaggerSubmitSelect2Component
                .builder()
                .appComponent(appComponent)
                .submitSelect2Module(new SubmitSelect2Module(this)) //请将SubmitSelect2Module()第一个首字母改为小写
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_select; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("代下单");
        // Incoming keys differ from the field names: "traderId" fills sellerId and "amount" fills
        // totalPrice.
        orderSn = getIntent().getStringExtra("orderSn");
        sellerId = getIntent().getLongExtra("traderId", -1);
        totalPrice = getIntent().getDoubleExtra("amount", -1);
        visitId = getIntent().getIntExtra("visitId", -1);
        buyerId = getIntent().getIntExtra("buyerId", -1);
        name = getIntent().getStringExtra("name");
        show = getIntent().getStringExtra("show");
        // The comparison also handles a missing extra, which leaves the button hidden.
        if ("1".equals(show)) {
            btnAcSsOther.setVisibility(View.VISIBLE);
        } else {
            btnAcSsOther.setVisibility(View.GONE);
        }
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
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Offline payment passes buyerId widened to long and type 1, and this screen stays open. The
     * btn_ac_ss_own path sends sellerId and priorityTotalPrice keys to SubmitSuccessActivity and
     * then finishes this screen.
     */
    @OnClick({R.id.btn_ac_ss_offline, R.id.btn_ac_ss_own})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_ss_offline:
                Intent intent1 = new Intent(this, OffLinePayActivity.class);
                intent1.putExtra("orderSn", orderSn);
                intent1.putExtra("traderId", sellerId);
                intent1.putExtra("buyerId", (long) buyerId);
                intent1.putExtra("amount", totalPrice);
                intent1.putExtra("name", name);
                intent1.putExtra("visitId", visitId);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.btn_ac_ss_own:
                Intent intent2 = new Intent(this, SubmitSuccessActivity.class);
                intent2.putExtra("orderSn", orderSn);
                intent2.putExtra("sellerId", sellerId);
                intent2.putExtra("priorityTotalPrice", totalPrice);
                intent2.putExtra("visitId", visitId);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @Override
    public void netWorkError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    @Override
    public void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        pDialog.setTitleText("正在支付").show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.btn_ac_ss_other)
    public void onViewClicked() {
        showLoading();
        HashMap<String, Object> input = new HashMap<>();
        input.put("orderSn", orderSn);
        input.put("buyerId", buyerId);
        mPresenter.payOtherWay(input);
    }

    @Override
    public void payOtherWaySuccess(PayOtherWayInfo baseJson) {
        hideLoading();
        if (visitId != -1) {
            Intent intent = new Intent(this, SubmitSuccessActivity.class);
            intent.putExtra("orderSn", orderSn);
            intent.putExtra("sellerId", sellerId);
            intent.putExtra("priorityTotalPrice", totalPrice);
            intent.putExtra("visitId", visitId);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, OtherPaySuccessActivity.class);
            intent.putExtra("orderSn", orderSn);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void payOtherWayFail(PayOtherWayInfo baseJson) {
        ToastUtils.show(baseJson.message);
    }
}
