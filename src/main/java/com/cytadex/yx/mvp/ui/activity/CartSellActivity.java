/*
 * Shows the car-sales menu and opens one of five web pages in WebViewActivity, one per tapped row.
 * On start, initData asks the presenter for the user's functions. The presenter hands them back
 * through setFunction, which turns three known ids into the allOrder, allUp and allDown flags.
 * onViewClicked reads those flags at click time, so a tap that comes before setFunction has run
 * sends false. Loading callbacks do nothing, and messages go to a snackbar.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerCartSellComponent;
import com.cytadex.yx.mvp.contract.CartSellContract;
import com.cytadex.yx.mvp.model.entity.CartSellFunction;
import com.cytadex.yx.mvp.presenter.CartSellPresenter;

import java.util.ArrayList;

/**
 * 车销管理Activity
 *
 */
public class CartSellActivity extends BaseActivity<CartSellPresenter> implements CartSellContract.View {


    /**
     * Flags start false and become true only when setFunction sees the matching id. Each one is
     * sent as the cartSales extra for one page.
     */
    private boolean allOrder=false;
    private boolean allUp=false;
    private boolean allDown=false;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which initData needs right away.
        DaggerCartSellComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cart_sell;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("车销管理");
        // The result does not come back here; it arrives later through setFunction.
        mPresenter.getFunction();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5})
    public void onViewClicked(View view) {
        // One intent serves every row. Only the url extra differs, plus the cartSales flag for
        // rows rl1, rl3 and rl5.
        Intent intent= new Intent(this,WebViewActivity.class);
        switch (view.getId()) {
            case R.id.rl1:
                intent.putExtra("url","https://sales.shop.example/onGoodsList");
                // Row rl1 forwards allUp, so this page gets true only after id 210171 was seen.
                intent.putExtra("cartSales",allUp);
                startActivity(intent);
                break;
            case R.id.rl2:
                // Rows rl2 and rl4 send only the url, with no cartSales extra.
                intent.putExtra("url","https://sales.shop.example/chooseclient?from=carSale");
                startActivity(intent);

                break;
            case R.id.rl3:
                intent.putExtra("url","https://sales.shop.example/carOrder");
                intent.putExtra("cartSales",allOrder);
                startActivity(intent);

                break;
            case R.id.rl4:
                intent.putExtra("url","https://sales.shop.example/goodsOff");
                startActivity(intent);

                break;
            case R.id.rl5:
                intent.putExtra("url","https://sales.shop.example/offGoodsList");
                intent.putExtra("cartSales",allDown);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void setFunction(ArrayList<CartSellFunction> data) {
        // Flags only ever turn on. A list without 210170 leaves allOrder as it was, and a repeated
        // id just sets true again. For example, ids [210171, 5] set allUp only. A null list throws
        // a NullPointerException.
        for (CartSellFunction f:data){
            if (f.id==210170){
                allOrder=true;
            }else if (f.id==210171){
                allUp=true;
            }else if (f.id==210172){
                allDown=true;
            }
        }
    }
}
