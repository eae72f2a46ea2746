/*
 * Shows a paged, pull-to-refresh list of history records fetched through the presenter, with a
 * popup for filtering by period and status. Every request is built by getSplitmentHistoryInput
 * from the launching intent's orderSn and subEmployeeId extras plus the confirmed period and
 * status. pageIndex records which page was requested, and both the success and the error callbacks
 * branch on whether it is 1, to replace the list or append to it. Refresh, load-more, the error
 * view's retry button and the popup's confirm button all lead into onRefresh or
 * onLoadMoreRequested. The popup holds tentative picks in choosePeriod and chooseStatus until
 * confirm copies them into period and status.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSplitmentHistoryComponent;
import com.cytadex.yx.mvp.contract.SplitmentHistoryContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryCheckInfo;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryChooseInfo;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryChooseStates;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryChooseTime;
import com.cytadex.yx.mvp.model.entity.SplitmentHistoryInfo;
import com.cytadex.yx.mvp.presenter.SplitmentHistoryPresenter;
import com.cytadex.yx.mvp.ui.adapter.NewSplitmentHistoryAdapter;
import com.cytadex.yx.mvp.ui.adapter.SplitmentHistoryChooseAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the contract's view and as the adapter's load-more and the swipe layout's refresh
 * listener, so the presenter, the adapter and the swipe layout all call back into this activity.
 */
