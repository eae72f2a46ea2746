/*
 * Shows one private-account payment option in PaymentInforActivity's list: the channel, the
 * account name, the supported methods and the account number. Tapping the row returns the bound
 * bean to the caller under "PayInfoData" with RESULT_OK and closes the activity. The constructor
 * needs the application to be App and the item view's context to be PaymentInforActivity.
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

public class PaymentInforPrivateHolder extends BaseHolder<PaymentInforData.PaymentInforDataBean> {

    @BindView(R.id.tv_pay_info_channel)
    TextView tvPayInfoChannel;
    @BindView(R.id.tv_pay_info_amount_name)
    TextView tvAmountName;
    @BindView(R.id.tv_pay_info_support_methods)
    TextView tvSupportMethods;
    @BindView(R.id.tv_pay_info_bank_number)
    TextView tvBankNo;

    private AppComponent mAppComponent;
    private PaymentInforActivity paymentInforActivity;
    private PaymentInforData.PaymentInforDataBean data;

    public PaymentInforPrivateHolder(View itemView) {
        super(itemView);
        // This cast requires the application object to extend App.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // This cast throws unless the row is inflated with PaymentInforActivity as its context.
        paymentInforActivity = (PaymentInforActivity) itemView.getContext();
    }

    @Override
    public void setData(PaymentInforData.PaymentInforDataBean data, int position) {
        // The bean is kept so that a later tap can return it.
        this.data = data;
        tvPayInfoChannel.setText("付款渠道：" + data.bankShortName);
        tvAmountName.setText("汇款户名：" + data.bankUserName);
        tvSupportMethods.setText("支持方式：" + data.supportBusiness);
        tvBankNo.setText("银行账号：" + data.bankNo);
    }

    @OnClick(R.id.id_item_pay_infor_private)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_item_pay_infor_private:
                handleResultPayInfo();
                break;
        }
    }

    /**
     * 处理回显数据
     */
    private void handleResultPayInfo() {
        // Before the first bind, data is null, so a tap does nothing and the activity stays open.
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("PayInfoData", data);
            // setResult has to come before finish so that the calling screen receives the chosen
            // account in its result.
            paymentInforActivity.setResult(Activity.RESULT_OK, intent);
            paymentInforActivity.finish();
        }
    }

}
