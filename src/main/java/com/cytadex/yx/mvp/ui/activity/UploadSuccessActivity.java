/*
 * Screen shown after a successful upload; it offers two exits and has no presenter, event bus or
 * fragments. initData reads the order number from the launching intent. The "view order" button
 * opens OrderDetailsActivity with that number and closes this screen. The "go home" button closes
 * a fixed set of shopping-flow activities through the app's AppManager and then finishes itself.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.R;

/**
 * 上传成功界面
 */
public class UploadSuccessActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();

    private String orderSn;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once when the screen is created; if the launcher supplied no "orderSn" extra, this
        // is null and is forwarded as null.
        orderSn = getIntent().getStringExtra("orderSn");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useFragment() {
        return false;
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.btn_ac_ucs_order, R.id.btn_ac_ucs_gohome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_ucs_order://查看订单
                Intent orderDetailsIntent = new Intent(UploadSuccessActivity.this, OrderDetailsActivity.class);
                // The same value is passed under a different key, "parentOrderSn", which is the
                // name the details screen reads.
                orderDetailsIntent.putExtra("parentOrderSn", orderSn);
                startActivity(orderDetailsIntent);
                finish();
                break;
            case R.id.btn_ac_ucs_gohome://回首页
                // Getting the AppManager this way requires the Application object to implement
                // App; otherwise the cast throws.
                AppManager am = ((App) getBaseContext().getApplicationContext()).getAppComponent().appManager();
                // killActivity is applied per class to each screen of the flow, so whatever
                // remains underneath becomes visible once this screen finishes.
                am.killActivity(GoodsDetailsActivity.class);
                am.killActivity(GoodsListActivity.class);
                am.killActivity(UpLoadProofActivity.class);
                am.killActivity(SelectMerchantActivity.class);
                am.killActivity(OptionMerchantActivity.class);
                am.killActivity(SubmitSelect2Activity.class);
                am.killActivity(OrderActivity.class);
                am.killActivity(CartActivity.class);
                finish();
                break;
        }
    }
}
