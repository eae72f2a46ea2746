/*
 * Declares the splash screen pair: the Model fetches login info by token, and the View gets
 * success, failure and two network-error callbacks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

/**
 * 类描述：启动页
 */
public interface SplashContract {
    interface View extends IView {
        void getLoginInfoSuccess(BaseJson<LoginInfo> result);
        void getLoginInfoFail(BaseJson<LoginInfo> result);
        /**
         * Differs from netWorkError only in case, so both must be implemented.
         */
        void NetWorkError();
        void netWorkError();
    }
    interface Model extends IModel{
        Observable<BaseJson<LoginInfo>> getLoginInfo(String token);
    }
}
