/*
 * Flattens cart groups into head rows and product rows, with no gift rows. dataSetChanged stores
 * the groups, and initList rebuilds the parallel types and itmeContextList lists. Binding reads
 * both lists at the same position to find the group and the product.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.ItemContext;
import com.cytadex.yx.mvp.ui.holder.CartCartSellOneHolder;
import com.cytadex.yx.mvp.ui.holder.CartCartSellTwoHolder;

import java.util.ArrayList;
import java.util.List;

public class CartCartSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CartList.DataBean> list;
    /**
     * A scratch reference reused while initList builds each context. onBindViewHolder uses its own
     * local variable instead.
     */
    ItemContext itemContext;

    private List<Integer> types = new ArrayList<>();
    private List<ItemContext> itmeContextList = new ArrayList<>();

    /**
     * Example: groups with 3 and 0 products give types [1, 2, 2, 2, 1], which is five rows. An
     * empty group still shows its head row.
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
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list_head, parent, false);
                return new CartCartSellOneHolder(view);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list, parent, false);
                return new CartCartSellTwoHolder(view2);
            // Only types 1 and 2 are ever produced, so null is not returned for rows built by
            // initList.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // insidePosition is set only for product rows and is read only in the type 2 branch.
        ItemContext itemContext = itmeContextList.get(position);
        switch (itemViewType) {
            case 1:
                CartList.DataBean head = list.get(itemContext.outPosition);
                ((CartCartSellOneHolder) holder).setData(head, position);
                break;
            case 2:
                CartList.DataBean.CartListResVoListBean people = list.get(itemContext.outPosition).cartListResVoList.get(itemContext.insidePosition);
                ((CartCartSellTwoHolder) holder).setData(people, position);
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
     * Rebuilds the row index before notifying, so the row count and view types change together.
     */
    public void dataSetChanged(List<CartList.DataBean> list) {
        this.list = list;
        initList();
        notifyDataSetChanged();
    }


}
