/*
 * A confirmation screen shown after a submission. It keeps the "orderSn" extra so that one button
 * can open that order's details. The other button goes home by finishing this screen and closing
 * the product, merchant, order and cart screens through the app manager. It uses no injection,
 * because setupActivityComponent is empty.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;

public class OtherPaySuccessActivity extends BaseActivity implements IActivity {

    private String orderSn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("提交成功");
        // Null when the extra is absent, and passed unchanged to OrderDetailsActivity.
        orderSn = getIntent().getStringExtra("orderSn");

    }

    @OnClick({R.id.btn_ac_ucs_order, R.id.btn_ac_ucs_gohome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_ucs_order:
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("orderSn", orderSn);
                startActivity(intent);
                // Finishing after starting the details screen means Back from the details does not
                // return here.
                finish();
                break;
            case R.id.btn_ac_ucs_gohome:
                // Each killActivity call below names one screen of the shopping flow, so that once
                // this screen closes, what remains beneath it is the home screen.
                finish();
                WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsListActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SelectMerchantActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(OrderActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(OptionMerchantActivity.class);
                break;
        }
    }
}
