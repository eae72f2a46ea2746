/*
 * Shows a paged list of goods for a sales return, on the MVP base fragment, with Dagger supplying
 * the presenter, adapter and layout manager. initData reads the state and an optional
 * OriginalOrderReturnInfo from the arguments, then sets up the list, the pager and the shared
 * request map. Each resume, pull or search runs onRefresh. That call either asks the presenter for
 * the first page with the map, or, when order info was given, has the presenter turn that order
 * into return data. The presenter reports back through the loading, load-more, noMore and
 * view-state callbacks, and Paginate asks for later pages only while noMore is false and no load
 * is running.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSalesReturnGoodsUnrelatedComponent;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.presenter.SalesReturnGoodsUnrelatedPresenter;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import java.util.HashMap;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

public class SalesReturnGoodsUnrelatedFragment extends BaseFragment<SalesReturnGoodsUnrelatedPresenter> implements SalesReturnGoodsUnrelatedContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    private Paginate mPaginate;
    /**
     * Set and cleared by the presenter around a page load, so Paginate does not start a second one
     * meanwhile.
     */
    private boolean isLoadingMore;
    private VaryViewHelper varyViewHelper;
    HashMap<String, Object> hashMap = new HashMap<>();
    public int state;
    private OriginalOrderReturnInfo originalOrderReturnInfo;
    /**
     * Starts true so the pager asks for no page until the presenter says more exist.
     */
    private boolean noMore = true;

    /**
     * state picks which list this page shows. It goes into the request map and to the presenter.
     * Both values travel in the arguments, so a page made again after the screen turns keeps them.
     */
    public static SalesReturnGoodsUnrelatedFragment newInstance(int state, OriginalOrderReturnInfo originalOrderReturnInfo) {
        SalesReturnGoodsUnrelatedFragment fragment = new SalesReturnGoodsUnrelatedFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("state", state);
        arguments.putSerializable("originalOrderReturnInfo", originalOrderReturnInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before initData, because the adapter, layout manager and presenter used there
        // are injected here.
        DaggerSalesReturnGoodsUnrelatedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_return_goods_unrelated, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance, since getArguments would otherwise return
        // null.
        state = getArguments().getInt("state");
        originalOrderReturnInfo = (OriginalOrderReturnInfo) getArguments().getSerializable("originalOrderReturnInfo");
        varyViewHelper = VaryViewUtil.newInstance(getActivity(), this);
        initRecycleView();
        initPaginate();
        initParam();
    }

    /**
     * One map is shared by every request, so keys put later, such as skuName, stay in it for all
     * following pages and refreshes. traderId fills both seller keys. buyerId falls back to 0 when
     * the intent lacks it, and isHotel is sent as 1 or 0.
     */
    private void initParam() {
        hashMap.put("state", state);
        hashMap.put("storeSellerId", SaveInfoUtil.getLoginInfo(getContext()).traderId);
        hashMap.put("sellerId", SaveInfoUtil.getLoginInfo(getContext()).traderId);
        hashMap.put("giftType", 0);
        hashMap.put("isServiceAfterSales", true);
        hashMap.put("buyerId", getActivity().getIntent().getIntExtra("buyerId", 0));
        hashMap.put("sortOrder", 2);
        hashMap.put("sortType", 1);
        hashMap.put("isHotel", getActivity().getIntent().getBooleanExtra("isHotel", false) ? 1 : 0);
    }

    /**
     * Reloads each time the page comes back into view, for example after returning from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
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


    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    /**
     * 0 shows data, 1 empty, 2 error and 3 loading, and any other value leaves the view as it is.
     */
    @Override
    public void setViewState(int state) {
        switch (state) {
            case 0: {
                varyViewHelper.showDataView();
                break;
            }
            case 1: {
                varyViewHelper.showEmptyView();
                break;
            }
            case 2: {
                varyViewHelper.showErrorView();
                break;
            }
            case 3: {
                varyViewHelper.showLoadingView();
                break;
            }
        }
    }


    @Override
    public void noMore(boolean isNoMore) {
        this.noMore = isNoMore;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void killMyself() {
    }


    /**
     * The null check keeps one pager per list. A threshold of 0 asks for more only when the last
     * item shows, and setHasMoreDataToLoad(false) hides the footer until there is more.
     */
    private void initPaginate() {
        if (mPaginate == null) {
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
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    public void onRefresh() {
        // Blocks paging until the presenter's answer resets the flag through noMore.
        noMore = true;
        if (originalOrderReturnInfo == null) {
            mPresenter.requestList(true, hashMap);
        } else {
            // This branch does not pass the request map, so the skuName keyword is not sent with
            // it.
            mPresenter.orderData2SalesReturnDate(originalOrderReturnInfo, state);
        }
    }

    /**
     * The view that VaryViewHelper swaps for its empty, error and loading views.
     */
    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @Override
    public void reGetData() {
        // Retry from the error view repeats a full refresh.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Holders are released while the RecyclerView is still attached, before the base class
        // tears the view down.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroyView();
        // Cleared so that initPaginate builds a new pager for the next list, instead of keeping
        // the old one.
        mPaginate = null;
    }

    /**
     * Only records the keyword, and the next refresh or page request sends it.
     */
    public void skuName(String skuName) {
        hashMap.put("skuName", skuName);
    }

    /**
     * Records the keyword and reloads from the first page.
     */
    public void skuNameSearch(String skuName) {
        hashMap.put("skuName", skuName);
        onRefresh();
    }
}
