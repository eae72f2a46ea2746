/*
 * Shows a goods detail's quality points as rows, each pairing a title with its body text; the
 * adapter keeps no state beyond the list it is given.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDetailsQuality;

import java.util.List;

/**
 * 商品详情--好处
 */
public class GoodsDetailsQualityAdapter extends BaseQuickAdapter<GoodsDetailsQuality, BaseViewHolder> {

    public GoodsDetailsQualityAdapter(int layoutResId, List<GoodsDetailsQuality> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsQuality item) {
        // Both texts are set on every bind, so a recycled row never keeps another item's text.
        helper.setText(R.id.tv_item_gd_quality_title, item.title)
                .setText(R.id.tv_item_gd_quality_body, item.body);
    }
}
