/*
 * Declares the View and Model halves of the paged sales-return list. The Model fetches pages, asks
 * whether a button should show, and cancels a return. The View takes the same four int states as
 * the other list contracts, plus load-more hooks, a button toggle and a refresh hook.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnButtonVisible;
import com.cytadex.yx.mvp.model.entity.SalesReturnListBase;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SalesReturnListContract {
    interface View extends IView {
        /**
         * Constants are redeclared here with the same values 0 to 3 as in the other list
         * contracts, so a change in one interface does not carry over to the others.
         */
        int DATA_VIEW = 0;
        int EMPTY_VIEW = 1;
        int ERROR_VIEW = 2;
        int LOAD_VIEW = 3;
        void setViewState(int state);
        void startLoadMore();
        void endLoadMore();
        void noMore(boolean isFull);
        Activity getActivity();
        void setButtonVisible(boolean isVisible);
        void onRefresh();
    }
    interface Model extends IModel{
        Observable<BaseJson<SalesReturnListBase>> requestList(int page, HashMap<String, Object> map);
        /**
         * The only Model call here without parameters; its result feeds a visibility flag that
         * setButtonVisible takes as a boolean.
         */
        Observable<BaseJson<SalesReturnButtonVisible>> getSalesReturnButtonVisible();
        Observable<BaseJson> salesReturnCancel(HashMap<String, Object> map);
    }
}
