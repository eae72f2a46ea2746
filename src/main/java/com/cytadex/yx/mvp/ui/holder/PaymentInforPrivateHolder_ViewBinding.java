/*
 * Binds PaymentInforPrivateHolder's four text fields to their views by id, and routes clicks on
 * the whole row to onViewClicked. It keeps that row view so unbind can detach its listener. The
 * constructor fails if the layout lacks any of these ids, and unbind may run only once.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PaymentInforPrivateHolder_ViewBinding implements Unbinder {
    private PaymentInforPrivateHolder target;

    private View idItemPayInforPrivateView;

    public PaymentInforPrivateHolder_ViewBinding(final PaymentInforPrivateHolder target, View source) {
        this.target = target;

        target.tvPayInfoChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_channel, "field 'tvPayInfoChannel'", TextView.class);
        target.tvAmountName = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_amount_name, "field 'tvAmountName'", TextView.class);
        target.tvSupportMethods = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_support_methods, "field 'tvSupportMethods'", TextView.class);
        target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_bank_number, "field 'tvBankNo'", TextView.class);
        // The row itself is only a click target. It has no holder field, so it is kept here for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.id_item_pay_infor_private, "method 'onViewClicked'");
        idItemPayInforPrivateView = view;
        // The debouncing listener drops extra taps that come before the first has been handled, so
        // a double tap does not return a result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentInforPrivateHolder target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayInfoChannel = null;
        target.tvAmountName = null;
        target.tvSupportMethods = null;
        target.tvBankNo = null;

        // Clearing the listener drops its reference to target, so the row no longer keeps the
        // holder alive.
        idItemPayInforPrivateView.setOnClickListener(null);
        idItemPayInforPrivateView = null;
    }
}
