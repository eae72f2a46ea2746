/*
 * Declares the split search list: the Model fetches a page of the same NewSplitmentHistoryInfo
 * entity, and the View gets the result or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 类描述：搜索拆单的接口
 */
public interface SplitmentSearchContract {
    interface View extends IView {
        void getNewSplitmentHistoryInfoSuccess(BaseJson<NewSplitmentHistoryInfo> base);
        void netWorkError();
    }
    interface Model extends IModel{
        /**
         * Same signature and map-then-page order as the history contract's method.
         */
        Observable<BaseJson<NewSplitmentHistoryInfo>> getNewSplitmentHistoryInfo(HashMap<String, Object> map, int page);
    }
}
