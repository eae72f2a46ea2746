/*
 * Declares the View and Model halves of the account-period payment screen. Each Model method takes
 * a parameter map and returns an RxJava Observable. The View has one callback per request, and its
 * argument type matches what that Observable emits.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HotelAccountPeriodInfo;
import com.cytadex.yx.mvp.model.entity.PayAccountPeriod;

import io.reactivex.Observable;

import java.util.Map;

public interface PayAccountPeriodContract {
    interface View extends IView {
        void getCodPayInfoSuccess(BaseJson codInfo);
        void showAccountPeriod(PayAccountPeriod info);
        void showCodeAccountPeriod(BaseJson<Integer> base);
        void showAffirmPay(BaseJson<HotelAccountPeriodInfo> base);
    }
    interface Model extends IModel{
        Observable<PayAccountPeriod> getAccountPeriod(Map<String, Object> map);
        Observable<BaseJson<Integer>> getCodeAccountPeriod(Map<String, Object> map);
        Observable<BaseJson<HotelAccountPeriodInfo>> getAffirmPay(Map<String, Object> map);
        /**
         * Emits a BaseJson with no type argument, so getCodPayInfoSuccess gets its payload untyped
         * and must cast any fields it reads.
         */
        Observable<BaseJson> getCodPayInfo(Map<String, Object> map);
    }
}
