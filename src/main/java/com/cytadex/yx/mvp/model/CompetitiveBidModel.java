/*
 * Loads one page of competitive bid records for a fragment. getCompetitiveBidsList posts the
 * caller's map, the page number and a fixed page size of 10 through
 * UserService.getCompetitiveBidsListInfo. Unlike the constructor-injected models, Gson and
 * Application arrive by field injection after the constructor runs, and onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CompetitiveBidContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class CompetitiveBidModel extends BaseModel implements CompetitiveBidContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompetitiveBidModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 我的竞价记录,每页10条
     */
    @Override
    public Observable<BaseJson<CompetitiveBidsListInfo>> getCompetitiveBidsList(HashMap<String, Object> map, int page) {
        // This uses the three-argument toRequestBody overload, not the toRequestPageBody that the
        // payment list models use. Here the page comes after the map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCompetitiveBidsListInfo(ToRequestBodyUtil.toRequestBody(map, page, 10));
    }
}
