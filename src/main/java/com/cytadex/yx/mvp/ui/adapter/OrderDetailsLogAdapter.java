/*
 * Shows an order's log entries, each bound by OrderDetailsLogHolder over item_order_details_log.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.ui.holder.OrderDetailsLogHolder;

import java.util.List;

/**
 * 订单详情日志
 */
public class OrderDetailsLogAdapter extends DefaultAdapter<OrderDetails.OrderLogVosBean> {


    public OrderDetailsLogAdapter(List<OrderDetails.OrderLogVosBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OrderDetails.OrderLogVosBean> getHolder(View v, int viewType) {
        return new OrderDetailsLogHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_details_log;
    }
}
