/*
 * Fragment-scoped model that pages two lists for a sales return, gifts and goods, through
 * UserService. Both methods merge the caller's filter map with pageIndex and a shared page size of
 * 10 into one request body, then return the Retrofit Observable without subscribing. Gson and
 * Application are set by field injection after the constructor runs and are set to null in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnGiftUnrelatedBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelatedBase;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class SalesReturnGoodsUnrelatedModel extends BaseModel implements SalesReturnGoodsUnrelatedContract.Model {


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Both list requests share this value, so changing it changes the page length of the gift list
     * and the goods list together.
     */
    private int pageSize = 10;

    @Inject
    public SalesReturnGoodsUnrelatedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<SalesReturnGiftUnrelatedBase>> requestGiftList(int pageIndex, HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesReturnGiftUnrelatedList(ToRequestBodyUtil.toRequestPageBody(map, pageIndex, pageSize));
    }

    @Override
    public Observable<BaseJson<SalesReturnGoodsUnrelatedBase>> requestGoodsList(int pageIndex, HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesReturnGoodsUnrelatedList(ToRequestBodyUtil.toRequestPageBody(map, pageIndex, pageSize));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
