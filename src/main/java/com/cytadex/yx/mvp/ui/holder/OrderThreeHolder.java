/*
 * Drives the summary row under one cart group on the order screen. It shows the redemption hint
 * and the coupon count and saving, opens the coupon picker, and launches the order-remark and
 * business-remark screens. The constructor casts the item view's context to OrderActivity, so this
 * holder works only inside that activity. A coupon picked in CouponUseView comes back through
 * setBackData, which relays it to the activity. setOrderRemark stores a remark bean, which the
 * next launch of the matching remark screen sends as the "orderRemark" extra.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderRemarkActivity;
import com.cytadex.yx.mvp.ui.widget.CustomPopWindow;
import com.cytadex.yx.mvp.ui.widget.includeView.CouponUseView;

import java.util.ArrayList;

public class OrderThreeHolder extends BaseHolder<OrderList.CartLiExPoBean> {
    @BindView(R.id.tv_hint_redemption)
    TextView tvHintRedemption;
    @BindView(R.id.coupon_count_key_tv)
    TextView couponCountKeyTv;
    @BindView(R.id.coupon_count_value_tv)
    TextView couponCountValueTv;
    @BindView(R.id.plus_count_tv)
    TextView plusCountTv;
    @BindView(R.id.use_coupon_ll)
    LinearLayout useCouponLl;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;

    /**
     * These are the starting values of type 0 (order remark) and type 1 (business remark), each
     * with an empty remark. setOrderRemark replaces them.
     */
    private OrderRemarkActivity.OrderRemarkBean orderRemarkBean = new OrderRemarkActivity.OrderRemarkBean(0, "", new ArrayList<>());
    private OrderRemarkActivity.OrderRemarkBean orderBusinessRemarkBean = new OrderRemarkActivity.OrderRemarkBean(1, "", new ArrayList<>());

    Context mContext;
    OrderActivity act;
    CouponUseView couponUseView;
    CustomPopWindow customPopWindow;
    /**
     * This is the group from the latest setData, read when the coupon row is tapped. It stays null
     * until the first bind.
     */
    OrderList.CartLiExPoBean data;

    public OrderThreeHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        // The cast throws ClassCastException if the holder is inflated with any context other than
        // OrderActivity.
        act = (OrderActivity) mContext;
        // The picker gets this holder so that its selection can call back into setBackData. The
        // popup window is taken from the picker once, here.
        couponUseView = new CouponUseView((Activity) mContext, this);
        customPopWindow = couponUseView.getPopView();
    }

    @Override
    public void setData(OrderList.CartLiExPoBean mdata, int position) {
        data = mdata;
        tvHintRedemption.setVisibility(data.showRedemptionHint ? View.VISIBLE : View.GONE);
        // The coupon row is shown only when at least one coupon exists. The saving shown is the
        // first coupon's minusMoney: three coupons with the first at 5 give "3张可用" and "省5元".
        if (data.couponExPos != null && data.couponExPos.size() > 0) {
            couponRl.setVisibility(View.VISIBLE);
            couponCountValueTv.setText(data.couponExPos.size() + "张可用");
            plusCountTv.setText("省" + data.couponExPos.get(0).minusMoney + "元");
        } else {
            couponRl.setVisibility(View.GONE);
            // The saving is reset to 0 so that a recycled row does not keep the previous group's
            // amount.
            plusCountTv.setText("省0元");
        }

        // The activity's default-remark logic runs on every bind of this row.
        act.setDefaultRemark();
    }


    /**
     * A null item means no coupon: the saving shows 0 and the activity gets null. Otherwise the
     * item's minusMoney is shown and the item is passed on.
     */
    public void setBackData(OrderList.CartLiExPoBean.CouponExsItem item) {
        if (item == null) {
            plusCountTv.setText("省0元");
            act.setCouponBack(null);
        } else {
            plusCountTv.setText("省" + item.minusMoney + "元");
            act.setCouponBack(item);
        }
    }

    @OnClick({R.id.coupon_rl, R.id.rl_order_remark, R.id.rl_business_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_rl:
                if (couponUseView == null)
                    return;

                // On each tap, the picker is refilled with the current group's coupons, and it
                // opens only if that list is non-empty.
                if (data != null && data.couponExPos!=null && data.couponExPos.size() > 0) {
                    couponUseView.setData(data.couponExPos);
                    couponUseView.showPopMenu();
                }

                break;
            case R.id.rl_order_remark:   //订单备注
                Intent intent = new Intent(view.getContext(), OrderRemarkActivity.class);
                intent.putExtra("orderRemark", orderRemarkBean);
                // The "defaultRemark" extra is added only when the activity's order list has one.
                if (act != null && act.getOrderList().defaultRemark != null) {
                    intent.putExtra("defaultRemark", act.getOrderList().defaultRemark);
                }
                // Type 0 tells the remark screen that this is the order remark, matching the type
                // of orderRemarkBean.
                intent.putExtra("type", 0);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_business_remark:     //企业订单备注
                intent = new Intent(view.getContext(), OrderRemarkActivity.class);
                // The business remark is launched as type 1, with no default remark.
                intent.putExtra("type", 1);
                intent.putExtra("orderRemark", orderBusinessRemarkBean);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    public void setOrderRemark(OrderRemarkActivity.OrderRemarkBean orderRemark) {
        // Type 0 updates the order remark, and any other type updates the business remark. In both
        // cases the bean is kept for the next launch of that screen.
        if (orderRemark.type==0) {      //订单备注
            orderRemarkBean = orderRemark;
            tvRemark.setText(orderRemark.remark);
        } else {    //企业订单备注
            orderBusinessRemarkBean = orderRemark;
            tvBusinessRemark.setText(orderRemark.remark);
        }

    }


}
