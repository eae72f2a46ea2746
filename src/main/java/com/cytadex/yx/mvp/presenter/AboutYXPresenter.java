/*
 * Presenter for the about screen that runs the update check. isUpdate subscribes to the model's
 * request on an IO thread, delivers the result on the main thread and passes a successful
 * BaseJson's data to the view. Failures go first to the injected RxErrorHandler and then to the
 * view's NetWorkError. onDestroy clears the injected helpers after BasePresenter's own teardown.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.AboutYXContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AboutYXPresenter extends BasePresenter<AboutYXContract.Model, AboutYXContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AboutYXPresenter(AboutYXContract.Model model, AboutYXContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 检查更新
     */
    public void isUpdate() {
        // RetryWithDelay(0, 2) allows zero retries, so the first failure goes straight to onError.
        // Before subscribing, the chain is passed through RxUtils.bindToLifecycle with the view.
        mModel.isUpdate()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UpdateAppInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UpdateAppInfo> baseJson) {
                        // A response that is not successful is dropped without notifying the view.
                        if (baseJson.isSuccess()) {
                            mRootView.setUpdateInfo(baseJson.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler process the error before the view
                        // is told.
                        super.onError(t);
                        mRootView.NetWorkError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
