/*
 * Fetches every order created by one submission through UserService.getSuccOrdersInfo, posting the
 * caller's map as a request body. Gson and Application are not constructor arguments; the factory
 * sets them by field injection right after construction, and onDestroy clears them. The returned
 * Observable is passed back unchanged, so subscribing and handling errors belong to the caller.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderSubmitSuccContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SuccOrdersInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderSubmitSuccModel extends BaseModel implements OrderSubmitSuccContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderSubmitSuccModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取全部的订单信息
     */
    @Override
    public Observable<BaseJson<SuccOrdersInfo>> getAllOrders(HashMap<String, Object> hashMap) {
        // Maps to the service method getSuccOrdersInfo, so the contract name and the service name
        // differ. The reply type is BaseJson of SuccOrdersInfo.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSuccOrdersInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }
}
