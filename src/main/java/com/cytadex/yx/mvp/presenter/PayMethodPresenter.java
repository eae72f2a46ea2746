/*
 * Drives a payment flow for PayMethodContract.View. Each method subscribes a model request on the
 * io scheduler and shows the view's loading indicator, then on the main thread passes the result
 * to a view callback and hides the indicator once the stream ends. getPayInfo has to succeed
 * first, because it caches the returned PayInfo in the payInfo field, and getPaymentDesk sends the
 * body that getParam builds from that cache. buyerPaymentBankInfoList, orderLargePay and
 * orderOnlinePay take maps built by the caller. On success they pass only the response data to the
 * view; otherwise they toast the server message.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.cytadex.yx.mvp.contract.PayMethodContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentDesk;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity component, so the cached payInfo lives as long as that activity's
 * presenter.
 */
@ActivityScope
public class PayMethodPresenter extends BasePresenter<PayMethodContract.Model, PayMethodContract.View> {
    /**
     * Dagger injects these fields after the constructor returns, so they are null during
     * construction; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayMethodPresenter(PayMethodContract.Model model, PayMethodContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base class has torn down; payInfo is left as
        // it is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 付款賬單信息
     */
    public void getPayInfo(Map<String, Object> params) {
        ((PayMethodContract.Model)mModel).getPayInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayMethodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayMethodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<PayInfo>>() {
                    // None of the observers in this class keeps its Disposable, so requests are
                    // not cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<PayInfo> baseJson) {
                        // On code "000000" the bill is cached before the view is told, so a
                        // getPaymentDesk call made from showPayInfo already sees it. Any other
                        // code goes to errorFinish with the full response rather than to a toast.
                        if ("000000".equals(baseJson.getCode())) {
                            payInfo = baseJson.getData();
                            ((PayMethodContract.View)mRootView).showPayInfo(baseJson);
                        }else {
                            ((PayMethodContract.View)mRootView).errorFinish(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and payInfo keeps whatever value it had before,
                        // which may still be null.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }

    /**
     *
     * 获取支付 选择项
     */
    public void getPaymentDesk(Map<String, Object> params) {
        ((PayMethodContract.Model)mModel).getPaymentDesk(getParam())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayMethodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayMethodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<PaymentDesk>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<PaymentDesk> baseJson) {
                        // The request body comes from getParam(), built from the cached payInfo;
                        // the params argument is not sent.
                        LogUtil2.warnInfo(TAG, "showPaymentDesk.." + JsonUtil.objectToJson(baseJson));
                        // Success is again the code "000000"; otherwise only the server message is
                        // toasted.
                        if ("000000".equals(baseJson.getCode())) {
                            ((PayMethodContract.View)mRootView).showPaymentDesk(baseJson);
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; apart from hideLoading, no view method is
                        // called.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }


    /**
     * Builds the payment-desk body from the cached bill. With payInfo set, the result is {attach:
     * "", terminalId: "APP", paymentOrderParamList: [{orderNo, buyerUserId, sellerUserId,
     * payAmount, settleAmount}]}. With payInfo null, paymentOrderParamList is an empty list.
     */
    public HashMap<String, Object> getParam() {
        List<HashMap> orderMap = new ArrayList<>();
        // When getPayInfo has not succeeded yet, no order entry is added, and the body still goes
        // out with an empty list under paymentOrderParamList.
        if (payInfo != null) {
            // The loop body runs exactly once, so at most one order entry is ever added.
            for (int i = 0; i < 1; i++) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderNo", payInfo.parentOrderSn);
                map.put("buyerUserId", payInfo.buyerId);
                map.put("sellerUserId", payInfo.sellerId);
                // Both the pay and the settle amount take the bill's needPayMoney, so the two are
                // always equal.
                map.put("payAmount", payInfo.needPayMoney);
                map.put("settleAmount", payInfo.needPayMoney);
                orderMap.add(map);
            }
        }
        List<HashMap> paySheet = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("attach", "");
        map.put("terminalId", "APP");
        map.put("paymentOrderParamList", orderMap);
        paySheet.add(map);
        return map;
    }

    /**
     * 渠道信息获取
     */
    public void buyerPaymentBankInfoList(int page, HashMap<String, Object> params) {
        ((PayMethodContract.Model)mModel).buyerPaymentBankInfoList(page, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayMethodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayMethodContract.View)mRootView).hideLoading())
                .subscribe(new Observer<BaseJson<PaymentInforData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<PaymentInforData> baseJson) {
                        // Success is decided by isSuccess() rather than the code comparison used
                        // elsewhere, and only the data part reaches the view.
                        if (baseJson.isSuccess()) {
                            ((PayMethodContract.View)mRootView).buyerPaymentBankInfoListSuccess(baseJson.getData());
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown to the user. hideLoading still runs through
                        // doAfterTerminate.
                        LogUtils.warnInfo(TAG, "onErrFor.." + e.toString() + "e.getMessage:" + e.getMessage());
                        ToastUtils.show("银行卡列表获取失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 大额支付
     */
    public void orderLargePay(HashMap<String, Object> params) {
        ((PayMethodContract.Model)mModel).orderLargePay(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayMethodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayMethodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OnLineLargePayResultInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OnLineLargePayResultInfo> baseJson) {
                        // On "000000" only the result data is handed to orderLargePaySuccess;
                        // other codes toast the server message.
                        if ("000000".equals(baseJson.getCode())) {
                            ((PayMethodContract.View)mRootView).orderLargePaySuccess(baseJson.getData());
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike orderOnlinePay, a failure here also shows a fixed
                        // payment-submission-failed toast.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                        ToastUtils.show("支付提交失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }

    /**
     * 在线支付
     */
    public void orderOnlinePay(HashMap<String, Object> params) {
        ((PayMethodContract.Model)mModel).orderOnlinePay(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> ((PayMethodContract.View)mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((PayMethodContract.View)mRootView).hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OrderOnlinePayInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OrderOnlinePayInfo> baseJson) {
                        // Same success rule as orderLargePay, passing the online-pay data to the
                        // view.
                        if ("000000".equals(baseJson.getCode())) {
                            ((PayMethodContract.View)mRootView).orderOnlinePaySuccess(baseJson.getData());
                        }else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged with no toast, and doAfterTerminate hides the
                        // loading indicator.
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil2.warnInfo(TAG, "onComplete..");
                    }
                });
    }

    /**
     * Written only by a successful getPayInfo and read by getParam. It is null until then, and
     * onDestroy leaves it set.
     */
    PayInfo payInfo;
}
