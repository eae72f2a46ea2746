/*
 * Binds the seller header of an order group and routes its two action areas to OrderActivity.
 * setData sets the seller name and shows or hides the redemption and gift entries from the item's
 * flags. The shared click handler, wired by the matching view binding, picks the activity method
 * from the clicked view's id.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;

public class OrderOneHolder extends BaseHolder<OrderList.CartLiExPoBean> {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ctl_item_affirm1_redemption)
    ConstraintLayout ctlItemAffirm1Redemption;
    @BindView(R.id.tv_item_affirm_gift)
    TextView tvItemAffirmGift;
    @BindView(R.id.ctl_item_affirm1_gift)
    ConstraintLayout ctlItemAffirm1Gift;

    public OrderOneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean data, int position) {
        tvShopName.setText(data.sellerName);
        // The redemption entry is set both ways on every bind.
        if (data.dontShowRedemption) {
            ctlItemAffirm1Redemption.setVisibility(View.GONE);
        } else {
            ctlItemAffirm1Redemption.setVisibility(View.VISIBLE);
        }
        // The gift entry is shown only when isShowGift is true; GONE removes it from the layout
        // otherwise.
        ctlItemAffirm1Gift.setVisibility(data.isShowGift ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.ctl_item_affirm1_gift, R.id.ctl_item_affirm1_redemption})
    public void onViewClicked(View view) {
        // The item view's context must be OrderActivity, or the cast throws when either entry is
        // clicked.
        OrderActivity orderActivity = (OrderActivity) tvShopName.getContext();
        // The switch covers only the two ids registered in @OnClick; no other id reaches this
        // handler.
        switch (view.getId()) {
            case R.id.ctl_item_affirm1_gift:
                orderActivity.goToChooseGift();
                break;
            case R.id.ctl_item_affirm1_redemption:
                orderActivity.goToChooseGoods();
                break;
        }
    }
}
