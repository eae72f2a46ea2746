/*
 * Lists clients for an after-sales return, with pull-to-refresh, paging and a search bar that
 * filters by phone number or store name. Every request goes through the presenter's requestList
 * with the shared hashMap of filters; refresh, search and cancel pass true, and the paging
 * callback passes false. The presenter answers through the contract callbacks. showLoading and
 * hideLoading drive the refresh spinner, startLoadMore and endLoadMore stop overlapping page
 * loads, noMore turns paging off or on, and setViewState switches between the data, empty, error
 * and loading views.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSalesReturnSelectClientComponent;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.presenter.SalesReturnSelectClientPresenter;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import java.util.HashMap;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

public class SalesReturnSelectClientActivity extends BaseActivity<SalesReturnSelectClientPresenter> implements SalesReturnSelectClientContract.View
        ,SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter and layout manager come from the Dagger component, so initRecycleView works only
     * after setupActivityComponent has injected them.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private VaryViewHelper varyViewHelper;
    /**
     * Filters sent with every request: isServiceAfterSales is always present, and a search sets
     * tel or storeName. The cancel button replaces the whole map.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Paginate reads this flag so it does not ask for another page while one is loading.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Starts true, so Paginate treats all items as loaded until noMore(false) is called.
     */
    private boolean noMore = true;
    @BindView(R.id.toolbar_search)
    LinearLayout toolbarSearch;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalesReturnSelectClientComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择客户");
        varyViewHelper = VaryViewUtil.newInstance(this, this);
        initRecycleView();
        initPaginate();
        initParam();

    }

    private void initParam() {
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both filters are cleared first, so a phone search does not keep an earlier store
                // name and a name search does not keep an earlier phone.
                hashMap.put("tel", null);
                hashMap.put("storeName", null);
                String input = v.getText().toString().trim();
                //是电话
                if (input.matches("[0-9]+")) {
                    // Input made only of digits is treated as a phone number and must be exactly
                    // 11 digits. For example, 12345 has 5 digits, so a toast is shown and false is
                    // returned, leaving the event unhandled and the list unchanged.
                    if (input.length() != 11) {

                        ToastUtils.show("请输入11位数电话号码");
                        return false;
                    }
                    hashMap.put("tel", input);
                    mPresenter.requestList(true, hashMap);

                } else {//名字

                    // Any input containing a character that is not a digit is sent as a store
                    // name.
                    CommonUtil.hideKeyboard(v);
                    hashMap.put("storeName", input);
                    mPresenter.requestList(true, hashMap);
                }
                return true;
            }
        });
        // This flag stays in every request until cancel rebuilds the map, which adds it again.
        hashMap.put("isServiceAfterSales", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen comes back to the foreground.
        onRefresh();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_return_select_client;
    }

    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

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
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void setViewState(int state) {
        // States 0 to 3 select the data, empty, error and loading views; any other value leaves
        // the current view as it is.
        switch (state) {
            case 0:
                varyViewHelper.showDataView();
                break;
            case 1:
                varyViewHelper.showEmptyView();
                break;
            case 2:
                varyViewHelper.showErrorView();
                break;
            case 3:
                varyViewHelper.showLoadingView();
                break;
        }
    }

    @Override
    public void noMore(boolean b) {
        noMore = b;
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Reads the hashMap field at call time, so paging uses the filters of the
                    // latest search or cancel.
                    mPresenter.requestList(false, hashMap);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;

                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMore;
                }
            };
            // A threshold of 0 asks for the next page only when the last item is reached, and
            // setHasMoreDataToLoad(false) starts with no loading row shown.
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    public void onRefresh() {
        // Resetting noMore stops paging while the reload runs; only a later noMore(false) turns it
        // back on.
        noMore = true;
        mPresenter.requestList(true, hashMap);
    }

    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @Override
    public void reGetData() {

        // Retries by reloading from the first page with the current filters.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's holders before the base class tears down. mPaginate is cleared
        // after that, so initPaginate would build a new one.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
        this.mPaginate = null;
    }


    @OnClick({R.id.toolbar_right, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // The search icon swaps the toolbar for the search bar; nothing is requested until
                // a search is submitted.
                toolbar.setVisibility(View.GONE);
                toolbarSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Cancel drops any tel or storeName filter by starting a new map that holds only
                // the base flag, reloads the first page and brings the toolbar back.
                hashMap = new HashMap<>();
                hashMap.put("isServiceAfterSales", true);
                mPresenter.requestList(true, hashMap);
                toolbar.setVisibility(View.VISIBLE);
                toolbarSearch.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
