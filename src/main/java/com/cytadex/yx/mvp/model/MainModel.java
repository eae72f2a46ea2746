/*
 * Fetches the sign-in status for the main screen. getIsSign builds a parameter map, adds managerId
 * only when it is non-empty, and posts it through UserService.getSignMap. It returns the SignMap
 * reply as an Observable. Gson and Application are injected through the constructor and cleared in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MainContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取签到状态
     */
    @Override
    public Observable<BaseJson<SignMap>> getIsSign(String managerId) {
        HashMap<String, Object> param = new HashMap<>();
        // TextUtils.isEmpty treats both null and "" as empty. For either value the key is left out
        // and the server receives an empty map rather than a blank managerId. For "42" the map
        // becomes {managerId=42}.
        if (!TextUtils.isEmpty(managerId)) {
            param.put("managerId", managerId);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSignMap(ToRequestBodyUtil.toRequestBody(param));
    }
}
