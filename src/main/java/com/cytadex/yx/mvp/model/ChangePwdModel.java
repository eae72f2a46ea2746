/*
 * Handles the two server calls of a password change. getChangePwdVCode asks for an SMS
 * verification code for a phone number. verifyCPVcode then submits the code the user received, for
 * the same number. Each builds its own parameter map, posts it through UserService from the
 * repository manager, and returns the raw BaseJson reply as an Observable. Neither call holds
 * state for the other.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.ChangePwdContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;
import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePwdModel extends BaseModel implements ChangePwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 获取修改密码验证码
     */
    @Override
    public Observable<BaseJson> getChangePwdVCode(String phoneNum) {
        // Unlike verifyCPVcode, this map is encoded with toRequestBody3. Keep that pairing when
        // adding or renaming parameters.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("appId", 2);
        params.put("smsType", "sms0002");
        params.put("smsPurposeType", 1);
        params.put("smsTemplate", 401);
        params.put("jPushAppId", "YOUR_JPUSH_APP_ID");
        // The push registration id is read from the injected Application. This is why the model
        // keeps mApplication, and why this method must run before onDestroy sets it to null.
        params.put("registrationID", JPushInterface.getRegistrationID(mApplication));
        params.put("platform", 2);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChangePwdVCode(ToRequestBodyUtil.toRequestBody3(params));
    }

    /**
     * 校验修改密码验证码
     */
    @Override
    public Observable<BaseJson> verifyCPVcode(String phoneNum, String vcode) {
        // mobile and smsType repeat the values sent by getChangePwdVCode. messageCode carries the
        // code the user typed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNum);
        params.put("appId", "2");
        params.put("smsType", "sms0002");
        params.put("messageCode", vcode);
        return mRepositoryManager.obtainRetrofitService(UserService.class).verifyCPVcodeInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
