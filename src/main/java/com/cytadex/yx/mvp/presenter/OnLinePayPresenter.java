/*
 * Submits an online payment order and reports the result to the pay view. Only the model and view
 * arrive through the constructor. Dagger fills in the error handler, ImageLoader, AppManager and
 * Application by field injection after construction, so they cannot be used inside the
 * constructor. orderOnlinePay shows loading when the request is subscribed and hides it once the
 * request ends either way. It passes the order data on only when the reply code is "000000".
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OnLinePayContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OnLinePayPresenter extends BasePresenter<OnLinePayContract.Model, OnLinePayContract.View> {
    /**
     * Injected fields cannot be private, because Dagger assigns them directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public OnLinePayPresenter(OnLinePayContract.Model model, OnLinePayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void orderOnlinePay(HashMap<String, Object> hashMap) {
        mModel.orderOnlinePay(hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())//请求与结果都在主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();//请求结束后隐藏
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OrderOnlinePayInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OrderOnlinePayInfo> baseJson) {

                        // Success is judged by comparing the code with a literal rather than by
                        // isSuccess(). Any other code only shows the server message as a toast.
                        if ("000000".equals(baseJson.getCode())) {
                            mRootView.orderOnlinePaySuccess(baseJson.getData());
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. hideLoading still runs through doAfterTerminate,
                        // but the view gets no error callback.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }

}
