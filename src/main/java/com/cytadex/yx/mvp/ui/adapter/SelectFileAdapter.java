/*
 * Shows FileBean entries through DefaultAdapter: each row inflates item_select_file and is bound
 * by a SelectfileHolder, so the adapter keeps no state of its own beyond the list passed to the
 * constructor.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.FileBean;
import com.cytadex.yx.mvp.ui.holder.SelectfileHolder;

import java.util.List;

public class SelectFileAdapter extends DefaultAdapter<FileBean> {

    public SelectFileAdapter(List<FileBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FileBean> getHolder(View v, int viewType) {
        return new SelectfileHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_file;
    }
}
