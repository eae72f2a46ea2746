/*
 * Fetches the credit result for one order. getCreditResultInfo wraps the order serial number in a
 * one-entry map, converts it to a request body and hands it to the UserService Retrofit interface
 * obtained from the repository manager. It returns the Observable without subscribing to it. Gson
 * and Application arrive by field injection after construction and are released in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CreditResultContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CreditResultInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * <p> 授信结果</p>
 * ================================================
 */
@ActivityScope
public class CreditResultModel extends BaseModel implements CreditResultContract.Model {

    /**
     * These fields are field-injected rather than passed to the constructor, so they stay null
     * until the factory's injection step runs right after construction.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CreditResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<CreditResultInfo>> getCreditResultInfo(String sn) {
        HashMap<String, Object> map = new HashMap<>();
        // The only key sent is "orderSn", and sn is stored exactly as passed.
        map.put("orderSn", sn);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCreditResultInfo(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base class's own teardown, so this model keeps no
        // hold on Gson or the Application once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
