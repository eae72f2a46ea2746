/*
 * Lists client grades in a pop-up selector and marks the checked grade.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ClientGrade;

import java.util.List;

public class PopSelectAdapter extends BaseQuickAdapter<ClientGrade, BaseViewHolder> {
    public PopSelectAdapter(int layoutResId, List<ClientGrade> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientGrade item) {
        helper.setText(R.id.tv_item_pop_name, item.levelName);
        helper.getView(R.id.iv_item_pop_check).setVisibility(item.isCheck ? View.VISIBLE : View.GONE);
        // A checked row gets the tick and #ff4201 text, others get #333333. Both branches are set
        // on every bind, so a reused row never keeps the previous color.
        helper.setTextColor(R.id.tv_item_pop_name, Color.parseColor(item.isCheck ? "#ff4201" : "#333333"));
    }
}
