/*
 * Runs two map-screen requests through the model: a merchant search and a buyer count. Both
 * execute on io with retries and deliver on the main thread. The search wraps the call in the
 * view's loading indicator and passes every response through. The count shows nothing while
 * loading, forwards only responses carrying the expected code, toasts the server message
 * otherwise, and leaves final errors to the RxErrorHandler.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MerchantManageMapContract;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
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

@ActivityScope
public class MerchantManageMapPresenter extends BasePresenter<MerchantManageMapContract.Model, MerchantManageMapContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MerchantManageMapPresenter(MerchantManageMapContract.Model model, MerchantManageMapContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After the base teardown, drops the injected collaborators, including the mErrorHandler
        // that getBuyerCount reports errors through.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSeekList(Map<String, Object> param) {
        // Retries a failed call up to three times, with a delay between attempts, before onError
        // is reached. The second subscribeOn puts the loading hook on the main thread while the
        // request stays on io.
        mModel.getSeekList(param)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                        mRootView.showLoading();

                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers
                .mainThread()).doAfterTerminate(() -> {
                        // Runs after either onNext or onError, so the loading view is hidden
                        // whatever the outcome.
                        mRootView.hideLoading();

                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<MerchantListmInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantListmInfo baseJson) {
                        LogUtil2.warnInfo(TAG, "showSearchList=" + JsonUtil.objectToJson(baseJson));
                        String code = baseJson.code;
                        // Every response reaches showSearchList whatever its code.
                        mRootView.showSearchList(baseJson);

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "showSearchList..onError" + e.getMessage());
                        // Reached once the retries are exhausted; logs the message, then calls
                        // showSearchError.
                        mRootView.showSearchError();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getBuyerCount(Map<String, Object> param) {
        // Same retrying io-to-main chain as getSeekList, but its subscribe and terminate hooks are
        // empty, so no loading indicator appears for this request.
        mModel.getBuyerCount(param)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers
                .mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<MerchantMapCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantMapCount baseJson) {
                        LogUtil2.warnInfo(TAG, "showBuyerCount=" + JsonUtil.objectToJson(baseJson));
                        // Only a code exactly equal to "000000" reaches showBuyerCount. Any other
                        // code, including a null one, shows the response's message as a toast, and
                        // the view is not told.
                        if ("000000".equals(baseJson.code))
                            mRootView.showBuyerCount(baseJson);
                        else {
                            ToastUtils.show(baseJson.message);

                        }
                    }

                    // After the retries, an error ends here; it is logged and shown through
                    // mErrorHandler, and the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "showBuyerCount..onError" + e.getMessage());
                        mErrorHandler.handleError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
