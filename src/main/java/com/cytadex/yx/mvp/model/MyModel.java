/*
 * Issues three requests: logout, a status update for the logged-in manager and the home function
 * list. Each method builds its own map, converts it with ToRequestBodyUtil and returns the
 * UserService Observable without subscribing. Only upDataStatus reads stored state: it takes the
 * manager id from the login info through SPManage. It therefore needs mApplication and must run
 * before onDestroy clears that field.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MyContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogOutInfo;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyModel extends BaseModel implements MyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<LogOutInfo>> getLogOutInfo() {
        HashMap<String, Object> logOutHashMap = new HashMap<>();
        // Sent with an empty map, so the request carries nothing from the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLogOutInfo(ToRequestBodyUtil.toRequestBody( logOutHashMap));
    }

    @Override
    public Observable<BaseJson> upDataStatus() {
        HashMap<String, Object> upStatusHashMap = new HashMap<>();
        // Reads the login info each time this method runs, so the id is whatever is stored when
        // the request is built.
        upStatusHashMap.put("managerId", SPManage.getLoginInfo(mApplication).managerId);
        // The status is fixed at 2 for every call, and the caller cannot choose another value.
        upStatusHashMap.put("status", 2);
        return mRepositoryManager.obtainRetrofitService(UserService.class).upDataStatus(ToRequestBodyUtil.toRequestBody( upStatusHashMap));
    }

    @Override
    public Observable<HomeFunctionInfo> getHomeFunctionInfo() {
        HashMap<String, Object> homeFuncHashMao = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeFuncionInfo(ToRequestBodyUtil.toRequestBody(homeFuncHashMao));
    }
}
