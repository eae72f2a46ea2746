/*
 * Lists departments in the left-hand column of the department-select dialog. Each row uses
 * item_department_select_lift and is bound by DepartmentSelectDialogLiftHolder, which receives the
 * search view stored at construction.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DepartmentSelectDialogLiftHolder;

import java.util.List;

public class DepartmentSelectLiftAdapter extends DefaultAdapter<DepartmentList> {

    private DepartmentSearchContract.View mRootView;

    public DepartmentSelectLiftAdapter(List<DepartmentList> infos, DepartmentSearchContract.View mRootView) {
        super(infos);
        this.mRootView = mRootView;
    }

    @Override
    public BaseHolder<DepartmentList> getHolder(View v, int viewType) {
        // Every holder gets the same view reference, whatever the viewType.
        return new DepartmentSelectDialogLiftHolder(v, mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_department_select_lift;
    }
}
