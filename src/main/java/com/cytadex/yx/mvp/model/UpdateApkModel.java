/*
 * Asks the server whether a newer app version exists. isUpdate builds a map with a fixed platform
 * value of 2 and the installed version name, converts it with ToRequestBodyUtil and posts it
 * through the UserService Retrofit service. The reply is an UpdateAppInfo wrapped in BaseJson.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.cytadex.yx.mvp.contract.UpdateApkContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class UpdateApkModel extends BaseModel implements UpdateApkContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpdateApkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears mGson and mApplication after the base teardown, which leaves isUpdate without a
     * context.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads the version name from mApplication, so this must be called before onDestroy sets that
     * field to null.
     */
    @Override
    public Observable<BaseJson<UpdateAppInfo>> isUpdate() {
        // A new map is built on each call, so no request state carries over between checks.
        HashMap<String,Object> map  = new HashMap<>();
        map.put("platform",2);
        map.put("versionNumber", DeviceUtils.getVersionName(mApplication));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpdateAppInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
