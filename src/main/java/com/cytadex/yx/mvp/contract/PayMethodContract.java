/*
 * Declares the View and Model halves of the payment-method screen. The Model covers pay info, the
 * payment desk, a paged bank-info list, large payments and online payments, each as an RxJava
 * Observable. View callbacks carry the matching entity, sometimes still wrapped in BaseJson and
 * sometimes already unwrapped.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentDesk;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public interface PayMethodContract {

    interface View extends IView {
        void showPayInfo(BaseJson<PayInfo> payInfoContent);
        void showPaymentDesk(BaseJson<PaymentDesk> paymentDesk);
        /**
         * Receives a bare PaymentInforData, while buyerPaymentBankInfoList emits it inside
         * BaseJson, so the BaseJson wrapper must be removed before this call.
         */
        void buyerPaymentBankInfoListSuccess(PaymentInforData data);
        /**
         * Takes the same BaseJson<PayInfo> type as showPayInfo, so a single response type serves
         * both the normal and the failing path.
         */
        void errorFinish(BaseJson<PayInfo> payInfoData);
        void orderLargePaySuccess(OnLineLargePayResultInfo result);
        void orderOnlinePaySuccess(OrderOnlinePayInfo info);
    }
    interface Model extends IModel{
        Observable<BaseJson<PayInfo>> getPayInfo(Map<String, Object> map);
        Observable<BaseJson<PaymentDesk>> getPaymentDesk(Map<String, Object> map);
        /**
         * The page number is passed apart from the filter map, and this method and the next two
         * take a HashMap rather than a Map.
         */
        Observable<BaseJson<PaymentInforData>> buyerPaymentBankInfoList(int page,HashMap<String, Object> map);
        Observable<BaseJson<OnLineLargePayResultInfo>> orderLargePay(HashMap<String, Object> map);
        Observable<BaseJson<OrderOnlinePayInfo>> orderOnlinePay(HashMap<String, Object> map);
    }
}
