/*
 * Builds the merchant list requests. Each public method wraps its argument map into a request body
 * with ToRequestBodyUtil and passes it to the matching UserService call from the repository
 * manager, returning the resulting Observable without subscribing. Only the page-count request
 * adds data of its own: the order-by-orders-count flag and a fixed page size. The Gson and
 * Application references are held only until onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MerchantListmModel extends BaseModel implements MerchantListmContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Rows per page for getMerchantListPageCount. With index 2, the body is built from params, 2
     * and 10.
     */
    private int pageSize = 10;
    @Inject
    public MerchantListmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<MerchantListPage> getMerchantListPageCount(int index, Map<String, Object> params) {
        // Writes into the caller's map, so the flag stays there after the call and replaces any
        // earlier value under that key. The map passed in must therefore accept put.
        params.put("orderByOrdersCount", true);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantListPageCount(ToRequestBodyUtil.toRequestPageBody(params, index,pageSize));
    }

    @Override
    public Observable<MerchantListInfo> getMerchantListInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantListInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> clientGradeHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(clientGradeHashMap));
    }
}
