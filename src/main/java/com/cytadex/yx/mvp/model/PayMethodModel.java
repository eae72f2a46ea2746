/*
 * Supports payment-method selection with five requests. getPayInfo, getPaymentDesk, orderLargePay
 * and orderOnlinePay convert a caller-built map with ToRequestBodyUtil.toRequestBody.
 * buyerPaymentBankInfoList sends a paged body through toRequestPageBody with 10 entries per page.
 * Each posts through UserService from the repository manager and returns an Observable, so nothing
 * is sent until the presenter subscribes. The class keeps no request state between calls.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.PayMethodContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentDesk;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayMethodModel extends BaseModel implements PayMethodContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayMethodModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<PayInfo>> getPayInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayInfo(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<PaymentDesk>> getPaymentDesk(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPaymentDesk(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<PaymentInforData>> buyerPaymentBankInfoList(int page, HashMap<String, Object> map) {
        // This uses the same endpoint and page size as PaymentInforModel.getPaymentInforData, so
        // both screens page the bank list alike. Here the page comes before the map, the opposite
        // of CompetitiveBidModel's argument order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).buyerPaymentBankInfoList(ToRequestBodyUtil.toRequestPageBody(map, page, 10));
    }

    @Override
    public Observable<BaseJson<OnLineLargePayResultInfo>> orderLargePay(HashMap<String, Object> map) {
        // Large and online payments go to separate endpoints with different reply types. The
        // caller picks the method that matches the chosen payment mode.
        return mRepositoryManager.obtainRetrofitService(UserService.class).orderLargePay(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<OrderOnlinePayInfo>> orderOnlinePay(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).orderOnlinePay(ToRequestBodyUtil.toRequestBody(map));
    }
}
