/*
 * Shows plain text rows that all share one activity icon. The icon comes from the adapter-wide
 * type field, not from each item. Set type before binding, because a later change only reaches
 * rows that are bound again.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;

import java.util.List;

public class ActivitiesDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int type;

    public ActivitiesDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_acts, item);
        ImageView iv_item_acts_type = helper.getView(R.id.iv_item_acts_type);

        int resId = 0;
        // There is no case 0 here, so type 0 or any other unmatched value leaves resId at 0 and
        // shows no icon.
        switch (type) {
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

    public void setType(int type) {
        this.type = type;
    }
}
