/*
 * Confirmation screen shown after an order is submitted. initData hides the back arrow and, when a
 * visitId extra is present, switches the texts to the merchant-visit wording. onViewClicked uses
 * the same visitId to choose between closing the ordering screens and opening the order's details.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SubmitSuccessActivity extends BaseActivity implements IActivity {
    //返回
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    //拜访id
    private int visitId;
    @BindView(R.id.btn_ac_ss_order)
    Button btnAcSsOrder;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private String orderSn;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarBack.setVisibility(View.GONE);
        setTitle("提交成功");
        // -1 means the screen was not started from a merchant visit; both the text switch below
        // and the click handler compare against it.
        visitId = getIntent().getIntExtra("visitId", -1);
        if (visitId != -1) {
            tvDesc.setText("订单提交成功");
            btnAcSsOrder.setText("返回商户拜访");
        }
        orderSn=getIntent().getStringExtra("orderSn");

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_success2;
    }

    @OnClick(R.id.btn_ac_ss_order)
    public void onViewClicked() {
        if (visitId != -1) {
            // Finishes the ordering-flow screens through the app-wide AppManager before finishing
            // this one, so the whole chain of order screens is removed from the stack at once.
            AppManager appManager=((App) getApplicationContext()).getAppComponent().appManager();
            appManager.killActivity(GoodsListActivity.class);
            appManager.killActivity(SelectMerchantActivity.class);
            appManager.killActivity(GoodsDetailsActivity.class);
            appManager.killActivity(CartActivity.class);
            appManager.killActivity(OrderActivity.class);
            appManager.killActivity(ReplaceOrderListActivity.class);
            appManager.killActivity(SubmitSelect2Activity.class);


            finish();
        } else {
            // Without a visit, the orderSn read in initData is passed on unchanged; if that extra
            // was absent, null is sent.
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("orderSn", orderSn);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
