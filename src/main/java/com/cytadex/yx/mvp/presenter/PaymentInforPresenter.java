/*
 * Loads one page of payment records for PaymentInforContract.View. getPaymentInforData asks the
 * model for the given page index and switches to the main thread. There it hides the loading
 * indicator and either passes the whole response to the view when isSuccess holds or toasts its
 * message. Any error hides the indicator and calls the view's netWorkError instead.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.PaymentInforContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaymentInforPresenter extends BasePresenter<PaymentInforContract.Model, PaymentInforContract.View> {
    /**
     * Set once by the constructor rather than by field injection, and cleared again in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * PaymentInforPresenter_Factory calls this package-private constructor with all six
     * dependencies, so every field is set before any method runs.
     */
    @Inject
    PaymentInforPresenter(PaymentInforContract.Model model, PaymentInforContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * This method never calls showLoading, yet both the result and the error path call
     * hideLoading, so an indicator shown by the caller is dismissed either way.
     */
    public void getPaymentInforData(int pageIndex,HashMap<String, Object> param) {
        mModel.getPaymentInforData(pageIndex,param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//指定被观察者的回调在主线程
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<PaymentInforData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseJson<PaymentInforData> data) {
                        mRootView.hideLoading();
                        // Success is judged by isSuccess(), and the whole response, not just its
                        // data, goes to the view.
                        if (data.isSuccess()) {
                            mRootView.getPaymentInforDataSuccess(data);
                        }else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        // No retry is set on this chain, so the first failure of any kind lands
                        // here and is left to the view's netWorkError.
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
