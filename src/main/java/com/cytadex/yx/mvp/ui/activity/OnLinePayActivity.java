/*
 * Checkout screen for paying an order online. initData reads a PayInfo from the launching intent,
 * shows the amount due and preselects the ali option. Tapping either option image selects that one
 * and deselects the other. The pay button builds a request map and hands it to the presenter. When
 * the presenter reports success through orderOnlinePaySuccess, the screen opens the QR-code
 * payment screen and closes both itself and the payment-method screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerOnLinePayComponent;
import com.cytadex.yx.di.module.OnLinePayModule;
import com.cytadex.yx.mvp.contract.OnLinePayContract;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.presenter.OnLinePayPresenter;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.HashMap;

public class OnLinePayActivity extends BaseActivity<OnLinePayPresenter> implements OnLinePayContract.View {
    @BindView(R.id.tv_need_pay_money)
    TextView payMoneyTv;
    @BindView(R.id.iv_ali_pay_select)
    ImageView aliPaySelect;
    @BindView(R.id.iv_wechat_pay_select)
    ImageView wechatPaySelect;

    /**
     * Set once in initData from the intent extra. It is null when the extra is missing, and then
     * payNow returns without sending anything.
     */
    private PayInfo payInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnLinePayComponent
                .builder()
                .appComponent(appComponent)
                .onLinePayModule(new OnLinePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("收银台");
        return R.layout.activity_on_line_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        payInfo = (PayInfo) getIntent().getSerializableExtra("payInfo");
        if (payInfo != null) {
            // The amount is converted with doubleValue() before formatting, so the text shows the
            // formatter's rendering of that double.
            payMoneyTv.setText(CountPriceFormater.format(payInfo.needPayMoney.doubleValue()));
            // The ali option starts selected, and the click handler always selects one image while
            // clearing the other, so one option stays selected from here on.
            aliPaySelect.setSelected(true);
            wechatPaySelect.setSelected(false);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.iv_ali_pay_select, R.id.iv_wechat_pay_select, R.id.tv_online_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ali_pay_select:
                //支付宝支付
                aliPaySelect.setSelected(true);
                wechatPaySelect.setSelected(false);
                break;
            case R.id.iv_wechat_pay_select:
                //微信支付
                aliPaySelect.setSelected(false);
                wechatPaySelect.setSelected(true);
                break;
            case R.id.tv_online_pay:
                //立即支付
                payNow();
                break;
            default:
                break;
        }
    }

    /**
     * 线上立即支付
     */
    private void payNow() {
        if (payInfo == null) {
            return;
        }
        // Either selected option gives the same channel value "h5". The string stays empty only if
        // neither image is selected.
        String payType = "";
        if(aliPaySelect.isSelected()){
            payType = "h5";
        }else if (wechatPaySelect.isSelected()){
            payType = "h5";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("payChannelType", payType);
        map.put("orderSn", payInfo.parentOrderSn);
        map.put("frontRequestType", "M");
        mPresenter.orderOnlinePay(map);
    }

    @Override
    public void orderOnlinePaySuccess(OrderOnlinePayInfo info) {
        // The presenter's result is passed on as an extra, so OrderOnlinePayInfo has to be
        // Serializable or Parcelable for this putExtra call to compile.
        Intent intent = new Intent(OnLinePayActivity.this,PaymentQRCodeActivity.class);
        intent.putExtra("orderOnlinePayInfo",info);
        startActivity(intent);
        killMyself();
        //关闭上一页面
        AppManager.getAppManager().killActivity(PayMethodActivity.class);
    }
}
