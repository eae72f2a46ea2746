/*
 * Requests a verification code for a phone number and then checks a code the user enters. Both
 * calls run on the io scheduler and report on the main thread. There the reply's success flag
 * picks the view's success or failure callback, and transport errors go to NetWorkError.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ChangePwdContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.Model, ChangePwdContract.View>{
    /**
     * Held from injection and cleared in onDestroy; none of these is read by the two requests.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ChangePwdPresenter(ChangePwdContract.Model model, ChangePwdContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Bound to the view's lifecycle through RxUtils before subscribing.
     */
    public void getVerificationCode(String phone) {

        mModel.getChangePwdVCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson changePwdInfoBaseJson) {
                        if (changePwdInfoBaseJson.isSuccess()) {
                            // The whole reply goes to the view in both branches, so the view can
                            // read its message itself.
                            mRootView.smsSendSuccess(changePwdInfoBaseJson);
                        } else {
                            mRootView.smsSendFail(changePwdInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called for transport failures only; a server-side failure arrives in
                        // onNext and goes to smsSendFail.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the phone together with the entered code. Success goes to verifySuccess, any other
     * reply to verifyFail, and transport errors to NetWorkError.
     */
    public void verifyCPVcode(String phone, String vcode){
        mModel.verifyCPVcode(phone, vcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson verifyCPVcodeInfoBaseJson) {
                        if(verifyCPVcodeInfoBaseJson.isSuccess()){
                            mRootView.verifySuccess(verifyCPVcodeInfoBaseJson);
                        }else{
                            mRootView.verifyFail(verifyCPVcodeInfoBaseJson);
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
     * Model and view cleanup is left to BasePresenter's onDestroy, called first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
