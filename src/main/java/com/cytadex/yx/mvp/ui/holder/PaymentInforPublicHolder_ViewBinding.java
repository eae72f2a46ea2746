/*
 * Binds a PaymentInforPublicHolder row to its layout. The constructor looks up five text views by
 * id and stores them in the holder's fields, then wires the row's root item so that a tap reaches
 * the holder's onViewClicked. unbind reverses both steps and can run only once for each binding.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PaymentInforPublicHolder_ViewBinding implements Unbinder {
    private PaymentInforPublicHolder target;

    /**
     * Kept so that unbind can detach the click listener it attached; the constructor's local
     * variable of the same name shadows this field.
     */
    private View view;

    public PaymentInforPublicHolder_ViewBinding(final PaymentInforPublicHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
        // view is not a TextView.
        target.tvPayInfoChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_channel, "field 'tvPayInfoChannel'", TextView.class);
        target.tvPayInfoOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_opening_bank, "field 'tvPayInfoOpeningBank'", TextView.class);
        target.tvAmountName = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_amount_name, "field 'tvAmountName'", TextView.class);
        target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_bank_number, "field 'tvBankNumber'", TextView.class);
        target.tvSupportMethods = Utils.findRequiredViewAsType(source, R.id.tv_pay_info_support_methods, "field 'tvSupportMethods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_item_pay_infor_public, "method 'onViewClicked'");
        this.view = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked fires once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentInforPublicHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayInfoChannel = null;
        target.tvPayInfoOpeningBank = null;
        target.tvAmountName = null;
        target.tvBankNumber = null;
        target.tvSupportMethods = null;

        view.setOnClickListener(null);
        view = null;
    }
}
