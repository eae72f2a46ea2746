/*
 * Lists a department's employees inside the department-employee dialog. Each row uses the
 * item_dialog_emplolist layout and is bound by DepartmentEmployeeListHolder. The adapter keeps the
 * dialog given to its constructor and hands that same dialog to every holder it creates.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DepartmentEmployeeListHolder;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentEmployeeList;

import java.util.List;

public class DepartmentEmployeeListAdapter extends DefaultAdapter<DepartmentList.ListBean> {

    /**
     * 用于Dialog
     */
    private DialogDepartmentEmployeeList dialogDepartmentEmployeeList;

    public DepartmentEmployeeListAdapter(List<DepartmentList.ListBean> infos, DialogDepartmentEmployeeList dialogDepartmentEmployeeList) {
        super(infos);
        this.dialogDepartmentEmployeeList = dialogDepartmentEmployeeList;
    }

    @Override
    public BaseHolder<DepartmentList.ListBean> getHolder(View v, int viewType) {
        // Every holder receives the same dialog reference that was stored at construction, and
        // null is passed through without a check.
        return new DepartmentEmployeeListHolder(v, dialogDepartmentEmployeeList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dialog_emplolist;
    }

}
