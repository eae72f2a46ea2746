/*
 * Makes the network calls behind the sales-return list: a paged list query, cancelling an entry,
 * and a check on whether the return button is shown. Each method gets the UserService Retrofit
 * service from the repository manager and turns its arguments into a request body with
 * ToRequestBodyUtil. It returns the Observable without subscribing to it, so no request is sent
 * until the caller subscribes. Gson and Application arrive by field injection and are cleared in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnButtonVisible;
import com.cytadex.yx.mvp.model.entity.SalesReturnListBase;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SalesReturnListModel extends BaseModel implements SalesReturnListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Fixed page size, sent with every requestList call next to the page number the caller passes.
     */
    private int pageSize = 10;

    @Inject
    public SalesReturnListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references; any later use of these
        // fields sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 主列表请求Call
     */
    @Override
    public Observable<BaseJson<SalesReturnListBase>> requestList(int pageNo, HashMap<String, Object> hashMap) {
        // toRequestPageBody merges the filter map with pageNo and pageSize; for example,
        // requestList(2, filters) sends the filters with page number 2 and size 10.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesReturnList(ToRequestBodyUtil.toRequestPageBody(hashMap, pageNo, pageSize));
    }

    /**
     * 主列表item点击取消
     */
    @Override
    public Observable<BaseJson> salesReturnCancel(HashMap<String, Object> integer) {
        // The caller's map is converted as is; this method adds no keys of its own.
        return mRepositoryManager.obtainRetrofitService(UserService.class).salesReturnCancel(ToRequestBodyUtil.toRequestBody(integer));
    }

    /**
     * 查询退货按钮是否可见
     */
    @Override
    public Observable<BaseJson<SalesReturnButtonVisible>> getSalesReturnButtonVisible() {
        // The visibility query takes no arguments, yet an empty map is still converted, so a body
        // is always sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesReturnButtonVisible(ToRequestBodyUtil.toRequestBody(new HashMap<>()));
    }


}
