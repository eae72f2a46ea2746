/*
 * Flattens after-sales return records into RecyclerView rows. Each record becomes a type-1 row,
 * then one type-2 row per entry in its serviceAfterSalesItemVOList, then a closing type-3 row.
 * setList stores the records and initList rebuilds itemHolderData, whose index is the adapter
 * position and whose entries carry the type plus the record and item indices. getItemCount,
 * getItemViewType and onBindViewHolder all read that list, and onCreateViewHolder picks a layout
 * and holder per type.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.holder.SalesReturnListHolder1;
import com.cytadex.yx.mvp.ui.holder.SalesReturnListHolder2;
import com.cytadex.yx.mvp.ui.holder.SalesReturnListHolder3;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so the adapter shows zero rows before setList.
     */
    List<SalesReturnDetails> mList = new ArrayList<>();

    /**
     * One entry per adapter position, rebuilt as a whole by initList.
     */
    private List<ItemHolderData> itemHolderData = new ArrayList<>();

    /**
     * Example: records with 2 and 0 items give types 1,2,2,3,1,3, and position 2 is record 0, item
     * 1. Each record's serviceAfterSalesItemVOList must be non-null because its size is read
     * without a check. This method notifies the view itself, so callers need not.
     */
    public void initList() {
        itemHolderData.clear();
        for (int i = 0; i < mList.size(); i++) {
            itemHolderData.add(new ItemHolderData(1, i, 0));
            for (int j = 0; j < mList.get(i).serviceAfterSalesItemVOList.size(); j++) {
                itemHolderData.add(new ItemHolderData(2, i, j));
            }
            itemHolderData.add(new ItemHolderData(3, i, 0));
        }
        notifyDataSetChanged();
    }

    /**
     * mList must be non-null because initList reads its size immediately.
     */
    public void setList(List<SalesReturnDetails> mList) {
        this.mList = mList;
        initList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_return_list_1, parent, false);
                return new SalesReturnListHolder1(view1);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_return_list_2, parent, false);
                return new SalesReturnListHolder2(view2);
            case 3:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_return_list_3, parent, false);
                return new SalesReturnListHolder3(view3);
        }
        // Only types 1 to 3 are ever stored in itemHolderData, so this return is not reached
        // through getItemViewType.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry's type decides the cast, and it matches the holder that onCreateViewHolder
        // built for the same type.
        ItemHolderData itemHolderData1 = itemHolderData.get(position);
        switch (itemHolderData1.type) {
            case 1:
                SalesReturnListHolder1 holder1 = (SalesReturnListHolder1) holder;
                holder1.setData(mList.get(itemHolderData1.itemIndex), position);
                break;
            case 2:
                SalesReturnListHolder2 holder2 = (SalesReturnListHolder2) holder;
                // A type-2 row indexes the record by itemIndex, then that record's item list by
                // goodsIndex.
                holder2.setData(mList.get(itemHolderData1.itemIndex).serviceAfterSalesItemVOList.get(itemHolderData1.goodsIndex), position);
                break;
            case 3:
                SalesReturnListHolder3 holder3 = (SalesReturnListHolder3) holder;
                holder3.setData(mList.get(itemHolderData1.itemIndex), position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemHolderData.get(position).type;
    }

    @Override
    public int getItemCount() {
        return itemHolderData.size();
    }

    /**
     * itemIndex indexes mList, while goodsIndex indexes the record's serviceAfterSalesItemVOList.
     * goodsIndex is 0 and unread for types 1 and 3.
     */
    public class ItemHolderData {
        public int type, itemIndex, goodsIndex;

        public ItemHolderData(int type, int itemIndex, int goodsIndex) {
            this.type = type;
            this.goodsIndex = goodsIndex;
            this.itemIndex = itemIndex;
        }
    }
}
