/*
 * Forwards the order requests to UserService: the order list, receipt confirmation, order cancel,
 * split-shipment info, reorder, original-order return and payment result. Every method converts a
 * map into a request body with ToRequestBodyUtil and returns the matching Observable without
 * subscribing. Only getMyOrderList pages its request, using the fixed pageSize. Only affirmReceive
 * builds its own map, from the order sn; the other methods send the caller's map unchanged.
 * onDestroy clears the stored Gson and Application, which no request method reads.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MyOrderContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Rows per page for getMyOrderList. For example, page 1 is sent as page 1 with size 10.
     */
    private int pageSize = 10;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MyOrderList> getMyOrderList(int page, HashMap<String, Object> params) {
        // The caller's params are passed as they are. Paging comes only from page and pageSize,
        // not from keys in the map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyOrderList(ToRequestBodyUtil.toRequestPageBody(params, page, pageSize));
    }

    @Override
    public Observable<BaseJson> affirmReceive(String sn) {
        // A new map is built per call holding only orderSn, so no other keys can reach this
        // request.
        HashMap<String, Object> receiveHasMap = new HashMap<>();
        receiveHasMap.put("orderSn", sn);
        return mRepositoryManager.obtainRetrofitService(UserService.class).confirmReceipt(ToRequestBodyUtil.toRequestBody(receiveHasMap));
    }

    @Override
    public Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> hashMap) {
        // Takes any Map, unlike the HashMap parameters of the other methods, and sends its
        // contents unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderCancel(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSplitShipmentCodInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    @Override
    public Observable<BaseJson> againOrder(HashMap<String, Object> againHasMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgainOrder(ToRequestBodyUtil.toRequestBody(againHasMap));
    }

    @Override
    public Observable<BaseJson<OriginalOrderReturnInfo>> originalOrderReturn(HashMap<String, Object> originalOrderReturnMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).originalOrderReturn(ToRequestBodyUtil.toRequestBody(originalOrderReturnMap));
    }

    @Override
    public Observable<BaseJson<OnLineLargePayResultInfo>> getPayResult(HashMap<String, Object> payInfoMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayResult(ToRequestBodyUtil.toRequestBody(payInfoMap));
    }
}
