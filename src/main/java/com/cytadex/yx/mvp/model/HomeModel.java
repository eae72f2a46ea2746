/*
 * Fetches home-screen data through UserService: the function-entry info, which takes no
 * parameters, and the banner info for a district and location. Each call builds a fresh parameter
 * map, converts it with ToRequestBodyUtil and returns the service's Observable without keeping any
 * state.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.HomeContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeBannerInfo;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.HomeInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to the activity and built by the injector from the repository manager, Gson and
 * Application.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<HomeInfo>> getHomeInfo() {
        return null;
    }

    /**
     * Clears the Gson and Application references after the base model's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HomeFunctionInfo> getHomeFunctionInfo() {
        // The endpoint takes no filters, so an empty map is still turned into a body and sent.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeFuncionInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<HomeBannerInfo> getHomeBannerInfo(String appId, String location, String areaId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("districtId", areaId);
        params.put("location", location);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeBannerInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
