/*
 * Shows one paged list of competitive bids filtered by bidder state, buyer and an optional buyer
 * search, and opens a bid's details when a row is tapped. The filter is kept in the fragment's
 * arguments, so initData rebuilds it after recreation and then asks the presenter for page 1. The
 * presenter answers through getCompetitiveBidsListSucc, which reads the shared pageIndex to decide
 * whether to replace or append rows in comElementsBeans, the list the adapter displays. Swipe
 * refresh goes back to page 1 and scrolling to the end moves to the next page, and each one turns
 * the other off until its answer arrives. A new search waits for the next onResume.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerCompetitiveBidComponent;
import com.cytadex.yx.mvp.contract.CompetitiveBidContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;
import com.cytadex.yx.mvp.presenter.CompetitiveBidPresenter;
import com.cytadex.yx.mvp.ui.activity.BidsDetailsActivity;
import com.cytadex.yx.mvp.ui.adapter.CompetitiveBidsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitiveBidFragment extends BaseFragment<CompetitiveBidPresenter> implements CompetitiveBidContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_fmt_cb_bid)
    RecyclerView rvFmtCbBid;
    Unbinder unbinder;
    @BindView(R.id.srl_fmt_cb_refresh)
    SwipeRefreshLayout srlFmtCbRefresh;
    private CompetitiveBidsAdapter competitiveBidsAdapter;
    /**
     * Page last requested: 1 means the next answer replaces the list, and anything higher means it
     * is appended.
     */
    private int pageIndex = 1;
    private List<CompetitiveBidsListInfo.ElementsBean> comElementsBeans;
    private int bidderState;
    private String buyerId;
    private boolean isAll;
    private String searchBuyerString;
    /**
     * Set by setsearchBuyerString and cleared by onRefresh; while it is true, onResume reloads
     * from page 1.
     */
    private boolean change;

    /**
     * For the fragment manager, which makes the page again from its arguments when the activity is
     * recreated, as after the screen turns.
     */
    public CompetitiveBidFragment() {
    }

    /**
     * Stores the filter as arguments instead of fields, so initData can read it again when the
     * fragment is recreated from its arguments.
     */
    public CompetitiveBidFragment(int bidderState, String buyerId, boolean isAll) {
        Bundle arguments = new Bundle();
        arguments.putInt("bidderState", bidderState);
        arguments.putString("buyerId", buyerId);
        arguments.putBoolean("isAll", isAll);
        setArguments(arguments);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCompetitiveBidComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competitive_bid, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes arguments were set, as the three-argument constructor does; searchBuyerString is
        // present only after setsearchBuyerString has run.
        bidderState = getArguments().getInt("bidderState");
        buyerId = getArguments().getString("buyerId");
        isAll = getArguments().getBoolean("isAll");
        searchBuyerString = getArguments().getString("searchBuyerString");
        initRecyclerView();
        mPresenter.getCompetitiveBidsList(getCompetitiveBidsInput(), pageIndex);
    }

    private void initRecyclerView() {
        srlFmtCbRefresh.setOnRefreshListener(this);
        rvFmtCbBid.setLayoutManager(new LinearLayoutManager(getContext()));
        comElementsBeans = new ArrayList<>();
        competitiveBidsAdapter = new CompetitiveBidsAdapter(R.layout.item_competitive_bid_list_body, comElementsBeans);
        competitiveBidsAdapter.setOnLoadMoreListener(this, rvFmtCbBid);
        // Avoids a load-more request from the footer when the first rows do not fill the screen.
        competitiveBidsAdapter.disableLoadMoreIfNotFullPage();
        // Only states 2 and 0 show the time on each row.
        if (bidderState == 2 || bidderState == 0) {
            competitiveBidsAdapter.setShowTime(true);
        }
        rvFmtCbBid.setAdapter(competitiveBidsAdapter);
        competitiveBidsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BidsDetailsActivity.class);
                // Values are sent as strings by appending an empty string; position indexes
                // comElementsBeans, which is the same list the adapter shows.
                intent.putExtra("id", comElementsBeans.get(position).id + "");
                intent.putExtra("buyerId", comElementsBeans.get(position).buyerId + "");
                intent.putExtra("bidderId", comElementsBeans.get(position).bidderId + "");
                intent.putExtra("isCompetitive", true);

                launchActivity(intent);
            }
        });
    }

    /**
     * Writes the search into both the field and the arguments so it survives recreation, but does
     * not reload; the reload happens on the next onResume through the change flag.
     */
    public void setsearchBuyerString(String searchBuyerString) {
        this.searchBuyerString = searchBuyerString;
        getArguments().putString("searchBuyerString", searchBuyerString);
        change = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (change) {
            onRefresh();
        }
    }

    /**
     * Builds a fresh map on each request so the current search is used. Example: bidderState 2,
     * isAll false, buyerId "7" and an empty search give bidderState=2, bidByManager=true,
     * buyerId=7; with isAll true the buyer filter is left out.
     */
    private HashMap<String, Object> getCompetitiveBidsInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bidderState", bidderState);
        if (!TextUtils.isEmpty(searchBuyerString)) {
            map.put("searchBuyerString", searchBuyerString);
        }

        map.put("bidByManager", true);
        if (!isAll)
            map.put("buyerId", buyerId);

        return map;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void netWorkError() {

    }


    /**
     * Binds the views after the base class has inflated them through initView; onDestroyView
     * releases them, and unbinding a second time throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getCompetitiveBidsListSucc(BaseJson<CompetitiveBidsListInfo> t) {
        // pageIndex still holds the page that was asked for, because onRefresh and
        // onLoadMoreRequested set it before calling the presenter.
        if (pageIndex == 1) {
            // No data or zero rows clears the list and shows the empty layout in place of rows.
            if (t.getData() == null || t.getData().elements.size() == 0) {
                comElementsBeans.clear();
                competitiveBidsAdapter.notifyDataSetChanged();

                View view = getLayoutInflater().inflate(R.layout.layout_emptyview, (ViewGroup) rvFmtCbBid.getParent(), false);
                competitiveBidsAdapter.setEmptyView(view);
            } else {
                comElementsBeans.clear();
                comElementsBeans.addAll(t.getData().elements);
                competitiveBidsAdapter.setNewData(comElementsBeans);
                // Fewer than 10 rows is taken as the last page. Example: 10 rows keep load-more
                // on, and 7 rows end it.
                if (t.getData().elements.size() < 10) {
                    competitiveBidsAdapter.loadMoreEnd();
                } else {
                    competitiveBidsAdapter.setEnableLoadMore(true);
                }
            }
            // Stops the pull indicator for every page-1 answer, empty or not.
            srlFmtCbRefresh.setRefreshing(false);
        } else {
            // A later page without data ends the load-more like a short page.
            if (t.getData() != null) {
                comElementsBeans.addAll(t.getData().elements);
            }
            competitiveBidsAdapter.notifyDataSetChanged();
            // Example: if page 2 answers with 4 rows after a full page 1, the list has 14 rows and
            // load-more ends; 10 rows mark this load complete so the next one can start.
            if (t.getData() == null || t.getData().elements.size() < 10) {
                competitiveBidsAdapter.loadMoreEnd();
            } else {
                competitiveBidsAdapter.loadMoreComplete();
            }

            // Restores swipe refresh, which onLoadMoreRequested turned off.
            srlFmtCbRefresh.setEnabled(true);
        }


    }

    @Override
    public void onLoadMoreRequested() {
        // Turning off swipe refresh keeps a pull from resetting pageIndex to 1 while the next page
        // is loading.
        srlFmtCbRefresh.setEnabled(false);
        pageIndex++;
        mPresenter.getCompetitiveBidsList(getCompetitiveBidsInput(), pageIndex);
    }

    @Override
    public void onRefresh() {
        // Stops load-more while page 1 is requested, so pageIndex cannot move past it; a full
        // first page turns load-more back on.
        competitiveBidsAdapter.setEnableLoadMore(false);
        pageIndex = 1;
        mPresenter.getCompetitiveBidsList(getCompetitiveBidsInput(), pageIndex);
        // Clears the pending-search flag once the page-1 request for that search has been made.
        change = false;
    }
}
