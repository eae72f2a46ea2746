/*
 * Runs an order confirmation screen for a cart. getOrderListandAddress loads the order and fills
 * the shared infos list behind OrderCartSellAdapter. When the first cart group has activities, it
 * picks the first gift group of each activity and appends those gifts as gift rows. submitOrder
 * posts the order with the xToken from the previous response, guarded by the only flag so one
 * request runs at a time. On code 0S1077 it marks the reported gifts as out of stock, and getGift
 * then turns the remaining in-stock gifts into request maps. initGift and listAddGift read
 * orderList and orderAdapter, so a successful load must come first.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OrderCartSellContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.adapter.OrderCartSellAdapter;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCartSellPresenter extends BasePresenter<OrderCartSellContract.Model, OrderCartSellContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Read from the response context. submitOrder sends it and replaces it after most failures; it
     * is null until the first successful load.
     */
    public String xToken;
    /**
     * Backing list of the adapter, holding cart rows plus gift rows flagged isGift, which
     * listAddGift rebuilds.
     */
    List<OrderList.CartLiExPoBean.CartExPosBean> infos = new ArrayList<>();
    private OrderCartSellAdapter orderAdapter;
    /**
     * Starts true and becomes false only after a 0S1077 submit failure.
     */
    public boolean takeGift = true;
    /**
     * True while no submission is in flight.
     */
    private boolean only = true;
    private OrderList orderList;
    /**
     * Points at the same list as chooseGiftList of the first cart group, so haveStock changes made
     * here are also seen there.
     */
    private List<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> giftExs;

    @Inject
    public OrderCartSellPresenter(OrderCartSellContract.Model model, OrderCartSellContract.View rootView) {
        super(model, rootView);
    }

    public void getOrderListandAddress(HashMap<String, Object> map) {

        // Created on the first call only and bound to infos; later updates reach the screen
        // through notifyDataSetChanged.
        if (orderAdapter == null) {
            orderAdapter = new OrderCartSellAdapter(infos);
            mRootView.setAdapter(orderAdapter);
        }
        mModel.getOrderListandAddress(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OrderList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<OrderList> orderListBaseJson) {
                        // A response counts as valid only if it succeeded and has a non-empty
                        // buyerStoreName. Only the first cartLiExPo entry is used after that.
                        if (orderListBaseJson.isSuccess() && !TextUtils.isEmpty(orderListBaseJson.getData().buyerStoreName)) {
                            orderList = orderListBaseJson.getData();
                            mRootView.initOrderAddress(orderListBaseJson.getData());
                            xToken = orderListBaseJson.getContext().xToken;
                            infos.addAll(orderListBaseJson.getData().cartLiExPo.get(0).cartExPos);
                            // initGift ends in listAddGift, which notifies the adapter, so a
                            // direct notify is needed only when there are no activities.
                            if (orderListBaseJson.getData().cartLiExPo.get(0).actPos != null
                                    && orderListBaseJson.getData().cartLiExPo.get(0).actPos.size() > 0) {
                                initGift(orderListBaseJson.getData().cartLiExPo.get(0).actPos);
                            } else {
                                orderAdapter.notifyDataSetChanged();
                            }
                            mRootView.setPirce(orderListBaseJson.getData().cartLiExPo.get(0));
                        } else {
                            mRootView.getOrderInfoError();
                        }
                        // Runs on both the valid and the error branch, but onError does not call
                        // it.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onNetError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the gift switch when any activity offers more than one gift group, and defaults to
     * each activity's first group. Example: two activities with 3 and 1 groups show the switch,
     * chooseGiftGroups gets 2 groups, and chooseGiftList joins their giftExs.
     */
    private void initGift(List<OrderList.CartLiExPoBean.ActPosBean> actPosBeans) {
        for (OrderList.CartLiExPoBean.ActPosBean bean : actPosBeans) {
            if (bean.groupActivityGifts.size() > 1) {
                mRootView.setGiftSkipVisible(true);
            }
        }
        // Both lists are recreated, so earlier choices are dropped.
        orderList.cartLiExPo.get(0).chooseGiftList = new ArrayList<>();
        orderList.cartLiExPo.get(0).chooseGiftGroups = new ArrayList<>();
        for (OrderList.CartLiExPoBean.ActPosBean bean : actPosBeans) {
            orderList.cartLiExPo.get(0).chooseGiftGroups.add(bean.groupActivityGifts.get(0));
        }

        for (OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean bean : orderList.cartLiExPo.get(0).chooseGiftGroups) {
            orderList.cartLiExPo.get(0).chooseGiftList.addAll(bean.giftExs);
        }
        listAddGift();
    }

    /**
     * 下单
     */
    public void submitOrder(HashMap<String, Object> map) {
        // Ignores taps while a submission is pending.
        if (!only) return;
        mModel.getNewOrderInfo(map, xToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Cleared on subscription, before the request runs. onError and every failure
                    // branch set it back to true, while success leaves it false so the order
                    // cannot be placed twice.
                    only = false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<NewOrderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewOrderInfo newOrderInfo) {

                        if (newOrderInfo.isSuccess()) {
                            mRootView.getNewOrderInfoSuccess(newOrderInfo);
                        } else {
                            // Marks the insufficient gifts first, then notifies the view. The new
                            // token is stored after that callback.
                            if (newOrderInfo.code.equals("0S1077")) {
                                takeGift = false;
                                only = true;
                                setGiftNoStock(newOrderInfo.data.insufficientGifts);
                                mRootView.getNewOrderInfoFail(newOrderInfo);
                                xToken = newOrderInfo.context.xToken;
                            } else {
                                // For code 99999 the old xToken is kept; every other failure code
                                // takes the token from the response context.
                                if (!newOrderInfo.code.equals("99999")) {
                                    xToken = newOrderInfo.context.xToken;
                                }
                                only = true;
                                mRootView.getNewOrderInfoFail(newOrderInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onNetError(e);
                        only = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Matches by activityId and groupSort. The gift rows in infos are separate objects built from
     * giftExs, so both lists must be marked. giftExs compares using intValue() because its
     * activityId is boxed, which also means a null there would throw.
     */
    private void setGiftNoStock(List<NewOrderInfo.DataBean.InsufficientGiftsBean> ins) {

        for (NewOrderInfo.DataBean.InsufficientGiftsBean bean : ins) {
            for (OrderList.CartLiExPoBean.CartExPosBean child : infos) {
                if (child.isGift && bean.activityId == child.activityId && bean.groupSort == child.groupSort) {
                    child.haveStock = false;
                }
            }

            // Marking these entries removes them from what getGift returns.
            for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean child : giftExs) {
                if (bean.activityId == child.activityId.intValue() && bean.groupSort == child.groupSort) {
                    child.haveStock = false;
                }
            }

        }

        orderAdapter.notifyDataSetChanged();
    }


    /**
     * Removes every existing gift row, then adds one row per chosen gift, so calling it again
     * after chooseGiftList changes does not duplicate rows. Removing through the iterator avoids a
     * ConcurrentModificationException.
     */
    public void listAddGift() {
        giftExs = orderList.cartLiExPo.get(0).chooseGiftList;
        for (Iterator<OrderList.CartLiExPoBean.CartExPosBean> iterator = infos.iterator(); iterator.hasNext(); ) {

            OrderList.CartLiExPoBean.CartExPosBean next = iterator.next();
            if (next.isGift) {
                iterator.remove();
            }
        }

        for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean bean : giftExs) {
            infos.add(new OrderList.CartLiExPoBean.CartExPosBean(bean.image, bean.quantity,
                    bean.giftSkuName, bean.giftSkuNo, bean.salesUnitName
                    , bean.specInfoNum, true, bean.activityId, bean.groupSort));
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns an empty list before any gifts are chosen, and otherwise one map per in-stock gift.
     * Example: three chosen gifts with one marked out of stock give two maps.
     */
    public List<HashMap<String, Object>> getGift() {
        List<HashMap<String, Object>> gift = new ArrayList<>();
        if (giftExs == null) return gift;
        for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean child : giftExs) {
            if (child.haveStock) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("giftId", child.id);
                map.put("giftNum", child.quantity);
                map.put("activityId", child.activityId);
                map.put("groupSort", child.groupSort);
                map.put("skuNo", child.giftSkuNo);
                map.put("giftType", child.giftType);
                map.put("isIntegerMultiple", child.isIntegerMultiple);
                gift.add(map);
            }
        }
        return gift;
    }
}
