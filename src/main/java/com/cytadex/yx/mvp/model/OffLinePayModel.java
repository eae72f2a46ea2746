/*
 * Fetches the bank card list for one trader id. The id goes into a map, the map becomes a request
 * body, and the body is handed to the Retrofit UserService obtained from the repository manager.
 * The Gson and Application come in through the constructor and are dropped in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OffLinePayContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OffLinePayModel extends BaseModel implements OffLinePayContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OffLinePayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<ArrayList<GetBankCartList>>> getBankCartList(String traderId) {
        // A new map is built on each call and holds only the traderId key; a null traderId goes
        // into the map unchanged and is passed on to the body builder.
        HashMap<String, Object> map = new HashMap<>();
        map.put("traderId", traderId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBankCartList(ToRequestBodyUtil.toRequestBody(map));
    }
}
