/*
 * Shows a paged list of sales-return service orders, with pull-to-refresh, an add button in the
 * toolbar and a cancel flow. All loading goes through the presenter: onRefresh and the pagination
 * callback both call requestList with the shared hashMap. The presenter reports back through
 * showLoading/hideLoading, startLoadMore/endLoadMore, noMore and setViewState. A refresh runs on
 * every resume, so the first page is loaded there rather than in initData. Cancelling an item
 * opens a separate screen for a reason, and that result is sent to the presenter together with the
 * stored item id.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSalesReturnListComponent;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.presenter.SalesReturnListPresenter;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

public class SalesReturnListActivity extends BaseActivity<SalesReturnListPresenter> implements SalesReturnListContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    SalesReturnListAdapter mAdapter;

    /**
     * Request parameters shared by refresh and load-more calls; the shown code passes the same map
     * unchanged to both.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    private Paginate mPaginate;
    /**
     * The presenter toggles this so Paginate does not start a second load while one is running.
     */
    private boolean isLoadingMore;
    /**
     * Starts true, so no load-more happens until the presenter reports through noMore(false) that
     * more pages exist.
     */
    private boolean noMore = true;

    private VaryViewHelper varyViewHelper;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    /**
     * Item chosen for cancellation; onActivityResult reads its id, so salesReturnCanCel must store
     * it before the cancel screen returns.
     */
    private SalesReturnDetails itemData;
    /**
     * Cleared only while the cancel screen is open, so coming back from it does not reload the
     * list. onRefresh, or the resume that skips the reload, sets it again.
     */
    private boolean resumeRefresh = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesReturnListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_return_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("退换/售后");
        varyViewHelper = VaryViewUtil.newInstance(this, this);
        initRecycleView();
        initPaginate();
        // Only the toolbar button state is fetched here; the list itself is loaded by onResume,
        // which runs after this on first start.
        mPresenter.getSalesReturnButtonVisible();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: cancel pressed, flag cleared, cancel screen opens, return resumes with false,
        // so the list is kept and the next resume refreshes again.
        if (resumeRefresh) {
            onRefresh();
        } else {
            resumeRefresh = true;
        }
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        // 0: data, 1: empty, 2: error, 3: loading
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
            default:
                break;
        }
    }

    @Override
    public void noMore(boolean isnoMore) {
        noMore = isnoMore;
    }

    private void initPaginate() {
        if (mPaginate == null) {
            // Paginate checks isLoading and hasLoadedAllItems before calling onLoadMore, so a page
            // request is made only when no load is running and noMore is false.
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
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
            // A threshold of 0 waits until the last item is reached, and the paginator starts with
            // no more data to load.
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onRefresh() {
        resumeRefresh = true;
        // Set before the request so the paginator cannot start a load-more against the old pages
        // while the list is reset; it stays true until the presenter calls noMore(false).
        noMore = true;
        mPresenter.requestList(true, hashMap);
    }

    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @Override
    public void reGetData() {
        // Retry from the error view repeats a full refresh, not a load-more.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(recyclerView);//super.onDestroy()之后会unBind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        mPaginate = null;
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        launchActivity(new Intent(this, SalesReturnSelectClientActivity.class));
    }

    public void salesReturnCanCel(SalesReturnDetails data) {
        // Cleared first so the resume on return does not reload and reset the list while the
        // cancel is being sent.
        resumeRefresh = false;
        itemData = data;
        startActivityForResult(new Intent(this, SalesReturnCancel.class), 222);
    }

    @Override
    public void setButtonVisible(boolean showButton) {
        if (showButton) {
            rightTv.setText("添加服务单");
            rightTv.setTextColor(CommonUtil.getColor(R.color.black));
            toolbarRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space of the toolbar slot.
            toolbarRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that closes without returning data sends nothing.
        if (data == null) {
            return;
        }
        // A cancel request is sent only when the returned result code is 222.
        if (resultCode == 222) {
            // This local map is separate from the list's hashMap field and carries the reason text
            // and the id of the itemData that salesReturnCanCel stored.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("applyCancelReason", data.getStringExtra("cancelText"));
            hashMap.put("id", itemData.id);
            mPresenter.salesReturnCancel(hashMap);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
