/*
 * Shows the result of an order payment. initData reads isSuccess and orderSn from the intent, sets
 * the success or failure texts and visibility, and asks the presenter for the result by order
 * number. getCreditResultInfoSuccess fills in the delivery address, order number and amount on
 * success, or shows the server message beside the failure reason label otherwise. A network error
 * swaps llAcCrAll for an error view whose retry repeats the query, and the shop button closes
 * several shopping screens before this one finishes.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerCreditResultComponent;
import com.cytadex.yx.di.module.CreditResultModule;
import com.cytadex.yx.mvp.contract.CreditResultContract;
import com.cytadex.yx.mvp.model.entity.AddressInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CreditResultInfo;
import com.cytadex.yx.mvp.presenter.CreditResultPresenter;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.VaryViewUtil;

/**
 * 订单支付结果
 */
public class CreditResultActivity extends BaseActivity<CreditResultPresenter> implements CreditResultContract.View, VaryViewUtil.VaryView {

    @BindView(R.id.iv_order_result)
    ImageView ivOrderResult;
    @BindView(R.id.tv_order_result)
    TextView tvOrderResult;
    @BindView(R.id.ll_ac_cr_all)
    LinearLayout llAcCrAll;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.btn_ac_cr_see_sn)
    Button btnAcCrSeeSn;
    @BindView(R.id.ll_ac_cs_money)
    LinearLayout llAcCsMoney;
    @BindView(R.id.btn_ac_cr_shop)
    Button btnAcCrShop;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number1)
    TextView tvPhoneNumber1;
    @BindView(R.id.tv_phone_number2)
    TextView tvPhoneNumber2;
    @BindView(R.id.tv_locatoin)
    TextView tvLocatoin;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;

    /**
     * Read from the isSuccess extra; it drives the layout in judgeShow and decides how
     * getCreditResultInfoSuccess reads the response.
     */
    private boolean success;
    /**
     * Order number from the orderSn extra, used for the query, for retries and for the order
     * details link.
     */
    private String sn;
    /**
     * When true, back opens MainActivity before finishing; otherwise back only finishes.
     */
    private boolean isBackHome=false;
    private AddressInfo.DataBean address;
    private double amount;
    private String reason;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component with a module that holds this view and injects the
        // activity, which sets mPresenter.
        DaggerCreditResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .creditResultModule(new CreditResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Closes the payment method screen through the app's activity manager as this screen
        // opens.
        WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
        // The title text comes from the caller's title extra.
        setTitle(getIntent().getStringExtra("title"));
        return R.layout.activity_credit_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing isSuccess extra counts as success.
        success = getIntent().getBooleanExtra("isSuccess",true);
        sn = getIntent().getStringExtra("orderSn");
        judgeShow();
        // The tvSn row shows the order number after success and the failure reason after failure,
        // so its label is switched here.
        text3.setText(success?"订单号:":"失败原因:");
        //请求支付结果
        mPresenter.getCreditReasult(sn);
    }



    @Override
    public void onBackPressed() {
        if (isBackHome){
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
            killMyself();
        } else {
            killMyself();
        }
    }

    /**
     * Items that belong to a paid order (address, order details button, amount label and value)
     * are hidden on failure, and ivOrderResult's selected state carries the result.
     */
    private void judgeShow() {
        //判断是否成功状态显示
        tvHint.setText(success ? "您的货马上就去找你":"请重试");
        tvOrderResult.setText(success ? "付款成功":"付款失败");
        llAddress.setVisibility(success?View.VISIBLE:View.GONE);
        btnAcCrSeeSn.setVisibility(success?View.VISIBLE:View.GONE);
        ivOrderResult.setSelected(success);
        text4.setVisibility(success?View.VISIBLE:View.GONE);
        tvMoney.setVisibility(success?View.VISIBLE:View.GONE);
    }

    @Override
    public void getCreditResultInfoSuccess(BaseJson<CreditResultInfo> data) {
        // Branches on the intent flag, not on the response, so after a failure data.getData() is
        // never read.
        if (success){
            CreditResultInfo creditResultInfo = data.getData();
            tvName.setText(creditResultInfo.addrUsername);
            tvPhoneNumber1.setText(creditResultInfo.addrMobile);
            tvPhoneNumber2.setText(creditResultInfo.addrTel);
            // Province, city, region and street are joined with no separator.
            tvLocatoin.setText(creditResultInfo.addrProvince+creditResultInfo.addrCity+creditResultInfo.addrRegion+creditResultInfo.addr);
            tvSn.setText(creditResultInfo.sn);
            // money is converted with doubleValue before CountPriceFormater formats it.
            tvMoney.setText(CountPriceFormater.format(creditResultInfo.money.doubleValue()));
        }else {
            // On failure the response message fills the row labelled as the failure reason.
            tvSn.setText(data.getMsg());
        }
    }

    @Override
    public void reGetData() {
        //请求支付结果
        mPresenter.getCreditReasult(sn);
    }

    @Override
    public void netWorkError() {
        // The error view replaces the area returned by getVaryView.
        VaryViewUtil.newInstance(this,this).showErrorView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public View getVaryView() {
        return llAcCrAll;
    }
    @Override
    public void showMessage(String message) {
        // A null message is rejected before the snackbar is shown.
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


    @OnClick({R.id.btn_ac_cr_see_sn, R.id.btn_ac_cr_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_cr_see_sn:
                // Opens order details keyed by parentOrderSn with this order number, then closes
                // this screen.
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("parentOrderSn",sn);
                startActivity(intent);
                killMyself();
                break;
            case R.id.btn_ac_cr_shop:
                // Closes the goods details, search, cart, order list and payment screens, then
                // this one.
                WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SearchActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(MyOrderActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
                killMyself();
                break;
        }
    }
}
