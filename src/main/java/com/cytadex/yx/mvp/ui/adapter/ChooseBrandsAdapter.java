/*
 * Shows brand choices below a single header row. Position 0 is the header, and each later position
 * shows one element of the ChooseBrands data. Both holders receive the whole elements list, and
 * the item holder also receives this adapter.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.ui.holder.ChooseBrandsHoder1;
import com.cytadex.yx.mvp.ui.holder.ChooseBrandsHoder2;

public class ChooseBrandsAdapter extends RecyclerView.Adapter<BaseHolder> {
    ChooseBrands data;

    public ChooseBrandsAdapter(ChooseBrands chooseBrands) {
        this.data = chooseBrands;
    }

    /**
     * The header is type 0 and every other row is type 1. getItemViewType decides by position
     * alone.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brandsheader, parent, false);
            return new ChooseBrandsHoder1(view);
        } else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choosebrands, parent, false);
            return new ChooseBrandsHoder2(view, this);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                ((ChooseBrandsHoder1) holder).setData(data.elements, position);
                break;
            case TYPE_NORMAL:
                ((ChooseBrandsHoder2) holder).setData(data.elements, position - 1);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row. With no elements, only the header shows.
        return data.elements.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }
}
