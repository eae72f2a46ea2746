/*
 * Loads the buyer's bank card list and submits a large payment order through the model, each as
 * one Rx chain. Each chain shows a loading indicator on subscribe and hides it in
 * doAfterTerminate, whether the stream ends by completion or by error. Successful data goes to the
 * view's callbacks, and a non-success response shows its server message as a toast. Only the
 * payment chain treats a lapsed session by clearing the activity stack and opening the login
 * screen, and only that chain is bound to the view lifecycle. onDestroy nulls the injected
 * references.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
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

/**
 * 充值汇款接口实现mvp
 */
@ActivityScope
public class RechargeRemittancePresenter extends BasePresenter<RechargeRemittanceContract.Model, RechargeRemittanceContract.View> {
    /**
     * Nulled in onDestroy. A callback that arrives later and uses mAppManager would find null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RechargeRemittancePresenter(RechargeRemittanceContract.Model model, RechargeRemittanceContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * 银行卡列表
     */
    public void buyerPaymentBankInfoList(int showType, HashMap<String, Object> paraMap) {
        ((RechargeRemittanceContract.Model) mModel).buyerPaymentBankInfoList(showType, paraMap).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new Observer<BaseJson<PaymentInforData>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<PaymentInforData> baseJson) {
                        // With RetryWithDelay(0, 2) a failure is not retried, and the first error
                        // reaches onError. For a response that arrives, isSuccess decides whether
                        // the view gets the card data or a toast with the server message.
                        if (baseJson.isSuccess()) {
                            mRootView.buyerPaymentBankInfoListSuccess(baseJson.getData());
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown to the user. The loading indicator is still
                        // hidden by doAfterTerminate.
                        LogUtils.warnInfo(TAG, "onErrFor.." + e.toString() + "e.getMessage:" + e.getMessage());
                        // The same fixed message is shown for every kind of error, and the error
                        // detail goes only to the log.
                        ToastUtils.show("银行卡列表获取失败，请稍后重试");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 充值汇款
     */
    public void orderLargePay(HashMap<String, Object> submitMap) {
        ((RechargeRemittanceContract.Model) mModel).orderLargePay(submitMap).
                subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OnLineLargePayResultInfo>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OnLineLargePayResultInfo> baseJson) {
                        // Success here means the code is exactly "000000", not isSuccess. A
                        // response with that code never reaches the lapse check, and any other
                        // code that isn't a lapse shows the server message.
                        if ("000000".equals(baseJson.getCode())) {
                            mRootView.orderLargePaySuccess(baseJson.getData());
                        } else if (baseJson.isLapse()) {
                            // An expired session drops every open activity and restarts at the
                            // login screen. The order screen does not get a result callback.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown to the user. doAfterTerminate still hides
                        // the loading indicator.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                        // The user sees a fixed retry hint, and the exception text is only logged.
                        ToastUtils.show("支付提交失败，请稍后重试");

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for a normal finish. It only logs, because hiding the
                        // indicator is done in doAfterTerminate.
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });

    }


}
