/*
 * Builds the two requests for the phone login screen, password login and login-info lookup. Each
 * method packs its arguments into a HashMap, converts it with ToRequestBodyUtil and returns the
 * UserService Observable unsubscribed, so nothing is sent until the presenter subscribes. The
 * stored Application is used to read the device IMEI.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.mvp.contract.PhoneLoginContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.utils.common.DeviceUtil;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 密码登录,参数顺序与调用方一致:极光id,帐号,密码
     */
    @Override
    public Observable<LogIn> getLogin(String registrationID, String phone, String loginPass) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginName", phone);
        // Only the MD5 digest from ArmsUtils.encodeToMD5 goes into the map; the plain password is
        // not put in the body.
        params.put("loginPass", ArmsUtils.encodeToMD5(loginPass));
        params.put("appId", 2);
        final DeviceUtil deviceUtil = new DeviceUtil(mApplication);
        final String imei = deviceUtil.getIMEI();
        // The device number is added only when an IMEI is available: an IMEI of 123456 becomes
        // ANDROID123456, and for an empty or null IMEI the key is left out.
        if (!TextUtils.isEmpty(imei)) {
            params.put("bindingDeviceNo", "ANDROID" + imei);
        }
        // The same registration id goes into both appDeviceKey and registrationID.
        params.put("appDeviceKey", registrationID);
        params.put("jPushAppId", "YOUR_JPUSH_APP_ID");
        params.put("registrationID", registrationID);
        params.put("bindingDeviceBrand", Build.PRODUCT);
        params.put("appMobileBusinessType", "sales");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLogin(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<LoginInfo>> getLoginInfo(String loginName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginInfo(ToRequestBodyUtil.toRequestBody(params));
    }
}
