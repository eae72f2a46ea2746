/*
 * Renders brand filter options as chips whose look follows each item's isCheck flag. A checked
 * brand is drawn on the red rounded background with white text; an unchecked one on the plain
 * background with dark text.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;

import java.util.List;

/**
 *
 * 品牌筛选
 * ------------------------------------------------------------------
 */

public class FiltreteBrandAdapter extends BaseQuickAdapter<GoodsList.BrandConditionSetBean, BaseViewHolder> {


    public FiltreteBrandAdapter(int layoutResId, List<GoodsList.BrandConditionSetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList.BrandConditionSetBean item) {
        // The chip text is the brand's dictValue.
        helper.setText(R.id.tv_item, item.dictValue);
        TextView button = helper.getView(R.id.tv_item);
        // Both branches set the background and the text colour, because recycled views keep the
        // styling from their last bind.
        if (item.isCheck) {
            button.setBackgroundResource(R.drawable.shape_corner_red);
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackgroundResource(R.drawable.shape_corner);
            button.setTextColor(Color.parseColor("#333333"));
        }
    }
}
