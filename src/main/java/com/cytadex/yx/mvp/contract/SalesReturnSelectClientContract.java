/*
 * Declares a paged client picker for sales returns: the Model fetches pages by number and map, and
 * the View takes int states, load-more hooks, a no-more signal and its Activity.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClientBase;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SalesReturnSelectClientContract {
    interface View extends IView {
        /**
         * setViewState takes these four values: data, empty, error and loading.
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
    }
    interface Model extends IModel{
        Observable<BaseJson<SalesReturnSelectClientBase>> requestList(int page, HashMap<String, Object> map);
    }
}
