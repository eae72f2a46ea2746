/*
 * Sends two order requests for a split-shipment screen. informShipping posts a shipping notice and
 * getSplitShipmentInfo asks for split details. Each goes through the injected model on an IO
 * thread, and its reply is handled on the main thread. The `only` flag lets one notice be in
 * flight at a time, and it stays closed once a notice succeeds. Shipping results go to view
 * callbacks, while split-request failures are shown as toasts instead.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SplitShipmentContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplitShipmentPresenter extends BasePresenter<SplitShipmentContract.Model, SplitShipmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Gate for informShipping. True lets a call through; it is set false when the request
     * subscribes and set back to true only after a server failure or a transport error.
     */
    private boolean only = true;

    @Inject
    public SplitShipmentPresenter(SplitShipmentContract.Model model, SplitShipmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown, so the destroyed presenter keeps no injected
        // references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //通知发货
    public void informShipping(HashMap<String, Object> informShippingInput) {
        // A second call while a notice is pending, or any call after a successful one, returns
        // here without touching the model or the view.
        if (!only) return;
        // doOnSubscribe comes after subscribeOn, so the flag is cleared on the calling thread as
        // subscribe runs, before the IO work starts. A fast second tap therefore already sees
        // false.
        mModel.getInformShippingInfo(informShippingInput)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> only = false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Loading is hidden before branching, so it is dismissed for both success
                        // and server failure.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.informShippingSuccess(baseJson);
                        } else {
                            // Reopens the gate before the view is told, so the user can retry
                            // after a rejected notice.
                            only = true;
                            mRootView.informShippingFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.informShippingError();
                        only = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //申请拆分
    public void getSplitShipmentInfo(HashMap<String, Object> splitShipmentInput) {
        // Unlike informShipping, this request has no gate and hides no loading state, so every
        // call reaches the model.
        mModel.getSplitShipmentCodInfo(splitShipmentInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<SplitShipmentCodInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SplitShipmentCodInfo splitShipmentCodInfo) {
                        if (splitShipmentCodInfo.isSuccess()) {
                            mRootView.getSplitShipmentCodInfoSuccess(splitShipmentCodInfo);
                        } else {
                            // A rejected split request shows the server's message field as a
                            // toast, and the view gets no callback.
                            ToastUtils.show(splitShipmentCodInfo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream shows the same fixed network-problem toast,
                        // whatever its type.
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
