/*
 * Network model for the agency opening form. Each method gets the UserService Retrofit proxy from
 * the injected repository manager and calls one endpoint on it. Map inputs become a request body
 * through ToRequestBodyUtil.toRequestBody, and the id list becomes one through toRequestBody2. The
 * methods only build and return Observables, with no caching or transformation, so threading,
 * error handling and unwrapping of BaseJson results are left to whoever subscribes. The Gson and
 * Application references are held until onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.AgencyOpenMessageInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity scope ties one instance to one activity's component, so all calls made for that screen
 * share this model.
 */
@ActivityScope
public class AgencyOpenMessageModel extends BaseModel implements AgencyOpenMessageContract.Model {
    /**
     * Set once in the constructor and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AgencyOpenMessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Runs the base teardown first, then drops the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AgencyOpenMessageInfo> getAgencyOpenMessageInfo(HashMap<String, Object> hashMap) {
        // A Retrofit Observable is cold, so no request goes out until something subscribes, and
        // each new subscription sends the request again.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getAgencyOpenMessageInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BindNewRelationInfo> getBindNewRelationInfo(List<Integer> list) {
        // This takes a list of integers, so it uses toRequestBody2 in place of the map conversion.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getBindNewRelationInfo(ToRequestBodyUtil.toRequestBody2(list));
    }

    @Override
    public Observable<ArrayList<ItemBean>> addressJson() {
        // This takes no input and passes a fixed absolute address to the service, so it is the one
        // call here that builds no request body.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).addressJson("https://assets.example/template/area/area.json");
    }

    @Override
    public Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getChannelType(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> hashMap) {
        // The contract method is named getClinetGrade, but it forwards to the service's
        // getClientGrade.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGroup>>> getClientGroup(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getClientGroup(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<YYZZMessage>> getYYZZMessage(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getYYZZMessage(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientK3>>> getClientK3(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getClientK3(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getLevelFAddressInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<List<ClassListInfo>>> getClassListInfo(HashMap<String, Object> hashMap) {
        // getClassListInfo forwards to the service's getDealerListInfo, the same endpoint that
        // UpgradeUsersContract's model exposes by that name.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getDealerListInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<ClientTypeInfo>> getClassClientInfo(HashMap<String, Object> hashMap) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getClassClientInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

}
