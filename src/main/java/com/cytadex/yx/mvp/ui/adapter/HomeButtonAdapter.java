/*
 * Drives the home screen button grid through a DefaultAdapter. Each button inflates item_home and
 * is bound by a HomeButtonHolder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.HomeButtons;
import com.cytadex.yx.mvp.ui.holder.HomeButtonHolder;

import java.util.List;

public class HomeButtonAdapter extends DefaultAdapter<HomeButtons.HomeButton> {

    public HomeButtonAdapter(List<HomeButtons.HomeButton> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<HomeButtons.HomeButton> getHolder(View v, int viewType) {
        return new HomeButtonHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // A single layout serves every view type.
        return R.layout.item_home;
    }
}
