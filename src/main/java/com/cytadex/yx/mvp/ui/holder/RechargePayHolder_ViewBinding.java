/*
 * Binds RechargePayHolder's two text views from its row layout in the constructor and clears them
 * in unbind, which works once; the holder has no click bindings.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class RechargePayHolder_ViewBinding implements Unbinder {
    private RechargePayHolder target;

    public RechargePayHolder_ViewBinding(RechargePayHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view is
        // not a TextView, so the layout and the holder must stay in step.
        target.tvRechargePayBank = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay_bank, "field 'tvRechargePayBank'", TextView.class);
        target.tvRechargePayType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay_type, "field 'tvRechargePayType'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargePayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRechargePayBank = null;
        target.tvRechargePayType = null;
    }
}
