/*
 * Lists departments in the right-hand column of the department search, in one of two modes fixed
 * by isDialog. In dialog mode the holders share one lazily created employee-list dialog and use
 * the dialog row layout. Otherwise they use the plain holder and layout.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.holder.DepartmentSearchDialogRightHolder;
import com.cytadex.yx.mvp.ui.holder.DepartmentSearchRightHolder;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentEmployeeList;

import java.util.List;

public class DepartmentSearchRightAdapter extends DefaultAdapter<DepartmentList> {

    /**
     * 是否是用于Dialog
     */
    private boolean isDialog;

    private DepartmentSearchContract.View mRootView;

    /**
     * 用于Dialog的Dialog
     */
    private DialogDepartmentEmployeeList dialog;

    public DepartmentSearchRightAdapter(List<DepartmentList> infos, boolean isDialog, DepartmentSearchContract.View mRootView) {
        super(infos);
        this.isDialog = isDialog;
        this.mRootView = mRootView;
    }

    @Override
    public BaseHolder<DepartmentList> getHolder(View v, int viewType) {
        if (isDialog) {
            // The dialog is built when the first dialog-mode holder is requested, so mRootView
            // must return a valid context then. All later holders reuse that one instance.
            if (dialog == null) {
                dialog = new DialogDepartmentEmployeeList(mRootView.getContext(), mRootView.getDepartmentSerachDialog());
            }
            return new DepartmentSearchDialogRightHolder(v, mRootView, dialog);
        }
        return new DepartmentSearchRightHolder(v, mRootView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout choice must follow the same flag as getHolder, so each holder type gets the
        // view structure it expects.
        if (isDialog) {
            return R.layout.item_department_search_dialog_right;
        }
        return R.layout.item_department_search_right;
    }
}
