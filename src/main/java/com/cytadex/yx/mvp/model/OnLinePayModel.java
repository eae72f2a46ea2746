/*
 * Sends an online order payment request: the caller's map becomes a request body for
 * UserService.orderOnlinePay, and the response comes back as an Observable of BaseJson holding
 * OrderOnlinePayInfo. The Gson and Application arrive by field injection and are cleared in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OnLinePayContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OnLinePayModel extends BaseModel implements OnLinePayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OnLinePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<OrderOnlinePayInfo>> orderOnlinePay(HashMap<String, Object> map) {
        // The map is passed through unchanged, so the caller decides every key and value that is
        // sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class).orderOnlinePay(ToRequestBodyUtil.toRequestBody(map));

    }

}
