/*
 * Handles phone-number login in two network steps. login sends the credentials through the model.
 * If they are accepted, getLoginInfo fetches the user's profile, caches it in several stores,
 * clears the activity stack and opens MainActivity. The `only` flag blocks a second login while a
 * request is in flight: it is set false on subscribe and set back to true when the login is
 * rejected, when either request errors, or when the info request fails without a lapse. Both
 * chains do network work on the io scheduler, deliver on the main thread and are bound to the
 * view's lifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.PhoneLoginContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocDBUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description: 手机号登录
 */

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * True when no login request is in flight. login returns at once while it is false, so
     * repeated taps start only one request.
     */
    private boolean only=true ;
    /**
     * Password from the latest login call that got past the guard.
     */
    private String pwd;
    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void login(String registrationID, String phone, String passWord) {
        // The gate is closed from subscription until a failure path reopens it. A login made
        // during that time is dropped without any callback.
        if (!only){
            return;
        }
        pwd = passWord;

        ((PhoneLoginContract.Model) mModel).getLogin(registrationID, phone, passWord).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> only=false)

                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LogIn>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LogIn logInBaseJson) {
                            //登录成功之后获取用户登录信息
                            if (logInBaseJson.isSuccess()) {
                                // The gate stays closed through this second request, so a login
                                // can't begin until getLoginInfo reaches a failure branch.
                                getLoginInfo(phone);
                            } else {
                                // A rejected login gives the response to the view and reopens the
                                // gate so the user can retry.
                                mRootView.loginFailed(logInBaseJson);
                                only=true;
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are reported the same way, and the gate is reopened.
                        mRootView.NetWorkError();
                        only=true;
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    /**
     * Fetches the profile for the phone number just logged in. On success, local state is replaced
     * and navigation goes to the main screen. On failure, the branch depends on whether the
     * session has lapsed.
     */
    public void getLoginInfo(String phone) {
        ((PhoneLoginContract.Model) mModel).getLoginInfo(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<LoginInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                        only=true;
                    }

                    @Override
                    public void onNext(BaseJson<LoginInfo> loginInfoBaseJson) {
                        // The caches are written before the stack is cleared and MainActivity
                        // starts, so the new screen can read them. SaveInfoUtil is cleared before
                        // saving so no entries from an earlier user remain, and the location
                        // database is emptied as well.
                        if (loginInfoBaseJson.isSuccess()) {
                            //缓存用户登录信息
                            SPManage.saveLoginInfo(mApplication, loginInfoBaseJson.getData());
                            SPUtils.put(mApplication, "loginName", phone);
                            SPUtils.put(mApplication, Constant.isFirstHomeKey, true);
                            SPUtils.setObject(mApplication, "loginInfo", loginInfoBaseJson.getData());
                            mRootView.hideLoading();
                            mAppManager.killAll();
                            mAppManager.startActivity(MainActivity.class);
                            SaveInfoUtil saveInfoUtil = new SaveInfoUtil(mApplication);
                            saveInfoUtil.clearLoginInfo();
                            saveInfoUtil.saveLoginInfo(loginInfoBaseJson.getData());
                            LocDBUtils.getInstance(mApplication).clearAllDBData();
                        } else {
                            // A lapsed session shows a toast and restarts the login screen. The
                            // `only` flag is not reset here.
                            if (loginInfoBaseJson.isLapse()) {
                                mRootView.hideLoading();
                                ToastUtils.show("您的登录已过期，请您重新登录");
                                mAppManager.killAll();
                                mAppManager.startActivity(PhoneLoginActivity.class);
                            } else {
                                // Any other failure goes to the view and reopens the login gate.
                                mRootView.getLoginInfoFail(loginInfoBaseJson);
                                only=true;
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the presenter is destroyed. Any callback that runs
        // after this and uses them will find null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
