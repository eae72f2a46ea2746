/*
 * Declares the View and Model halves of SMS login. The Model sends a code, checks a phone number,
 * verifies a code, logs in and fetches login info by token. The View has paired success and
 * failure callbacks for each step, plus a judge-error hook and two network-error hooks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.JudgePhoneInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcode;

import io.reactivex.Observable;

public interface SmsLoginContract {
    interface View extends IView {
        /**
         * Takes a BaseJson<LogIn> and a device id, the same shape login below emits and receives;
         * getLogin instead emits a bare LogIn.
         */
        void loginSuccess(BaseJson<LogIn> logIn, String deviceId);
        void loginFailed(BaseJson<LogIn> logIn);
        void smsSendSuccess(SmsLoginVcode smsLoginVcode);
        void smsSendFail(SmsLoginVcode smsLoginVcode);
        void judgePhoneSuccess(JudgePhoneInfo judgePhoneInfo);
        void judgePhoneFail(JudgePhoneInfo judgePhoneInfo);
        void judgeVerificationCodeSuccess(BaseJson judgeVerificationCode);
        void judgeVerificationCodeFail(BaseJson judgeVerificationCode);
        void getLoginInfoSuccess(BaseJson<LoginInfo> result);
        void getLoginInfoFail(BaseJson<LoginInfo> result);
        void judgeError();
        void NetWorkError();
        /**
         * Differs from NetWorkError only in case, so both are distinct methods that each
         * implementer must define.
         */
        void netWorkError();
    }
    interface Model extends IModel{
        Observable<LogIn> getLogin(String mobile,String vCode);
        /**
         * bizType is an int sent with the mobile number when a code is requested.
         */
        Observable<SmsLoginVcode> getSmsVcode(String mobile,int bizType);
        Observable<JudgePhoneInfo> judgePhone(String mobile);
        /**
         * The code comes before the mobile number here, the reverse of getLogin's parameter order.
         */
        Observable<BaseJson> judgeVerificationCode(String code,String mobile);
        Observable<BaseJson<LoginInfo>> getLoginInfo(String token);
        /**
         * Unlike getLogin, this call also takes a deviceId and wraps its result in BaseJson.
         */
        Observable<BaseJson<LogIn>> login(String phone,String vCode,String deviceId);
    }
}
