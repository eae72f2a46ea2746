/*
 * Sends caller-built parameter maps through the model and reports each result to
 * PayAccountPeriodContract.View on the main thread, with the network work subscribed on the io
 * scheduler. getAccountPeriod and getCodeAccountPeriod show the view's loading indicator while
 * they run. They forward the data only when the response code is "000000" and otherwise toast the
 * server message. getAffrimPay and getCodPayInfo each guard themselves with a boolean field that
 * is lowered when the request subscribes and raised again on a result or an error, so calls made
 * in between are dropped. Both of those hand the response to the view without checking its code.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HotelAccountPeriodInfo;
import com.cytadex.yx.mvp.model.entity.PayAccountPeriod;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Dagger creates one instance per activity component. BasePresenter keeps the constructor's model
 * and view as mModel and mRootView, which every method below uses.
 */
@ActivityScope
public class PayAccountPeriodPresenter extends BasePresenter<PayAccountPeriodContract.Model, PayAccountPeriodContract.View> {
    /**
     * Dagger injects these four fields after the constructor returns, so they are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    // guards against submitting a request while the previous one is still running
    private boolean only = true;
    /**
     * Same guard as only, but for getCodPayInfo alone, so an affirm request in flight does not
     * block it and vice versa.
     */
    private boolean onlyCode = true;

    /**
     * Only the model and view come through the constructor; the other dependencies arrive by field
     * injection.
     */
    @Inject
    public PayAccountPeriodPresenter(PayAccountPeriodContract.Model model, PayAccountPeriodContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base class has torn down, the injected references are dropped so the presenter
        // stops holding the Application and the app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 询问现金支付 账期
     */
    public void getAccountPeriod(Map<String, Object> params) {
        ((PayAccountPeriodContract.Model)mModel).getAccountPeriod(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayAccountPeriodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayAccountPeriodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<PayAccountPeriod>() {
                    // The Disposable is not kept, so nothing in this observer cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayAccountPeriod baseJson) {
                        LogUtils.warnInfo(TAG, "getAccountPeriod.." + JsonUtil.objectToJson(baseJson));
                        // Success means the code "000000". Calling equals on the literal sends a
                        // null code to the toast branch instead of throwing.
                        if ("000000".equals(baseJson.code)) {
                            ((PayAccountPeriodContract.View)mRootView).showAccountPeriod(baseJson);
                        }else {
                            // On any other code the view is not updated; only the server's message
                            // field is shown.
                            ToastUtils.show(baseJson.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RetryWithDelay(0, 2) allows zero retries, so the first failure arrives
                        // here. It is only logged and the user sees nothing, while hideLoading
                        // still runs through doAfterTerminate.
                        LogUtils.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.warnInfo(TAG, "onComplete..");
                    }
                });
    }

    /**
     * 询问编码现金支付 账期
     */
    public void getCodeAccountPeriod(Map<String, Object> params) {
        ((PayAccountPeriodContract.Model)mModel).getCodeAccountPeriod(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayAccountPeriodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayAccountPeriodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<Integer> baseJson) {
                        LogUtil2.warnInfo(TAG, "getCodeAccountPeriod.." + JsonUtil.objectToJson(baseJson));
                        // Same success rule as getAccountPeriod, read through BaseJson's getters.
                        // The view gets the whole wrapper, not just its Integer data.
                        if ("000000".equals(baseJson.getCode())) {
                            ((PayAccountPeriodContract.View)mRootView).showCodeAccountPeriod(baseJson);
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }

    /**
     * 同意酒店现金支付
     */
    public void getAffrimPay(Map<String, Object> params) {
        // When a previous affirm request has not finished, the call returns without doing
        // anything, so repeated taps send one request and the caller gets no signal that a call
        // was dropped.
        if (only) {
            ((PayAccountPeriodContract.Model)mModel).getAffirmPay(params)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {
                        ((PayAccountPeriodContract.View)mRootView).showLoading();
                        // The subscribeOn(mainThread) below applies to this step, so the flag is
                        // lowered together with showLoading on the main thread.
                        only = false;
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> ((PayAccountPeriodContract.View)mRootView).hideLoading())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<BaseJson<HotelAccountPeriodInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseJson<HotelAccountPeriodInfo> baseJson) {
                            ((PayAccountPeriodContract.View)mRootView).showAffirmPay(baseJson);
                            // The response goes to the view whatever its code, and the guard
                            // reopens only after that delivery.
                            only = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                            // Errors also reopen the guard; without this no further affirm request
                            // could be sent after a failure.
                            only = true;
                        }

                        @Override
                        public void onComplete() {
                            // Completion leaves only untouched, because onNext restores it when a
                            // result arrives.
                            LogUtil2.warnInfo(TAG, "onComplete..");
                        }
                    });
        }

    }

    /**
     * Uses the same in-flight guard as getAffrimPay but with its own flag. It has no retry and no
     * loading indicator, and the view receives the untyped BaseJson.
     */
    public void getCodPayInfo(Map<String, Object> params) {
        if (onlyCode) {
            ((PayAccountPeriodContract.Model)mModel).getCodPayInfo(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // No later subscribeOn(mainThread) follows, so this step runs on whichever
                        // thread calls subscribe.
                        onlyCode = false;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new Observer<BaseJson>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            ((PayAccountPeriodContract.View)mRootView).getCodPayInfoSuccess(baseJson);
                            // The view decides what the response code means; the guard reopens
                            // right after it has been told.
                            onlyCode = true;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Every error, whatever its cause, gets this fixed network-problem
                            // toast before the guard reopens.
                            ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                            onlyCode = true;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
