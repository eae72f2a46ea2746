/*
 * Issues two order-cart requests through the Retrofit UserService. getOrderListandAddress turns
 * the caller's map into a plain body for getOrderCartSell and returns a BaseJson of OrderList.
 * getNewOrderInfo sends the map together with an xtoken value to newOrderCartSell and returns
 * NewOrderInfo directly, without the BaseJson wrapper. The Gson and Application arrive by field
 * injection and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderCartSellContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderCartSellModel extends BaseModel implements OrderCartSellContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCartSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<OrderList>> getOrderListandAddress(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderCartSell(ToRequestBodyUtil.toRequestBody(map));

    }

    @Override
    public Observable<NewOrderInfo> getNewOrderInfo(HashMap<String, Object> map, String xtoken) {
        // The xtoken goes into the request through toRequestXTokenBody rather than the plain
        // builder, so the two requests differ in how their bodies are built.
        return mRepositoryManager.obtainRetrofitService(UserService.class).newOrderCartSell(ToRequestBodyUtil.toRequestXTokenBody(map, xtoken));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
