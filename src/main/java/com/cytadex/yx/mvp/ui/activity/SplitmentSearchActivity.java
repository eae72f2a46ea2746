/*
 * Searches installment order history by buyer name and shows the results as a paged list with
 * pull-to-refresh. The order number, period and status extras read in initData are combined with
 * the current search text in getSplitmentHistoryInput. Both onRefresh and onLoadMoreRequested send
 * that map plus pageIndex to the presenter. The presenter answers through
 * getNewSplitmentHistoryInfoSuccess or netWorkError, which use the shared pageIndex and isError to
 * decide whether to replace the list, append to it, or show an empty or error view. While a
 * request runs, swipe refresh and load-more are each switched off by the other's trigger.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSplitmentSearchComponent;
import com.cytadex.yx.mvp.contract.SplitmentSearchContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.mvp.presenter.SplitmentSearchPresenter;
import com.cytadex.yx.mvp.ui.adapter.NewSplitmentHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplitmentSearchActivity extends BaseActivity<SplitmentSearchPresenter> implements SplitmentSearchContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.et_ac_ss_search)
    EditText etAcSsSearch;
    @BindView(R.id.iv_ac_os_delete)
    ImageView ivAcOsDelete;
    @BindView(R.id.rv_ac_ss_record)
    RecyclerView rvAcSsRecord;
    @BindView(R.id.srl_ac_ss_refresh)
    SwipeRefreshLayout srlAcSsRefresh;
    /**
     * Backed by newHistoryList, so the rows shown are that list's contents once a notify or
     * setNewData call follows a change to it.
     */
    private NewSplitmentHistoryAdapter newSplitmentHistoryAdapter;
    /**
     * One-based page to request; the result callbacks treat pageIndex == 1 as a fresh search and
     * any higher value as a load-more.
     */
    private int pageIndex = 1;
    /**
     * Optional filters from the starting intent; period and status hold -1 when the extra is
     * absent, and then their keys are left out of the request.
     */
    private String orderSn;
    private int period;//分期期数
    private int status;//订单状态
    /**
     * Set by netWorkError and cleared on success; while true, the next load-more asks for the same
     * page again instead of advancing, e.g. a failed page 2 is retried as page 2.
     */
    private boolean isError = false;

    private ArrayList<NewSplitmentHistoryInfo.ElementsBean> newHistoryList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // onRefresh and onLoadMoreRequested call.
        DaggerSplitmentSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splitment_search; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Called from initData, so the adapter exists before any search can deliver results.
     */
    private void initStyle() {
        srlAcSsRefresh.setOnRefreshListener(this);
        rvAcSsRecord.setLayoutManager(new LinearLayoutManager(this));
        newSplitmentHistoryAdapter = new NewSplitmentHistoryAdapter(R.layout.item_new_sh, newHistoryList);
        // Attaching load-more to the RecyclerView makes scrolling to the end call
        // onLoadMoreRequested; the next line keeps that from firing when the first page does not
        // fill the screen.
        newSplitmentHistoryAdapter.setOnLoadMoreListener(this, rvAcSsRecord);
        newSplitmentHistoryAdapter.disableLoadMoreIfNotFullPage();
        rvAcSsRecord.setAdapter(newSplitmentHistoryAdapter);
        // Tapping a row's title opens its order details; position indexes newHistoryList because
        // that list is the adapter's data.
        newSplitmentHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_item_newsh_title:
                        Intent intent = new Intent(SplitmentSearchActivity.this, OrderDetailsActivity.class);
                        intent.putExtra("orderSn", newHistoryList.get(position).orderSn);
                        launchActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_ac_ss_cancle, R.id.iv_ac_os_delete})
    public void onViewClicked(View view) {
        // Cancel goes through onBackPressed; the delete icon only clears the text and does not run
        // a new search.
        switch (view.getId()) {
            case R.id.tv_ac_ss_cancle:
                onBackPressed();
                break;
            case R.id.iv_ac_os_delete:
                etAcSsSearch.setText("");
                break;
        }
    }

    /**
     * After the default back handling it also starts SplitmentHistoryActivity, so the back key and
     * the cancel text lead to the same screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //响应返回键
        Intent intent = new Intent(this, SplitmentHistoryActivity.class);
        launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing int extras default to -1, the value getSplitmentHistoryInput treats as "no
        // filter".
        orderSn = getIntent().getStringExtra("orderSn");
        period = getIntent().getIntExtra("period", -1);
        status = getIntent().getIntExtra("status", -1);
        initStyle();
        etAcSsSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, blank text
                // is rejected with a toast and false is returned, and otherwise a page-1 search
                // starts through onRefresh. Example: "  " trims to an empty string of length 0 and
                // is rejected.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SplitmentSearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWords = etAcSsSearch.getText().toString().trim();

                    if (keyWords.length() < 1) {
                        ToastUtils.show("请输入正确的买家名称");
                        return false;
                    }

                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Adds a key only when its value is set. Example: orderSn null, text "abc", period 3, status
     * -1 gives {buyerName=abc, period=3}.
     */
    public HashMap<String, Object> getSplitmentHistoryInput() {
        HashMap<String, Object> input = new HashMap<>();
        if (!TextUtils.isEmpty(orderSn)) {
            input.put("orderSn", orderSn);
        }
        String keyWord = etAcSsSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            input.put("buyerName", keyWord);
        }
        if (period != -1) {
            input.put("period", period);
        }
        if (status != -1) {
            input.put("status", status);
        }
        return input;
    }

    @Override
    public void onLoadMoreRequested() {
        srlAcSsRefresh.setEnabled(false);
        if (!isError) {
            pageIndex++;
        }
        mPresenter.getNewSplitmentHistory(getSplitmentHistoryInput(), pageIndex);
    }

    @Override
    public void onRefresh() {
        newSplitmentHistoryAdapter.setEnableLoadMore(false);
        pageIndex = 1;
        mPresenter.getNewSplitmentHistory(getSplitmentHistoryInput(), pageIndex);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    public void netWorkError() {
        isError = true;
        if (pageIndex == 1) {
            srlAcSsRefresh.setRefreshing(false);
            srlAcSsRefresh.setEnabled(false);
            newHistoryList.clear();
            newSplitmentHistoryAdapter.notifyDataSetChanged();
            View errorView = getLayoutInflater().inflate(R.layout.layout_errorview, (ViewGroup) rvAcSsRecord.getParent(), false);
            Button button = errorView.findViewById(R.id.vv_error_refresh);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    onRefresh();
                }
            });
            newSplitmentHistoryAdapter.setEmptyView(errorView);
        } else {
            newSplitmentHistoryAdapter.loadMoreFail();
        }
    }

    @Override
    public void getNewSplitmentHistoryInfoSuccess(BaseJson<NewSplitmentHistoryInfo> baseJson) {
        List<NewSplitmentHistoryInfo.ElementsBean> elements = baseJson.getData().elements;
        isError = false;
        if (pageIndex == 1) {
            if (elements == null || elements.size() == 0) {
                newHistoryList.clear();
                newSplitmentHistoryAdapter.notifyDataSetChanged();
                View emptyView = getLayoutInflater().inflate(R.layout.layout_emptyview, (ViewGroup) rvAcSsRecord.getParent(), false);
                newSplitmentHistoryAdapter.setEmptyView(emptyView);
            } else {
                newHistoryList.clear();
                newHistoryList.addAll(elements);
                newSplitmentHistoryAdapter.setNewData(newHistoryList);
                if (pageIndex == baseJson.getData().totalPages) {
                    newSplitmentHistoryAdapter.loadMoreEnd();
                } else {
                    newSplitmentHistoryAdapter.setEnableLoadMore(true);
                }
            }
            srlAcSsRefresh.setRefreshing(false);
            // Pulling comes back here, including after a first-page error had disabled it.
            srlAcSsRefresh.setEnabled(true);
        } else {
            // An empty later page ends loading even if totalPages reports more pages.
            if (elements == null || elements.size() == 0) {
                newSplitmentHistoryAdapter.loadMoreEnd();
                srlAcSsRefresh.setEnabled(true);
                return;
            }
            newHistoryList.addAll(elements);
            newSplitmentHistoryAdapter.notifyDataSetChanged();
            if (pageIndex == baseJson.getData().totalPages) {
                newSplitmentHistoryAdapter.loadMoreEnd();
            } else {
                newSplitmentHistoryAdapter.loadMoreComplete();
            }
            srlAcSsRefresh.setEnabled(true);
        }
    }
}
