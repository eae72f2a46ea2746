/*
 * Lists the SKUs in a combo, one row each, with the combo title shown only on the first row.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;

import java.util.List;

public class GoodsDetailsComboAdapter extends BaseQuickAdapter<GoodsDteails.SkuSetInfoVOListBean, BaseViewHolder> {

    public GoodsDetailsComboAdapter(int layoutResId, List<GoodsDteails.SkuSetInfoVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDteails.SkuSetInfoVOListBean item) {
        // Concatenation runs left to right as text, so skuName Tea, num 2 and unitName box render
        // as Teax2box.
        helper.setText(R.id.tv_item_goods_combo_name, item.skuName + "x" + item.num + item.unitName);
        // Both states are set on every bind because holders are recycled; INVISIBLE keeps the
        // title's space on later rows.
        helper.getView(R.id.tv_item_goods_combo_title).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);

    }
}
