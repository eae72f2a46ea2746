/*
 * Handles the sales-return request screen. It submits a return request, loads mailing addresses
 * and queries an order's amount and payment state through the injected Model, then passes results
 * to the View or shows them as a toast. Each stream does the Model work on an io thread, delivers
 * results on the main thread and goes through RxUtils.bindToLifecycle with the View. Submission
 * shares the only flag with its callbacks, so a second submission is ignored while one is running
 * or after one has succeeded.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.mvp.contract.SalesReturnRequestContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.ui.activity.SalesReturnResultActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SalesReturnRequestPresenter extends BasePresenter<SalesReturnRequestContract.Model, SalesReturnRequestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Submission gate: true lets getSalesReturnRequest start. It turns false when a submission
     * subscribes and becomes true again only after an error or a response whose isSuccess is
     * false.
     */
    private boolean only = true;

    @Inject
    public SalesReturnRequestPresenter(SalesReturnRequestContract.Model model, SalesReturnRequestContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods pass mErrorHandler to their subscribers, so they rely on being
        // called before this teardown clears it.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //退货申请
    public void getSalesReturnRequest(HashMap<String, Object> hashMap) {
        // Repeat calls return here without contacting the Model while a submission is in flight or
        // after one has succeeded.
        if (!only) {
            return;
        }
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so the gate is closed on
        // the main thread, the same thread the callbacks reopen it on. No retryWhen is used, so a
        // failed submission reaches onError once and is not resent.
        mModel.getSalesReturnRequest(hashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {only = false;})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The gate reopens after the error handler has reported the failure, so
                        // the user can submit again.
                        only = true;
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The request screen closes before the result screen opens, and only
                            // stays false, so this presenter accepts no further submission.
                            mRootView.killMyself();
                            ArmsUtils.startActivity(SalesReturnResultActivity.class);
                        } else {
                            only = true;
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }



    //获取邮寄地址
    public void getSalesReturnAddress(HashMap<String, Object> hashMap) {
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // handler sees the failure.
        mModel.getSalesReturnAddress(hashMap).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SalesReturnAddress>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SalesReturnAddress>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The list goes to the View as returned, with no empty check, so an
                            // empty list is passed on like any other.
                            mRootView.setAddress(baseJson.getData());
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }



    //查询大付订单金额和状态
    public void selectOrderPayInfBySn(HashMap<String, Object> refundHashMap) {
        // This uses a plain Observer bound to the view lifecycle, with no shared error handler. Any
        // error shows only the fixed network toast, and onSubscribe ignores the Disposable.
        mModel.selectOrderPayInfBySn(refundHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OrderBigPayInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OrderBigPayInfo> baseJson) {
                        // On failure only the response message is shown, so the View gets no
                        // callback in that case.
                        if (baseJson.isSuccess()) {
                            mRootView.selectOrderPayInfBySnSuccess(baseJson.getData());
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here too the View is not called, so any waiting state it shows for
                        // selectOrderPayInfBySnSuccess stays as it is.
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
