/*
 * Lists the orders from a submission, each row showing the order number, pay status, formatted
 * amount due and a pay button.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SuccOrdersInfo;
import com.cytadex.yx.utils.CountPriceFormater;

import java.util.List;

public class OrderSubmitSuccAdapter extends BaseQuickAdapter<SuccOrdersInfo.OrderPayStatusVOListBean, BaseViewHolder> {
    public OrderSubmitSuccAdapter(int layoutResId, List<SuccOrdersInfo.OrderPayStatusVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuccOrdersInfo.OrderPayStatusVOListBean item) {
        helper.setText(R.id.tv_item_oss_order_sn, "订单号:"+item.parentOrderSn)
                .setText(R.id.tv_item_oss_order_state, TextUtils.isEmpty(item.orderPayStatus) ? "待付款" : item.orderPayStatus)
                .setText(R.id.tv_item_oss_order_money, "应付金额:"+ CountPriceFormater.format(item.needPayMoney))
                .setVisible(R.id.tv_item_oss_order_pay, TextUtils.isEmpty(item.orderPayStatus))
                .addOnClickListener(R.id.tv_item_oss_order_pay);
    }
}
