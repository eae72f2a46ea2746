/*
 * Lists departments in the left-hand column of the department search. Each row uses
 * item_department_search_lift and is bound by DepartmentSearchLiftHolder. The dialog flag and the
 * search view are fixed at construction and forwarded unchanged to every holder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DepartmentSearchLiftHolder;

import java.util.List;

public class DepartmentSearchLiftAdapter extends DefaultAdapter<DepartmentList> {

    /**
     * 是否是用于Dialog
     */
    private boolean isDialog;

    private DepartmentSearchContract.View mRootView;

    public DepartmentSearchLiftAdapter(List<DepartmentList> infos, boolean isDialog, DepartmentSearchContract.View mRootView) {
        super(infos);
        this.isDialog = isDialog;
        this.mRootView = mRootView;
    }

    @Override
    public BaseHolder<DepartmentList> getHolder(View v, int viewType) {
        // The flag cannot change after construction, so the holder behaviour is decided once for
        // the whole list.
        return new DepartmentSearchLiftHolder(v, isDialog, mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_department_search_lift;
    }
}
