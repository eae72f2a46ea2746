/*
 * Binds an OrderActivity's view fields to views found by id in its layout, and routes clicks on
 * four of those views to the activity's onViewClicked. The constructor does all lookups up front,
 * assigns each result straight into the activity's fields, and keeps the four clickable views in
 * private fields of its own. unbind reverses this: it clears every activity field and detaches the
 * four listeners. unbind may run only once per binding; a second call throws because target is
 * already null.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    /**
     * The clickable views are held here as well as in the activity so unbind can still reach them
     * to remove listeners after the activity fields are nulled; rlAcOrderAddressView has no
     * activity field at all.
     */
    private View rlAcOrderCodView;
    private View ivAcAoSendDirectlyView;
    private View ivReduceFreightView;
    private View rlAcOrderAddressView;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // The search covers the whole window's decor view, so this must run after the activity's
        // content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent under source or the view is not
        // of the given class; the quoted string only names the field in that error message.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
        target.tvOrderLinkmen = Utils.findRequiredViewAsType(source, R.id.tv_order_linkmen, "field 'tvOrderLinkmen'", TextView.class);
        target.tvOrderLinkmenNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_linkmen_number, "field 'tvOrderLinkmenNumber'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.rlAcAoSendDirectly = Utils.findRequiredViewAsType(source, R.id.rl_ac_ao_send_directly, "field 'rlAcAoSendDirectly'", RelativeLayout.class);
        target.ivAcAoSendCod = Utils.findRequiredViewAsType(source, R.id.iv_ac_ao_send_cod, "field 'ivAcAoSendCod'", ImageView.class);
        target.tvAcAoCodHint = Utils.findRequiredViewAsType(source, R.id.tv_ac_ao_cod_hint, "field 'tvAcAoCodHint'", TextView.class);
        target.goodsMoneyValueTv = Utils.findRequiredViewAsType(source, R.id.goods_money_value_tv, "field 'goodsMoneyValueTv'", TextView.class);
        target.tvAcAoDiscount = Utils.findRequiredViewAsType(source, R.id.tv_ac_ao_discount, "field 'tvAcAoDiscount'", TextView.class);
        target.rlAcAoDiscount = Utils.findRequiredViewAsType(source, R.id.rl_ac_ao_discount, "field 'rlAcAoDiscount'",RelativeLayout.class);
        target.couponValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_value_tv, "field 'couponValueTv'",TextView.class);
        target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'",RelativeLayout.class);
        target.fullReduceValueTv = Utils.findRequiredViewAsType(source, R.id.full_reduce_value_tv, "field 'fullReduceValueTv'",TextView.class);
        target.fullReduceRl = Utils.findRequiredViewAsType(source, R.id.full_reduce_rl, "field 'fullReduceRl'",RelativeLayout.class);
        target.salesValueTv = Utils.findRequiredViewAsType(source, R.id.sales_value_tv, "field 'salesValueTv'",TextView.class);
        target.salesRl = Utils.findRequiredViewAsType(source, R.id.sales_rl, "field 'salesRl'",RelativeLayout.class);
        target.freightValueTv = Utils.findRequiredViewAsType(source, R.id.freight_value_tv, "field 'freightValueTv'",TextView.class);
        target.zongMoneyValueTv = Utils.findRequiredViewAsType(source, R.id.zong_money_value_tv, "field 'zongMoneyValueTv'",TextView.class);
        target.tvAcOrderNoaddress = Utils.findRequiredViewAsType(source, R.id.tv_ac_order_noaddress, "field 'tvAcOrderNoaddress'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.llAcOrderLinkman = Utils.findRequiredViewAsType(source, R.id.ll_ac_order_linkman, "field 'llAcOrderLinkman'", LinearLayout.class);
        target.tvGiftCalculateDesc= Utils.findRequiredViewAsType(source, R.id.gift_calculate_desc_tv, "field 'tvGiftCalculateDesc'", TextView.class);
        // Reused for each clickable view: the view is found untyped first so that one instance can
        // be cast into the activity field, kept for unbind, and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_ac_order_cod, "field 'rlAcOrderCod' and method 'onViewClicked'");
        target.rlAcOrderCod = Utils.castView(view, R.id.rl_ac_order_cod, "field 'rlAcOrderCod'", RelativeLayout.class);
        rlAcOrderCodView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views call this same method with the clicked view as the argument, so
                // the activity must tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ac_ao_send_directly, "field 'ivAcAoSendDirectly' and method 'onViewClicked'");
        target.ivAcAoSendDirectly = Utils.castView(view, R.id.iv_ac_ao_send_directly, "field 'ivAcAoSendDirectly'", ImageView.class);
        ivAcAoSendDirectlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce_freight, "field 'ivReduceFreight' and method 'onViewClicked'");
        target.ivReduceFreight = Utils.castView(view, R.id.iv_reduce_freight, "field 'ivReduceFreight'", ImageView.class);
        ivReduceFreightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here; the activity has no field for this view, which is why its
        // lookup message names just the method.
        view = Utils.findRequiredView(source, R.id.rl_ac_order_address, "method 'onViewClicked'");
        rlAcOrderAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the activity fields be cleared after this.target is nulled; nulling
        // it first makes any later unbind throw instead of clearing twice.
        OrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the view tree be collected even if the activity
        // object itself is still referenced.
        target.tvAddress = null;
        target.llAddress = null;
        target.tvBuyerName = null;
        target.tvOrderLinkmen = null;
        target.tvOrderLinkmenNumber = null;
        target.rvOrder = null;
        target.tvPrice = null;
        target.tvSubmit = null;
        target.toolbarBack = null;
        target.rlAcOrderCod = null;
        target.rl1 = null;
        target.ivAcAoSendDirectly = null;
        target.ivReduceFreight = null;
        target.rlAcAoSendDirectly = null;
        target.ivAcAoSendCod = null;
        target.tvAcAoCodHint = null;
        target.goodsMoneyValueTv = null;
        target.tvAcAoDiscount = null;
        target.rlAcAoDiscount = null;
        target.couponValueTv = null;
        target.couponRl = null;
        target.fullReduceValueTv = null;
        target.fullReduceRl = null;
        target.salesValueTv = null;
        target.salesRl = null;
        target.freightValueTv = null;
        target.zongMoneyValueTv = null;
        target.tvAcOrderNoaddress = null;
        target.tvIntegral = null;
        target.llAcOrderLinkman = null;
        target.tvGiftCalculateDesc= null;

        // Listeners are removed before the references go, because each listener holds the
        // activity; left attached, the views would keep calling into it after unbind.
        rlAcOrderCodView.setOnClickListener(null);
        rlAcOrderCodView = null;
        ivAcAoSendDirectlyView.setOnClickListener(null);
        ivAcAoSendDirectlyView = null;
        ivReduceFreightView.setOnClickListener(null);
        ivReduceFreightView = null;
        rlAcOrderAddressView.setOnClickListener(null);
        rlAcOrderAddressView = null;
    }
}
