/*
 * Lists departments in the right-hand column of the department-select dialog. Each row is bound by
 * DepartmentSelectDialogRightHolder, which receives the search view stored at construction.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DepartmentSelectDialogRightHolder;

import java.util.List;

public class DepartmentSelectRightAdapter extends DefaultAdapter<DepartmentList> {

    private DepartmentSearchContract.View mRootView;

    public DepartmentSelectRightAdapter(List<DepartmentList> infos, DepartmentSearchContract.View mRootView) {
        super(infos);
        this.mRootView = mRootView;
    }

    @Override
    public BaseHolder<DepartmentList> getHolder(View v, int viewType) {
        return new DepartmentSelectDialogRightHolder(v, mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This layout is the same one DepartmentSearchRightAdapter uses in dialog mode, so editing
        // it changes both lists.
        return R.layout.item_department_search_dialog_right;
    }
}
