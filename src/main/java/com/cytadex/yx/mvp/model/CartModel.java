/*
 * Serves the cart screen: it lists cart items, deletes one item, updates an item's quantity and
 * runs a goods check. Each call converts a parameter map into a request body with
 * ToRequestBodyUtil and calls a UserService endpoint from the repository manager, returning that
 * Observable unsubscribed. Gson and Application arrive through the constructor and are cleared in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CartContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CartModel extends BaseModel implements CartContract.Model {
    private Gson mGson;
    private Application mApplication;
    private int pageSize = 10;

    @Inject
    public CartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then both references are dropped; later use of either field sees
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CartList> getCartList(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartList(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<CartDelete>> getDeleteCart(long id) {
        // The delete endpoint takes a list, so one id is wrapped: deleting id 7 sends {ids=[7]},
        // the same body shape CartCartSellModel sends to the same endpoint.
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(id);

        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeleteCart(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<CartUpdata>> updateCartNum(HashMap<String, Object> params) {
        // Calls updataCartNum, which returns CartUpdata, not the InsertCart returned by the
        // cart-sell update call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updataCartNum(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<String>> checkGoods(HashMap<String, Object> params) {
        // The result is a plain string wrapped in BaseJson, and the request keys come entirely
        // from the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkGoods(ToRequestBodyUtil.toRequestBody(params));
    }
}
