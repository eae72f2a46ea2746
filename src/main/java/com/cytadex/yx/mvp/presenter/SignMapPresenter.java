/*
 * Runs the sign screen's three server calls, and all of them are built the same way. The model's
 * request runs on the io scheduler. The view's loading indicator is shown on subscribe and hidden
 * after the stream ends. Results arrive on the main thread, and each subscription is tied to the
 * view's lifecycle, with failures passed through ErrorHandleSubscriber to the injected
 * RxErrorHandler. The is-sign reply reaches the view only when its code is "000000", while sign-on
 * and sign-out replies are logged as JSON and passed on without a code check.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SignMapContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.model.entity.SignOut;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SignMapPresenter extends BasePresenter<SignMapContract.Model, SignMapContract.View> {

    /**
     * Log tag used when the sign-on and sign-out replies are written out.
     */
    private static String TAG = "SignMapPresenter";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SignMapPresenter(SignMapContract.Model model, SignMapContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Queries the sign state for managerId and hands a successful reply to showIsSign.
     */
    public void getIsSign(String managerId) {
        // In RetryWithDelay the first argument is the retry limit and the second is the delay in
        // seconds, so with 0 a failed request is not retried. The later subscribeOn(mainThread)
        // sets the thread on which subscription starts, so showLoading in doOnSubscribe runs on
        // the main thread. The earlier subscribeOn(io), nearer the source, still moves the request
        // itself to io.
        mModel.getIsSign(managerId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SignMap>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SignMap> signMapBaseJson) {
                        // Only this exact code counts as success. Any other code, null included,
                        // shows the server's message as a toast, and the view gets nothing.
                        if ("000000".equals(signMapBaseJson.getCode())) {
                            mRootView.showIsSign(signMapBaseJson);
                        } else {
                            ToastUtils.show(signMapBaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base behaviour, which passes the error to mErrorHandler;
                        // doAfterTerminate still hides the loading indicator afterwards.
                        super.onError(e);
                    }
                });
    }

    /**
     * Submits a sign-on with the fields in hashMap. The reply goes to showSignOn whatever its
     * code, so the view must check it.
     */
    public void getSignOn(Map<String, Object> hashMap) {
        mModel.getSignOn(hashMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SignOn>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SignOn> signMapBaseJson) {
                        // The whole reply is serialized to JSON for this log line on every reply.
                        LogUtil2.warnInfo(TAG, "showSignOn.." + JsonUtil.objectToJson(signMapBaseJson));
                        mRootView.showSignOn(signMapBaseJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as getSignOn, but for a sign-out, ending in showSignOut with the unchecked reply.
     */
    public void getSignOut(Map<String, Object> hashMap) {
        mModel.getSignOut(hashMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SignOut>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SignOut> signMapBaseJson) {
                        LogUtil2.warnInfo(TAG, "showSignOut.." + JsonUtil.objectToJson(signMapBaseJson));
                        mRootView.showSignOut(signMapBaseJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base onDestroy runs first, then the injected references held here are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
