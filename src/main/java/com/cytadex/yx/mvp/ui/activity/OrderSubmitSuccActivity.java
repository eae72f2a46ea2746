/*
 * Shows the payment status of the orders just submitted, lets the user pay any one of them, and
 * leads to the order centre. initData reads the intent extras. Those extras feed the payment
 * hand-off, and through getAllOrdersInput they also build the status request that onResume sends
 * to the presenter on every resume. The presenter answers through getAllOrdersSucc, which refills
 * the list the adapter shows. When nothing is left to pay, countDown shows a dialog for five
 * seconds, then opens MyOrderActivity and finishes. onDestroy disposes that countdown.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerOrderSubmitSuccComponent;
import com.cytadex.yx.mvp.contract.OrderSubmitSuccContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.SuccOrdersInfo;
import com.cytadex.yx.mvp.presenter.OrderSubmitSuccPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderSubmitSuccAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OrderSubmitSuccActivity extends BaseActivity<OrderSubmitSuccPresenter> implements OrderSubmitSuccContract.View {

    @BindView(R.id.rv_ac_oss_order)
    RecyclerView rvAcOssOrder;
    private OrderSubmitSuccAdapter orderSubmitSuccAdapter;
    /**
     * A single list owned by this activity and handed to the adapter, so it is refilled in place
     * rather than replaced.
     */
    public ArrayList<SuccOrdersInfo.OrderPayStatusVOListBean> orderStateList;
    /**
     * Read from the "orders" extra; it supplies the order numbers for both the status request and
     * the payment screen.
     */
    public ArrayList<NewOrderInfo.DataBean.OrdersBean> orderList;
    private SweetAlertDialog sweetAlertDialog;
    private TextView tvTime;
    private Dialog dialog;
    /**
     * Non-null and not disposed while a countdown is running; countDown and onDestroy both depend
     * on this.
     */
    private Disposable countDownDisposable;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.right_tv)
    TextView rightTv;
    private String name;
    private String show;
    private double amount;
    private long sellerId;
    private int visitId;
    private int buyerId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderSubmitSuccComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("订单提交成功");
        return R.layout.activity_order_submit_succ; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        name = getIntent().getStringExtra("name");
        show = getIntent().getStringExtra("show");
        visitId = getIntent().getIntExtra("visitId", 0);
        // The seller id arrives under the "traderId" key (default 0) and is passed on under the
        // same key.
        sellerId = getIntent().getLongExtra("traderId", 0);
        amount = getIntent().getDoubleExtra("amount", 0);
        orderList = (ArrayList<NewOrderInfo.DataBean.OrdersBean>) getIntent().getSerializableExtra("orders");
        rightTv.setText("订单中心");
        toolbar.setVisibility(View.VISIBLE);
        orderStateList = new ArrayList<>();
        rvAcOssOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares orderStateList itself, so getAllOrdersSucc only needs to change its
        // contents.
        orderSubmitSuccAdapter = new OrderSubmitSuccAdapter(R.layout.item_oss_order, orderStateList);
        rvAcOssOrder.setAdapter(orderSubmitSuccAdapter);

        View headerView = View.inflate(this, R.layout.header_oss, null);
        View footerView = View.inflate(this, R.layout.footer_oss, null);

        orderSubmitSuccAdapter.addHeaderView(headerView);
        orderSubmitSuccAdapter.addFooterView(footerView);

        // Opens the payment screen for the tapped row, forwarding this screen's extras plus that
        // order's parentOrderSn. The position indexes orderList, so status row i is taken to match
        // orders entry i.
        orderSubmitSuccAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(OrderSubmitSuccActivity.this, PayMethodActivity.class);
                intent.putExtra("orderSn", orderList.get(position).parentOrderSn);
                intent.putExtra("traderId", sellerId);
                intent.putExtra("amount", amount);
                intent.putExtra("name", name);
                intent.putExtra("visitId", visitId);
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("show", show);
                launchActivity(intent);

            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        //跳转到全部订单页
        launchActivity(new Intent(OrderSubmitSuccActivity.this, MyOrderActivity.class));
    }

    //初始化以及加载全部订单状态

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from PayMethodActivity re-queries the statuses and
        // shows newly paid orders.
        mPresenter.getAllOrders(getAllOrdersInput());
    }

    @Override
    public void getAllOrdersSucc(BaseJson<SuccOrdersInfo> result) {

        // Removing the list from itself empties it while keeping the same instance that the
        // adapter holds.
        orderStateList.removeAll(orderStateList);
        orderStateList.addAll(result.getData().orderPayStatusVOList);
        orderSubmitSuccAdapter.setNewData(orderStateList);
        // Every success that reports nothing to pay starts a countdown unless one is already
        // running, while the dialog itself is reused.
        if (!result.getData().isNeedToPay) {
            countDown();
        }
    }

    /**
     * Called lazily and only once, by countDown. A dim amount of 0 keeps the screen behind the
     * dialog undimmed, and tvTime is kept so each tick can rewrite the text.
     */
    public void initDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setDimAmount(0);
        View dialogView = View.inflate(this, R.layout.dialog_count_down, null);
        tvTime = dialogView.findViewById(R.id.tv_dialog_count_down_time);
        dialog.setContentView(dialogView);
    }

    public void countDown() {
        // Resumes can deliver several successes, and this return keeps them from starting a second
        // timer over the running one.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            return;
        }
        if (dialog == null) {
            initDialog();
        }
        // interval emits 0,1,2,3,4 one second apart, and take(5) completes after the fifth. The
        // map turns these into 4,3,2,1,0, so the text goes 5 (at subscribe), 4 at 1s … 0 at 5s,
        // and then onComplete runs.
        Observable.interval(1, TimeUnit.SECONDS).take(5)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 4 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the guard above and onDestroy can see or stop this countdown.
                        countDownDisposable = d;
                        // The first tick comes one second after subscribing, so the starting value
                        // 5 is shown right away.
                        tvTime.setText("所有订单支付完成，即将\n在" + (4 + 1) + "s后进入订单中心");
                        dialog.show();
                    }

                    @Override
                    public void onNext(Long integer) {
                        // observeOn(mainThread) delivers ticks on the UI thread, where tvTime and
                        // the dialog may be touched.
                        tvTime.setText("所有订单支付完成，即将\n在" + integer + "s后进入订单中心");
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Dismissed before finishing so the dialog is not left attached to a
                        // closing activity.
                        dialog.dismiss();
                        launchActivity(new Intent(OrderSubmitSuccActivity.this, MyOrderActivity.class));
                        killMyself();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the remaining ticks, so onComplete cannot launch MyOrderActivity after
        // this screen is destroyed.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Builds {"orderSns": [parentOrderSn, …]} with one entry per order in orderList, in list order
     * and keeping any duplicates.
     */
    private HashMap<String, Object> getAllOrdersInput() {
        HashMap<String, Object> input = new HashMap<>();
        ArrayList<String> orderSns = new ArrayList<>();
        for (NewOrderInfo.DataBean.OrdersBean ordersBean : orderList) {
            orderSns.add(ordersBean.parentOrderSn);
        }
        input.put("orderSns", orderSns);
        return input;
    }
}
