/*
 * Shows one public-account payment option in PaymentInforActivity's list: the channel, the opening
 * bank, the account name, the account number and the supported methods. Tapping the row sends the
 * bound bean back under "PayInfoData" with RESULT_OK and finishes the activity. The
 * private-account holder does the same but has no opening-bank line. The constructor needs App as
 * the application and PaymentInforActivity as the item view's context.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.ui.activity.PaymentInforActivity;

public class PaymentInforPublicHolder extends BaseHolder<PaymentInforData.PaymentInforDataBean> {
    @BindView(R.id.tv_pay_info_channel)
    TextView tvPayInfoChannel;
    @BindView(R.id.tv_pay_info_opening_bank)
    TextView tvPayInfoOpeningBank;
    @BindView(R.id.tv_pay_info_amount_name)
    TextView tvAmountName;
    @BindView(R.id.tv_pay_info_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_pay_info_support_methods)
    TextView tvSupportMethods;

    private AppComponent mAppComponent;
    private PaymentInforActivity paymentInforActivity;
    private PaymentInforData.PaymentInforDataBean data;

    public PaymentInforPublicHolder(View itemView) {
        super(itemView);
        // A ClassCastException occurs here if the application object does not extend App.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // The holder can close the screen only because it holds this activity reference, which
        // requires the row to be inflated with a PaymentInforActivity context.
        paymentInforActivity = (PaymentInforActivity) itemView.getContext();
    }


    @Override
    public void setData(PaymentInforData.PaymentInforDataBean data, int position) {
        // The bean is kept for handleResultPayInfo, which reads it when the row is tapped.
        this.data = data;
        tvPayInfoChannel.setText("付款渠道：" + data.bankShortName);
        // This label is what sets public-account rows apart from private ones: it shows
        // bankLocationName as the opening bank.
        tvPayInfoOpeningBank.setText("开户行：" + data.bankLocationName);
        tvAmountName.setText("汇款户名：" + data.bankUserName);
        tvBankNumber.setText("银行账号：" + data.bankNo);
        tvSupportMethods.setText("支持方式：" + data.supportBusiness);
    }

    @OnClick(R.id.id_item_pay_infor_public)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the row id is wired, so this is the only case that can arrive.
            case R.id.id_item_pay_infor_public:
                handleResultPayInfo();
                break;
        }
    }

    /**
     * 处理回显数据
     */
    private void handleResultPayInfo() {
        // A tap before any bind finds data null and does nothing.
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("PayInfoData", data);
            // The result must be set before finish so that the caller's result callback gets the
            // chosen account.
            paymentInforActivity.setResult(Activity.RESULT_OK, intent);
            paymentInforActivity.finish();
        }
    }


}
