/*
 * Forwards caller-built parameter maps to UserService, one for split-shipment lookups and one for
 * shipping notices. Each map is converted with ToRequestBodyUtil and the Observable is returned as
 * is. Gson and Application reach the object through field injection after the constructor, and
 * onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SplitShipmentContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SplitShipmentModel extends BaseModel implements SplitShipmentContract.Model {

    /**
     * Set by field injection after construction, so it is still null while the constructor runs.
     * onDestroy resets it to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplitShipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSplitShipmentCodInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson> getInformShippingInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInformShippingInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
