/*
 * Fetches a paged bid list, a single bid and filter data, each by posting a caller-built map
 * through the repository manager's UserService and returning the pending call as an Observable.
 * Gson and Application come in by field injection after construction, and onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BidsListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class BidsListModel extends BaseModel implements BidsListContract.Model {
    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public BidsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BidListInfo>> getBidListInfo(HashMap<String, Object> hashMap, int currentPage) {
        // The page number is passed to ToRequestBodyUtil together with the fixed value 10, so
        // every list request carries the same 10 and varies only by currentPage and the map's
        // keys.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getBidListInfo(ToRequestBodyUtil.toRequestBody(hashMap, currentPage, 10));
    }

    @Override
    public Observable<BaseJson> getBidInfo(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getBidInfo(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<JcFiltrateInfo> getBidFiltateInfo(HashMap<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getJcFiltrateInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
