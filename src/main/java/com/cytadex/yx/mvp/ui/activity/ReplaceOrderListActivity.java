/*
 * Lists the orders placed for a buyer during a visit; their numbers arrive as one comma-joined
 * intent string and go, with trader type 3, into a request map that the presenter receives on
 * every call. onResume, swipe-to-refresh, reGetData and refresh() all clear hasMore and ask for
 * the first page. The presenter answers through setAdapter, which sets up the list and a Paginate
 * that asks for later pages until noMore is called. VaryViewHelper switches between data, empty
 * and error views when the presenter says so. Dialogs let the user cancel an order with a chosen
 * reason or confirm receipt, and the add button opens GoodsListActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerReplaceOrderListComponent;
import com.cytadex.yx.di.module.ReplaceOrderListModule;
import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.presenter.ReplaceOrderListPresenter;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

/**
 * Describe: 代下单列表
 */
public class ReplaceOrderListActivity extends BaseActivity<ReplaceOrderListPresenter> implements ReplaceOrderListContract.View, VaryViewUtil.VaryView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private Paginate mPaginate;
    /**
     * Set by the presenter through startLoadMore and endLoadMore; Paginate reads it through
     * isLoading, so it does not ask for a page while one is loading.
     */
    private boolean isLoadingMore;
    /**
     * True means everything is loaded: noMore sets it, hasLoadedAllItems returns it, and every
     * reload to page one clears it.
     */
    private boolean hasMore = false;
    private VaryViewHelper varyViewHelper;
    private int visitId, buyerId;  //拜访的id，买家id
    /**
     * Request parameters built once in initData and sent unchanged with every first-page and
     * next-page request.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplaceOrderListComponent
                .builder()
                .appComponent(appComponent)
                .replaceOrderListModule(new ReplaceOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("代下单列表");
        return R.layout.activity_replace_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras give -1, which is passed on as is to GoodsListActivity.
        visitId = getIntent().getIntExtra("visitId", -1);  //拜访的id
        buyerId = getIntent().getIntExtra("buyerId", -1);
        // The "orderList" extra must be present; for "a,b," split gives [a, b] because trailing
        // empty strings are dropped, and Arrays.asList makes a fixed-size list.
        List<String> orders = Arrays.asList(getIntent().getStringExtra("orderList").split(","));  //传来的string通过","切割
        hashMap.put("traderType", 3);  //交易方类型
        hashMap.put("orderSns", orders); //代下单的单号列表
        varyViewHelper = VaryViewUtil.newInstance(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMore = false;
        // onResume also runs after the first onCreate, so the first load comes from here, and
        // coming back from GoodsListActivity reloads the list.
        mPresenter.requestList(true, hashMap);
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
        Timber.tag(TAG).w("showLoading");
        // observeOn(mainThread) makes setRefreshing(true) run on the main thread whatever thread
        // calls showLoading, while hideLoading sets it on the calling thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> refresh.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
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
    public void setAdapter(MyOrderAdapter adapter) {
        // Each call sets the adapter, refresh listener and layout manager, but initPaginate builds
        // Paginate only the first time.
        recyclerView.setAdapter(adapter);
        initRecycleView();
        initPaginate();
    }

    @Override
    public void noMore() {
        // Marks the list complete, so Paginate stops calling onLoadMore until the next reload
        // clears the flag.
        hasMore = true;
    }

    @Override
    public void setErrorView() {
        varyViewHelper.showErrorView();
    }

    @Override
    public void setEmptyView() {
        varyViewHelper.showEmptyView();
    }

    @Override
    public void setDataView() {
        varyViewHelper.showDataView();
    }

    @Override
    public void refresh() {
        hasMore = false;
        mPresenter.requestList(true, hashMap);
    }


    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Passes false where every reload path passes true.
                    mPresenter.requestList(false, hashMap);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return hasMore;
                }
            };
            // A threshold of 0 asks for the next page only when the last item is reached, and
            // setHasMoreDataToLoad(false) starts without Paginate's loading row.
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @Override
    public void reGetData() {
        hasMore = false;
        mPresenter.requestList(true, hashMap);
    }

    @Override
    public void onRefresh() {
        hasMore = false;
        mPresenter.requestList(true, hashMap);
    }

    @Override
    public void showCancelOrder(OrderCancel orderCancel) {
        // result is checked for null before the unboxing compare; only 1 counts as success and is
        // followed by a reload from page one.
        if (orderCancel.result != null && 1 == orderCancel.result) {
            ToastUtils.show("取消订单成功");
            refresh();
        } else {
            ToastUtils.show("取消订单失败");
        }
    }

    //去添加商品
    @OnClick(R.id.tv_ac_rl_add)
    public void onViewClicked() {
        // The seller id comes from the saved login info; buyer and visit ids are those from this
        // activity's intent.
        Intent intent = new Intent(this, GoodsListActivity.class);
        intent.putExtra("sellerId", SPManage.getLoginInfo(this).traderId); //供应商Id
        intent.putExtra("buyerId", buyerId); //买家id
        intent.putExtra("visitId", visitId); //拜访的id
        startActivity(intent);
    }

    /**
     * 取消订单
     *
     * @param orderSn 订单号
     */
    public void cancelOrderSn(String orderSn, long sellerId, int buyerId, int orderStatus) {
        final String[] datas = {"现在不想买", "商品价格比较贵", "重复下单", "收件信息有误", "无法支付订单"};
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        AlertDialog singleChoiceDialog = alertDialog.create();

        new DialogUtil(this, alertDialog).showSingleChoiceDialog(datas, new DialogUtil.SingleChoiceAlertListener() {
            @Override
            public void setOkButton(DialogInterface dialog, int which) {
                // which indexes datas, so choosing the third line sends "重复下单" as cancleReason;
                // cancleType is always the string "1".
                singleChoiceDialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderSn", orderSn);
                map.put("cancleReason", datas[which]);
                map.put("cancleType", "1");
                map.put("sellerId", sellerId);
                map.put("buyerId", buyerId);
                mPresenter.cancleOrder(map);
            }

            @Override
            public void setCancelButton(DialogInterface dialog) {
                singleChoiceDialog.dismiss();
            }
        });
    }

    //确认收货
    public void affirmReceive(String orderSn) {
            // Only the confirm button reaches the presenter, after dismissing the dialog; cancel
            // just closes it.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("是否确认收货")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            mPresenter.affirmReceive(orderSn);
                        }
                    })
                    .show();
    }
}
