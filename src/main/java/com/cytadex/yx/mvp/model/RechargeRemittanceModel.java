/*
 * Sends the network requests for the recharge-remittance screen. Each method turns the caller's
 * map into a request body with ToRequestBodyUtil, gets the UserService Retrofit service from the
 * repository manager, and returns the call as an RxJava Observable. Nothing is sent until the
 * caller subscribes. Gson and Application are held only until onDestroy clears them, and neither
 * request method reads them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 此类负责发送网络请求
 */
@ActivityScope
public class RechargeRemittanceModel extends BaseModel implements RechargeRemittanceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeRemittanceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; after that the activity-scoped model drops its references
        // to Gson and the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<PaymentInforData>> buyerPaymentBankInfoList(int pageIndex,HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .buyerPaymentBankInfoList(ToRequestBodyUtil.toRequestPageBody(map,pageIndex,100));

    }

    @Override
    public Observable<BaseJson<OnLineLargePayResultInfo>> orderLargePay(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .orderLargePay(ToRequestBodyUtil.toRequestBody(map));
    }
}
