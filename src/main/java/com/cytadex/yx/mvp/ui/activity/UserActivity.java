/*
 * Paged user list driven by an injected presenter. A refresh asks the presenter for a fresh first
 * page. The presenter hands back its adapter through setAdapter, and setAdapter attaches Paginate
 * for loading later pages. The presenter brackets each page load with startLoadMore and
 * endLoadMore, and Paginate reads that flag so it never asks for a page while one is loading. The
 * swipe spinner follows showLoading and hideLoading.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerUserComponent;
import com.cytadex.yx.di.module.UserModule;
import com.cytadex.yx.mvp.contract.UserContract;
import com.cytadex.yx.mvp.presenter.UserPresenter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * User list: pull to refresh reloads from the start, and Paginate asks the presenter for the next
 * page when the end of the list is reached.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private RxPermissions rxPermissions;
    private Paginate mPaginate;
    /**
     * Set and cleared only by the presenter through startLoadMore and endLoadMore. Paginate reads
     * it through isLoading.
     */
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Made before the component so the presenter can ask for it while it is being built.
        rxPermissions = new RxPermissions(this);
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener is set before the first load, so a swipe during that load also reaches
        // onRefresh.
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Calls onRefresh directly, so the first page loads on open without a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestUsers(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // The null check inside keeps Paginate from being attached twice if the presenter sets an
        // adapter again.
        initPaginate();
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestUsers(false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            // A threshold of 0 triggers onLoadMore only once the last row is reached, not a few
            // rows earlier.
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Stops Paginate from showing its own loading row at the end of the list.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void showLoading() {
        refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(recyclerView);//super.onDestroy()之后会unBind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        // Drops the references after teardown so they do not keep this activity alive.
        this.rxPermissions = null;
        this.mPaginate = null;
    }
}
