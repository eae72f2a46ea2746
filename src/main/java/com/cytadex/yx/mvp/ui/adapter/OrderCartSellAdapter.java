/*
 * Lists cart goods beans, each bound by OrderCartSellHolder in item_cart_sell_order. getLayoutId
 * returns that layout for every viewType, so all rows share one layout and holder class.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.holder.OrderCartSellHolder;

import java.util.List;

public class OrderCartSellAdapter extends DefaultAdapter<OrderList.CartLiExPoBean.CartExPosBean> {

    public OrderCartSellAdapter(List<OrderList.CartLiExPoBean.CartExPosBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OrderList.CartLiExPoBean.CartExPosBean> getHolder(View v, int viewType) {
        return new OrderCartSellHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_cart_sell_order;
    }
}
