/*
 * Drives a paged sales-return list screen. requestList loads one page at a time from the model,
 * keeps the accumulated rows in the injected mList and pushes them into mAdapter, while telling
 * the view when to show or hide loading, whether more pages exist and which state code to display.
 * salesReturnCancel sends a cancel body and then asks the view to refresh, and
 * getSalesReturnButtonVisible reads a flag that toggles a button. Every request runs on the io
 * scheduler, delivers on the main thread and is bound to the view's lifecycle through RxUtils.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnButtonVisible;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.model.entity.SalesReturnListBase;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;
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
public class SalesReturnListPresenter extends BasePresenter<SalesReturnListContract.Model, SalesReturnListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ArrayList<SalesReturnDetails> mList;
    @Inject
    SalesReturnListAdapter mAdapter;

    @Inject
    public SalesReturnListPresenter(SalesReturnListContract.Model model, SalesReturnListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Next page number to fetch. It is reset to 1 on pull-to-refresh and advanced only after a
     * successful response, so a failed load asks for the same page again.
     */
    private int page = 1;

    public void requestList(boolean pullToRefresh, HashMap<String, Object> params) {
        if (pullToRefresh) page = 1;

        // The first subscribeOn puts the network call on io; the later subscribeOn(mainThread)
        // applies to the doOnSubscribe above it, so the view's loading calls run on the main
        // thread.
        mModel.requestList(page, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() ->
                {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnListBase>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onNext(BaseJson<SalesReturnListBase> entity) {
                        if (entity.isSuccess()) {
                            // A full page is 10 rows: exactly 10 means another page may exist, and
                            // anything fewer ends paging. For example, page 1 with 10 rows shows
                            // them and sets page to 2; a following load of 4 rows appends them,
                            // reports no more and sets page to 3.
                            if (entity.getData().elements.size() == 10) {
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                            // Only an empty first page shows state 1; an empty later page appends
                            // nothing and still shows state 0.
                            if (page == 1 && entity.getData().elements.size() == 0) {
                                mRootView.setViewState(1);
                            } else {
                                if (pullToRefresh) {
                                    // A refresh replaces the rows instead of appending to them.
                                    mList.clear();
                                }
                                mList.addAll(entity.getData().elements);
                                mAdapter.setList(mList);
                                mRootView.setViewState(0);
                            }
                            page++;
                        } else {
                            // A non-success reply leaves the list, the view state and the page
                            // number unchanged.
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); any request started after this would hand a null handler
        // to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void salesReturnCancel(HashMap<String, Object> body) {
        mModel.salesReturnCancel(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson entity) {
                        // The view is refreshed whether or not the cancel succeeded; only a
                        // failure adds a toast.
                        if (entity.isSuccess()) {
                            mRootView.onRefresh();
                        } else {
                            mRootView.onRefresh();
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
    }

    public void getSalesReturnButtonVisible() {
        mModel.getSalesReturnButtonVisible()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnButtonVisible>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<SalesReturnButtonVisible> entity) {
                        if (entity.isSuccess()) {
                            // Passes the server's isOpenSales flag straight to the view.
                            mRootView.setButtonVisible(entity.getData().isOpenSales);
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
    }
}
