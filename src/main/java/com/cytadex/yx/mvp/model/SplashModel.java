/*
 * Model for the splash screen with one request, which fetches login info for a login name. It
 * builds the same one-key body as PhoneLoginModel.getLoginInfo and returns the unsubscribed
 * UserService Observable for the presenter to schedule and subscribe.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SplashContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<LoginInfo>> getLoginInfo(String loginName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
