/*
 * Declares the split history list: the Model fetches one page of NewSplitmentHistoryInfo, and the
 * View gets the wrapped result or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 类描述：拆单的接口
 */
public interface SplitmentHistoryContract {
    interface View extends IView {
        void getNewSplitmentHistoryInfoSuccess(BaseJson<NewSplitmentHistoryInfo> base);
        void netWorkError();
    }
    interface Model extends IModel{
        /**
         * Takes the map before the page number, the reverse of the page-first order in most other
         * contracts here.
         */
        Observable<BaseJson<NewSplitmentHistoryInfo>> getNewSplitmentHistoryInfo(HashMap<String, Object> map,int page);
    }
}
