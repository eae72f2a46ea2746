/*
 * Shows a paged list of bids for the buyer whose id arrives in the launch intent, with a keyword
 * box and a side drawer of state and classification filters. Classification options are requested
 * once in initData. The bid list reloads from page one on every resume, on pull-to-refresh, on
 * Enter in the search box and on the drawer's search button. getBidsListInput turns the current
 * check marks and text into the request map, and getBidListInfoSucc replaces or appends rows
 * depending on the shared pageIndex. Item taps open a details screen, and the toolbar action opens
 * the competitive-bids screen for the same buyer.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerBidsListComponent;
import com.cytadex.yx.mvp.contract.BidsListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;
import com.cytadex.yx.mvp.presenter.BidsListPresenter;
import com.cytadex.yx.mvp.ui.adapter.BidsListAdapter;
import com.cytadex.yx.mvp.ui.adapter.JcFiltrateAdapter;
import com.cytadex.yx.utils.StringUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description 投标列表
 */
public class BidsListActivity extends BaseActivity<BidsListPresenter> implements BidsListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.et_fmt_jicai_input)
    EditText etFmtJicaiInput;
    @BindView(R.id.rv_fmt_jicai_bid)
    RecyclerView rvFmtJicaiBid;
    @BindView(R.id.srl_fmt_jicai_refresh)
    SwipeRefreshLayout srlFmtJicaiRefresh;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.ll_fmt_jc_right)
    RelativeLayout llFmtJcRight;
    @BindView(R.id.drawerlayout_fmt_jc)
    DrawerLayout drawerlayoutFmtJc;
    @BindView(R.id.rl_fmt_jc_btn)
    RelativeLayout rlFmtJcBtn;
    @BindView(R.id.rv_fmt_jc_filtrate)
    RecyclerView rvFmtJcFiltrate;
    @BindView(R.id.rv_fmt_bids_filter_state)
    RecyclerView rvFmtBidsFilterState;
    @BindView(R.id.ll_search_filter_classify)
    LinearLayout llSearchFilterClassify;
    @BindView(R.id.ll_search_filter_state)
    LinearLayout llSearchFilterState;

    /**
     * Read from the launch intent in initData, sent with every request and forwarded to the
     * screens this one opens.
     */
    private String buyerId;

    /**
     * Page the next getBidsList call asks for; it is reset to 1 to restart and incremented by
     * load-more, and getBidListInfoSucc checks it to decide whether a response replaces or extends
     * the list.
     */
    private int pageIndex = 1;
    private BidsListAdapter bidsListAdapter;
    private ArrayList<BidListInfo.ElementsBean> bidsList;
    private SweetAlertDialog applyDialog;
    /**
     * Index into bidsList of the bid that the apply dialog and getBidSucc act on.
     */
    private int applyPos;
    private OptionsPickerView specOptionsPickerView;

    private int choosePos = 0;

    private List<JcFiltrateInfo.DataBean> stateFiltrateList;
    private JcFiltrateAdapter stateAdapter;
    private List<JcFiltrateInfo.DataBean> classifyFiltrateList;
    /**
     * Reused by getBidsListInput, which clears and refills it on each call before putting it into
     * the request map.
     */
    private List<Integer> stateList = new ArrayList<>();
    private JcFiltrateAdapter classifyAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the view of the component, which then injects the presenter
        // used as mPresenter.
        DaggerBidsListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("集采");
        return R.layout.activity_bids_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarRight.setVisibility(View.VISIBLE);
        rightTv.setText("我的竞标");
        initRecyclerView();
        initFiltrate();
        // buyerId has to be set before getBidFiltrateInput copies it into the filter request on
        // the next line.
        buyerId = getIntent().getStringExtra("buyerId");
        mPresenter.getBidFiltrateInfo(getBidFiltrateInput());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one each time the screen comes back to the foreground, so the list is
        // fetched again after returning from the details or competitive-bids screens.
        onRefresh();
    }

    private void initFiltrate() {
        etFmtJicaiInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-down of Enter, so one press starts one search; returning
                // false still lets the edit text handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) BidsListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(BidsListActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    pageIndex = 1;
                    mPresenter.getBidsList(getBidsListInput(), pageIndex);
                }
                return false;
            }
        });
        // Three fixed options; getBidsListInput reads them by index, so position 0 must stay the
        // -1999 "全部" entry, and positions 1 and 2 map to states 0 and 1.
        rvFmtBidsFilterState.setLayoutManager(new GridLayoutManager(this, 3));
        stateFiltrateList = new ArrayList<>();
        stateFiltrateList.add(new JcFiltrateInfo.DataBean(true, "全部", -1999));
        stateFiltrateList.add(new JcFiltrateInfo.DataBean(false, "未开始", 0));
        stateFiltrateList.add(new JcFiltrateInfo.DataBean(false, "进行中", 1));
        stateAdapter = new JcFiltrateAdapter(R.layout.item_select, stateFiltrateList);
        stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JcFiltrateInfo.DataBean dataBean = stateFiltrateList.get(position);
                // Selection rule: tapping the -1999 entry while unchecked clears every item and
                // checks it, and tapping it while checked only unchecks it; tapping any other
                // entry unchecks entry 0 and toggles itself. Example: with 全部 checked, tapping 未开始
                // leaves only 未开始 checked.
                if (dataBean.id == -1999) {
                    if (!dataBean.isCheck) {//如果没被选中
                        for (JcFiltrateInfo.DataBean itemBean : stateFiltrateList) {
                            itemBean.isCheck = false;
                        }
                    }
                    dataBean.isCheck = !dataBean.isCheck;
                    adapter.notifyDataSetChanged();
                } else {
                    stateFiltrateList.get(0).isCheck = false;
                    adapter.notifyItemChanged(0);
                    dataBean.isCheck = !dataBean.isCheck;
                    adapter.notifyItemChanged(position);
                }
            }
        });
        rvFmtBidsFilterState.setAdapter(stateAdapter);

        // Starts empty; getBidFiltateInfoSucc fills it with a -1999 entry followed by the server's
        // classifications.
        rvFmtJcFiltrate.setLayoutManager(new GridLayoutManager(this, 3));
        classifyFiltrateList = new ArrayList<>();
        classifyAdapter = new JcFiltrateAdapter(R.layout.item_select, classifyFiltrateList);
        rvFmtJcFiltrate.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JcFiltrateInfo.DataBean dataBean = classifyFiltrateList.get(position);
                // Same rule as the state grid, relying on entry 0 being the -1999 entry that
                // getBidFiltateInfoSucc adds first.
                if (dataBean.id == -1999) {
                    if (!dataBean.isCheck) {//如果没被选中
                        for (JcFiltrateInfo.DataBean itemBean : classifyFiltrateList) {
                            itemBean.isCheck = false;
                        }
                    }
                    dataBean.isCheck = !dataBean.isCheck;
                    adapter.notifyDataSetChanged();
                } else {
                    classifyFiltrateList.get(0).isCheck = false;
                    adapter.notifyItemChanged(0);
                    dataBean.isCheck = !dataBean.isCheck;
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Request for the classification options, flagged with bidByManager and scoped to the current
     * buyer.
     */
    private HashMap<String, Object> getBidFiltrateInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bidByManager", true);
        map.put("buyerId", buyerId);
        return map;
    }


    private void initRecyclerView() {
        srlFmtJicaiRefresh.setOnRefreshListener(this);

        rvFmtJicaiBid.setLayoutManager(new LinearLayoutManager(this));
        bidsList = new ArrayList<>();
        bidsListAdapter = new BidsListAdapter(R.layout.item_bid_list_body, bidsList);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end;
        // disableLoadMoreIfNotFullPage keeps it from firing when the first page does not fill the
        // screen.
        bidsListAdapter.setOnLoadMoreListener(this, rvFmtJicaiBid);
        bidsListAdapter.disableLoadMoreIfNotFullPage();
        rvFmtJicaiBid.setAdapter(bidsListAdapter);
        bidsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BidsListActivity.this, BidsDetailsActivity.class);
                // The numeric id is passed as a string extra.
                intent.putExtra("id", bidsList.get(position).id + "");
                intent.putExtra("buyerId", buyerId);
                launchActivity(intent);
            }
        });
    }


    @OnClick({R.id.btn_commodity_gosearch, R.id.btn_commodity_reset, R.id.toolbar_right, R.id.iv_fmt_jicai_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Runs a fresh page-one search with the drawer's current selections, then closes the
            // drawer.
            case R.id.btn_commodity_gosearch:
                pageIndex = 1;
                mPresenter.getBidsList(getBidsListInput(), pageIndex);
                drawerlayoutFmtJc.closeDrawer(llFmtJcRight);
                break;
            // Only resets the check marks to the -1999 entry in both grids; nothing is requested
            // until the next search or refresh.
            case R.id.btn_commodity_reset:
                for (JcFiltrateInfo.DataBean itemBean : stateFiltrateList) {
                    if (itemBean.id == -1999) {
                        itemBean.isCheck = true;
                    } else {
                        itemBean.isCheck = false;
                    }
                }
                for (JcFiltrateInfo.DataBean itemBean : classifyFiltrateList) {
                    if (itemBean.id == -1999) {
                        itemBean.isCheck = true;
                    } else {
                        itemBean.isCheck = false;
                    }
                }
                stateAdapter.notifyDataSetChanged();
                classifyAdapter.notifyDataSetChanged();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(this, CompetitiveBidsActivity.class);
                intent.putExtra("buyerId", buyerId + "");
                intent.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
                launchActivity(intent);
                break;
            case R.id.iv_fmt_jicai_filtrate:
                drawerlayoutFmtJc.openDrawer(llFmtJcRight);
                break;
        }
    }

    /**
     * Builds a confirm dialog describing the bid at applyPos with its chosen price tier
     * (chooseUnitPos into bidPriceList); confirming sends that same tier through getBidInput, and
     * getBidSucc later dismisses the dialog.
     */
    public void showApplyDialog() {
        applyDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        applyDialog.setTitleText("提示");
        applyDialog.setCancelText("取消")
                .setConfirmText("确定")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mPresenter.bid(getBidInput(bidsList.get(applyPos)));
                    }
                });
        // Not cancelable, so it closes only through the cancel button or in getBidSucc.
        applyDialog.setCancelable(false);

        BidListInfo.ElementsBean elementsBean = bidsList.get(applyPos);
        String str = "选择了" + elementsBean.validPeriod + "年内进货" + elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).qty + "箱以上," +
                "享受集采价为" + elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).price + "元/" + elementsBean.skuUnit + ",返利" + StringUtil.deletaZero(elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).rebate) + "%," +
                "确定报名吗";
        applyDialog.setContentText(str);
        applyDialog.show();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page one reloads, so a scroll cannot ask for page 2 of a
        // list about to be replaced; getBidListInfoSucc switches it back on when a full page
        // arrives.
        bidsListAdapter.setEnableLoadMore(false);
        pageIndex = 1;
        mPresenter.getBidsList(getBidsListInput(), pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled during a page fetch so a refresh cannot reset pageIndex
        // mid-request; getBidListInfoSucc re-enables it when the page arrives.
        srlFmtJicaiRefresh.setEnabled(false);
        pageIndex++;
        mPresenter.getBidsList(getBidsListInput(), pageIndex);
    }

    /**
     * A page of fewer than 10 elements is treated as the last one. Example: page 1 with 10 items
     * enables load-more, then page 2 with 4 items appends them for 14 rows and ends loading.
     */
    @Override
    public void getBidListInfoSucc(BaseJson<BidListInfo> listBaseJson) {
        if (pageIndex == 1) {
            // A missing or empty first page clears the old rows and shows the empty view instead.
            if (listBaseJson.getData() == null || listBaseJson.getData().elements.size() == 0) {
                bidsList.clear();
                bidsListAdapter.notifyDataSetChanged();
                View v = getLayoutInflater().inflate(R.layout.layout_emptyview, (ViewGroup) rvFmtJicaiBid.getParent(), false);
                bidsListAdapter.setEmptyView(v);
            } else {
                bidsList.clear();
                bidsList.addAll(listBaseJson.getData().elements);
                bidsListAdapter.setNewData(bidsList);
                if (listBaseJson.getData().elements.size() < 10) {
                    bidsListAdapter.loadMoreEnd();
                } else {
                    bidsListAdapter.setEnableLoadMore(true);
                }
            }
            // Stops the pull spinner; the call also runs when page one came from onResume or a
            // search.
            srlFmtJicaiRefresh.setRefreshing(false);
        } else {
            // A later page without data ends the load-more like a short page.
            if (listBaseJson.getData() != null) {
                bidsList.addAll(listBaseJson.getData().elements);
            }
            bidsListAdapter.notifyDataSetChanged();
            if (listBaseJson.getData() == null || listBaseJson.getData().elements.size() < 10) {
                bidsListAdapter.loadMoreEnd();
            } else {
                bidsListAdapter.loadMoreComplete();
            }
            // Re-enables the swipe refresh that onLoadMoreRequested turned off.
            srlFmtJicaiRefresh.setEnabled(true);
        }
    }

    @Override
    public void getBidSucc(BaseJson baseJson) {
        if (applyDialog != null) {
            applyDialog.dismiss();
        }
        if (baseJson.isSuccess()) {
            ToastUtils.show("报名成功");
            // Marks the row locally as state 3 and redraws only that row, without reloading the
            // list.
            bidsList.get(applyPos).state = 3;
            bidsListAdapter.notifyItemChanged(applyPos);
        } else {
            ToastUtils.show(baseJson.getMsg());
        }
    }

    @Override
    public void getBidFiltateInfoSucc(JcFiltrateInfo jcFiltrateInfo) {
        // Builds the classification grid: a checked -1999 "全部" entry first, then the server's
        // entries.
        if (jcFiltrateInfo.data != null) {
            classifyFiltrateList.add(new JcFiltrateInfo.DataBean(true, "全部", -1999));
            classifyFiltrateList.addAll(jcFiltrateInfo.data);
            classifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the fields of the tier picked by chooseUnitPos together with the bid id and the buyer.
     */
    private HashMap<String, Object> getBidInput(BidListInfo.ElementsBean elementsBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bidByManager", true);
        map.put("buyerId", buyerId);
        map.put("bidQty", elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).qty);
        map.put("bidPrice", elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).price);
        map.put("bidPriceId", elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).id);
        map.put("bidId", elementsBean.id);
        map.put("bidRebate", elementsBean.bidPriceList.get(elementsBean.chooseUnitPos).rebate);
        return map;
    }

    private HashMap<String, Object> getBidsListInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bidByManager", true);
        map.put("buyerId", buyerId);
        // State filter: "全部" sends both states [0, 1]; otherwise only the checked ones, so only
        // 进行中 checked gives [1], and nothing checked gives an empty list.
        stateList.clear();
        //state筛选条件
        if (stateFiltrateList.get(0).isCheck) {//全部
            stateList.add(0);
            stateList.add(1);
        } else {
            if (stateFiltrateList.get(1).isCheck) {
                stateList.add(0);
            }
            if (stateFiltrateList.get(2).isCheck) {
                stateList.add(1);
            }
        }
        map.put("stateList", stateList);

        List<Integer> skuClassifyIdList = new ArrayList<>();
        // Classification ids are sent only once options have loaded and "全部" is unchecked; entry 0
        // is then unchecked, so only real classification ids are collected, and with nothing
        // checked an empty list is sent.
        if (classifyFiltrateList.size() > 0 && !classifyFiltrateList.get(0).isCheck) {//分类不为全部
            for (JcFiltrateInfo.DataBean itemBean : classifyFiltrateList) {
                if (itemBean.isCheck) {
                    skuClassifyIdList.add(itemBean.id);
                }
            }
            map.put("skuClassifyIdList", skuClassifyIdList);
        }

        // The trimmed search text is added only when it is not blank.
        if (!TextUtils.isEmpty(etFmtJicaiInput.getText().toString().trim())) {
            map.put("skuName", etFmtJicaiInput.getText().toString().trim());
        }
        return map;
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
}
