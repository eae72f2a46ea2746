/*
 * Binds each string of one row as text into tv_item_baifang_body2. The layout the caller passes
 * must contain that view.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;

import java.util.List;

/**
 * Cells of one visit row in BaiFangAdapter's body grid.
 */
public class BaifangAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public BaifangAdapter2(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // BaseQuickAdapter calls this once for each visible cell with that cell's string.
        helper.setText(R.id.tv_item_baifang_body2, item);
    }
}
