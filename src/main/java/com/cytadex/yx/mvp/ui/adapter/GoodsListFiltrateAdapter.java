/*
 * Supplies the goods-list filter conditions to a DefaultAdapter. Each condition row inflates
 * item_goodslist_flitrate and is bound by a GoodsListFiltrateHolder, so the row logic lives in
 * that holder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.holder.GoodsListFiltrateHolder;

import java.util.List;

public class GoodsListFiltrateAdapter extends DefaultAdapter<GoodsList.ClassifyConditionSetBean> {

    public GoodsListFiltrateAdapter(List<GoodsList.ClassifyConditionSetBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GoodsList.ClassifyConditionSetBean> getHolder(View v, int viewType) {
        return new GoodsListFiltrateHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This layout is shared with GoodsListFiltrateCartSellAdapter; changing it affects both
        // lists.
        return R.layout.item_goodslist_flitrate;
    }
}
