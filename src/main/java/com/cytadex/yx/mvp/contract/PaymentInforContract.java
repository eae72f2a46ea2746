/*
 * Declares a paged payment-information list: the Model fetches one page by number plus a parameter
 * map, and the View gets the wrapped result, a refresh hook and error hooks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PaymentInforContract {
    //获取付款信息
    interface View extends IView {
        void getPaymentInforDataSuccess(BaseJson<PaymentInforData> data);
        /**
         * NetWorkError and netWorkError are separate methods because Java names are
         * case-sensitive, so every implementer must define both.
         */
        void NetWorkError();
        void refresh();
        void netWorkError();
    }
    interface Model extends IModel{
        Observable<BaseJson<PaymentInforData>> getPaymentInforData(int page,HashMap<String, Object> map);
    }
}
