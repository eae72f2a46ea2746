/*
 * Declares the contract for a department selection screen that has a search dialog. The Model
 * offers three requests, and each returns a list of DepartmentList for a parameter map. The View
 * holds a left and a right adapter, exposes its DialogDepartmentSerach, and tracks a selected
 * count with a check flag and the chosen DepartmentList item. It reports a finished selection with
 * an int result code.
 */
package com.cytadex.yx.mvp.contract;

import android.content.Context;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentSerach;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface DepartmentSearchContract {
    
    interface View extends IView {
        void refreshList();

        Context getContext();

        void cancelAndSelect(DepartmentList departmentList);

        void selectSuccess(int resultCode);

        DialogDepartmentSerach getDepartmentSerachDialog();

        void setAdapter(DefaultAdapter leftAdapter, DefaultAdapter rightAdapter);

        /**
         * The count and the flag arrive together, so the view can update both from one call.
         */
        void setSelectCount(int selectCount, boolean isCheck);

        void setSelectData(DepartmentList item);
    }
    
    interface Model extends IModel {

        /**
         * All three requests share the same parameter and result types, so a caller can switch
         * between them without changing how it handles the result.
         */
        Observable<BaseJson<ArrayList<DepartmentList>>> getDepartmentSelect(HashMap<String, Object> term1);

        Observable<BaseJson<ArrayList<DepartmentList>>> getList(HashMap<String, Object> map);

        Observable<BaseJson<ArrayList<DepartmentList>>> getDialogList(HashMap<String, Object> map);
    }
}
