/*
 * Fetches the list of cart-sell functions from UserService, converting the caller's parameter map
 * into a request body with ToRequestBodyUtil and returning the Observable unsubscribed. Gson and
 * Application are set by field injection after construction and nulled in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CartSellContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSellFunction;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CartSellModel extends BaseModel implements CartSellContract.Model {
    /**
     * Package-private so a members injector in this package can assign it after the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CartSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<ArrayList<CartSellFunction>>> getFunction(HashMap<String, Object> params) {
        // The result is a list of CartSellFunction wrapped in BaseJson, and the caller's map
        // decides what the request carries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartSellFunction(ToRequestBodyUtil.toRequestBody(params));
    }
}
