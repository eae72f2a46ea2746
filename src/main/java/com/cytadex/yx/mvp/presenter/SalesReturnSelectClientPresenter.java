/*
 * Loads the paged list of return targets, either as a pull-to-refresh from page 1 or as a
 * load-more of the next page. requestList sends the current page to the Model and shows the
 * matching indicator around the request. It then writes the rows into the injected mList and
 * notifies the injected mAdapter. The page counter is the state shared between calls. It advances
 * only after a successful response, so a failed load-more asks for the same page again.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClientBase;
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
public class SalesReturnSelectClientPresenter extends BasePresenter<SalesReturnSelectClientContract.Model, SalesReturnSelectClientContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ArrayList<SalesReturnSelectClient> mList;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Next page to request, starting at 1. For example, a refresh loads page 1 and leaves 2, then
     * a load-more loads 2 and leaves 3.
     */
    private int page = 1;

    @Inject
    public SalesReturnSelectClientPresenter(SalesReturnSelectClientContract.Model model, SalesReturnSelectClientContract.View rootView) {
        super(model, rootView);
    }


    //退货对象
    public void requestList(final boolean pullToRefresh, HashMap<String, Object> hashMap) {
        if (pullToRefresh) page = 1;
        // The request retries up to three times, two seconds apart, before onError. The second
        // subscribeOn runs the indicator calls in doOnSubscribe on the main thread.
        // doAfterTerminate hides the same indicator after either success or error.
        mModel.requestList(page, hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();
                    else             mRootView.startLoadMore();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();
                    else               mRootView.endLoadMore();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SalesReturnSelectClientBase>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // 2: error state
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onNext(BaseJson<SalesReturnSelectClientBase> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only a page of exactly 10 items counts as full, so more may follow.
                            // For example, 7 items gives noMore(true).
                            if (baseJson.getData().elements.size() == 10)mRootView.noMore(false);
                            else mRootView.noMore(true);
                            // 1: empty state, 0: normal state
                            if (page == 1 && (baseJson.getData().elements.size() == 0)) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(1);
                            } else {
                                // A refresh clears the list before adding the new page.
                                // An empty first page clears mList and shows the empty state (1).
                                if (pullToRefresh) mList.clear();
                                mList.addAll(baseJson.getData().elements);
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(0);
                            }
                            // This runs on every successful response, including an empty one. So a
                            // load-more returning 0 items on page 3 adds nothing, keeps state 0
                            // and moves on to page 4.
                            page++;
                        } else {
                            // An unsuccessful response shows the error state without a toast and
                            // leaves page unchanged.
                            mRootView.setViewState(2);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only four references are cleared here. mList and mAdapter stay set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
