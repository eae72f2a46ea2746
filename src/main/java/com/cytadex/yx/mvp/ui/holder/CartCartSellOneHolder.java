/*
 * Binds a cart group header row: setData writes the seller name of the given CartList.DataBean
 * into the single description view, and the holder keeps no other state or listeners.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartList;

public class CartCartSellOneHolder extends BaseHolder<CartList.DataBean> {


    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public CartCartSellOneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CartList.DataBean data, int position) {
        tvDesc.setText(data.sellerName);
    }


}
