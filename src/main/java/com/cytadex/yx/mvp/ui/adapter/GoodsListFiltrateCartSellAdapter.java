/*
 * Supplies filter conditions for the cart-sell goods list. It uses the same
 * item_goodslist_flitrate layout as GoodsListFiltrateAdapter and differs only in binding rows with
 * a GoodsListFiltrateCartSellHolder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.holder.GoodsListFiltrateCartSellHolder;

import java.util.List;

public class GoodsListFiltrateCartSellAdapter extends DefaultAdapter<GoodsList.ClassifyConditionSetBean> {

    public GoodsListFiltrateCartSellAdapter(List<GoodsList.ClassifyConditionSetBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GoodsList.ClassifyConditionSetBean> getHolder(View v, int viewType) {
        // The holder chosen here is the only difference from the plain filter adapter.
        return new GoodsListFiltrateCartSellHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goodslist_flitrate;
    }
}
