/*
 * Sends a password to the server and returns the pending response as an Observable. The password
 * is wrapped in a one-entry map, turned into a request body by ToRequestBodyUtil, and posted
 * through the UserService that the repository manager hands out. Dagger builds one instance per
 * activity scope, passing in the repository manager, Gson and Application, and onDestroy drops the
 * last two.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.AgencyOpenPwdInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AgencyOpenPwdModel extends BaseModel implements AgencyOpenPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AgencyOpenPwdModel(IRepositoryManager repositoryManager, Gson gson,
            Application application) {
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
    public Observable<BaseJson<AgencyOpenPwdInfo>> getAgencyOpenPwdInfo(String pwd) {
        // A new map is built on each call, so nothing from an earlier password carries over, and
        // the server sees exactly one key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", pwd);

        // The call is returned unsubscribed, in the form of Retrofit's RxJava adapter, so no
        // request goes out until the caller subscribes.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAgencyOpenPwdInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
