/*
 * Binds OrderThreeHolder's views: the constructor finds each required view by id in source and
 * assigns it to the holder's field. It also sends clicks on the coupon row and both remark rows to
 * onViewClicked. The clickable views are kept in fields of their own so that unbind can remove
 * their listeners after it clears the holder's fields. findRequiredView throws if the layout lacks
 * an id.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderThreeHolder_ViewBinding implements Unbinder {
    private OrderThreeHolder target;

    private View couponRlView;
    private View rlBusinessRemarkView;
    private View rlOrderRemarkView;

    public OrderThreeHolder_ViewBinding(final OrderThreeHolder target, View source) {
        this.target = target;

        target.tvHintRedemption = Utils.findRequiredViewAsType(source, R.id.tv_hint_redemption, "field 'tvHintRedemption'", TextView.class);
        target.couponCountKeyTv = Utils.findRequiredViewAsType(source, R.id.coupon_count_key_tv, "field 'couponCountKeyTv'", TextView.class);
        target.couponCountValueTv = Utils.findRequiredViewAsType(source, R.id.coupon_count_value_tv, "field 'couponCountValueTv'", TextView.class);
        target.plusCountTv = Utils.findRequiredViewAsType(source, R.id.plus_count_tv, "field 'plusCountTv'", TextView.class);
        target.useCouponLl = Utils.findRequiredViewAsType(source, R.id.use_coupon_ll, "field 'useCouponLl'", LinearLayout.class);
        // coupon_rl is both a field and a click target, so it is looked up once as a View and then
        // cast.
        View view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'couponRl' and method 'onViewClicked'");
        target.couponRl = Utils.castView(view, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
        couponRlView = view;
        // The debouncing listener drops extra taps that come before the first has been handled, so
        // one tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);

        // The two remark rows are click targets only, with no matching holder fields.
        view = Utils.findRequiredView(source, R.id.rl_business_remark, "method 'onViewClicked'");
        rlBusinessRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order_remark, "method 'onViewClicked'");
        rlOrderRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderThreeHolder target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the holder from keeping references to views it no longer owns.
        target.tvHintRedemption = null;
        target.couponCountKeyTv = null;
        target.couponCountValueTv = null;
        target.plusCountTv = null;
        target.useCouponLl = null;
        target.couponRl = null;
        target.tvRemark = null;
        target.tvBusinessRemark = null;

        // Removing each listener drops the anonymous listener that holds target, so the views no
        // longer reference the holder.
        couponRlView.setOnClickListener(null);
        couponRlView = null;
        rlBusinessRemarkView.setOnClickListener(null);
        rlBusinessRemarkView = null;
        rlOrderRemarkView.setOnClickListener(null);
        rlOrderRemarkView = null;
    }
}
