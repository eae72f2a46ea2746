/*
 * Turns order-detail actions into calls on the UserService Retrofit interface, which is obtained
 * from the repository manager. The actions are cancel, split-shipment COD info, details, confirm
 * receipt, reorder, return against the original order and payment result. Each method builds a
 * request body with ToRequestBodyUtil.toRequestBody and returns the service's Observable
 * unchanged. Subscription, threading and error handling are left to the caller. The constructor
 * stores Gson and Application, onDestroy clears them, and no request method reads them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderDetailsContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层实现
 *
 */
@ActivityScope
public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {
    /**
     * Stored only so onDestroy can release it; none of the request methods in this class uses it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Releases the Gson and Application references only after the base class has run its own
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * This is the only method here that accepts any Map; the others require a HashMap.
     */
    @Override
    public Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> datas) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderCancel(ToRequestBodyUtil.toRequestBody(datas));
    }

    /**
     * Unlike the other calls, the result type is SplitShipmentCodInfo itself, not a BaseJson
     * envelope. Callers therefore receive that type directly.
     */
    @Override
    public Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSplitShipmentCodInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson<OrderDetails>> getOrderDetails(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOrderDetails(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    /**
     * Builds a one-entry body itself, with orderId sent under the key orderSn. For example,
     * affirmReceive("A1") posts {orderSn=A1} to confirmReceipt.
     */
    @Override
    public Observable<BaseJson> affirmReceive(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderId);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmReceipt(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson> againOrder(HashMap<String, Object> againHasMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAgainOrder(ToRequestBodyUtil.toRequestBody(againHasMap));
    }

    /**
     * The request map is passed through unchanged. The reply is wrapped as BaseJson of
     * OriginalOrderReturnInfo.
     */
    @Override
    public Observable<BaseJson<OriginalOrderReturnInfo>> originalOrderReturn(
            HashMap<String, Object> originalOrderReturnMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .originalOrderReturn(ToRequestBodyUtil.toRequestBody(originalOrderReturnMap));
    }

    @Override
    public Observable<BaseJson<OnLineLargePayResultInfo>> getPayResult(HashMap<String, Object> payInfoMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPayResult(ToRequestBodyUtil.toRequestBody(payInfoMap));
    }
}
