/*
 * Lists message-center entries, each row showing the title, the creation time formatted from
 * gmtCreate, and the message body.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.utils.TimeUtil;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterInfo.ElementsBean, BaseViewHolder> {


    public MessageCenterAdapter(int layoutResId, List<MessageCenterInfo.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterInfo.ElementsBean item) {
        // The time text comes from TimeUtil.formatUTC, called with gmtCreate and a null second
        // argument.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_item_mc_time, TimeUtil.formatUTC(item.gmtCreate, null))
                .setText(R.id.tv_item_mc_body, item.messageContent);
    }
}
