/*
 * Fetches the client area list. getClientAreaList takes a parameter map built by the caller,
 * converts it with ToRequestBodyUtil.toRequestBody, and posts it through
 * UserService.getClientAreaList from the repository manager. It returns the ClientAreaList reply
 * as an Observable. The injected Gson and Application are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientAreaList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ClientAreaModel extends BaseModel implements ClientAreaContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClientAreaModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ClientAreaList>> getClientAreaList(HashMap<String, Object> map) {
        // No keys are added or checked here. An empty map still produces a request whose body has
        // no parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientAreaList(ToRequestBodyUtil.toRequestBody(map));
    }
}
