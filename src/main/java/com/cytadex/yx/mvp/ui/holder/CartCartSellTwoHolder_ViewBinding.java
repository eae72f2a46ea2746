/*
 * Connects CartCartSellTwoHolder to its inflated layout: the constructor looks up each annotated
 * view by id, assigns it to the holder's field, and routes clicks on four areas to onViewClicked.
 * The four clickable views are also kept here, because rl_add and rl_reduce have no holder field
 * and unbind needs all four to detach listeners. unbind works once; it nulls each holder field it
 * set and removes the click listeners.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class CartCartSellTwoHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CartCartSellTwoHolder target;

    private View viewRlCount;
    private View viewLlSelect;
    private View viewRlAdd;
    private View viewRlReduce;

    public CartCartSellTwoHolder_ViewBinding(final CartCartSellTwoHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different class; the quoted text names the field in that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.itemCart = Utils.findRequiredViewAsType(source, R.id.item_cart, "field 'itemCart'", RelativeLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        View view;
        // Views that are both fields and click targets are found untyped first, so the same view
        // can be cast for the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onViewClicked'");
        target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
        viewRlCount = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // inside its debounce window, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
        target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvRepository = Utils.findRequiredViewAsType(source, R.id.tv_repository, "field 'tvRepository'", TextView.class);
        target.rlCountEdit = Utils.findRequiredViewAsType(source, R.id.rl_count_edit, "field 'rlCountEdit'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_add and rl_reduce are click targets only, so they are found without a cast and stored
        // only in this binder.
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        viewRlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reduce, "method 'onViewClicked'");
        viewRlReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CartCartSellTwoHolder target = this.target;
        // A second unbind fails fast instead of working on references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.itemCart = null;
        target.ivSelect = null;
        target.tvCount = null;
        target.rlCount = null;
        target.tvUnit1 = null;
        target.tvUnit2 = null;
        target.tvHint = null;
        target.tvRepository = null;
        target.rlCountEdit = null;
        target.llSelect = null;

        // Listeners are removed through the stored views, because the holder has no field for
        // rl_add or rl_reduce through which they could be reached.
        viewRlCount.setOnClickListener(null);
        viewRlCount = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
        viewRlReduce.setOnClickListener(null);
        viewRlReduce = null;
    }
}
