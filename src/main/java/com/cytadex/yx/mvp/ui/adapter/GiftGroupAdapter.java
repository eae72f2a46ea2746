/*
 * Shows the gift groups of an order, each with its own nested list of gifts, and lets at most one
 * group be checked. On each bind the group's check state and showCantBuy are copied onto its
 * gifts, and a new GiftGroupGiftAdapter is attached. Tapping a gift unchecks every other group and
 * checks the tapped one, then refreshes both rows.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;

import java.util.Iterator;
import java.util.List;

/**
 *
 * 赠品分组
 * ------------------------------------------------------------------
 */

public class GiftGroupAdapter extends BaseQuickAdapter<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean, BaseViewHolder> {

    public GiftGroupAdapter(int layoutResId, List<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean item) {

        RecyclerView recyclerView = helper.getView(R.id.rv_item_gift_group);

        // Vertical scrolling is turned off on the nested list so that scrolling is left to the
        // outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A checked group marks all of its gifts checked. Gifts in an unchecked group keep
        // whatever flag they already had.
        if (item.isCheck) {
            Iterator<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> iterator = item.giftExs.iterator();
            while (iterator.hasNext()) {
                iterator.next().isCheck = true;
            }
        }
        // Each gift takes the group's showCantBuy value, which the inner adapter uses to decide on
        // the greyed-out "库存不足" display.
        Iterator<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> iterator1 = item.giftExs.iterator();
        while (iterator1.hasNext()) {
            iterator1.next().showCantBuy = item.showCantBuy;
        }

            // A new inner adapter is made on every bind, so the click listeners below always
            // capture this bind's item and holder.
            GiftGroupGiftAdapter adapter = new GiftGroupGiftAdapter(R.layout.item_gifts, item.giftExs);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a gift in the group that is already checked does nothing.
                if (item.isCheck) {
                    return;
                }

                // Clears every checked group and its gifts, and remembers the index of the last
                // one cleared. For example, with group 1 checked and a tap in group 2, group 1 is
                // cleared, oldPos becomes 1, and rows 1 and 2 are refreshed. If no group was
                // checked, oldPos stays 0 and row 0 is refreshed as well.
                int oldPos = 0;
                for (int i = 0; i < mData.size(); i++) {
                    OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean groupActivityGiftsBean = mData.get(i);
                    if (groupActivityGiftsBean.isCheck) {
                        groupActivityGiftsBean.isCheck = false;
                        Iterator<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> iter = groupActivityGiftsBean.giftExs.iterator();
                        while (iter.hasNext()) {
                            iter.next().isCheck = false;
                        }
                        oldPos = i;
                    }
                }
                item.isCheck = true;
                Iterator<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> iter = item.giftExs.iterator();
                while (iter.hasNext()) {
                    iter.next().isCheck = true;
                }
                // The holder position is read at click time, so it reflects the row's current
                // place in the list.
                notifyItem(oldPos, helper.getAdapterPosition());
            }
        });
    }


    /**
     * Refreshes the previously checked row and the newly checked row. If both positions are the
     * same, that row is simply refreshed twice.
     */
    public void notifyItem(int oldPos, int pos) {
        notifyItemChanged(oldPos);
        notifyItemChanged(pos);
    }
}
