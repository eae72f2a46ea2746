/*
 * Makes the paged network call that lists the clients to choose from in after-sales. requestList
 * gets the UserService Retrofit service from the repository manager. It sends the caller's filter
 * map with the page number and a fixed page size, and returns the Observable unsubscribed. The
 * injected Gson and Application fields are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClientBase;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SalesReturnSelectClientModel extends BaseModel implements SalesReturnSelectClientContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Fixed page size sent with every requestList call next to the caller's page number.
     */
    private int pageSize = 10;

    @Inject
    public SalesReturnSelectClientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released; later access to them sees
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 售后选择客户列表Call
     */
    @Override
    public Observable<BaseJson<SalesReturnSelectClientBase>> requestList(int pageNo, HashMap<String, Object> hashMap) {
        // toRequestPageBody merges the filters with pageNo and pageSize; requestList(3, filters),
        // for example, sends page number 3 with size 10.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesReturnSelectClientList(ToRequestBodyUtil.toRequestPageBody(hashMap, pageNo, pageSize));
    }

}
