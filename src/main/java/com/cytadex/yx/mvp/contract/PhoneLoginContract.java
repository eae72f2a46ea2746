/*
 * Declares the View and Model halves of password login. The Model logs in with mobile, password
 * and device UUID, and separately fetches login info by token. The View has a success and a
 * failure callback for each request, plus hooks for network errors, a boolean delete check and a
 * click check.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

/**
 * 类描述：账号密码登录
 */
public interface PhoneLoginContract  {
    interface View extends IView {
        void loginSuccess(LogIn logIn);
        /**
         * Takes the same LogIn type as loginSuccess, so one response type drives both outcomes.
         */
        void loginFailed(LogIn logIn);
        void getLoginInfoSuccess(BaseJson<LoginInfo> result);
        void getLoginInfoFail(BaseJson<LoginInfo> result);
        void NetWorkError();
        void judgeDelete(boolean flag);
        void judgeClick();
    }

    interface Model extends IModel {
        Observable<LogIn> getLogin(String mobile,String password,String deviceUuid);
        Observable<BaseJson<LoginInfo>> getLoginInfo(String token);
    }
}
