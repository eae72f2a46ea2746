/*
 * Shows saved order-search strings, each set as text into tv_item_osh_history of the layout the
 * caller passes.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;

import java.util.List;

/**
 * 订单搜索历史: one searched store name per row.
 */
public class OrderSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderSearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Called once for each visible row with that row's string.
        helper.setText(R.id.tv_item_osh_history, item);
    }
}
