/*
 * Binds each pickup history entry to a card showing its time, buyer and remark, with a nested list
 * of its goods driven by NewSplitmentHistoryGoodsAdapter. Tapping a goods row's status icon
 * toggles that row's reason panel. Taps on the card title go to this adapter's own child-click
 * listener.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.utils.DateUtils;

import java.util.List;

/**
 * 拆单新
 */

public class NewSplitmentHistoryAdapter extends BaseQuickAdapter<NewSplitmentHistoryInfo.ElementsBean, BaseViewHolder> {
    public NewSplitmentHistoryAdapter(int layoutResId, @Nullable List<NewSplitmentHistoryInfo.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewSplitmentHistoryInfo.ElementsBean item) {
        // A null or empty remark prints as 无.
        helper.setText(R.id.tv_item_newsh_time, "提货时间: " + DateUtils.getDate(item.gmtCreate))
                .setText(R.id.tv_item_newsh_buyer_name, "买家名称: " + item.buyerName)
                .setText(R.id.tv_item_newsh_remark, "备注: " + (TextUtils.isEmpty(item.remark) ? "无" : item.remark));
        final RecyclerView view = helper.getView(R.id.rv_item_newsh_goods);
        view.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //嵌套列表自身不滚动
                return false;
            }
        });
        // A fresh goods adapter is made on each bind; the toggled isShow flag lives on the goods
        // beans, so a rebound card keeps each row's expanded state.
        final NewSplitmentHistoryGoodsAdapter newSplitmentHistoryGoodsAdapter = new NewSplitmentHistoryGoodsAdapter(R.layout.item_newsh_goods, item.subDeliveryItem);
        view.setAdapter(newSplitmentHistoryGoodsAdapter);
        ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
        newSplitmentHistoryGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the status icon id toggles; changeStatus flips that row's flag and redraws
                // it.
                if (view.getId() == R.id.iv_item_newsh_states) {
                    newSplitmentHistoryGoodsAdapter.changeStatus(position);
                }
            }
        });
        // The title row click is reported through this adapter's item-child click listener, which
        // its user sets.
        helper.addOnClickListener(R.id.rl_item_newsh_title);
    }
}
