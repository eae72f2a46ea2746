/*
 * Drives phone-number login: requesting an SMS code, checking whether a number is accepted,
 * checking an entered code, logging in with a code or a password, and loading the account's login
 * info. Each method subscribes on the io scheduler, observes on the main thread and binds to the
 * view's lifecycle. Each uses a plain Observer, so errors never reach the injected RxErrorHandler
 * and instead call a view error method. A successful password login chains into getLoginInfo with
 * the phone number. A successful getLoginInfo saves the account locally, clears the location
 * database, closes all tracked activities and opens MainActivity.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SmsLoginContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.JudgePhoneInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcode;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocDBUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SmsLoginPresenter extends BasePresenter<SmsLoginContract.Model, SmsLoginContract.View> {
    private String loginName;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SmsLoginPresenter(SmsLoginContract.Model model, SmsLoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests an SMS code for account, passing type to the model unchanged. The reply goes to
     * smsSendSuccess or smsSendFail according to its isSuccess flag, and a transport failure calls
     * netWorkError. Nothing here hides a loading indicator.
     */
    public void getVerificationCode(String account, int type) {
        mModel.getSmsVcode(account, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<SmsLoginVcode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SmsLoginVcode smsLoginVcodeBaseJson) {
                        if (smsLoginVcodeBaseJson.isSuccess()) {
                            mRootView.smsSendSuccess(smsLoginVcodeBaseJson);
                        } else {
                            mRootView.smsSendFail(smsLoginVcodeBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取登录信息
     */
    public void getLoginInfo(String username) {
        mModel.getLoginInfo(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<LoginInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<LoginInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data is stored in two places: as a whole object under
                            // "loginInfo", and its loginName alone under "loginName". Both lines
                            // read getData() directly, so a success reply is expected to carry
                            // data.
                            SPUtils.setObject(mApplication, "loginInfo", baseJson.getData());
                            SPUtils.put(mApplication, "loginName", baseJson.getData().loginName);
                            // 保存登录信息
                            SaveInfoUtil saveInfoUtil = new SaveInfoUtil(mApplication);
                            // Clearing before saving leaves no field from an earlier account
                            // behind.
                            saveInfoUtil.clearLoginInfo();
                            saveInfoUtil.saveLoginInfo(baseJson.getData());
                            LocDBUtils dbUtils = LocDBUtils.getInstance(mApplication);
                            // Every successful login wipes all data in the location database.
                            dbUtils.clearAllDBData();
                            // The loading indicator is hidden before killAll closes the tracked
                            // activities.
                            mRootView.hideLoading();
                            // Every tracked activity is finished first, so MainActivity starts as
                            // the only screen and back navigation cannot return to the login
                            // screens.
                            mAppManager.killAll();
                            mAppManager.startActivity(MainActivity.class);
                        } else if (baseJson.isLapse()) {
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            // Any other reply goes to the view to report.
                            mRootView.getLoginInfoFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the injected references held here are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Logs in with an SMS code, passing jpush_registrationid, username and verificationCode to the
     * model in that order. On success the view also receives the username that was submitted,
     * alongside the reply.
     */
    public void smsLogin(String jpush_registrationid, String username, String verificationCode) {
        mModel.login(jpush_registrationid, username, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<LogIn>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<LogIn> logInBaseJson) {
                        if (logInBaseJson.isSuccess()) {
                            mRootView.loginSuccess(logInBaseJson, username);
                        } else {
                            mRootView.loginFailed(logInBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only a successful reply goes on to fetch login info, using the phone number as the
     * username; a transport error reports NetWorkError.
     */
    public void login(String phone, String password) {
        mModel.getLogin(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LogIn>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LogIn logInBaseJson) {
                        if (logInBaseJson.isSuccess()) {
                            getLoginInfo(phone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the phone number given as trim, and the loading indicator is hidden on every reply
     * and on errors. A success reply is then split by its boolean data: true goes to
     * judgePhoneSuccess and false to judgePhoneFail. A reply without success gets no further view
     * call.
     */
    public void judgePhone(String trim) {
        mModel.judgePhone(trim)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<JudgePhoneInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JudgePhoneInfo judgePhoneInfo) {
                        mRootView.hideLoading();
                        if (judgePhoneInfo.isSuccess()) {
                            if (judgePhoneInfo.data) {
                                mRootView.judgePhoneSuccess(judgePhoneInfo);
                            } else {
                                mRootView.judgePhoneFail(judgePhoneInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.judgeError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks an entered code for phoneNumber, reading the reply as a raw BaseJson since only its
     * success flag is used. As in judgePhone, loading is hidden first and transport errors are
     * routed to judgeError.
     */
    public void judgeVerificationCode(String phoneNumber, String verificationCode) {
        mModel.judgeVerificationCode(phoneNumber, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.judgeVerificationCodeSuccess(baseJson);
                        } else {
                            mRootView.judgeVerificationCodeFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.judgeError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
