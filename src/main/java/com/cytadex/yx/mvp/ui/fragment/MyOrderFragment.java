/*
 * Shows one tab of the order list, filtered by an order status, inside MyOrderActivity. It
 * forwards user actions such as cancel, confirm receipt, reorder, return and the payment check to
 * the presenter. initData builds the shared filter map from the host activity, the status and a
 * default one-year range, then asks for the first page. Refresh, swipe, every resume after the
 * first and setParaReresh all reset the paging flag and ask for the first page again with that
 * same map. Paginate asks for later pages with the map while reading the flags set through
 * startLoadMore, endLoadMore and noMore. Presenter callbacks then open the return, pay-result,
 * pay-method or goods screens with order fields saved earlier by the request methods.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMyOrderComponent;
import com.cytadex.yx.di.module.MyOrderModule;
import com.cytadex.yx.mvp.contract.MyOrderContract;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.presenter.MyOrderPresenter;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OnLineLaragePayResultActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnGoodsUnrelatedActivity;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    /**
     * Status this tab filters on, with -1 as the all tab; it has to be set before initData, which
     * reads it once to build the filter map.
     */
    public int orderStatus;
    @BindView(R.id.rv_fmt_mo_body)
    RecyclerView rvFmtMoBody;
    @BindView(R.id.srf_fmt_update)
    SwipeRefreshLayout srfFmtUpdate;

    /**
     * Filter map sent with every list request; it is built in initData and changed later only by
     * setParaReresh, so refreshes and later pages all use the same filters.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    private Paginate mPaginate;
    private boolean isLoadingMore;
    /**
     * Set to true by noMore and back to false before each first-page request; Paginate reads it as
     * all items loaded, so while it is true no further page is requested.
     */
    private boolean hasMore = false;
    /**
     * False until the first onResume, which only flips it to true.
     */
    private boolean fristCome = false;

    private MyOrderAdapter mAdapter;

    private VaryViewHelper varyViewHelper;
    /**
     * orderSn, payTypeName and buyerId are saved by originalOrderReturn, and orderSn, traderId and
     * amount by getPayResult, so the matching success callback can pass them on; whichever of the
     * two runs last decides orderSn.
     */
    private String orderSn;
    private String payTypeName;
    private Integer buyerId;
    private long traderId;
    private double amount;

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycleView();

        // The cast throws ClassCastException under any host other than MyOrderActivity; the host's
        // filter values are copied into the map only once, here.
        hashMap.put("subEmployeeId", ((MyOrderActivity) getActivity()).subEmployeeId());
        hashMap.put("buyerId", ((MyOrderActivity) getActivity()).buyerId());
        hashMap.put("startGmtPay", ((MyOrderActivity) getActivity()).startGmtPay());
        hashMap.put("endGmtPay", ((MyOrderActivity) getActivity()).endGmtPay());
        hashMap.put("businessType", ((MyOrderActivity) getActivity()).businessType());
        hashMap.put("period", ((MyOrderActivity) getActivity()).period());

        hashMap.put("traderType", 3);
        hashMap.put("oprateType", 0);
        // For dealer users or supplier type 4, status 5 also sends no orderStatus; for everyone
        // else that role falls to 6, and only their -1 tab adds deliverySeparate. Example: a
        // non-dealer tab with status 6 sends neither orderStatus nor deliverySeparate.
        if (SaveInfoUtil.getLoginInfo(getContext()).dealerUser || SaveInfoUtil.getLoginInfo(getContext()).appTraderVO.supplierType == 4) {
            //判断只有非全部时才放入hashMap
            if (orderStatus != -1 && orderStatus != 5) {
                hashMap.put("orderStatus", orderStatus);
            }
        }
        else {
            //判断只有非全部时才放入hashMap
            if (orderStatus != -1 && orderStatus != 6) {
                hashMap.put("orderStatus", orderStatus);

            }
            if (orderStatus == -1)
                hashMap.put("deliverySeparate", true);
        }
        // A range already in the map is kept; otherwise it runs from midnight a year ago to the
        // end of today, in the default time zone, because formatting to yyyy-MM-dd and parsing
        // back drops the time of day.
        if (!hashMap.containsKey("gmtOrderStart") || !hashMap.containsKey("gmtOrderEnd")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//格式化对象
            String strEndTime = sdf.format(new Date());//默认的是当前时间
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -1);
            String strStartTime = sdf.format(calendar.getTime());//一年前的今天
            long startTime = 0;
            try {
                startTime = sdf.parse(strStartTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long endTime = 0;
            try {
                endTime = sdf.parse(strEndTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If either parse fails its value stays 0 and no range is sent at all. Adding
            // 86,400,000 ms and subtracting 1 turns today's midnight into 23:59:59.999 of the same
            // day.
            if (startTime > 0 && endTime > 0) {
                //结束时间取当天的最后一毫秒
                hashMap.put("gmtOrderStart", startTime);
                hashMap.put("gmtOrderEnd", endTime + 24 * 3600 * 1000L - 1);
            }
        }

        // true is passed here and on every refresh path; false is passed only from Paginate's
        // onLoadMore for the next page.
        mPresenter.requestOrderList(true, hashMap);
        initPaginate();
        varyViewHelper = VaryViewUtil.newInstance(getContext(), this);
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestOrderList(false, hashMap);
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
            // A threshold of 0 triggers onLoadMore only once the last row is reached, and
            // isLoading keeps it from firing again while a page is still loading.
            mPaginate = Paginate.with(rvFmtMoBody, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Set whether has more items load or not
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void reGetData() {

    }

    @Override
    public void setData(@Nullable Object data) {
        // The data must be a String, which goes to affirmReceive unchanged; any other type throws
        // ClassCastException.
        mPresenter.affirmReceive((String) data);

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        // Posting through an Observable on the main thread lets callers on any thread show the
        // spinner, while hideLoading sets it directly and so must run on the main thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> srfFmtUpdate.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        srfFmtUpdate.setRefreshing(false);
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
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void setAdapter(MyOrderAdapter mAdapter) {
        this.mAdapter = mAdapter;
        // Kept so that onDestroy can stop the adapter's timers.
        rvFmtMoBody.setAdapter(mAdapter);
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
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void noMore() {
        hasMore = true;
    }

    @Override
    public boolean orderStatus() {
        // True only for status 1 or 5.
        return orderStatus == 1 || orderStatus == 5;
    }

    @Override
    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public void refresh() {
        // The all-loaded flag is cleared first so that paging works again after the new first
        // page.
        hasMore = false;
        mPresenter.requestOrderList(true, hashMap);
    }


    @Override
    public void showCancelOrder(OrderCancel orderCancel) {

        // Only a result of exactly 1 counts as success and reloads the list; a null or any other
        // result shows the failure toast.
        if (orderCancel.result != null && 1 == orderCancel.result) {
            ToastUtils.show("取消订单成功");
            refresh();
        } else {
            ToastUtils.show("取消订单失败");
        }
    }

    @Override
    public void openGoodsListActivity(int buyerId) {
        Intent intent = new Intent(getContext(), GoodsListActivity.class);
        intent.putExtra("buyerId", buyerId);
        //标记为再次购买
        intent.putExtra("isAgain",true);
        ArmsUtils.startActivity(intent);
        // The host activity is closed once the goods list has been started.
        killMyself();
    }

    @Override
    public void originalOrderReturnSuccess(OriginalOrderReturnInfo originalOrderReturnInfo) {
        // A null result does nothing; otherwise the return screen opens as type 2 with the order
        // fields that originalOrderReturn saved.
        if (originalOrderReturnInfo == null) return;
        Intent intent = new Intent(getActivity(), SalesReturnGoodsUnrelatedActivity.class);
        //跳转到SalesReturnGoodsUnrelatedActivity这个页面进行退货
        intent.putExtra("type", 2);
        intent.putExtra("buyerId", buyerId);
        intent.putExtra("originalOrderReturnInfo", originalOrderReturnInfo);
        intent.putExtra("payTypeName", payTypeName);
        intent.putExtra("orderSn",orderSn);

        launchActivity(intent);
    }

    @Override
    public void getPayResultSuccess(OnLineLargePayResultInfo mLargePayResultInfo) {
        // A pay result opens the result screen and closes the host activity; without one, the
        // pay-method screen opens with the saved traderId, amount and orderSn, and the host stays
        // open.
        if (null != mLargePayResultInfo) {
            Intent intent = new Intent(getActivity(), OnLineLaragePayResultActivity.class);
            intent.putExtra("LargePayResultInfo", mLargePayResultInfo);
            intent.putExtra("orderSn", orderSn);
            launchActivity(intent);
            killMyself();
        } else {
            Intent i = new Intent(getActivity(), PayMethodActivity.class);
            i.putExtra("traderId",traderId);
            i.putExtra("amount",amount);
            i.putExtra("orderSn", orderSn);
            ArmsUtils.startActivity(i);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag, since initData has already requested the list; each
        // later resume resets paging and reloads the first page.
        if (fristCome) {
            hasMore = false;
            mPresenter.requestOrderList(true, hashMap);
        } else {
            fristCome = true;
        }

    }

    private void initRecycleView() {
        srfFmtUpdate.setOnRefreshListener(this);
        rvFmtMoBody.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onRefresh() {
        hasMore = false;
        mPresenter.requestOrderList(true, hashMap);

    }

    @Override
    public View getVaryView() {
        return rvFmtMoBody;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the fragment is destroyed.
        mAdapter.cancelAllTimers();
        varyViewHelper = null;

    }

    public void cancleOrder(HashMap<String, Object> map) {
        mPresenter.cancleOrder(map);
    }

    public void getSplitShipmentInfo(HashMap<String, Object> splitShipmentInput) {

        mPresenter.getSplitShipmentInfo(splitShipmentInput);
    }

    /**
     * Adds or replaces one filter in the shared map; with isRefresh true it reloads from the first
     * page, otherwise the value takes effect on the next request, including the next Paginate
     * page.
     */
    public void setParaReresh(String key, Object value, boolean isRefresh) {
        hashMap.put(key, value);
        if (isRefresh) {
            onRefresh();
        }

    }

    public void againOrder(HashMap<String, Object> againHasMap) {
        mPresenter.againOrder(againHasMap);
    }

    public void originalOrderReturn(HashMap<String, Object> originalOrderReturnMap) {
        // The casts require orderSn and payTypeName to be Strings and buyerId an Integer, else
        // ClassCastException; they are stored before the request so originalOrderReturnSuccess can
        // read them.
        orderSn = (String) originalOrderReturnMap.get("orderSn");
        payTypeName = (String) originalOrderReturnMap.get("payTypeName");
        buyerId = (Integer) originalOrderReturnMap.get("buyerId");
        mPresenter.originalOrderReturn(originalOrderReturnMap);
    }

    public void getPayResult(String orderSn, long traderId, double amount) {
        this.orderSn = orderSn;
        this.traderId = traderId;
        this.amount = amount;
        // This local map hides the filter field; the pay-result query needs only the order number
        // as outSn and the type order.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("outSn", orderSn);
        hashMap.put("outType", "order");
        mPresenter.getPayResult(hashMap);
    }
}
