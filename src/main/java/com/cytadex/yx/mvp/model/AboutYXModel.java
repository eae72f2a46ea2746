/*
 * Asks the server for app update information. isUpdate sends the fixed platform value 2 and the
 * installed version name, wrapped as a request body, to UserService's getUpdateAppInfo call. The
 * injected Application supplies that version name, and onDestroy clears it, so isUpdate must run
 * before onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DeviceUtils;
import com.cytadex.yx.mvp.contract.AboutYXContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AboutYXModel extends BaseModel implements AboutYXContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AboutYXModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // BaseModel keeps the repository manager, which isUpdate later reads as
        // mRepositoryManager.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy, so this model stops holding the
        // Application once the screen is torn down.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<UpdateAppInfo>> isUpdate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", 2);
        map.put("versionNumber", DeviceUtils.getVersionName(mApplication));
        // No request goes out until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpdateAppInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
