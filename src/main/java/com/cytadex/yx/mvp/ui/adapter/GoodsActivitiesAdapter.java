/*
 * Binds each cart activity to a row showing its name and a type icon. The header label and image
 * appear only on the first row, so the list reads as one block under a single heading.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartActive;

import java.util.List;

/**
 * 购物车活动样式adapter
 */
public class GoodsActivitiesAdapter extends BaseQuickAdapter<CartActive, BaseViewHolder> {


    public GoodsActivitiesAdapter(int layoutResId, List<CartActive> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartActive item) {
        helper.setText(R.id.tv_item_acts, item.activityName);
        ImageView view = helper.getView(R.id.iv_item_acts_type);
        // Types 0, 1, 2 and 4 each pick a drawable; any other type, 3 included, leaves resId at 0.
        int resId = 0;
        switch (item.activityType) {
            case 0:
                resId = R.drawable.agreement;
                break;
            case 1:
                resId = R.drawable.manzeng;
                break;
            case 2:
                resId = R.drawable.manjian;
                break;
            case 4:
                resId = R.drawable.redemption;
                break;
        }
        view.setImageResource(resId);
        // Both branches are needed because rows are recycled: without the else, a holder reused at
        // position 0 would keep its header hidden. INVISIBLE keeps the header's space, so every
        // row lines up.
        if (helper.getAdapterPosition() != 0) {
            helper.getView(R.id.textView4).setVisibility(View.INVISIBLE);
            helper.getView(R.id.imageView5).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.textView4).setVisibility(View.VISIBLE);
            helper.getView(R.id.imageView5).setVisibility(View.VISIBLE);
        }
    }
}
