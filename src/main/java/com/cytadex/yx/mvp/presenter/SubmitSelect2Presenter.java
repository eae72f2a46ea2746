/*
 * Submits an alternative payment request and sends the reply to a success callback, a forced
 * re-login or a failure callback. The framework objects come in through the constructor rather
 * than by field injection, and they are kept in private fields. mAppManager is needed while
 * handling a reply, to close activities when the session has lapsed. payOtherWay runs the model
 * call on an IO thread and handles the PayOtherWayInfo on the main thread.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SubmitSelect2Contract;
import com.cytadex.yx.mvp.model.entity.PayOtherWayInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SubmitSelect2Presenter extends BasePresenter<SubmitSelect2Contract.Model, SubmitSelect2Contract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Used only in the lapsed-session branch, to clear the activity stack and open the login
     * screen.
     */
    private AppManager mAppManager;

    @Inject
    public SubmitSelect2Presenter(SubmitSelect2Contract.Model model, SubmitSelect2Contract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so the destroyed presenter keeps no framework
        // references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void payOtherWay(HashMap<String, Object> hashMap) {
        mModel.payOtherWay(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<PayOtherWayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayOtherWayInfo payOtherWayInfo) {
                        mRootView.hideLoading();
                        // Success needs both the wrapper flag and data.result equal to 1. A
                        // successful wrapper with a result of 0, for example, falls through to the
                        // lapse check and then to payOtherWayFail. data must be non-null whenever
                        // isSuccess is true, or this test throws inside onNext.
                        if (payOtherWayInfo.isSuccess() && payOtherWayInfo.data.result == 1) {
                            mRootView.payOtherWaySuccess(payOtherWayInfo);
                        } else if (payOtherWayInfo.isLapse()) {
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            // Any other reply goes to payOtherWayFail with the full response,
                            // including a successful wrapper whose result is not 1.
                            mRootView.payOtherWayFail(payOtherWayInfo);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures hide loading first, as onNext does, then report
                        // through netWorkError.
                        mRootView.hideLoading();
                        mRootView.netWorkError();

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }


}
