/*
 * Lists filter categories, each row showing its name and a selected state taken from the item.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;

import java.util.List;

public class JcFiltrateAdapter  extends BaseQuickAdapter<JcFiltrateInfo.DataBean, BaseViewHolder> {

    public JcFiltrateAdapter(int layoutResId, List<JcFiltrateInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JcFiltrateInfo.DataBean item) {
        helper.setText(R.id.tv_item_search_filter_cat, item.classifyName);
        // isCheck is applied on every bind, so a caller that changes it must notify the adapter
        // for the row to update.
        helper.getView(R.id.tv_item_search_filter_cat).setSelected(item.isCheck);
    }
}
