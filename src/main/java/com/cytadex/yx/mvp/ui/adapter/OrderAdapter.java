/*
 * Flattens a list of order groups into one RecyclerView row sequence. Each group becomes a first
 * row, rows for its cart goods and for its gift and exchange-purchase sublists, and a closing row.
 * setList stores the groups, then initList rebuilds two parallel lists, types and itmeContextList,
 * whose index is the adapter position: one holds the view type, the other the group index and
 * sublist index of that row. getItemCount and getItemViewType read types, onCreateViewHolder
 * inflates a layout per type, and onBindViewHolder uses the stored indices to fetch the bean for
 * that row. Holders of type 2 and 3 are also collected so callers can reach them.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ItemContext;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.holder.OrderFiveHolder;
import com.cytadex.yx.mvp.ui.holder.OrderFourHolder;
import com.cytadex.yx.mvp.ui.holder.OrderOneHolder;
import com.cytadex.yx.mvp.ui.holder.OrderSevenHolder;
import com.cytadex.yx.mvp.ui.holder.OrderSixHolder;
import com.cytadex.yx.mvp.ui.holder.OrderThreeHolder;
import com.cytadex.yx.mvp.ui.holder.OrderTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source groups, null until setList. Rows are read only through the lists built from it, so
     * changing it without calling setList again leaves those lists stale, and their indices can
     * point past the end.
     */
    List<OrderList.CartLiExPoBean> list;
    /**
     * Scratch reference that initList reuses for every row it creates; onBindViewHolder uses its
     * own local of the same name instead.
     */
    private ItemContext itemContext;
    /**
     * Per-row group and sublist indices. It is kept the same length and order as types, so
     * position p in both lists describes the same row.
     */
    private List<ItemContext> itmeContextList = new ArrayList<>();

    /**
     * View type per row: 1 opens a group, 2 is a cartExPos entry, 4 a chooseGiftList entry, 5 a
     * changePurchaseNeedGoodsVoList entry, 6 a changePurchaseChooseGoodsVoList entry, 7 a
     * chooseGiftVoList entry, and 3 closes the group.
     */
    private List<Integer> types = new ArrayList<>();

    public List<OrderList.CartLiExPoBean> getList() {
        return list;
    }

    /**
     * Every type-3 holder the adapter creates is appended here and none is removed. RecyclerView
     * rebinds these instances to different positions as it recycles them, so an entry's index here
     * is not a row position.
     */
    public ArrayList<OrderThreeHolder> threeHolders = new ArrayList<>();
    /**
     * Collects type-2 holders in the same way, with the same caveat that an index here is not a
     * row position.
     */
    public ArrayList<OrderTwoHolder> twoHolders = new ArrayList<>();

    public ArrayList<OrderThreeHolder> getThreeHolders() {
        return threeHolders;
    }

    public ArrayList<OrderTwoHolder> getTwoHolders() {
        return twoHolders;
    }

    /**
     * Rebuilds both row lists from list, which must be non-null because its size is read. Example:
     * two groups, the first with 2 cartExPos and 1 chooseGiftList entry and the second with no
     * sublists, give types [1,2,2,4,3,1,3], and position 2 maps to outPosition 0, insidePosition
     * 1. A null or empty sublist adds no rows.
     */
    public void initList() {
        // Both lists are cleared first so that a second call replaces the previous layout instead
        // of appending to it.
        types.clear();
        itmeContextList.clear();
        for (int i = 0; i < list.size(); i++) {
            types.add(1);
            // insidePosition is not set for the first and last rows of a group, and
            // onBindViewHolder does not read it for types 1 and 3.
            itemContext = new ItemContext();
            itemContext.outPosition = i;
            itmeContextList.add(itemContext);
            // The order of these sublist blocks fixes the order of rows within a group on screen;
            // types are never sorted.
            if (list.get(i).cartExPos != null && list.get(i).cartExPos.size() > 0) {
                for (int j = 0; j < list.get(i).cartExPos.size(); j++) {
                    types.add(2);
                    itemContext = new ItemContext();
                    itemContext.outPosition = i;
                    itemContext.insidePosition = j;
                    itmeContextList.add(itemContext);
                }
            }
            if (list.get(i).chooseGiftList != null && list.get(i).chooseGiftList.size() > 0) {
                for (int j = 0; j < list.get(i).chooseGiftList.size(); j++) {
                    types.add(4);
                    itemContext = new ItemContext();
                    itemContext.outPosition = i;
                    itemContext.insidePosition = j;
                    itmeContextList.add(itemContext);
                }
            }

            if (list.get(i).changePurchaseNeedGoodsVoList != null && list.get(i).changePurchaseNeedGoodsVoList.size() > 0) {
                for (int j = 0; j < list.get(i).changePurchaseNeedGoodsVoList.size(); j++) {
                    types.add(5);
                    itemContext = new ItemContext();
                    itemContext.outPosition = i;
                    itemContext.insidePosition = j;
                    itmeContextList.add(itemContext);
                }
            }

            if (list.get(i).changePurchaseChooseGoodsVoList != null && list.get(i).changePurchaseChooseGoodsVoList.size() > 0) {
                for (int j = 0; j < list.get(i).changePurchaseChooseGoodsVoList.size(); j++) {
                    types.add(6);
                    itemContext = new ItemContext();
                    itemContext.outPosition = i;
                    itemContext.insidePosition = j;
                    itmeContextList.add(itemContext);
                }
            }

            if (list.get(i).chooseGiftVoList != null && list.get(i).chooseGiftVoList.size() > 0) {
                for (int j = 0; j < list.get(i).chooseGiftVoList.size(); j++) {
                    types.add(7);
                    itemContext = new ItemContext();
                    itemContext.outPosition = i;
                    itemContext.insidePosition = j;
                    itmeContextList.add(itemContext);
                }
            }

            // The closing row is added after all of the group's sublists, whatever their sizes.
            types.add(3);
            itemContext = new ItemContext();
            itemContext.outPosition = i;
            itmeContextList.add(itemContext);
        }
        Log.e("Aaa", itmeContextList.toString());
    }

    /**
     * The row lists are rebuilt before notifyDataSetChanged, so the RecyclerView reads the new
     * count and types when it lays out again.
     */
    public void setList(List<OrderList.CartLiExPoBean> list) {
        this.list = list;
        initList();
        notifyDataSetChanged();
    }

    /**
     * Maps each view type to a layout and holder. Types 2, 5 and 6 share item_new_order_2 and
     * types 4 and 7 share item_order_2, each bound by a different holder class. Any other type
     * returns null, but types only ever holds 1 to 7.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_1, parent, false);
                return new OrderOneHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_order_2, parent, false);
                OrderTwoHolder twoHolder = new OrderTwoHolder(view);
                twoHolders.add(twoHolder);
                return twoHolder;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_3, parent, false);
                OrderThreeHolder threeHolder = new OrderThreeHolder(view);
                threeHolders.add(threeHolder);
                return threeHolder;

            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_2, parent, false);
                return new OrderFourHolder(view);
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_order_2, parent, false);
                return new OrderFiveHolder(view);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_order_2, parent, false);
                return new OrderSixHolder(view);
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_2, parent, false);
                return new OrderSevenHolder(view);
        }
        return null;
    }

    /**
     * Looks up the row's type and indices, then fetches the bean from list by outPosition and, for
     * sublist rows, by insidePosition in the sublist that matches the type. The cast is valid
     * because onCreateViewHolder built the holder for the same type. Each holder also receives the
     * adapter position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position2) {
        int type = getItemViewType(position2);
        ItemContext itemContext = itmeContextList.get(position2);
        switch (type) {
            case 1:
                OrderOneHolder oneHolder = (OrderOneHolder) holder;
                OrderList.CartLiExPoBean mode = list.get(itemContext.outPosition);
                oneHolder.setData(mode, position2);
                break;
            case 2:
                OrderTwoHolder twoHolder = (OrderTwoHolder) holder;
                OrderList.CartLiExPoBean.CartExPosBean cartExPosBean = list.get(itemContext.outPosition).cartExPos.get(itemContext.insidePosition);
                twoHolder.setData(cartExPosBean, position2);
                break;
            case 3:
                OrderThreeHolder threeHolder = (OrderThreeHolder) holder;
                OrderList.CartLiExPoBean mode3 = list.get(itemContext.outPosition);
                threeHolder.setData(mode3, position2);
                break;

            case 4:
                OrderFourHolder fourHolder = (OrderFourHolder) holder;
                // chooseGiftList elements are GiftExsBean objects, which OrderFourHolder binds.
                OrderList.CartLiExPoBean.ActPosBean.GiftExsBean chooseGiftListBean = list.get(itemContext.outPosition).chooseGiftList.get(itemContext.insidePosition);
                fourHolder.setData(chooseGiftListBean, position2);
                break;

            case 5:
                OrderFiveHolder fiveHolder = (OrderFiveHolder) holder;
                OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean changePurchaseNeedGoodsVoListBean = list.get(itemContext.outPosition).changePurchaseNeedGoodsVoList.get(itemContext.insidePosition);
                fiveHolder.setData(changePurchaseNeedGoodsVoListBean, position2);
                break;

            case 6:
                OrderSixHolder sixHolder = (OrderSixHolder) holder;
                // changePurchaseChooseGoodsVoList elements have the same bean class as the
                // need-goods list, but OrderSixHolder binds them.
                OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean changePurchaseChooseGoodsVoListBean = list.get(itemContext.outPosition).changePurchaseChooseGoodsVoList.get(itemContext.insidePosition);
                sixHolder.setData(changePurchaseChooseGoodsVoListBean, position2);
                break;

            case 7:
                OrderSevenHolder sevenHolder = (OrderSevenHolder) holder;
                com.cytadex.yx.mvp.model.entity.GiftInfo.ElementsBean chooseGiftVoListBean = list.get(itemContext.outPosition).chooseGiftVoList.get(itemContext.insidePosition);
                sevenHolder.setData(chooseGiftVoListBean, position2);
                break;
        }
    }


    /**
     * Returns the flattened row total, not the number of groups. It is 0 before setList because
     * types starts empty.
     */
    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }
}
