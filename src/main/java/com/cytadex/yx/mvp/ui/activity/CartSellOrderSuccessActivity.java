/*
 * Confirmation screen shown after a car-sales order is placed. initData reads the order id from
 * the starting intent. Either button first closes the goods list, goods details, cart and web view
 * screens through the shared AppManager, and then goes on. The order button opens that order's
 * detail page; the home button also closes CartSellActivity.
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

public class CartSellOrderSuccessActivity extends BaseActivity {

    /**
     * Set to 0 when the intent has no id extra, and the order button then builds a detail URL
     * ending in id=0.
     */
    public int id;

    /**
     * No Dagger component is built, since this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cart_sell_order_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);


    }

    @OnClick({R.id.btn_ac_nps_order, R.id.btn_ac_nps_home})
    public void onViewClicked(View view) {

        AppComponent appComponent = ((App) this.getApplicationContext()).getAppComponent();
        AppManager mAppManager = appComponent.appManager();
        // Closing these first clears the order flow from the back stack, so going back from the
        // next screen does not return into it.
        mAppManager.killActivity(GoodsListCartSellActivity.class);
        mAppManager.killActivity(GoodsDetailsCartSellActivity.class);
        mAppManager.killActivity(CartCartSellActivity.class);
        mAppManager.killActivity(WebViewActivity.class);
        switch (view.getId()) {
            case R.id.btn_ac_nps_order:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://sales.shop.example/carOrderDetail?id=" + id);
                // This WebViewActivity is started after the killActivity call above, so that call
                // does not close it.
                startActivity(intent);

                finish();
                break;
            case R.id.btn_ac_nps_home:


                mAppManager.killActivity(CartSellActivity.class);
                finish();
                break;
            default:
                break;
        }
    }



}
