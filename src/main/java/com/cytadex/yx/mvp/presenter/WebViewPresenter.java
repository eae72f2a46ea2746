/*
 * Fetches a list of CartSalesEmployee entries and hands it to the view. getCartSalesEmployee sends
 * the caller's parameter map through the model on an IO thread and returns to the main thread,
 * bound to the view's lifecycle. Only the data list of a good reply is passed on, and no loading
 * state is shown.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.WebViewContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSalesEmployee;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 配货单获取业务员列表
     */
    public void getCartSalesEmployee(HashMap<String, Object> map) {
        mModel.getCartSalesEmployee(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CartSalesEmployee>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CartSalesEmployee>> baseJson) {
                        // Only a success with a non-null list reaches the view; a failed reply or
                        // one with null data is dropped with no message and no lapsed-login check.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            // The view receives the ArrayList inside the reply, not the BaseJson
                            // wrapper.
                            mRootView.setCartSalesEmployee(baseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helper references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
