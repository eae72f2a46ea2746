/*
 * Adapter for goods-list elements built on DefaultAdapter. Every row inflates item_goods_list_main
 * and is bound by a GoodsListHolder, whatever the view type.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.holder.GoodsListHolder;

import java.util.List;

/**
 * Goods list page elements. Every row inflates item_goods_list_main and binds through GoodsListHolder,
 * whatever the view type.
 */
public class GoodsListAdapter extends DefaultAdapter<GoodsList.PageBean.ElementsBean> {

    public GoodsListAdapter(List<GoodsList.PageBean.ElementsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GoodsList.PageBean.ElementsBean> getHolder(View v, int viewType) {
        // viewType is ignored because the list has a single row kind.
        return new GoodsListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_list_main;
    }
}
