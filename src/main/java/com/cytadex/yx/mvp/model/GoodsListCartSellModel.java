/*
 * Provides the cart-sell goods list screen's requests as Observables: a paged goods list, the cart
 * contents, and a cart update. Each one converts the caller's map with ToRequestBodyUtil, and the
 * list request also adds a page index and a fixed page size. The UserService comes from the
 * repository manager on every call, and nothing is sent until subscription. Gson and Application
 * are field-injected and cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.GoodsListCartSellContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GoodsListCartSellModel extends BaseModel implements GoodsListCartSellContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Fixed page size handed to toRequestPageBody on every list request; nothing in this class
     * changes it.
     */
    private int pageSize = 10;
    @Inject
    public GoodsListCartSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取商品列表
     */
    @Override
    public Observable<BaseJson<GoodsList>> getGoodsList(int pageIndex, HashMap<String,Object>params) {
        // Writes into the caller's own map, so the caller sees pageType afterwards, and any
        // earlier pageType value is replaced with "order".
        params.put("pageType","order");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestCartSellGoodsList(ToRequestBodyUtil.toRequestPageBody(params,pageIndex,pageSize));
    }

    /**
     * 获取购物车信息
     */
    @Override
    public Observable<CartList> getCartInfo(HashMap<String, Object> params) {
        // Unlike the other two requests, the result is a bare CartList, not one wrapped in
        // BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartSellCartList(
                ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * 更新购物车信息
     */
    @Override
    public Observable<BaseJson<InsertCart>> updateCartSellCart(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).insertCartSellCart(
                ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
