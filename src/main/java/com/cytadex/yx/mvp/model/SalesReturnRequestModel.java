/*
 * Makes the network calls for filing a sales return: submitting a new request or updating one,
 * loading return addresses, and looking up payment details for a refund. Each method gets the
 * UserService Retrofit service from the repository manager and converts the caller's map into a
 * request body with ToRequestBodyUtil. It returns an Observable that has not yet been subscribed.
 * The injected Gson and Application fields are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SalesReturnRequestContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SalesReturnRequestModel extends BaseModel implements SalesReturnRequestContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesReturnRequestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped, so later access to
        // them sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 提交退货申请 Call，带 serviceNo 时为修改申请
     */
    @Override
    public Observable<BaseJson> getSalesReturnRequest(HashMap<String, Object> hashMap) {
        // The serviceNo entry chooses the endpoint. A missing or null value goes to the create
        // endpoint, and any non-null value goes to the update endpoint. The whole map, including
        // serviceNo, is sent either way. hashMap itself must not be null, because get is called on
        // it.
        if (hashMap.get("serviceNo") == null) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesReturnRequest(ToRequestBodyUtil.toRequestBody(hashMap));
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesReturnUpdateRequest(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    /**
     * 获取退货地址 Call
     */
    @Override
    public Observable<BaseJson<ArrayList<SalesReturnAddress>>> getSalesReturnAddress(HashMap<String, Object> hashMap) {
        // Passes the caller's map through unchanged and returns the address list wrapped in
        // BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesReturnAddress(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    /**
     * 查询退款支付信息Call
     */
    @Override
    public Observable<BaseJson<OrderBigPayInfo>> selectOrderPayInfBySn(HashMap<String,Object> refundApplyMap) {
        // Converts the caller's map unchanged; the payment details come back as OrderBigPayInfo
        // inside BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).selectOrderPayInfBySn(ToRequestBodyUtil.toRequestBody(refundApplyMap));
    }
}
