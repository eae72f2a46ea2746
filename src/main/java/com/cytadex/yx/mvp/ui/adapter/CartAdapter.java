/*
 * Flattens a list of cart groups into one list of rows: a head row for each group, then that
 * group's product rows, then its gift rows. dataSetChanged stores the groups and rebuilds two
 * parallel lists, types and itmeContextList. getItemViewType, getItemCount and onBindViewHolder
 * all index these lists by adapter position. Each ItemContext points back to its group and, for
 * product and gift rows, to the index inside that group's list.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.ItemContext;
import com.cytadex.yx.mvp.ui.holder.CartOneHolder;
import com.cytadex.yx.mvp.ui.holder.CartThreeHolder;
import com.cytadex.yx.mvp.ui.holder.CartTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CartList.DataBean> list;

    /**
     * types and itmeContextList are filled together in initList, one entry per row, so they always
     * have the same size.
     */
    private List<Integer> types = new ArrayList<>();
    private List<ItemContext> itmeContextList = new ArrayList<>();

    ItemContext itemContext;

    /**
     * Example: a group with 2 products and 1 gift, followed by a group with 1 product and no
     * gifts, gives types [1, 2, 2, 3, 1, 2], which is six rows. Row 3 maps to group 0, gift 0.
     */
    private void initList() {
        types.clear();
        itmeContextList.clear();
        for (int i = 0; i < list.size(); i++) {
            {
                types.add(1);
                itemContext = new ItemContext();
                itemContext.outPosition = i;
                itmeContextList.add(itemContext);
            }

            for (int j = 0; j < list.get(i).cartListResVoList.size(); j++) {
                types.add(2);
                itemContext = new ItemContext();
                itemContext.outPosition = i;
                itemContext.insidePosition = j;
                itmeContextList.add(itemContext);
            }
            for (int j = 0; j < list.get(i).cartGiftListResVoList.size(); j++) {
                types.add(3);
                itemContext = new ItemContext();
                itemContext.outPosition = i;
                itemContext.insidePosition = j;
                itmeContextList.add(itemContext);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list_head, parent, false);
                return new CartOneHolder(view);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list, parent, false);
                return new CartTwoHolder(view2);
            case 3:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_3, parent, false);
                return new CartThreeHolder(view3);
            default:
                // initList only produces types 1, 2 and 3, so this branch is not reached.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // The same position indexes both types and itmeContextList, so the context always matches
        // the view type.
        ItemContext itemContext = itmeContextList.get(position);
        switch (itemViewType) {
            case 1:
                CartList.DataBean head = list.get(itemContext.outPosition);
                ((CartOneHolder) holder).setData(head, position);
                break;
            case 2:
                CartList.DataBean.CartListResVoListBean people = list.get(itemContext.outPosition).cartListResVoList.get(itemContext.insidePosition);
                ((CartTwoHolder) holder).setData(people, position);
                break;
            case 3:
                GiftInfo.ElementsBean phone = list.get(itemContext.outPosition).cartGiftListResVoList.get(itemContext.insidePosition);
                ((CartThreeHolder) holder).setData(phone, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    /**
     * Call this after every change to the groups. The flat lists are not rebuilt any other way, so
     * old entries would still point at the previous groups.
     */
    public void dataSetChanged(List<CartList.DataBean> list) {
        this.list = list;
        initList();
        notifyDataSetChanged();
    }


}
