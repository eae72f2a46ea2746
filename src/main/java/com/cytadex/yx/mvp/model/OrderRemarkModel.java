/*
 * Saves an order remark by posting the caller's map to UserService.setRemark as a request body.
 * Unlike OrderDetailsModel, this model gets Gson and Application by field injection after the
 * constructor runs, so they are still null inside the constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderRemarkContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OrderRemarkModel extends BaseModel implements OrderRemarkContract.Model {
    /**
     * Package-private so the members injector in this package can assign it; the factory sets it
     * right after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderRemarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Returns the BaseJson Observable as is. No field of this class is used to build the request.
     */
    @Override
    public Observable<BaseJson> setRemark(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setRemark(ToRequestBodyUtil.toRequestBody(map));
    }
}
