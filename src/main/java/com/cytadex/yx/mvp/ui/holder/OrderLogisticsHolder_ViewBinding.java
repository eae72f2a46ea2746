/*
 * Connects OrderLogisticsHolder's three text fields to their views and releases them again. The
 * constructor resolves each required id in the item view. unbind clears the holder reference
 * first, so it can run only once.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderLogisticsHolder_ViewBinding  implements Unbinder {
    private OrderLogisticsHolder target;

    public OrderLogisticsHolder_ViewBinding(OrderLogisticsHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or is not a TextView, so holder
        // creation fails on a mismatched layout.
        target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
        target.tvLogisticsMessages = Utils.findRequiredViewAsType(source, R.id.tv_logistics_messages, "field 'tvLogisticsMessages'", TextView.class);
        target.tvLogisticsNotes = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notes, "field 'tvLogisticsNotes'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderLogisticsHolder target = this.target;
        // The holder reference is nulled just below, so a repeated unbind throws here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLogisticsTime = null;
        target.tvLogisticsMessages = null;
        target.tvLogisticsNotes = null;
    }
}
