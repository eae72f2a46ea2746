/*
 * Model for the remittance-proof upload screen with two requests. getBankCartList looks up the
 * receiving bank accounts for a trader and buyer pair, and upLoadProof posts a map the caller has
 * built. Both wrap their parameters with ToRequestBodyUtil and return unsubscribed UserService
 * Observables whose BaseJson envelope the presenter must check.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.UpLoadProofContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.model.entity.UpLoadProof;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class UpLoadProofModel extends BaseModel implements UpLoadProofContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpLoadProofModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取经销商收款账户
     */
    @Override
    public Observable<BaseJson<ArrayList<GetBankCartList>>> getBankCartList(String traderId, String buyerId) {
        // Both ids are sent as strings under traderId and buyerId. A null id is still put into the
        // map, because HashMap accepts null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("traderId", traderId);
        map.put("buyerId", buyerId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBankCartList(ToRequestBodyUtil.toRequestBody(map));
    }

    /**
     * 上传汇款凭证
     */
    @Override
    public Observable<BaseJson<UpLoadProof>> upLoadProof(HashMap<String, Object> map) {
        // Unlike getBankCartList, this map arrives fully built, so the caller owns its keys.
        return mRepositoryManager.obtainRetrofitService(UserService.class).upLoadProof(ToRequestBodyUtil.toRequestBody(map));
    }
}