public class SplitmentHistoryActivity extends BaseActivity<SplitmentHistoryPresenter> implements SplitmentHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_ac_sh_body)
    RecyclerView rvAcShBody;
    @BindView(R.id.srl_ac_sh_refresh)
    SwipeRefreshLayout srlAcShRefresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    private ArrayList<SplitmentHistoryInfo.DataBean.ElementsBean> historyList = new ArrayList<>();
    /**
     * Backing list handed to the adapter. It is changed in place and then the adapter is notified,
     * so the list and the adapter stay the same object.
     */
    private ArrayList<NewSplitmentHistoryInfo.ElementsBean> newHistoryList = new ArrayList<>();
    private NewSplitmentHistoryAdapter newSplitmentHistoryAdapter;
    /**
     * A 1-based page number sent with each request. It is reset to 1 on refresh and advanced on
     * load-more only when the previous request did not fail.
     */
    private int pageIndex = 1; //页数
    private PopupWindow popupWindow;
    /**
     * Set by netWorkError and cleared on success. While it is true, the next load-more asks for
     * the same page again instead of the next one.
     */
    private boolean isError = false;
    /**
     * A value of -1 means no filter, so getSplitmentHistoryInput leaves the key out of the
     * request.
     */
    private int period = -1;//时间段
    /**
     * Holds the indexes in the popup's chooseInfoList of the checked period and status entries.
     * initPopupWindow starts them at 1 and 7.
     */
    private int periodPostion = -1;
    private int statusPostion = -1;
    private int status = -1;//状态
    /**
     * Values picked in the popup. They take effect as period and status only on confirm.
     */
    private int choosePeriod = -1;
    private int chooseStatus = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The built component's inject fills mPresenter through
        // SplitmentHistoryActivity_MembersInjector.
        DaggerSplitmentHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("提货记录");
        return R.layout.activity_splitment_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStyle();
        initPopupWindow();
        // When an orderSn is passed, the list is scoped to that order, so the search button is
        // hidden and the title's compound drawables are removed.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("orderSn"))){
            toolbarRight.setVisibility(View.GONE);
            toolbarTitle.setCompoundDrawables(null,null,null,null);
        }
        // The first load always asks for page 1, the initial value of pageIndex.
        mPresenter.getNewSplitmentHistory(getSplitmentHistoryInput(),pageIndex);
    }

    private void initStyle() {
        srlAcShRefresh.setOnRefreshListener(this);
        rvAcShBody.setLayoutManager(new LinearLayoutManager(this));
        newSplitmentHistoryAdapter = new NewSplitmentHistoryAdapter(R.layout.item_new_sh, newHistoryList);
        newSplitmentHistoryAdapter.setOnLoadMoreListener(this, rvAcShBody);
        // Keeps load-more from firing when the first page does not fill the screen.
        newSplitmentHistoryAdapter.disableLoadMoreIfNotFullPage();
        rvAcShBody.setAdapter(newSplitmentHistoryAdapter);
        newSplitmentHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Item taps are ignored while the filter popup is showing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rl_item_newsh_title://订单详情
                        Intent intent = new Intent(SplitmentHistoryActivity.this, OrderDetailsActivity.class);
                        // position indexes newHistoryList, because that list is the adapter's
                        // data.
                        intent.putExtra("orderSn",newHistoryList.get(position).orderSn);
                        launchActivity(intent);
                        break;
                }
            }
        });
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
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off during load-more so that a refresh cannot reset pageIndex in
        // the middle of the request. The success callback turns it back on.
        srlAcShRefresh.setEnabled(false);
        // For example, if page 2 fails, isError becomes true and pageIndex stays 2, so the next
        // load-more requests page 2 again.
        if(!isError){
            pageIndex++;
        }
        mPresenter.getNewSplitmentHistory(getSplitmentHistoryInput(),pageIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled while page 1 reloads. The success callback re-enables it only if
        // more pages remain.
        newSplitmentHistoryAdapter.setEnableLoadMore(false);
        pageIndex = 1;
        mPresenter.getNewSplitmentHistory(getSplitmentHistoryInput(),pageIndex);//从第一页开始
    }

    /**
     * Each key is added only when its value is present. For example, with no extras, period 3 and
     * status -1, the map is {"period": 3}.
     */
    public HashMap<String, Object> getSplitmentHistoryInput(){
        HashMap<String,Object> map = new HashMap<>();
        String orderSn = getIntent().getStringExtra("orderSn");
        if(!TextUtils.isEmpty(orderSn)){
            map.put("orderSn",orderSn);
        }
        String subEmployeeId = getIntent().getStringExtra("subEmployeeId");
        if(!TextUtils.isEmpty(subEmployeeId)){
            // The subEmployeeId extra is sent under the key selectedEmployeeId.
            map.put("selectedEmployeeId",subEmployeeId);
        }
        if(period != -1){
            map.put("period",period);
        }
        if(status != -1){
            map.put("status",status);
        }
        return map;
    }

    @Override
    public void netWorkError() {
        isError = true;
        // A failure on page 1 empties the list and shows an error view whose button restarts from
        // page 1. A failure on a later page marks load-more as failed, and retrying it repeats the
        // same page because isError is set.
        if (pageIndex == 1) {
            srlAcShRefresh.setRefreshing(false);
            // Swiping stays off here, so recovery goes through the error view's button, whose
            // onRefresh success re-enables it.
            srlAcShRefresh.setEnabled(false);
            newHistoryList.clear();
            newSplitmentHistoryAdapter.notifyDataSetChanged();
            View errorView = getLayoutInflater().inflate(R.layout.layout_errorview, (ViewGroup) rvAcShBody.getParent(), false);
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
        List<NewSplitmentHistoryInfo.ElementsBean> elementsBeans = baseJson.getData().elements;
        isError = false;
        // Page 1 replaces the list contents, and any later page appends to them.
        if (pageIndex == 1) {
            if (elementsBeans == null || elementsBeans.size() == 0) {
                newHistoryList.clear();
                newSplitmentHistoryAdapter.notifyDataSetChanged();
                View emptyView = getLayoutInflater().inflate(R.layout.layout_emptyview, (ViewGroup) rvAcShBody.getParent(), false);
                newSplitmentHistoryAdapter.setEmptyView(emptyView);
            } else {
                newHistoryList.clear();
                newHistoryList.addAll(elementsBeans);
                newSplitmentHistoryAdapter.setNewData(newHistoryList);
                // When the first page is also the last one (totalPages 1), load-more is ended at
                // once instead of enabled.
                if (pageIndex == baseJson.getData().totalPages) {
                    newSplitmentHistoryAdapter.loadMoreEnd();
                } else {
                    newSplitmentHistoryAdapter.setEnableLoadMore(true);
                }
            }
            srlAcShRefresh.setRefreshing(false);
            srlAcShRefresh.setEnabled(true);
        } else {//上拉加载更多
            // An empty later page ends load-more and turns swiping back on before returning.
            if (elementsBeans == null || elementsBeans.size() == 0) {
                newSplitmentHistoryAdapter.loadMoreEnd();
                srlAcShRefresh.setEnabled(true);
                return;
            }
            newHistoryList.addAll(elementsBeans);
            newSplitmentHistoryAdapter.notifyDataSetChanged();
            // For example, with totalPages 3, page 2 calls loadMoreComplete so another load can
            // follow, and page 3 calls loadMoreEnd.
            if (pageIndex == baseJson.getData().totalPages) {
                newSplitmentHistoryAdapter.loadMoreEnd();
            } else {
                newSplitmentHistoryAdapter.loadMoreComplete();
            }
            srlAcShRefresh.setEnabled(true);
        }
    }

    @OnClick({R.id.toolbar_title, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                // Tapping the title toggles the filter popup under it.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(toolbarTitle);
                }
                break;
            case R.id.toolbar_right:
                // Passes the current filter to the search screen and finishes this activity.
                Intent intent = new Intent(this, SplitmentSearchActivity.class);
                intent.putExtra("period",period);
                intent.putExtra("status",status);
                launchActivity(intent);
                killMyself();
                break;
        }
    }

    private void initPopupWindow() {
        View pop = View.inflate(this, R.layout.pop_sh_choose, null);
        RecyclerView chooseRecyclerView = (RecyclerView) pop.findViewById(R.id.rv_pop_sh_choose);
        Button popSellBtn = pop.findViewById(R.id.btn_pop_sh_select);
        popSellBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm commits the tentative picks, restarts from page 1 and restores the
                // title's down-arrow drawable. The relative-drawable call needs API 17 or higher,
                // hence the version check.
                popupWindow.dismiss();
                period = choosePeriod;
                status = chooseStatus;
                pageIndex = 1; //页数
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    toolbarTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.arrow_down),null);
                }
                onRefresh();
            }
        });
        // Order of entries: index 0 is a header, 1–5 are the period options, 6 is a header and
        // 7–11 are the status options. The starting values periodPostion = 1 and statusPostion = 7
        // rely on this order.
        List<SplitmentHistoryChooseInfo> chooseInfoList = new ArrayList<>();
        //选择时间
        chooseInfoList.add(new SplitmentHistoryChooseInfo(true, "选择日期范围"));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(true, "全部", new SplitmentHistoryChooseTime(-1))));
        periodPostion = 1;
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "近一个月", new SplitmentHistoryChooseTime(2))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "近三个月", new SplitmentHistoryChooseTime(3))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "近六个月", new SplitmentHistoryChooseTime(4))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "近一年", new SplitmentHistoryChooseTime(8))));
        //选择状态
        chooseInfoList.add(new SplitmentHistoryChooseInfo(true, "选择商品状态"));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(true, "全部", new SplitmentHistoryChooseStates(-1))));
        statusPostion = 7;
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "申请中", new SplitmentHistoryChooseStates(1))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "待发货", new SplitmentHistoryChooseStates(3))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "已发货", new SplitmentHistoryChooseStates(2))));
        chooseInfoList.add(new SplitmentHistoryChooseInfo(new SplitmentHistoryCheckInfo(false, "未通过", new SplitmentHistoryChooseStates(4))));
        SplitmentHistoryChooseAdapter splitmentHistoryChooseAdapter = new SplitmentHistoryChooseAdapter(R.layout.item_sh_check,
                R.layout.item_sh_choose_header, chooseInfoList);
        chooseRecyclerView.setAdapter(splitmentHistoryChooseAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Grid of three columns in which each header spans the whole row and each option takes one
        // cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return chooseInfoList.get(position).isHeader ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        chooseRecyclerView.setLayoutManager(gridLayoutManager);
        splitmentHistoryChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Headers and already-checked options do nothing on tap.
                SplitmentHistoryChooseInfo classifyInfo = chooseInfoList.get(position);
                if (classifyInfo.isHeader) {
                    return;
                }
                if (classifyInfo.isHeader) {
                } else {
                    if (classifyInfo.t.isCheck) {
                        return;
                    }
                    int oldCurSel = 0;
                    // The type of the item's data decides which group the tap belongs to. The
                    // previous pick in that group is unchecked and the new value is recorded. For
                    // example, with row 7 checked, a tap on row 9 unchecks 7, sets chooseStatus to
                    // 3 and sets statusPostion to 9.
                    if (classifyInfo.t.data instanceof SplitmentHistoryChooseTime) {
                        chooseInfoList.get(periodPostion).t.isCheck = false;
                        choosePeriod = ((SplitmentHistoryChooseTime) classifyInfo.t.data).type;
                        oldCurSel = periodPostion;
                        periodPostion = position;
                    } else if(classifyInfo.t.data instanceof SplitmentHistoryChooseStates){
                        chooseInfoList.get(statusPostion).t.isCheck = false;
                        chooseStatus = ((SplitmentHistoryChooseStates) classifyInfo.t.data).states;
                        oldCurSel = statusPostion;
                        statusPostion = position;
                    }
                    classifyInfo.t.isCheck = true;
                    // Only the old row and the new row are rebound.
                    splitmentHistoryChooseAdapter.notifyItemChanged(oldCurSel);
                    splitmentHistoryChooseAdapter.notifyItemChanged(position);
                }
            }
        });
        // The popup is as wide as the screen and as tall as its content.
        popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }
}
