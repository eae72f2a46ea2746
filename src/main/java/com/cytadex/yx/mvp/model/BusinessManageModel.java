/*
 * Loads the merchant list and the client-grade list for the business-management screen. Both
 * methods convert their parameter map into a request body with ToRequestBodyUtil and call a
 * UserService endpoint obtained from the repository manager, returning the Observable without
 * subscribing. Gson and Application come in through the constructor and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BusinessManageContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BusinessManageModel extends BaseModel implements BusinessManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<MerchantListInfo> getBusinessList(HashMap<String, Object> params) {
        // The response type here is MerchantListInfo itself and not a BaseJson wrapper, unlike the
        // grade call below.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantListInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(Map<String, Object> params) {
        // Accepts any Map rather than only a HashMap, so callers are not tied to one map
        // implementation.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped; later use of either field
        // sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
