/*
 * Declares the submit screen's pair: the Model makes a pay-other-way request from a HashMap, and
 * the View gets success, failure or network-error callbacks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.PayOtherWayInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 类描述：提交接口2
 */
public interface SubmitSelect2Contract {
    interface View extends IView {
        void payOtherWaySuccess(PayOtherWayInfo payOtherWayInfo);
        /**
         * Receives the same PayOtherWayInfo type as the success callback.
         */
        void payOtherWayFail(PayOtherWayInfo payOtherWayInfo);
        void netWorkError();
    }
    interface Model extends IModel{
        Observable<PayOtherWayInfo> payOtherWay(HashMap<String, Object> map);
    }
}
