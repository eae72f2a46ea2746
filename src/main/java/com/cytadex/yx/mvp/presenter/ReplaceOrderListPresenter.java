/*
 * Pages through the user's orders, confirms receipt of an order and cancels orders. requestList
 * keeps a page counter and an adapter created on first use. A pull-to-refresh resets the page to 1
 * and replaces the adapter's rows, while a load-more appends rows. The page moves forward after
 * each successful response except an empty first page. affirmReceive asks the view to refresh on
 * success, and cancleOrder hands the cancel data to the view. Failed server responses show their
 * message as a toast, and transport errors show a network hint or the error view.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ReplaceOrderListPresenter extends BasePresenter<ReplaceOrderListContract.Model, ReplaceOrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Next page to request. It is reset to 1 by a refresh and incremented after every successful
     * response that isn't an empty first page, including an empty later page.
     */
    private int page = 1;//默认从1开始
    private List<MyOrderList> mList = new ArrayList<>();
    /**
     * Created on the first requestList call and given to the view once. Later calls reuse it.
     */
    private MyOrderAdapter mAdapter;

    @Inject
    public ReplaceOrderListPresenter(ReplaceOrderListContract.Model model, ReplaceOrderListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void requestList(final boolean pullToRefresh, HashMap<String, Object> hashMap) {
       // The adapter has to exist before onNext calls setList, addList or notifyDataSetChanged on
       // it.
       if(mAdapter==null){
           mAdapter= new MyOrderAdapter(true);
           mRootView.setAdapter(mAdapter);
       }

        // Only a refresh rewinds paging. A load-more asks for whatever page the last success left.
        if (pullToRefresh)
            page = 1;

        ((ReplaceOrderListContract.Model) mModel).getMyOrderList(page, hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The indicator is chosen by call type, and the matching hide runs in
                    // doAfterTerminate below.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<MyOrderList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyOrderList baseJson) {
                        // A non-success response changes nothing: page and adapter stay as they
                        // were, and only the indicator is hidden.
                        if (baseJson.isSuccess()) {
                            // For example, a refresh asks for page 1. With 10 rows it calls
                            // setList and page becomes 2. If the next load-more gets 0 rows, page
                            // becomes 3 and noMore is called. An empty page 1 shows the empty view
                            // and leaves page at 1.
                            if (page == 1 && baseJson.data.size()==0) {
                               mRootView.setEmptyView();
                            }else {
                                ++page;
                                if (baseJson.data.size()==0) {
                                    mRootView.noMore();
                                    // Nothing was added, so the adapter only redraws its existing
                                    // rows.
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // pullToRefresh is the value captured from this call. A
                                    // refresh replaces the rows, and any other call appends them.
                                    if (pullToRefresh) {
                                        mAdapter.setList(baseJson.data);
                                    } else {
                                        mAdapter.addList(baseJson.data);
                                    }
                                }
                                mRootView.setDataView();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // This runs after RetryWithDelay(3, 2) has used up its three retries, two
                        // seconds apart. The page counter is left unchanged, so the next attempt
                        // asks for the same page.
                        mRootView.setErrorView();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    /**
     * Confirms receipt for order sn. Failures are retried up to three times before the network
     * toast appears.
     */
    public void affirmReceive(String sn) {
        ((ReplaceOrderListContract.Model) mModel).affirmReceive(sn)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson confirmReceiptBaseJson) {
                        if (confirmReceiptBaseJson.isSuccess()) {
                            ToastUtils.show("确认收货成功");
                            // On success the view reloads, which shows the order's new state.
                            mRootView.refresh();
                        } else {
                            ToastUtils.show(confirmReceiptBaseJson.getMsg());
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
//取消订单

    public void cancleOrder(HashMap<String, Object> map) {
        ((ReplaceOrderListContract.Model) mModel).getOrderCancel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<OrderCancel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OrderCancel> orderCancelBaseJson) {
                        LogUtil2.warnInfo(TAG, "showCancelOrder.." + JsonUtil.objectToJson(orderCancelBaseJson));
                        // The data is read before the success check but passed on only when
                        // isSuccess holds. Otherwise the server message is shown.
                        OrderCancel orderCancel = orderCancelBaseJson.getData();
                        if (orderCancelBaseJson.isSuccess()) {
                            mRootView.showCancelOrder(orderCancel);
                        } else {
                            ToastUtils.show(orderCancelBaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This chain has no retry and no lifecycle binding, so a single failure
                        // reaches this toast.
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onDestroy() {
        // Drops the injected references. The adapter and the page counter are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
