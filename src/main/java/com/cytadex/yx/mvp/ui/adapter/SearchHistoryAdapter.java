/*
 * Shows saved search keywords, each set as text into tv_item_search_history of the layout the
 * caller passes.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;

import java.util.List;

/**
 * 搜索历史: one saved keyword per row.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Called once for each visible row with that row's keyword.
        helper.setText(R.id.tv_item_search_history, item);
    }
}
