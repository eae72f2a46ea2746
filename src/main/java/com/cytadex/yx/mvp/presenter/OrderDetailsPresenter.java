/*
 * Runs the server calls behind the order detail screen. Each public method sends one request
 * through the injected model on an IO thread and switches back to the main thread. On a successful
 * response it passes the data to the view; otherwise it shows a toast. Responses that reach onNext
 * are checked with isSuccess before their data is used. Transport errors that reach onError only
 * show a network toast. Some calls wrap the request in the view's loading indicator, and several
 * bind to the view's lifecycle so the subscription ends with it.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OrderDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.mvp.ui.activity.SplitShipmentActivity;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The activity scope ties one presenter instance to the screen component that injects it.
 */
@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    /**
     * Resolved at runtime from the concrete class, so a subclass would log under its own simple
     * name. The cancel and details callbacks use it as the log tag.
     */
    String TAG= this.getClass().getSimpleName();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor with the model and view passed to BasePresenter. The remaining
     * collaborators are kept in fields, and only mAppManager is read later, when the
     * split-shipment screen is opened.
     */
    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The injected references are dropped after the base teardown, so the presenter no longer
     * holds them once the screen is destroyed. getSplitShipmentInfo reads mAppManager, so it
     * relies on this not having run yet when its response arrives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 取消订单
     */
    public void getOrderCancel (Map<String, Object> hashMap){
        // subscribeOn(mainThread) comes after doOnSubscribe, so showLoading runs on the main
        // thread. The request itself still runs on IO because the first subscribeOn decides where
        // the source subscribes. doAfterTerminate hides the indicator after onNext and onError
        // alike.
        mModel.getOrderCancel (hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<BaseJson<OrderCancel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseJson<OrderCancel> OrderCancel) {
                        LogUtil2.warnInfo(TAG,"showCancelOrder.."+ JsonUtil.objectToJson(OrderCancel));
                        // The data is read before the success check but is only passed on when
                        // isSuccess is true. On failure the server's message is shown instead.
                        OrderCancel mOrderCancel = OrderCancel.getData();
                        if (OrderCancel.isSuccess()) {
                            mRootView.showCancelOrder(mOrderCancel);
                        } else
                            ToastUtils.show(OrderCancel.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This is reached only when the request fails at the transport level after
                        // the retry operator gives up, not when the server answers with a failure
                        // flag.
                        ToastUtils.show("请检查您的网络");
                    }
                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails (HashMap<String,Object> hashMap){
        // This chain never shows the loading indicator itself. It hides it in both onNext and
        // onError, so an indicator already on screen is cleared on either outcome. onComplete does
        // nothing.
        mModel.getOrderDetails (hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<BaseJson<OrderDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onNext(BaseJson<OrderDetails> orderDetailsBaseJson) {
                        mRootView.hideLoading();
                        LogUtil2.warnInfo(TAG,"showOrderDetail.."+ JsonUtil.objectToJson(orderDetailsBaseJson));
                        OrderDetails mOrderDetails = orderDetailsBaseJson.getData();
                        if(orderDetailsBaseJson.isSuccess()){
                                mRootView.setDate(mOrderDetails);
                        }else {
                            // A failed response gets a fixed message here rather than the server's
                            // msg, unlike the other calls in this class.
                            ToastUtils.show("获取订单失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    /**
     * 确认收货
     */
    public void affirmReceive(String sn){
        // Only the order serial number is sent. The response body is read as a raw BaseJson, and
        // just its success flag and message are used.
        mModel.affirmReceive(sn)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onNext(BaseJson confirmReceiptBaseJson) {
                        if (confirmReceiptBaseJson.isSuccess()) {
                            ToastUtils.show("收货成功");
                            // After a successful confirmation the view is asked to refresh, so the
                            // displayed order state can reload.
                            mRootView.refresh();
                        } else {
                            ToastUtils.show(confirmReceiptBaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 拆单发货开始页面的数据
     */
    public void getSplitShipmentInfo(HashMap<String, Object> splitShipmentInput) {
        // Fetches the remaining quantities for an order before opening the split-shipment screen.
        // The input map must hold the order serial number under "orderSn", because the same value
        // is passed to the next screen.
        mModel.getSplitShipmentCodInfo(splitShipmentInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle, 使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<SplitShipmentCodInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SplitShipmentCodInfo splitShipmentCodInfo) {
                        // A failed response shows a failure toast, not the "already notified" toast
                        // used for a successful one with nothing left to ship.
                        if (splitShipmentCodInfo.isSuccess()) {
                            // allZero starts true and flips to false on the first item with a
                            // nonzero remaining count. For example, order items with
                            // remainingSpecNum 0 and 0 plus one gift with remainingNum 1 end with
                            // allZero false, and the screen opens. If both lists are null or all
                            // counts are 0, only the toast is shown.
                            boolean allZero = true;
                            
                            //判断是否全为零，如果为零，就不进行跳转动作
                            if (splitShipmentCodInfo.data.orderItems != null) {
                                for (SplitShipmentCodInfo.DataBean.OrderItemsBean datum : splitShipmentCodInfo.data.orderItems) {
                                    if (datum.remainingSpecNum != 0) {
                                        allZero = false;
                                        break;
                                    }
                                }
                            }
                            
                            // Gift items are checked separately, so a remaining gift alone is
                            // enough to open the screen even when every ordinary item is at zero.
                            if (splitShipmentCodInfo.data.gitfItems != null) {
                                for (SplitShipmentCodInfo.DataBean.GitfItemsBean datum : splitShipmentCodInfo.data.gitfItems) {
                                    if (datum.remainingNum != 0) {
                                        allZero = false;
                                        break;
                                    }
                                }
                            }
    
                            if (allZero) {
                                ToastUtils.show("您的所有商品的发货申请都已经通知卖方，请耐心等待卖家发货");
                            } else {
                                // The intent is built against the activity AppManager reports as
                                // current and is started through AppManager, not the view.
                                Intent intent = new Intent(mAppManager.getCurrentActivity(), SplitShipmentActivity.class);
                                intent.putExtra("affirmOrder", false);
                                // The cast requires "orderSn" to have been put into the input map
                                // as a String. Any other type throws here, inside onNext.
                                intent.putExtra("orderSn", (String) splitShipmentInput.get("orderSn"));
                                intent.putExtra("title", "通知发货");
                                mAppManager.startActivity(intent);
                            }
                        } else {
                            ToastUtils.show("获取发货信息失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 单笔订单再购
     */
    
    public void againOrder(HashMap<String, Object> againHasMap) {
        // Unlike the calls above, this one shows no loading indicator and is not bound to the
        // view's lifecycle.
        mModel.againOrder(againHasMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The cast requires "buyerId" to be in the input map as an Integer. On
                            // success that buyer id is what the goods list screen is opened with.
                            mRootView.openGoodsListActivity((Integer) againHasMap.get("buyerId"));
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 订单原路退回
     */
    public void originalOrderReturn(String orderSn, String payTypeName) {
        // A null or empty order serial number sends nothing and gives no feedback to the user.
        if (!TextUtils.isEmpty(orderSn)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderSn", orderSn);
            // payTypeName is put into the request as given, even when it is null or empty.
            map.put("payTypeName", payTypeName);
            mModel.originalOrderReturn(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                    .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                    .subscribe(new Observer<BaseJson<OriginalOrderReturnInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
    
                        }
    
                        @Override
                        public void onNext(BaseJson<OriginalOrderReturnInfo> baseJson) {
                            // On success the return details go to the view. On failure the
                            // server's own message is shown.
                            if (baseJson.isSuccess()) {
                                OriginalOrderReturnInfo data = baseJson.getData();
                                mRootView.originalOrderReturnSuccess(data);
                            } else {
                                ToastUtils.show(baseJson.getMsg());
                            }
                        }
    
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                        }
    
                        @Override
                        public void onComplete() {
    
                        }
                    });
        }
    }
    //获取支付是否成功
    public void getPayResult(HashMap<String, Object> payInfoMap) {
        // Asks the server whether a payment went through. The view shows the loading indicator for
        // the duration, and the result is delivered through getPayResultSuccess.
        mModel.getPayResult(payInfoMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doAfterTerminate(() -> mRootView.hideLoading())//隐藏进度条
                .subscribe(new Observer<BaseJson<OnLineLargePayResultInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OnLineLargePayResultInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getPayResultSuccess(baseJson.getData());
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
