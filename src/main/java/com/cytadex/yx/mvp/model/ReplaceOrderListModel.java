/*
 * Sends the order-list requests for an activity: listing orders, confirming receipt and
 * cancelling. Each method builds a request body with ToRequestBodyUtil, gets UserService from the
 * repository manager and returns the Retrofit call as an Observable without subscribing. Nothing
 * is sent until the caller subscribes. Only the list call is paged.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReplaceOrderListModel extends BaseModel implements ReplaceOrderListContract.Model{
    private Gson mGson;
    private Application mApplication;

    /**
     * Rows per page for getMyOrderList. It is sent with every list request together with the
     * caller's pageIndex.
     */
    private int pageSize = 10;

    @Inject
    public ReplaceOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MyOrderList> getMyOrderList(int pageIndex, HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyOrderList(ToRequestBodyUtil.toRequestPageBody(map, pageIndex, pageSize));
    }

    @Override
    public Observable<BaseJson> affirmReceive(String orderSn) {
        // A new map holding only the order number under the key orderSn, so the receipt
        // confirmation carries no other fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmReceipt(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getOrderCancel(ToRequestBodyUtil.toRequestBody(map));
    }
}
