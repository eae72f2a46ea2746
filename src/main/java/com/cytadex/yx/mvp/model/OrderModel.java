/*
 * Sends order-confirmation requests through the UserService Retrofit interface from the repository
 * manager. The requests are order list with address, address check, new order preview, goods and
 * gift check, and freight calculation. Each method turns its HashMap into a request body and
 * returns the service Observable unchanged. getNewOrderInfo is the one call that also carries a
 * token; it uses toRequestXTokenBody instead of toRequestBody. Gson and Application are only held
 * until onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 *
 */
@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears the two held references after the base teardown; the request methods never relied on
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<OrderList>> getOrderListandAddress(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderListandAddress(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson> checkAddress(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .orderCheckAddress(ToRequestBodyUtil.toRequestBody(hashMap));
    }
    /**
     * 获取新的订单预览
     */
    @Override
    public Observable<NewOrderInfo> getNewOrderInfo(HashMap<String, Object> hashMap, String token) {
        // The token is handed to the body builder together with the map, not passed as a separate
        // service argument. Unlike the sibling calls, the reply is a bare NewOrderInfo with no
        // BaseJson envelope.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewOrderInfo(ToRequestBodyUtil.toRequestXTokenBody(hashMap,token));
    }
    /**
     * 订单商品和商品赠品核对
     */
    @Override
    public Observable<BaseJson<String>> checkGoods(HashMap<String, Object> hashMap) {
        // The check result arrives as BaseJson of String, so the caller interprets its content.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkGoods(ToRequestBodyUtil.toRequestBody(hashMap));
    }
    /**
     * 获取订单运费
     */
    @Override
    public Observable<BaseJson<String>> getOrderFreightCalculate(HashMap<String, Object> hashMap) {
        // Freight comes back as BaseJson of String, so the amount arrives as text and any numeric
        // parsing is the caller's job.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderFreightCalculate(ToRequestBodyUtil.toRequestBody(hashMap));
    }
}
