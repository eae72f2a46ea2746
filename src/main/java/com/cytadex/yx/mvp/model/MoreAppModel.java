/*
 * Loads and saves the user's function channels. getMyFunctionInfo and getRecommendFunctionInfo
 * each post an empty map through UserService to fetch two HomeFunctionInfo sets.
 * getCustomFunctionInfo sends a JSON string prepared by the caller to getAppResourceAddInfo. The
 * two reads go through ToRequestBodyUtil, while the save builds its RequestBody directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MoreAppContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MoreAppModel extends BaseModel implements MoreAppContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MoreAppModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 我的频道
     */
    @Override
    public Observable<HomeFunctionInfo> getMyFunctionInfo() {
        // Both fetches return HomeFunctionInfo itself, not a BaseJson wrapper, so callers read the
        // entity directly.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHomeFuncionInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * 推荐频道
     */
    @Override
    public Observable<HomeFunctionInfo> getRecommendFunctionInfo() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRecommendFuncionInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * 保存自定义频道,json 已由调用方拼好({"body":"{\"resourceIds\":[...]}"})
     */
    @Override
    public Observable<BaseJson<LogIn>> getCustomFunctionInfo(String json) {
        // The string is sent verbatim as application/json, bypassing ToRequestBodyUtil. Any
        // escaping, such as the nested body string, must already be done by the caller. Malformed
        // JSON is not caught here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppResourceAddInfo(body);
    }
}
