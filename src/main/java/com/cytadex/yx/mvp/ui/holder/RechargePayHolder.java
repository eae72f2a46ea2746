/*
 * Fills one recharge payment-account row. setData writes the bank short name and account number to
 * one text view, and the card kind and account holder name to another, keeping the bound item in
 * data.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.ui.activity.RechargeRemittanceActivity;
import com.cytadex.yx.utils.StringUtil;

public class RechargePayHolder extends BaseHolder<PaymentInforData.PaymentInforDataBean> {
    private PaymentInforData.PaymentInforDataBean data;
    @BindView(R.id.tv_recharge_pay_bank)
    TextView tvRechargePayBank;
    @BindView(R.id.tv_recharge_pay_type)
    TextView tvRechargePayType;
    private RechargeRemittanceActivity rechargeRemittanceActivity;
    private AppComponent mAppComponent;

    public RechargePayHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // The item view's context must be a RechargeRemittanceActivity; any other host makes this
        // cast throw ClassCastException when the row is created.
        rechargeRemittanceActivity = (RechargeRemittanceActivity) itemView.getContext();
    }

    @Override
    public void setData(PaymentInforData.PaymentInforDataBean data, int position) {
        this.data = data;
        // Only bankNo and bankUserName go through StringUtil.handleNullData; a null bankShortName
        // prints as "null" through string concatenation.
        tvRechargePayBank.setText(data.bankShortName + "/" + StringUtil.handleNullData(data.bankNo));
        // cardType 1 gives "对私"; every other value, including 0, gives "对公".
        String payType = data.cardType == 1 ? "对私" : "对公";
        tvRechargePayType.setText(payType + "/" + StringUtil.handleNullData(data.bankUserName));
    }
}
