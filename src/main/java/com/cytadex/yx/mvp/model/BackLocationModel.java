/*
 * Posts two kinds of requests through the UserService from the repository manager and returns each
 * as an Observable. The first kind sends a caller-built map as a cache insert. The second kind
 * builds its own body from a status code and the logged-in manager's id. The manager's id is read
 * through the Application stored here, so upDataStatus depends on that injected field and must run
 * before onDestroy clears it.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BackLocationContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BackLocationModel extends BaseModel implements BackLocationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BackLocationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<SignOn>> getCacheInsert(Map<String, Object> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCacheInsert(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson> upDataStatus(int status) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // managerId is looked up from the stored login info at call time, so a later login changes
        // what is sent. This needs mApplication, which onDestroy sets to null.
        hashMap.put("managerId", SPManage.getLoginInfo(mApplication).managerId);
        // status is sent as the caller's int, boxed, with no check on its range.
        hashMap.put("status", status);

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .upDataStatus(ToRequestBodyUtil.toRequestBody(hashMap));
    }
}
