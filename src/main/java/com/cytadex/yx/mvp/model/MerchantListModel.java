/*
 * Supplies the merchant-list screen with two remote calls, the merchant list and the client-grade
 * list. Each call converts the caller's map with ToRequestBodyUtil and returns the UserService
 * Observable, with no paging or state kept here.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MerchantListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to the activity and constructed by the injector from the repository manager, Gson and
 * Application.
 */
@ActivityScope
public class MerchantListModel extends BaseModel implements MerchantListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MerchantListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base cleanup, then nulls the Gson and Application fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<MerchantListInfo> getMerchantListInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantListInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> orderParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(orderParams));
    }
}
