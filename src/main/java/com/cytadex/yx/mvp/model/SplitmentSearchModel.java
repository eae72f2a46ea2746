/*
 * Runs a paged search over split-shipment history. It sends the caller's filter map with a page
 * index and a page size of 10 to the same UserService endpoint that SplitmentHistoryModel uses.
 * Gson and Application are set by field injection after construction and cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SplitmentSearchContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SplitmentSearchModel extends BaseModel implements SplitmentSearchContract.Model {

    /**
     * Injected after the constructor finishes, so it is null during construction. onDestroy nulls
     * it again.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplitmentSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<NewSplitmentHistoryInfo>> getNewSplitmentHistoryInfo(HashMap<String, Object> params, int pageIndex) {
        // Uses the same endpoint and page size as SplitmentHistoryModel, so search results and
        // plain history pages come back in the same form.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewSplitmentHistoryInfo(ToRequestBodyUtil.toRequestPageBody(params,pageIndex,10));
    }
}
