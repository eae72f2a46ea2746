/*
 * Loads a paged list of merchants into a list and adapter shared with the view, and tracks which
 * single merchant the user has selected. requestList fetches one page, appends or replaces rows in
 * mList, refreshes mAdapter and sets the view's state. page remembers the next page to load and
 * advances only on a successful reply. setRefershSelect marks one row as selected and
 * getSeletMerchant reads it back. requestList, setRefershSelect and getSeletMerchant all touch
 * mList, which onDestroy sets to null, so none of them may run after onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OptionMerchantPresenter extends BasePresenter<OptionMerchantContract.Model, OptionMerchantContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Mutated in place and never reassigned except in onDestroy, and each change to it is followed
     * by mAdapter.notifyDataSetChanged().
     */
    private List<OptionMerchantInfo.ElementsBean> mList;
    private RecyclerView.Adapter mAdapter;
    /**
     * Next page to request on load-more. It starts at 1 and becomes requestPage + 1 after each
     * successful reply.
     */
    private int page = 1;

    @Inject
    public OptionMerchantPresenter(OptionMerchantContract.Model model, OptionMerchantContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager, List<OptionMerchantInfo.ElementsBean> list, RecyclerView.Adapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mList = list;
        this.mAdapter = adapter;
    }

    /**
     * 分页请求商户列表, 订阅随 V层 生命周期结束自动取消
     */
    public void requestList(boolean pullToRefresh, HashMap<String, Object> hashMap) {
        // Example: after a refresh page is 2, so the next load-more asks for page 2 and then sets
        // page to 3. A failed reply leaves page unchanged, so the same page is requested again.
        int requestPage = pullToRefresh ? 1 : page;//下拉刷新默认只请求第一页
        mModel.requestList(requestPage, hashMap)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())//请求与结果都在主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new Observer<BaseJson<OptionMerchantInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<OptionMerchantInfo> response) {
                        if (response.isSuccess()) {
                            // A full page is taken to be exactly 10 rows. With 10 rows load-more
                            // stays enabled, while 7 or 0 rows tell the view there is nothing
                            // more.
                            if (response.getData().elements.size() == 10) {
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);//没有数据,对显示没有更多数据布局
                            }
                            // An empty first page clears the list only on pull-to-refresh. A
                            // first-page load-more with no rows leaves existing rows untouched but
                            // still shows the empty state. An empty later page falls to the else
                            // branch and appends nothing.
                            if (requestPage == 1 && response.getData().elements.size() == 0) {
                                if (pullToRefresh) {
                                    mList.clear();
                                    mRootView.setButtonEnable(false);
                                    mAdapter.notifyDataSetChanged();
                                }
                                mRootView.setViewState(1);//空数据
                            } else {
                                if (pullToRefresh) mList.clear();//如果是下拉刷新则清空列表
                                mList.addAll(response.getData().elements);//新增数据
                                if (pullToRefresh) mRootView.setButtonEnable(false);
                                mAdapter.notifyDataSetChanged();//通知列表刷新
                                mRootView.setViewState(0);//成功
                            }
                            // requestPage is captured per call, so page advances from the page
                            // that was actually requested, even if another request changed page in
                            // the meantime.
                            page = requestPage + 1;
                        } else {
                            mRootView.setViewState(2);//失败
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.setViewState(2);//失败
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mList = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Single selection: only the row at position is marked and every other row is cleared. A
     * position outside 0 to size-1 clears all rows.
     */
    public void setRefershSelect(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).isSelect = true;
            } else {
                mList.get(i).isSelect = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Returns the first selected row, or null when no row is selected or the list is empty.
     */
    public OptionMerchantInfo.ElementsBean getSeletMerchant() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect) {
             return   mList.get(i);
            }

        }
     return null;
    }
}
