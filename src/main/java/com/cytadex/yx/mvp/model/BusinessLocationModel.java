/*
 * Sends a customer's position to the server. updateLocation puts the customer id, longitude and
 * latitude into a map and converts it with ToRequestBodyUtil.toRequestBody. It posts the result
 * through UserService.uploadLocation and returns the TrackList reply as an Observable. The
 * injected Gson and Application references are dropped in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BusinessLocationContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BusinessLocationModel extends BaseModel implements BusinessLocationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessLocationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 更新客户位置,参数顺序与调用方一致:客户id,经度,纬度
     */
    @Override
    public Observable<BaseJson<TrackList>> updateLocation(String traderId, String longitude, String latitude) {
        // The coordinates are stored as the strings the caller passed, without parsing or range
        // checks. A null argument is kept as a null value, because HashMap accepts null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("traderId", traderId);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadLocation(ToRequestBodyUtil.toRequestBody(map));
    }
}
