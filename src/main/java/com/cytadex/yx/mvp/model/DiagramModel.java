/*
 * Requests a CartSellButtonVisible result. getCartSellButton converts the caller's map into a
 * request body and calls UserService's getCartSellButtonVisible, using a service obtained from the
 * repository manager. It returns the Observable for the caller to subscribe to. Gson and
 * Application are passed in through the constructor and cleared on destroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.DiagramContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSellButtonVisible;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class DiagramModel extends BaseModel implements DiagramContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DiagramModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then this class drops its own references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CartSellButtonVisible>> getCartSellButton(HashMap<String, Object> map) {
        // No keys are added here, so the request content is entirely the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartSellButtonVisible(ToRequestBodyUtil.toRequestBody(map));
    }
}
