/*
 * Loads a paged list of users into a list that backs an adapter it creates and gives to the view.
 * requestUsers either restarts from id 1 and replaces the rows (pull to refresh) or continues from
 * the last loaded user and appends. mUsers, mAdapter and lastUserId are state shared across calls,
 * and onDestroy clears them along with the helpers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.UserContract;
import com.cytadex.yx.mvp.model.entity.User;
import com.cytadex.yx.mvp.ui.adapter.UserAdapter;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Changed in place with clear and addAll, and passed to UserAdapter on the first request.
     */
    private List<User> mUsers = new ArrayList<>();
    private DefaultAdapter<User> mAdapter;
    /**
     * Paging cursor: it starts at 1, is reset to 1 on refresh, and after each non-empty page takes
     * the id of that page's last user.
     */
    private int lastUserId = 1;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 下拉刷新从头加载并丢弃缓存,上拉加载从上一页最后一个用户的 id 接着加载
     */
    public void requestUsers(final boolean pullToRefresh) {
        // The adapter is built on the first request and handed to the view once; later calls reuse
        // it.
        if (mAdapter == null) {
            mAdapter = new UserAdapter(mUsers);
            mRootView.setAdapter(mAdapter);
        }
        if (pullToRefresh) {
            lastUserId = 1;
        }
        mModel.getUsers(lastUserId, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        // The rows are cleared only once data arrives, so a failed refresh leaves
                        // the old rows on screen.
                        if (pullToRefresh) {
                            mUsers.clear();
                        }
                        // Example: with 20 rows shown and a page of 10 arriving, start is 20, rows
                        // 20 to 29 are announced as inserted, and lastUserId becomes the id of the
                        // tenth new user.
                        int start = mUsers.size();
                        mUsers.addAll(users);
                        // An empty page leaves lastUserId as it was, so the next load-more asks
                        // from the same id again.
                        if (users.size() > 0) {
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(start, users.size());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
