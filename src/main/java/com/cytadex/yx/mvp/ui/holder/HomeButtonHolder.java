/*
 * Item holder for a home-button entry: it only passes its view to `BaseHolder`, and `setData`
 * leaves the view as it is.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.mvp.model.entity.HomeButtons;

public class HomeButtonHolder extends BaseHolder<HomeButtons.HomeButton> {


    public HomeButtonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeButtons.HomeButton data, int position) {

    }
}
