/*
 * Holds the two map-screen requests for merchants. getSeekList and getBuyerCount each turn the
 * caller's map into a request body through ToRequestBodyUtil and return the matching UserService
 * Observable, leaving subscription and threading to the caller. Neither method adds or changes
 * keys, so the map is sent as the caller built it. onDestroy drops the Gson and Application
 * references, and neither request method reads them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MerchantManageMapContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MerchantManageMapModel extends BaseModel implements MerchantManageMapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MerchantManageMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MerchantListmInfo> getSeekList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantSeekList(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<MerchantMapCount> getBuyerCount(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantBuyerCount(ToRequestBodyUtil.toRequestBody(map));
    }
}
