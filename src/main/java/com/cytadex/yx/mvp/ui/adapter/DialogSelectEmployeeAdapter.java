/*
 * Lists employees inside the select-employee dialog. Each row uses item_dialog_select_employee and
 * is bound by DialogSelectEmployeeHolder. The dialog given to the constructor is passed to every
 * holder it creates.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DialogSelectEmployeeHolder;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogSelectEmployee;

import java.util.List;

public class DialogSelectEmployeeAdapter extends DefaultAdapter<DepartmentList.ListBean> {

    private DialogSelectEmployee dialogSelectEmployee;

    public DialogSelectEmployeeAdapter(List<DepartmentList.ListBean> infos, DialogSelectEmployee dialogSelectEmployee) {
        super(infos);
        this.dialogSelectEmployee = dialogSelectEmployee;
    }

    @Override
    public BaseHolder<DepartmentList.ListBean> getHolder(View v, int viewType) {
        // All holders share one dialog reference, and null passes through without a check.
        return new DialogSelectEmployeeHolder(v, dialogSelectEmployee);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dialog_select_employee;
    }
}
