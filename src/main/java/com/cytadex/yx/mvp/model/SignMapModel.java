/*
 * Makes the network calls for a sign-in map screen: reading the current sign status, signing on
 * and signing out. Gson and Application come in through the constructor and are kept in private
 * fields rather than being field-injected, and onDestroy clears them. Each call gets the
 * UserService Retrofit service from the repository manager and converts its map with
 * ToRequestBodyUtil into a request body. It returns the Observable unsubscribed.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.SignMapContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.model.entity.SignOut;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignMapModel extends BaseModel implements SignMapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SignMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both constructor-supplied references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取签到状态Call
     */
    @Override
    public Observable<BaseJson<SignMap>> getIsSign(String managerid) {
        // The map is always created, so an empty request body is still sent when no manager id is
        // given.
        HashMap<String, Object> param = new HashMap<>();
        // The id is added under the key managerId only when it is non-null and non-empty; for null
        // or an empty string the body carries no managerId key at all.
        if (!TextUtils.isEmpty(managerid)) {
            param.put("managerId", managerid);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSignMap(ToRequestBodyUtil.toRequestBody(param));
    }

    /**
     * 签到Call
     */
    @Override
    public Observable<BaseJson<SignOn>> getSignOn(Map<String, Object> hashMap) {
        // The caller's map is sent unchanged; this model adds no sign-on keys of its own.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSignOn(ToRequestBodyUtil.toRequestBody(hashMap));
    }

    /**
     * 签退Call
     */
    @Override
    public Observable<BaseJson<SignOut>> getSignOut(Map<String, Object> hashMap) {
        // The caller's map is sent unchanged; the sign-out reply comes back as SignOut inside
        // BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSignOut(ToRequestBodyUtil.toRequestBody(hashMap));
    }
}
