/*
 * Binds each cart activity to a list row, showing its name and an icon chosen by activity type.
 * The switch maps types 0, 1, 2 and 4 to fixed drawables. Any other type keeps resource id 0, and
 * setImageResource then shows no image.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartActive;

import java.util.List;

/**
 * 活动
 */
public class ActivitiesAdapter extends BaseQuickAdapter<CartActive, BaseViewHolder> {

    public ActivitiesAdapter(int layoutResId, @Nullable List<CartActive> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CartActive item) {
        helper.setText(R.id.tv_item_acts, item.activityName);
        ImageView iv_item_acts_type = helper.getView(R.id.iv_item_acts_type);

        // Starts at 0, so an unmatched type such as 3 clears the icon instead of keeping one left
        // over from a recycled row.
        int resId = 0;
        switch (item.activityType) {
            case 0:
                resId = R.drawable.agreement;
                break;
            case 1://满赠
                resId = R.drawable.manzeng;
                break;
            case 2://满减
                resId = R.drawable.manjian;
                break;
            case 4://兑换
                resId = R.drawable.redemption;
                break;
        }
        iv_item_acts_type.setImageResource(resId);
    }
}
