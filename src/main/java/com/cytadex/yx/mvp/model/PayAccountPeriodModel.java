/*
 * Groups four payment-related requests. Each passes a caller-built Map through
 * ToRequestBodyUtil.toRequestBody to a different UserService endpoint and returns the reply as an
 * Observable. The methods share no state beyond the repository manager, so the presenter decides
 * their order. Accepting Map rather than HashMap lets callers pass any map implementation.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HotelAccountPeriodInfo;
import com.cytadex.yx.mvp.model.entity.PayAccountPeriod;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayAccountPeriodModel extends BaseModel implements PayAccountPeriodContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayAccountPeriodModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<PayAccountPeriod> getAccountPeriod(Map<String, Object> map) {
        // PayAccountPeriod is returned unwrapped, unlike the other three methods, whose replies
        // come inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayAccountPeriod(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<Integer>> getCodeAccountPeriod(Map<String, Object> map) {
        // The data type is Integer, so this reply's payload is a single number rather than an
        // entity.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCreditPayCode(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<HotelAccountPeriodInfo>> getAffirmPay(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAffirmPayAccountPeriod(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson> getCodPayInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCodPayInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
