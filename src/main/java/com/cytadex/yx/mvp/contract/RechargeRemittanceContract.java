/*
 * Declares the View and Model halves of the recharge and remittance screen. The Model fetches a
 * paged bank-info list and places a large payment. The View gets each result already unwrapped
 * from BaseJson.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RechargeRemittanceContract {
    //充值 汇款
    interface View extends IView {
        void buyerPaymentBankInfoListSuccess(PaymentInforData data);
        void orderLargePaySuccess(OnLineLargePayResultInfo result);

    }
    interface Model extends IModel{
        /**
         * Has the same signature as buyerPaymentBankInfoList in PayMethodContract.Model, and
         * orderLargePay below also matches its namesake there.
         */
        Observable<BaseJson<PaymentInforData>> buyerPaymentBankInfoList(int page, HashMap<String, Object> map);
        Observable<BaseJson<OnLineLargePayResultInfo>> orderLargePay(HashMap<String, Object> map);

    }
}
