/*
 * Network model for the agency opening steps: requesting a verification code, checking it,
 * switching to the hotel path and binding relations. Each method gets the UserService proxy from
 * the repository manager, converts its input with ToRequestBodyUtil and returns the service's
 * Observable unchanged. Only the verify call changes its input first. The Gson and Application
 * references are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.AgencyOpenContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AgencyOpenModel extends BaseModel implements AgencyOpenContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AgencyOpenModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * The base teardown runs before the local references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AgencyOpenVCodeInfo>> getAgencyOpenVCodeInfo(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getAgencyOpenVCodeInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<AgencyOpenVCodeVarifyInfo> getAgencyOpenVCodeVarifyInfo(HashMap<String, Object> hashMap) {
        // The fixed smsType and appId are written into the caller's own HashMap. They overwrite
        // any entries with the same keys, and they stay in the map after this call returns.
        hashMap.put("smsType", "sms0001");
        // appId is put as an Integer while smsType is a String, and the map keeps each value's
        // type when it is turned into the body.
        hashMap.put("appId", 2);
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getAgencyOpenVCodeValidInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson> changeToHotel(HashMap<String, Object> hashMap) {
        // This forwards to the service method named changToHotel and returns a BaseJson with no
        // type parameter.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).changToHotel(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BindNewRelationInfo> getBindNewRelationInfo(List<Integer> list) {
        // Same list-to-body path as in AgencyOpenMessageModel: the integer list goes through
        // toRequestBody2.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getBindNewRelationInfo(ToRequestBodyUtil.toRequestBody2(list));
    }

}
