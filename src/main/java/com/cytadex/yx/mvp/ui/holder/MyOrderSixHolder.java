/*
 * Order-list holder with a raw `BaseHolder` type whose `setData` leaves the item view unchanged.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class MyOrderSixHolder extends BaseHolder {
    public MyOrderSixHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

    }
}
