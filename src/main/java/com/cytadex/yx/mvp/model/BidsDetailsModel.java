/*
 * Posts caller-built maps to two remote calls: one returns bid details typed as BidsDetailsInfo,
 * the other returns an untyped BaseJson. Both go through the repository manager's UserService.
 * Gson and Application are not constructor arguments but are set by field injection after the
 * constructor returns, so they are still null inside it.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BidsDetailsContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BidsDetailsModel extends BaseModel implements BidsDetailsContract.Model {

    /**
     * Left package-private so the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BidsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BidsDetailsInfo>> getBidsDetailsInfo(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getBidsDetailsInfo(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson> getBidInfo(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getBidInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
