/*
 * Binds each ElementsBean to a row: licenseNum is shown as is, and storeName and storeNo are
 * prefixed with fixed labels. The adapter keeps no state beyond the list passed to the
 * constructor.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;

import java.util.List;

public class YYZZMessageAdapter extends BaseQuickAdapter<YYZZMessage.DatalistBean.ElementsBean, BaseViewHolder> {
    public YYZZMessageAdapter(int layoutResId, List<YYZZMessage.DatalistBean.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YYZZMessage.DatalistBean.ElementsBean item) {
        helper.setText(R.id.tv_item_yyzz_message_ynumber,item.licenseNum)
                .setText(R.id.tv_item_yyzz_message_type,"门店名称:"+item.storeName)
                .setText(R.id.tv_item_yyzz_message_snumber,"门店编号:"+item.storeNo);
    }
}
