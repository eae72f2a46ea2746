/*
 * Builds the request bodies for the SMS-code and password login flows and sends them to
 * UserService through the repository manager. The Retrofit Observables come back unchanged for the
 * caller to subscribe to. Each method fills a fresh HashMap with fixed keys, converts it with
 * ToRequestBodyUtil and calls exactly one endpoint. login, getLogin and getSmsVcode read device or
 * push data through the stored Application, so they depend on it still being set, that is, on
 * being called before onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.mvp.contract.SmsLoginContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.JudgePhoneInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcode;
import com.cytadex.yx.utils.ToRequestBodyUtil;
import com.cytadex.yx.utils.common.DeviceUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SmsLoginModel extends BaseModel implements SmsLoginContract.Model {

    private Gson mGson;
    /**
     * Context passed to DeviceUtil for the IMEI and to JPushInterface for the registration ID.
     */
    private Application mApplication;

    @Inject
    public SmsLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references means a later login, getLogin or getSmsVcode call would hand a
        // null Application to DeviceUtil or JPushInterface.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Code login. The caller's push registration ID is sent twice, as appDeviceKey and as
     * registrationID.
     */
    @Override
    public Observable<BaseJson<LogIn>> login(String registrationID, String phone, String vcode) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("loginName",phone);
        params.put("messageCode",vcode);
        params.put("appId",2);
        params.put("loginType", 2 );
        params.put("platform", 2);
        // 30 * 24 * 60 * 60 = 2,592,000 seconds, a 30-day session timeout requested from the
        // server.
        params.put( "sessionTimeoutSeconds", 30*24*60*60);
        final DeviceUtil deviceUtil = new DeviceUtil(mApplication);
        final String imei = deviceUtil.getIMEI();
        // The device number is added only when an IMEI was read. A null or empty IMEI leaves the
        // key out instead of sending a bare "ANDROID". An IMEI of "123" becomes "ANDROID123".
        if (!TextUtils.isEmpty(imei)) {
            params.put("bindingDeviceNo", "ANDROID"+imei);
        }
        params.put("appDeviceKey", registrationID );
        params.put("jPushAppId", "YOUR_JPUSH_APP_ID");
        params.put("registrationID", registrationID);
        // Build.PRODUCT is the device's product name from the Android build properties.
        params.put("bindingDeviceBrand", Build.PRODUCT);
        params.put("appMobileBusinessType", "sales");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVcodeLogin(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * Asks for a verification SMS to the phone, forwarding the caller's template number as
     * smsTemplate.
     */
    @Override
    public Observable<SmsLoginVcode> getSmsVcode(String phone, int smsTemplate) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("mobile",phone);     //手机号
        params.put("appId",2);     //appid
        params.put("smsType","sms0002");
        params.put("smsPurposeType",1);
        params.put("smsTemplate",smsTemplate);
        params.put("jPushAppId","YOUR_JPUSH_APP_ID");
        // Unlike login, this method reads the registration ID from JPushInterface itself instead
        // of taking it from the caller.
        params.put("registrationID",JPushInterface.getRegistrationID(mApplication));    //极光id
        params.put("platform",2);
        // This endpoint alone is converted with toRequestBody3 rather than toRequestBody.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSmsLoginVcode(ToRequestBodyUtil.toRequestBody3(params));
    }

    /**
     * Account lookup by login name. Only that one field is sent.
     */
    @Override
    public Observable<BaseJson<LoginInfo>> getLoginInfo(String phone) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("loginName",phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLoginInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<LogIn> getLogin(String phone, String loginPass) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("loginName",phone);
        // The password is MD5-hashed by ArmsUtils before it goes into the map, so the plain text
        // never enters this request body.
        params.put("loginPass",ArmsUtils.encodeToMD5(loginPass));
        params.put("appId",2);
        final DeviceUtil deviceUtil = new DeviceUtil(mApplication);
        final String imei = deviceUtil.getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            params.put("bindingDeviceNo", "ANDROID"+imei);
        }
        params.put("bindingDeviceBrand", Build.PRODUCT);
        params.put("appMobileBusinessType", "sales");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLogin(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<JudgePhoneInfo> judgePhone(String phone) {
        HashMap<String,Object> params=new HashMap<>();
        // The same phone number goes out under both mobile and loginName.
        params.put("mobile",phone);
        params.put("appid",2);
        params.put("loginName",phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getJudgePhoneInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson> judgeVerificationCode(String phone, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("appId", "2");
        // Uses the same smsType as getSmsVcode, so the code is checked against the kind of message
        // that request sent.
        params.put("smsType", "sms0002");
        params.put("messageCode", code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCPVcodeInfo(ToRequestBodyUtil.toRequestBody(params));
    }

}
