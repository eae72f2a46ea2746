/*
 * Drives the order confirmation screen for the view and model injected through OrderContract.
 * getOrderListandAddress loads carts and address, marks gift choices, exchange-purchase flags and
 * the needed-goods list on the cart beans, and hands them to OrderAdapter and the view. It also
 * keeps xToken, the first cart entry and buyerId for later calls. checkGoodsBefore, submitOrder
 * and the gift setup read that state, so the load should finish first. Without it,
 * checkGoodsBefore does nothing and submitOrder sends a null token. The only flag lets just one
 * order submission run at a time.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OrderContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.adapter.OrderAdapter;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SaveInfoUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    /**
     * Injected collaborators; the error handler, application, image loader and app manager are set
     * to null again in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first load and then reused, so later loads only replace its list.
     */
    private OrderAdapter orderAdapter;
    /**
     * Set to false when the submit request is subscribed. Only the 0S1077 code, generic failures
     * and network errors set it back to true.
     */
    private boolean only = true;
    // 防止重复提交订单
    public String xToken;// 网络请求token
    /**
     * First cart entry of the last load that returned carts; null until then, and an empty-cart
     * load leaves the old value.
     */
    public OrderList.CartLiExPoBean cartLiExPoBean;
    /**
     * Rebuilt from scratch by setGifts after each non-empty load.
     */
    public ArrayList<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> gifts;
    /**
     * Copied from every successful load, in both the cart and the gift-only branch.
     */
    private long buyerId;

    public long getBuyerId() {
        return buyerId;
    }

    public OrderAdapter getOrderAdapter() {
        return orderAdapter;
    }

    /**
     * Gifts chosen before the screen loads; attached to the first cart entry and needed for the
     * gift-only branch.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;

    /**
     * Called by Dagger through OrderPresenter_Factory; the model and view go to BasePresenter as
     * mModel and mRootView.
     */
    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    // 汇总各活动的赠品
    protected void setGifts(OrderList.CartLiExPoBean bean) {
        gifts = new ArrayList<>();
        if (bean.actPos == null || bean.actPos.size() == 0) {
            return;
        }
        for (OrderList.CartLiExPoBean.ActPosBean bean1 : bean.actPos) {
            if (bean1.giftExs != null && bean1.giftExs.size() > 0) {
                gifts.addAll(bean1.giftExs);
            }
        }
        if (gifts == null)
            gifts = new ArrayList<>();
    }

    /**
     * Failed requests are retried as the inline comment describes; onError sees a failure only
     * after those retries run out.
     */
    public void getOrderListandAddress(HashMap<String, Object> params) {
        // The adapter is attached to the view only once, before the first request.
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter();
            mRootView.setAdapter(orderAdapter);
        }
        Observable<BaseJson<OrderList>> registerObservable = mModel.getOrderListandAddress(params);
        registerObservable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<OrderList>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<OrderList> orderListBaseJson) {
                        // Every path in this branch hides loading, and so does the failure path,
                        // so the view's spinner always clears on a response.
                        if (orderListBaseJson.isSuccess()) {
                            // Saved so that the next submitOrder sends it.
                            xToken = orderListBaseJson.getContext().xToken;
                            mRootView.hideLoading();
                            // A non-empty cart list is the normal case; an empty one means the
                            // order holds only chosen gifts.
                            if (orderListBaseJson.getData().cartLiExPo.size() != 0) {
                                // Runs before setNeedBuyGoods because it reads entry 0's
                                // server-sent changePurchaseNeedGoodsVoList, which setNeedBuyGoods
                                // then replaces.
                                judgeShowRedemption(orderListBaseJson.getData());
                                judgeShowGift(orderListBaseJson.getData());
                                setNeedBuyGoods(orderListBaseJson.getData());
                                cartLiExPoBean = orderListBaseJson.getData().cartLiExPo.get(0);
                                // Pre-chosen gifts ride on the first cart entry, the same object
                                // kept in cartLiExPoBean.
                                orderListBaseJson.getData().cartLiExPo.get(0).chooseGiftVoList = chooseGiftList;
                                orderAdapter.setList(orderListBaseJson.getData().cartLiExPo);
                                mRootView.initOrderAddress(orderListBaseJson.getData());
                                mRootView.setCouponValue(cartLiExPoBean);
                                mRootView.setPirce(orderListBaseJson.getData().cartLiExPo.get(0));
                                // Runs after the view calls, so gifts reflects this response's
                                // first entry.
                                setGifts(cartLiExPoBean);
                            } else {
                                mRootView.setOnlyChooseGiftPrice();
                                orderListBaseJson.getData().cartLiExPo = new ArrayList<>();
                                OrderList.CartLiExPoBean cart = new OrderList.CartLiExPoBean();
                                cart.dontShowRedemption = true;
                                cart.chooseGiftVoList = chooseGiftList;
                                cart.sellerName = chooseGiftList.get(0).sellerName;
                                orderListBaseJson.getData().cartLiExPo.add(cart);
                                orderListBaseJson.getData().isSingleGift = true;
                                orderAdapter.setList(orderListBaseJson.getData().cartLiExPo);
                                mRootView.initOrderAddress(orderListBaseJson.getData());
                            }
                            // cartLiExPo has at least one entry here in both branches.
                            mRootView.initOrderGiftDesc(orderListBaseJson.getData().cartLiExPo.get(0));
                            buyerId = orderListBaseJson.getData().buyerId;
                            for (int i = 0; i < orderListBaseJson.getData().cartLiExPo.size(); i++) {
                                double totalPrice = orderListBaseJson.getData().cartLiExPo.get(i).totalPrice;
                                double freight = orderListBaseJson.getData().cartLiExPo.get(i).freight;
                            }
                        } else {
                            // Server-side failure: the message is only toasted and no state
                            // changes.
                            ToastUtils.show(orderListBaseJson.getMsg());
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors go to the view; unlike the other requests, this Observer
                        // bypasses mErrorHandler.
                        mRootView.onNetError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*运费计算*/
    public void getOrderFreightCalculate(HashMap<String, Object> params) {
        Observable<BaseJson<String>> registerObservable = mModel.getOrderFreightCalculate(params);
        registerObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.orderFreightCalculateSucess(baseJson.getData());
                        } else {
                            mRootView.orderFreightCalculateFail(baseJson);
                        }
                    }
                });
    }

    // 检查商品，根据结果设置按钮是否可用
    public void checkGoods(HashMap<String, Object> params) {
        Observable<BaseJson<String>> registerObservable = mModel.checkGoods(params);
        registerObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.setButtonEnable(baseJson.getData());
                        }
                    }
                });
    }


    /**
     * Does nothing until a load has set cartLiExPoBean with cart items. Each cart item sends price
     * times quantity; for example, price 12.5 and num 4 give 50.0. Chosen exchange-purchase goods
     * send their own amount unchanged.
     */
    public void checkGoodsBefore(double totalPrice) {
        if (cartLiExPoBean == null || cartLiExPoBean.cartExPos == null || cartLiExPoBean.cartExPos.size() == 0) {
            return;
        }
        ArrayList<CartExParams> cartExParams = new ArrayList<>();
        for (int i = 0; i < cartLiExPoBean.cartExPos.size(); i++) {
            int skuType = cartLiExPoBean.cartExPos.get(i).skuType;
            long num = cartLiExPoBean.cartExPos.get(i).num;
            boolean isIntegerMultiple = cartLiExPoBean.cartExPos.get(i).isIntegerMultiple;
            int specInfoNum = cartLiExPoBean.cartExPos.get(i).specInfoNum;
            double price = cartLiExPoBean.cartExPos.get(i).price;
            // num widened to double so the product keeps fractional prices.
            double quantity = cartLiExPoBean.cartExPos.get(i).num;
            cartExParams.add(new CartExParams(skuType, num, isIntegerMultiple, specInfoNum, price * quantity));
        }
        if (cartLiExPoBean.changePurchaseChooseGoodsVoList != null && cartLiExPoBean.changePurchaseChooseGoodsVoList.size() > 0) {
            for (int i = 0; i < cartLiExPoBean.changePurchaseChooseGoodsVoList.size(); i++) {
                int skuType = cartLiExPoBean.changePurchaseChooseGoodsVoList.get(i).skuType;
                long num = cartLiExPoBean.changePurchaseChooseGoodsVoList.get(i).num;
                boolean isIntegerMultiple = cartLiExPoBean.changePurchaseChooseGoodsVoList.get(i).isIntegerMultiple;
                int specInfoNum = cartLiExPoBean.changePurchaseChooseGoodsVoList.get(i).specInfoNum;
                double amount = cartLiExPoBean.changePurchaseChooseGoodsVoList.get(i).amount;
                cartExParams.add(new CartExParams(skuType, num, isIntegerMultiple, specInfoNum, amount));
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("totalprice", totalPrice);
        // The buyer id comes from the view, not from the buyerId field.
        hashMap.put("buyerId", mRootView.getBuyId());
        hashMap.put("cartExParams", cartExParams);
        checkGoods(hashMap);
    }

    /**
     * One line item under the cartExParams key. As an inner class, each instance also holds a
     * reference to the presenter.
     */
    public class CartExParams {
        public int skuType;
        public long num;
        public boolean isIntegerMultiple;
        public int specInfoNum;
        public double totalprice;

        public CartExParams(int skuType, long num, boolean isIntegerMultiple, int specInfoNum, double totalprice) {
            this.skuType = skuType;
            this.num = num;
            this.isIntegerMultiple = isIntegerMultiple;
            this.specInfoNum = specInfoNum;
            this.totalprice = totalprice;
        }
    }


    /**
     * Resets chooseGiftList and chooseGiftGroups on every cart entry, then fills them from each
     * activity's gift groups. Type 0 activities select all groups; other types select only the
     * first. Example: a type 2 activity with groups A and B checks and adds only A's gifts. Each
     * group's giftExs is iterated without a null check.
     */
    public void judgeShowGift(OrderList orderList) {
        for (OrderList.CartLiExPoBean cartlistbean : orderList.cartLiExPo) {
            cartlistbean.chooseGiftList = new ArrayList<>();
            cartlistbean.chooseGiftGroups = new ArrayList<>();
            if (cartlistbean.actPos != null) {
                for (OrderList.CartLiExPoBean.ActPosBean actBean : cartlistbean.actPos) {
                    if (actBean.groupActivityGifts != null && actBean.groupActivityGifts.size() > 1) {// 多个赠品分组时显示赠品说明
                        if (!SaveInfoUtil.getLoginInfo(mApplication).dealerUser) {// 经销商不显示赠品信息提示
                            // The hint always lands on entry 0, whichever cart holds the activity,
                            // and a later multi-group activity overwrites the description.
                            orderList.cartLiExPo.get(0).isShowGift = true;
                            orderList.cartLiExPo.get(0).giftDesc = actBean.ruleDescriptionText;
                        }
                    }
                    if (actBean.groupActivityGifts != null) {
                        for (int i = 0; i < actBean.groupActivityGifts.size(); i++) {
                            OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean groupActivityGiftsBean = actBean.groupActivityGifts.get(i);
                            // Copied down so each group carries its activity's type.
                            groupActivityGiftsBean.activityType = actBean.activityType;
                            for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean giftExsBean : groupActivityGiftsBean.giftExs) {
                                // Every gift is marked with its group order and showCantBuy,
                                // whether or not it is selected.
                                giftExsBean.groupSort = groupActivityGiftsBean.groupSort;
                                giftExsBean.showCantBuy = true;
                            }
                            if (actBean.activityType == 0) {
                                // 所有分组的赠品都设为【已选】状态
                                for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean giftExsBean : groupActivityGiftsBean.giftExs) {
                                    giftExsBean.isCheck = true;
                                }
                                cartlistbean.chooseGiftGroups.add(groupActivityGiftsBean);
                                cartlistbean.chooseGiftList.addAll(groupActivityGiftsBean.giftExs);
                            } else {
                                if (i == 0) {// 默认选中第一个分组的赠品
                                    for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean giftExsBean : groupActivityGiftsBean.giftExs) {
                                        giftExsBean.isCheck = true;
                                    }
                                    cartlistbean.chooseGiftGroups.add(groupActivityGiftsBean);
                                    cartlistbean.chooseGiftList.addAll(groupActivityGiftsBean.giftExs);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers the needed-goods lists of every type 4 activity, from all cart entries, into entry 0
     * and discards entry 0's own list. The caller ensures cartLiExPo is non-empty.
     */
    private void setNeedBuyGoods(OrderList orderList) {
        orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList = new ArrayList<>();
        for (OrderList.CartLiExPoBean cartlistbean : orderList.cartLiExPo) {
            if (cartlistbean.actPos != null) {
                for (OrderList.CartLiExPoBean.ActPosBean actBean : cartlistbean.actPos) {
                    if (actBean.activityType == 4 && actBean.changePurchaseNeedGoodsVoList != null) {// 换购凑单
                        orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList.addAll(actBean.changePurchaseNeedGoodsVoList);
                    }
                }
            }
        }
    }

    /**
     * Writes both results only onto entry 0. dontShowRedemption stays true unless a cart has a
     * non-empty needed-goods list or an activity has non-empty exchange goods. showRedemptionHint
     * becomes true when any cart or activity has needed goods. Example: cart A with a needed list
     * and cart B with an activity offering exchange goods give hint true and dontShowRedemption
     * false.
     */
    public void judgeShowRedemption(OrderList orderList) {
        boolean dontShowRedemption = true;
        for (OrderList.CartLiExPoBean cartlistbean : orderList.cartLiExPo) {
            if (cartlistbean.changePurchaseNeedGoodsVoList != null && cartlistbean.changePurchaseNeedGoodsVoList.size() > 0) {
                orderList.cartLiExPo.get(0).showRedemptionHint = true;
                dontShowRedemption = false;
                // A cart with its own needed-goods list skips its activity scan, because both
                // results are already settled.
                continue;
            }
            if (!orderList.cartLiExPo.get(0).showRedemptionHint) {
                orderList.cartLiExPo.get(0).showRedemptionHint = false;
            }

            if (cartlistbean.actPos != null) {
                for (OrderList.CartLiExPoBean.ActPosBean actBean : cartlistbean.actPos) {
                    if (actBean.changePurchaseGoodsVoList != null && actBean.changePurchaseGoodsVoList.size() > 0) {
                        dontShowRedemption = false;
                    }
                    if (actBean.changePurchaseNeedGoodsVoList != null && actBean.changePurchaseNeedGoodsVoList.size() > 0) {
                        orderList.cartLiExPo.get(0).showRedemptionHint = true;
                    }
                }
            }
        }
        orderList.cartLiExPo.get(0).dontShowRedemption = dontShowRedemption;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then references held by this presenter are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void submitOrder(HashMap<String, Object> submitOrderParams) {
        // A second call while a submission runs returns here. After success, or after the OS1093,
        // OS1099 and OS1097 codes, the flag stays false, so later calls on this instance also
        // return.
        if (!only)
            return;
        mModel.getNewOrderInfo(submitOrderParams, xToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> only = false)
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
                            if (newOrderInfo.code.equals("0S1077")) {
                                // Re-enables submission with the new token, so the order can be
                                // sent again after the gifts are reconfirmed.
                                only = true;
                                xToken = newOrderInfo.context.xToken;
                                mRootView.reconfirmGifts(newOrderInfo.data.insufficientGifts);// 赠品库存不足
                            } else if (newOrderInfo.code.equals("OS1093")) {
                                mRootView.changePrice(newOrderInfo.message);// 价格变动
                            } else if ("OS1099".equals(newOrderInfo.code)) {
                                mRootView.hideLoading();
                                mRootView.restrictPurchase(newOrderInfo);
                            } else if ("OS1097".equals(newOrderInfo.code)) {
                                mRootView.hideLoading();
                                mRootView.stopSelling(newOrderInfo);// 商品停售
                            } else {
                                // Every other failure code takes the response token; 99999 keeps
                                // the current one.
                                if (!newOrderInfo.code.equals("99999")) {
                                    xToken = newOrderInfo.context.xToken;// 保存请求头token
                                }
                                only = true;
                                mRootView.getNewOrderInfoFail("下单失败", newOrderInfo.message);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onNetError(e);
                        // Network failures always allow another attempt.
                        only = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores the caller's list by reference; call it before getOrderListandAddress so both load
     * branches see it.
     */
    public void setChooseGiftList(ArrayList<GiftInfo.ElementsBean> chooseGiftList) {
        this.chooseGiftList = chooseGiftList;
    }

    /**
     * Reports pass or fail to the view; on failure the server message is shown under the given
     * title. Errors go through mErrorHandler after the retries.
     */
    public void checkAddress(HashMap<String, Object> params) {
        Observable<BaseJson> checkAddressResult = mModel.checkAddress(params);
        checkAddressResult.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.setNeedCheckAddress(baseJson.isSuccess());
                        if (!baseJson.isSuccess()) {
                            mRootView.getNewOrderInfoFail("提示", baseJson.getMsg());
                        }
                    }
                });
    }
}
