/*
 * Declares the contract for picking employees from a given department. The Model fetches one page
 * of EmploList for a filter map. The View manages load-more paging, a numbered view state, and a
 * selection held as a map from Integer keys to DepartmentList.ListBean.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.model.entity.EmploList;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 获取制定部门员工列表
 *
 */
public interface EmployeeListContract {

    interface View extends IView {
        /**
         * These are the state values setViewState accepts; for example, setViewState(EMPTY_VIEW)
         * passes 1, and setViewState(LOAD_VIEW) passes 3.
         */
        int DATA_VIEW = 0;
        int EMPTY_VIEW = 1;
        int ERROR_VIEW = 2;
        int LOAD_VIEW = 3;

        HashMap<Integer, DepartmentList.ListBean> getAllData();

        int getSelectMarchantNum();

        void refershList(int position);

        void setViewState(int state);

        void startLoadMore();

        void endLoadMore();

        void noMore(boolean noMore);

        void setAdapter(DefaultAdapter defaultAdapter);

        /**
         * Receives whether everything is selected together with the current selected count.
         */
        void setAllSelelct(boolean checkAllSelect, int selectCount);
    }

    interface Model extends IModel {
        /**
         * The page number comes first, ahead of the filter map.
         */
        Observable<BaseJson<EmploList>> getEmploList(int page, HashMap<String, Object> term1);
    }
}
