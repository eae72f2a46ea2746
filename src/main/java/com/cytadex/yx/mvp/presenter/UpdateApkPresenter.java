/*
 * Asks the model whether an app update is available and passes the answer to the view. isUpdate
 * runs the request on the io scheduler, retries failures and delivers results on the main thread;
 * a successful reply's data goes to setUpdateInfo and an unsuccessful reply's message is toasted.
 * Errors are turned into short user-facing texts by exception type and shown through showError.
 * onDestroy drops the injected references after the base teardown.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.cytadex.yx.app.ResponseErrorListenerImpl;
import com.cytadex.yx.mvp.contract.UpdateApkContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;

import retrofit2.HttpException;

@ActivityScope
public class UpdateApkPresenter extends BasePresenter<UpdateApkContract.Model, UpdateApkContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UpdateApkPresenter(UpdateApkContract.Model model,
                                UpdateApkContract.View rootView,
                                RxErrorHandler handler,
                                Application application,
                                ImageLoader imageLoader,
                                AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void isUpdate() {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches onError.
        mModel.isUpdate()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) mRootView.getContext()))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UpdateAppInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UpdateAppInfo> isUpdateBaseJson) {
                        if (isUpdateBaseJson.isSuccess()) {
                            mRootView.setUpdateInfo(isUpdateBaseJson.getData());
                        } else {
                            ToastUtils.show(isUpdateBaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String err;
                        if (t instanceof UnknownHostException) {
                            err = "网络不可用";

                        } else if (t instanceof SocketTimeoutException) {
                            err = "请求网络超时";

                        } else if (t instanceof HttpException) {
                            HttpException httpException = (HttpException) t;
                            // HTTP failures are turned into text from their status code by
                            // ResponseErrorListenerImpl.convertStatusCode.
                            err = ResponseErrorListenerImpl.convertStatusCode(httpException);

                        } else if (t instanceof JsonParseException
                                || t instanceof ParseException
                                || t instanceof JSONException
                                || t instanceof JsonIOException) {
                            // Gson failures, org.json failures and android.net.ParseException all
                            // share one data-parsing message.
                            err = "数据解析错误";
                        } else {

                            // Any throwable not matched above falls back to the unknown-error
                            // text.
                            err = "未知错误";
                        }
                        mRootView.showError(err);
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
