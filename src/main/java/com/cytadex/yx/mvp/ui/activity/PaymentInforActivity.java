/*
 * Shows a paged list of payment information for the trader whose ID arrives in the launching
 * intent. initData reads that ID, wires pull-to-refresh and load-more to this activity, builds the
 * adapter chain and starts the first load through onRefresh. onRefresh asks the presenter for page
 * pageIndex with a traderId filter. The presenter reports back through getPaymentInforDataSuccess,
 * where the shared pageIndex decides whether results replace the list or take the later-page path.
 * The bound views must exist before initData runs, because it uses them at once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerPaymentInforComponent;
import com.cytadex.yx.di.module.PaymentInforModule;
import com.cytadex.yx.mvp.contract.PaymentInforContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.presenter.PaymentInforPresenter;
import com.cytadex.yx.mvp.ui.adapter.PaymentInforAdapter;
import com.cytadex.yx.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the contract view for the presenter and as both the swipe-refresh and the load-more
 * listener, so the list widgets call straight back into this class.
 */
public class PaymentInforActivity extends BaseActivity<PaymentInforPresenter> implements PaymentInforContract.View, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.srl_fmt_cg)
    SwipeRefreshLayout srlFmtCg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;

    @BindView(R.id.rv_fmt_cg)
    LuRecyclerView rvFmtCg;
    //适配器声明区
    LuRecyclerViewAdapter luRecyclerViewAdapter;
    PaymentInforAdapter paymentInforAdapter;

    /**
     * The page to request next. It starts at 1 and onRefresh resets it to 1; nothing in this class
     * raises it, so every response takes the page-1 branch.
     */
    private int pageIndex = 1;
    /**
     * Boxed, but filled from getLongExtra with a default of 0, so it is never null after initData.
     * A missing extra sends traderId 0.
     */
    private Long buyerId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with a module that receives this activity as the view, then
        // injects the presenter that onRefresh calls through mPresenter.
        DaggerPaymentInforComponent
                .builder()
                .appComponent(appComponent)
                .paymentInforModule(new PaymentInforModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("付款信息");
        // The translucent-status flag exists only from KitKat (API 19) on, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        return R.layout.activity_payment_infor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        buyerId = getIntent().getLongExtra("buyerId", 0);
        srlFmtCg.setOnRefreshListener(this);
        rvFmtCg.setLayoutManager(new LinearLayoutManager(this));
        //这里用线性显示 类似于listview

        list = new ArrayList<>();
        paymentInforAdapter = new PaymentInforAdapter();
        paymentInforAdapter.setList(list);
        // LuRecyclerViewAdapter wraps the inner adapter. The RecyclerView is given the wrapper, so
        // the data-change notifications below go through luRecyclerViewAdapter.
        luRecyclerViewAdapter = new LuRecyclerViewAdapter(paymentInforAdapter);

        rvFmtCg.setOnLoadMoreListener(this);
        rvFmtCg.setAdapter(luRecyclerViewAdapter);


        // Loads page 1 at once, so the list fills when the screen opens, without a pull gesture.
        onRefresh();

    }

    private List<PaymentInforData.PaymentInforDataBean> list;

    @OnClick(R.id.iv_pay_info_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_info_add:
                ToastUtils.show("");
                break;

        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Turns on both the swipe layout's spinner and the recycler's own refresh state. The
        // page-1 success path turns the swipe spinner off, and refreshComplete settles the
        // recycler.
        srlFmtCg.setRefreshing(true);
        rvFmtCg.setRefreshing(true);
        HashMap<String, Object> map = new HashMap<>();
        // The server filter key is traderId although the intent extra is buyerId. For example, an
        // intent with buyerId 42 requests page 1 with {traderId=42}.
        map.put("traderId", buyerId);
        mPresenter.getPaymentInforData(pageIndex,map);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void getPaymentInforDataSuccess(BaseJson<PaymentInforData> paymentInforDataBaseJson) {
        // Page 1 clears the old rows first. An empty or null result shows llEmpty and keeps
        // pull-to-refresh enabled.
        if (pageIndex == 1) {
            srlFmtCg.setRefreshing(false);
            list.clear();
            luRecyclerViewAdapter.notifyDataSetChanged();
            if (paymentInforDataBaseJson.getData().elements == null || paymentInforDataBaseJson.getData().elements.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                rvFmtCg.setVisibility(View.GONE);
                srlFmtCg.setEnabled(true);
            } else {
                llEmpty.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
                rvFmtCg.setVisibility(View.VISIBLE);
                srlFmtCg.setEnabled(true);

                // Marks the list as having no further pages right after the first non-empty page,
                // so the load-more footer does not ask for another page.
                rvFmtCg.setNoMore(true);
                list.addAll(paymentInforDataBaseJson.getData().elements);
                paymentInforAdapter.setList(list);
                // Passes Constant.pageSize to refreshComplete as the page size for its footer
                // handling.
                rvFmtCg.refreshComplete(Constant.pageSize);
                luRecyclerViewAdapter.notifyDataSetChanged();
                //传入PageSize
            }
        } else {
            // Reached only when pageIndex is not 1. Here an empty or null page just marks the end
            // of the list and leaves the existing rows alone.
            if (paymentInforDataBaseJson.getData().elements == null || paymentInforDataBaseJson.getData().elements.size() == 0) {
                rvFmtCg.setNoMore(true);
            } else {
                paymentInforAdapter.setList(paymentInforDataBaseJson.getData().elements);
                rvFmtCg.refreshComplete(Constant.pageSize);
                luRecyclerViewAdapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void NetWorkError() {

    }

    @Override
    public void netWorkError() {

    }
}
