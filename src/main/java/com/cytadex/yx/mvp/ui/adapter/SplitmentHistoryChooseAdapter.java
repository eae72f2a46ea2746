/*
 * Shows a sectioned choice list: BaseSectionQuickAdapter calls convertHead for header entries and
 * convert for normal entries, both of type SplitmentHistoryChooseInfo.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryChooseInfo;

import java.util.List;

public class SplitmentHistoryChooseAdapter extends BaseSectionQuickAdapter<SplitmentHistoryChooseInfo, BaseViewHolder> {

    public SplitmentHistoryChooseAdapter(int layoutResId, int sectionHeadResId, List<SplitmentHistoryChooseInfo> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SplitmentHistoryChooseInfo item) {
        helper.setText(R.id.tv_item_sh_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SplitmentHistoryChooseInfo item) {
        // Normal entries carry their payload in t. isCheck drives the selected state, so the
        // layout's selector marks chosen entries and a refresh is needed after toggling it.
        helper.setText(R.id.tv_item_search_filter_cat,item.t.name);
        helper.getView(R.id.tv_item_search_filter_cat).setSelected(item.t.isCheck);
    }
}
