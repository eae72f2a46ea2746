/*
 * Supports refund confirmation with two requests. bankInfoListQuery fetches bank entries, and
 * orderBigPaymentUpdate submits a payment update. Each converts a caller-built map with
 * ToRequestBodyUtil.toRequestBody and posts it through UserService from the repository manager.
 * Both return Observables, so nothing is sent until the presenter subscribes.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.BaseInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ConfirmRefundInformationModel extends BaseModel implements ConfirmRefundInformationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ConfirmRefundInformationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * The reply wraps a plain ArrayList rather than a paging entity, so the whole list arrives in
     * one response with no page parameters.
     */
    @Override
    public Observable<BaseJson<ArrayList<BankInfoData>>> bankInfoListQuery(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bankInfoListQuery(ToRequestBodyUtil.toRequestBody(map));
    }

    /**
     * The reply type is BaseInfo, not the bank list type. Callers learn the outcome of the update,
     * not refreshed bank data.
     */
    @Override
    public Observable<BaseJson<BaseInfo>> orderBigPaymentUpdate(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).orderBigPaymentUpdate(ToRequestBodyUtil.toRequestBody(map));
    }
}
