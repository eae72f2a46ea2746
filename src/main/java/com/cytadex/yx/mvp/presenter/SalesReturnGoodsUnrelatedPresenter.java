/*
 * Feeds a paged list of goods or gifts that can be returned into a list and adapter injected at
 * fragment scope, and sets the view's state. requestList resets paging on pull-to-refresh and
 * sends the request to getGoodsList or getGiftList based on the map's "state" entry. Each fetch
 * loads the current page, updates mList and the adapter, and advances the page.
 * orderData2SalesReturnDate fills the same list from order data the caller already holds, with no
 * request. Both fetchers read and advance one shared page counter.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnGiftUnrelatedBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelatedBase;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SalesReturnGoodsUnrelatedPresenter extends BasePresenter<SalesReturnGoodsUnrelatedContract.Model, SalesReturnGoodsUnrelatedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ArrayList<SalesReturnGoodsUnrelated> mList;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Next page to request, starting at 1. It is reset only by requestList when pullToRefresh is
     * true and grows by one after each successful response.
     */
    private int page = 1;

    @Inject
    public SalesReturnGoodsUnrelatedPresenter(SalesReturnGoodsUnrelatedContract.Model model, SalesReturnGoodsUnrelatedContract.View rootView) {
        super(model, rootView);

    }

    // View states: 0 = content, 1 = empty, 2 = error
    public void orderData2SalesReturnDate(OriginalOrderReturnInfo data, int state) {
        if (mList != null) {
            mList.clear();
        }
        // State 0 lists the available SKUs and any other state lists the available gifts. In both
        // cases the old contents are already cleared, and the empty state is shown when the chosen
        // list has no items.
        if (state == 0) {
            if (data.availableSkuList.size() > 0) {
                mList.addAll(data.availableSkuList);
                mRootView.setViewState(0);
            } else {
                mRootView.setViewState(1);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (data.availableGiftList.size() > 0) {
                mList.addAll(data.availableGiftList);
                mRootView.setViewState(0);
            } else {
                mRootView.setViewState(1);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    public void requestList(boolean pullToRefresh, HashMap<String, Object> hashMap) {
        if (pullToRefresh) page = 1;
        // The map must hold an Integer under "state": a missing key fails on unboxing and any
        // other type fails the cast. The same map is also sent to the server.
        if (((int) hashMap.get("state")) == 0) {
            getGoodsList(pullToRefresh, hashMap);
        } else {
            getGiftList(pullToRefresh, hashMap);
        }

    }

    public void getGoodsList(boolean pullToRefresh, HashMap<String, Object> hashMap) {
        // The page value is read when this method runs, so a later change to page does not affect
        // a request already in flight.
        mModel.requestGoodsList(page, hashMap)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnGoodsUnrelatedBase>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retries are used up; the handler reports the
                        // error first, then the error state is shown.
                        super.onError(t);
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onNext(BaseJson<SalesReturnGoodsUnrelatedBase> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Exactly 10 items means more pages may follow. For example, 10 items
                            // gives noMore(false), while 7 items or a null list gives
                            // noMore(true).
                            if (baseJson.getData().elements != null && baseJson.getData().elements.size() == 10)
                                mRootView.noMore(false);
                            else mRootView.noMore(true);
                            // An empty first page clears mList and shows the empty state.
                            if (page == 1 && (baseJson.getData().elements == null || baseJson.getData().elements.size() == 0)) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(1);
                            } else {
                                if (pullToRefresh) mList.clear();//下拉刷新时清空列表
                                // A later page with a null list adds nothing but still counts as a
                                // success. For example, if page 2 returns null, noMore(true) is
                                // set, the list is unchanged, the content state is shown and page
                                // becomes 3.
                                if (baseJson.getData().elements != null) mList.addAll(baseJson.getData().elements);
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(0);
                            }
                            // Also advances after an empty first page, so a load-more without a
                            // refresh would ask for page 2.
                            page++;
                        } else {
                            // page does not advance on a failed response, so the next load asks
                            // for the same page again.
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }

    public void getGiftList(boolean pullToRefresh, HashMap<String, Object> hashMap) {
        mModel.requestGiftList(page, hashMap)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnGiftUnrelatedBase>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onNext(BaseJson<SalesReturnGiftUnrelatedBase> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The elements list is read without a null check, so the gift response
                            // must always carry a list, even when it is empty.
                            if (baseJson.getData().elements.size() == 10) mRootView.noMore(false);
                            else mRootView.noMore(true);
                            if (page == 1 && baseJson.getData().elements.size() == 0) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(1);
                            } else {
                                if (pullToRefresh) mList.clear();//下拉刷新时清空列表
                                // gifts are shown with goods type 2 and their gift picture
                                for (SalesReturnGoodsUnrelated item : baseJson.getData().elements) {
                                    item.goodsType = 2;
                                    item.fileUrl = item.giftPic;
                                }
                                mList.addAll(baseJson.getData().elements);
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(0);
                            }
                            page++;
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
