/*
 * Renders the option rows of an iOS-style dialog, each with a name and an optional text color.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.IosDialogItem;
import com.cytadex.yx.utils.CommonUtil;

import java.util.List;

public class IosDialogAdapter extends BaseQuickAdapter<IosDialogItem, BaseViewHolder> {


    public IosDialogAdapter(int layoutResId, List<IosDialogItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IosDialogItem item) {
        // An empty or null itemColor falls back to black. Otherwise the string must be a form
        // Color.parseColor accepts, such as #FF0000, or the call throws IllegalArgumentException.
        helper.setText(R.id.tv_dialog_item_name, item.name)
                .setTextColor(R.id.tv_dialog_item_name, TextUtils.isEmpty(item.itemColor)? CommonUtil.getColor(R.color.black):Color.parseColor(item.itemColor));
    }
}
