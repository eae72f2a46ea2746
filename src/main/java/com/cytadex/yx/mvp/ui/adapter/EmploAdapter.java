/*
 * Lists employees in one of two modes, fixed at construction by isDialog. Dialog mode uses the
 * dialog layout and a holder that also receives this adapter and the employee-list view. Plain
 * mode uses the plain layout and a holder that receives only the view.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.ui.holder.EmpleListDialogHollder;
import com.cytadex.yx.mvp.ui.holder.EmpleListHollder;

import java.util.List;

public class EmploAdapter extends DefaultAdapter<EmploList.ElementsBean> {

    /**
     * 是否是用于Dialog
     */
    private boolean isDialog;

    private EmployeeListContract.View mRootView;

    public EmploAdapter(List<EmploList.ElementsBean> infos, boolean isDialog, EmployeeListContract.View mRootView) {
        super(infos);
        this.isDialog = isDialog;
        this.mRootView = mRootView;
    }

    @Override
    public BaseHolder<EmploList.ElementsBean> getHolder(View v, int viewType) {
        if (isDialog) {
            // Only dialog-mode holders get a reference back to this adapter and to the view. The
            // plain holder gets neither.
            return new EmpleListDialogHollder(v, this, mRootView);
        }
        return new EmpleListHollder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout branch must match the holder branch in getHolder, or the holder would be
        // bound to a layout it was not written for.
        if (isDialog) {
            return R.layout.item_dialog_emplolist;
        }
        return R.layout.item_emplolist;
    }
}
