/*
 * Lists cart items, deletes a single item and updates an item's quantity through UserService
 * endpoints, converting each parameter map into a request body with ToRequestBodyUtil. Unlike the
 * models that take Gson and Application in the constructor, this one receives them by field
 * injection after construction, through its factory's get() or its members injector. onDestroy
 * nulls both fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CartCartSellContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CartCartSellModel extends BaseModel implements CartCartSellContract.Model {
    /**
     * Package-private so the members injector in the same package can assign it directly; making
     * it private would stop that assignment compiling.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CartCartSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CartList> getCartList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartSellCartList(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<CartDelete>> getDeleteCart(long id) {
        // The delete endpoint expects a list of ids, so a single id is wrapped: deleting id 7
        // sends {ids=[7]}.
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(id);
        params.put("ids", ids);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeleteCart(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<InsertCart>> updateCartNum(HashMap<String, Object> params) {
        // Calls the cart-sell update endpoint, not the one CartModel uses, and returns InsertCart;
        // the keys come from the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateCartSellCart(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
