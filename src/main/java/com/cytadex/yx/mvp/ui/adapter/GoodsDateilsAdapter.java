/*
 * Feeds a goods detail's parameter list into a DefaultAdapter. Every row inflates
 * item_goods_attribute and is bound by a GoodsDateilsHolder, which does the per-row work.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.ui.holder.GoodsDateilsHolder;

import java.util.List;

public class GoodsDateilsAdapter extends DefaultAdapter<GoodsDteails.SpuVoBean.ParameterList> {

    public GoodsDateilsAdapter(List<GoodsDteails.SpuVoBean.ParameterList> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<GoodsDteails.SpuVoBean.ParameterList> getHolder(View v, int viewType) {
        // A fresh holder is made for each created view, and viewType is not consulted.
        return new GoodsDateilsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_attribute;
    }
}
