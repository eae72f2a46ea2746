/*
 * Fetches one business's details and the lookup lists the details screen uses: channel types,
 * client grades and configuration info. Each method turns a parameter map into a request body with
 * ToRequestBodyUtil, gets UserService from the repository manager and calls the matching endpoint.
 * It returns that Observable as is, leaving subscription and threading to the caller. Gson and
 * Application arrive through the constructor and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BusinessDetailsContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessDetailsModel extends BaseModel implements BusinessDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are dropped; any use of mGson or
        // mApplication after this sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BusinessDetails>> getBusinessDetails(String id) {
        // Only the id is sent, so an id of "42" becomes the map {id="42"} before it is converted
        // into the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBusinessDetails(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String, Object> map) {
        // The caller's map is forwarded unchanged, so the caller decides which keys the
        // channel-type endpoint receives.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChannelType(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> params) {
        // Same pass-through as the other calls; the grades come back as a list wrapped in
        // BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ConfigInfo>> getConfigInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConfigInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
