/*
 * Resets a password. setNewPassword hashes the new password with ArmsUtils.encodeToMD5 and places
 * it in a map with the phone number and an app id. It posts the map through
 * UserService.getNewPwdInfo and returns the raw BaseJson reply as an Observable.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.mvp.contract.NewPasswordContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPasswordModel extends BaseModel implements NewPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 重置密码
     */
    @Override
    public Observable<BaseJson> setNewPassword(String newPassword, String phone) {
        // The new password is the first argument and the phone is the second, the reverse of the
        // key order below. Swapping them at a call site would hash the phone number and send the
        // password as mobile.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // Only the MD5 digest is put in the map; the plain password never leaves this method.
        params.put("newLoginPwd", ArmsUtils.encodeToMD5(newPassword));
        params.put("appId", 2);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewPwdInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
