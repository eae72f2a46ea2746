/*
 * Sends business-detail updates and loads address data, each as an Observable from the repository
 * manager's UserService. The update and the level lookup post caller-built maps. The address list
 * is fetched from a fixed remote JSON address and parsed straight into a list of ItemBean for the
 * pickers library. Gson and Application arrive by field injection and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BusinessDetailModiContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessDetailModiModel extends BaseModel implements BusinessDetailModiContract.Model {
    @Inject
    Gson        mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessDetailModiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> updateBusinessDetail(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .upBussinessDetails(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getLevelFAddressInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<ArrayList<ItemBean>> addressJson() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addressJson("https://static.example/template/area/area.json");
    }
}
