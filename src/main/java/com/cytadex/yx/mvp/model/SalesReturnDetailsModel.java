/*
 * Sends the sales-return detail requests: requestDetails fetches the details of one return, and
 * salesReturnCancel cancels it. Both turn the caller's map into a request body and call
 * UserService through the repository manager, returning an Observable that does nothing until
 * subscribed. Gson and Application are field-injected after construction and cleared in onDestroy,
 * and neither request reads them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SalesReturnDetailsContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 销售退货详情
 */
@ActivityScope
public class SalesReturnDetailsModel extends BaseModel implements SalesReturnDetailsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public SalesReturnDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<SalesReturnDetails>> requestDetails(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestSalesReturnDetails(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson> salesReturnCancel(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .salesReturnCancel(ToRequestBodyUtil.toRequestBody(map));
    }
}
