/*
 * Shows the order-submitted screen and offers three exits: the toolbar's right slot opens the
 * order list, one button opens this order's details, and another only closes the screen. Every
 * exit first closes the shopping-flow activities (merchant selection, goods list, goods details,
 * cart) through the app's activity manager. The back key is ignored, so leaving the screen always
 * goes through one of these exits.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerNoPaySuccessComponent;
import com.cytadex.yx.di.module.NoPaySuccessModule;
import com.cytadex.yx.mvp.contract.NoPaySuccessContract;
import com.cytadex.yx.mvp.presenter.NoPaySuccessPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

public class NoPaySuccessActivity extends BaseActivity<NoPaySuccessPresenter> implements NoPaySuccessContract.View {
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoPaySuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noPaySuccessModule(new NoPaySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("提交成功");
        return R.layout.activity_no_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Turns the toolbar's right slot into a labelled action and hides the back button, in line
        // with the disabled back key.
        rightTv.setText("成功");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarBack.setVisibility(View.GONE);
    }

    /**
     * The loading callbacks have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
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


    @OnClick({R.id.toolbar_right, R.id.btn_ac_nps_order, R.id.btn_ac_nps_home})
    public void onViewClicked(View view) {
        // These calls run before the switch on every click, so the shopping screens are closed no
        // matter which view was tapped.
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SelectMerchantActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(OptionMerchantActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsListActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);
        switch (view.getId()) {
            case R.id.toolbar_right:
                Intent intent = new Intent(NoPaySuccessActivity.this, MyOrderActivity.class);
                launchActivity(intent);
                killMyself();
                break;
            case R.id.btn_ac_nps_order:
                Intent intent1 = new Intent(NoPaySuccessActivity.this, OrderDetailsActivity.class);
                // Order details reads the number under "parentOrderSn", taken here from this
                // screen's own "orderSn" extra; if that extra is absent, the value passed is null.
                intent1.putExtra("parentOrderSn", getIntent().getStringExtra("orderSn"));
                launchActivity(intent1);
                killMyself();
                break;
            case R.id.btn_ac_nps_home:
                // Only finishes this screen; no new activity is started.
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base onCreate has run.
        ButterKnife.bind(this);

    }
}
