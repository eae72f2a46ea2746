/*
 * Shows a cart group heading row by putting the seller name of a CartList.DataBean into its
 * description text; the holder has no click handling or other state.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CartList;

public class CartOneHolder extends BaseHolder<CartList.DataBean> {


    @BindView(R.id.tv_desc)
    TextView tvDesc;
    public CartOneHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(CartList.DataBean data, int position) {
        tvDesc.setText(data.sellerName);
    }


}
