/*
 * Lists return goods entries, each bound by SalesReturnGoodsUnrelatedHolder over
 * item_sales_return_goods_add_unrelated.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.ui.holder.SalesReturnGoodsUnrelatedHolder;

import java.util.List;

public class SalesReturnGoodsUnrelatedAdapter extends DefaultAdapter<SalesReturnGoodsUnrelated> {

    public SalesReturnGoodsUnrelatedAdapter(List<SalesReturnGoodsUnrelated> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SalesReturnGoodsUnrelated> getHolder(View v, int viewType) {
        return new SalesReturnGoodsUnrelatedHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sales_return_goods_add_unrelated;
    }
}
