/*
 * Finds the RecyclerView with id rv_ac_ao_address in an OrderAddressActivity's view tree, stores
 * it in rvAcAoAddress, and clears it again in unbind. The one-argument constructor searches the
 * window's decor view, and a second unbind throws.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderAddressActivity_ViewBinding implements Unbinder {
    private OrderAddressActivity target;

    public OrderAddressActivity_ViewBinding(OrderAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderAddressActivity_ViewBinding(OrderAddressActivity target, View source) {
        this.target = target;

        target.rvAcAoAddress = Utils.findRequiredViewAsType(source, R.id.rv_ac_ao_address, "field 'rvAcAoAddress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the field marks this binding as spent, so a repeated unbind fails
        // at the check above.
        this.target = null;

        target.rvAcAoAddress = null;
    }
}
