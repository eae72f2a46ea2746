/*
 * Loads the details of one sales return and cancels a sales return, handing the results to an
 * activity-scoped view. Both requests follow the same chain: the model's observable runs on the IO
 * scheduler, retries up to three times with a two-second delay, delivers on the main thread and is
 * tied to the view's lifecycle. Errors that remain after the retries go to the injected
 * RxErrorHandler. onDestroy lets the base class tear down first and then drops the injected
 * references.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SalesReturnDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SalesReturnDetailsPresenter extends BasePresenter<SalesReturnDetailsContract.Model, SalesReturnDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesReturnDetailsPresenter(SalesReturnDetailsContract.Model model, SalesReturnDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void requestDetails(HashMap<String, Object> map) {
        // The map is passed to the model unchanged; the model decides which keys the request
        // needs.
        mModel.requestDetails(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnDetails>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<SalesReturnDetails> response) {
                // A response that is not a success changes nothing on screen; only thrown errors
                // reach the error handler.
                if (response.isSuccess()) {
                    mRootView.setData(response.getData());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after super.onDestroy, so no request started after this
        // point can still use them safely.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void salesReturnCancel(HashMap<String, Object> hashMap) {
        mModel.salesReturnCancel(hashMap).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson response) {
                // The view is refreshed on both success and failure, so the screen always shows
                // the server's current state; only a failure also shows the server message.
                if (response.isSuccess()) {
                    mRootView.refresh();
                } else {
                    mRootView.refresh();
                    ToastUtils.show(response.getMsg());
                }
            }
        });

    }
}
