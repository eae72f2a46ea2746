/*
 * Backs the cart-sell goods list with a DefaultAdapter. Every row uses item_goods_list and a
 * GoodsListCartSellHolder, which binds each page element; the adapter only pairs layout with
 * holder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.holder.GoodsListCartSellHolder;

import java.util.List;

public class GoodsListCartSellAdapter extends DefaultAdapter<GoodsList.PageBean.ElementsBean> {

    public GoodsListCartSellAdapter(List<GoodsList.PageBean.ElementsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GoodsList.PageBean.ElementsBean> getHolder(View v, int viewType) {
        return new GoodsListCartSellHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is returned for every view type.
        return R.layout.item_goods_list;
    }
}
