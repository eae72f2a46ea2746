/*
 * Shows an order's logistics entries, each bound by OrderLogisticsHolder over
 * item_order_logistics.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.ui.holder.OrderLogisticsHolder;

import java.util.List;

public class OrderLogisticsAdapter extends DefaultAdapter<OrderDetails.LogisticsVosBean> {

    public OrderLogisticsAdapter(List<OrderDetails.LogisticsVosBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OrderDetails.LogisticsVosBean> getHolder(View v, int viewType) {
        return new OrderLogisticsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_logistics;
    }
}
