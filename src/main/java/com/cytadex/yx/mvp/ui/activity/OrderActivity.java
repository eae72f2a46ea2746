/*
 * Places an order on behalf of a buyer. initData reads either cart ids or a single SKU from the
 * intent and asks the presenter for the order list and the buyer's addresses. The presenter then
 * calls back into this view (initOrderAddress, setPirce, setCouponValue, the freight callbacks) to
 * fill the address, goods and price sections; initOrderAddress must run before any freight, price
 * or submit step, because they all read orderList. Address changes arrive as EventBus events and
 * gift, redemption and batch choices come back through onActivityResult; each of these
 * recalculates freight, repricess or refreshes the adapter. A throttled submit tap builds one
 * shared submitOrder map, optionally checks the address first, and the presenter's answer routes
 * to a payment or success screen, a warning dialog, or a relaunch.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerOrderComponent;
import com.cytadex.yx.di.module.OrderModule;
import com.cytadex.yx.mvp.contract.OrderContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean;
import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean.CartExPosBean;
import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean.ActPosBean.GiftExsBean;
import com.cytadex.yx.mvp.model.entity.OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.presenter.OrderPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderAdapter;
import com.cytadex.yx.mvp.ui.holder.OrderThreeHolder;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils2;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 代下单界面
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.goods_money_value_tv)
    TextView goodsMoneyValueTv;
    @BindView(R.id.full_reduce_value_tv)
    TextView fullReduceValueTv;
    @BindView(R.id.full_reduce_rl)
    RelativeLayout fullReduceRl;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.coupon_value_tv)
    TextView couponValueTv;
    @BindView(R.id.freight_value_tv)
    TextView freightValueTv;
    @BindView(R.id.zong_money_value_tv)
    TextView zongMoneyValueTv;
    @BindView(R.id.iv_ac_ao_send_cod)
    ImageView ivAcAoSendCod;
    @BindView(R.id.rl_ac_order_cod)
    RelativeLayout rlAcOrderCod;
    @BindView(R.id.iv_ac_ao_send_directly)
    ImageView ivAcAoSendDirectly;
    @BindView(R.id.rl_ac_ao_send_directly)
    RelativeLayout rlAcAoSendDirectly;

    /**
     * Freight returned by the server; only orderFreightCalculateSucess writes it, using 0 when the
     * response string is empty, and setPirce adds it unless freightFree is on.
     */
    private double freight;
    @BindView(R.id.sales_value_tv)
    TextView salesValueTv;
    @BindView(R.id.sales_rl)
    RelativeLayout salesRl;
    @BindView(R.id.gift_calculate_desc_tv)
    TextView tvGiftCalculateDesc;
    @BindView(R.id.rl_ac_ao_discount)
    RelativeLayout rlAcAoDiscount;
    @BindView(R.id.iv_reduce_freight)
    ImageView ivReduceFreight;
    @BindView(R.id.tv_ac_ao_cod_hint)
    TextView tvAcAoCodHint;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_ac_order_noaddress)
    TextView tvAcOrderNoaddress;
    @BindView(R.id.tv_order_linkmen)
    TextView tvOrderLinkmen;
    @BindView(R.id.tv_order_linkmen_number)
    TextView tvOrderLinkmenNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_ac_order_linkman)
    LinearLayout llAcOrderLinkman;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_ac_ao_discount)
    TextView tvAcAoDiscount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Goods money minus full-reduction plus freight, before coupon and other discounts, as last
     * computed by setPirce; setOnlyChooseGiftPrice sets it to 0.
     */
    private double allMoney;
    /**
     * Overwritten first in initOrderAddress and then by every setPirce call, where it becomes
     * goods money plus redemption amounts; it is passed on as "amount" to the screen opened after
     * a successful submit.
     */
    private double totalPrice;
    /**
     * 0 means no address is chosen yet, and the submit tap stops with a toast in that case.
     */
    private long addressId = 0;
    /**
     * Region of the chosen address; it is sent as addrRegionId to the freight calculation.
     */
    private long regionId = 0;
    private OrderAdapter orderAdapter;
    /**
     * Remark of type 0; once the user supplies one, finishFlag keeps setDefaultRemark from
     * overwriting it.
     */
    private OrderRemarkActivity.OrderRemarkBean orderRemarkBean;
    /**
     * Remark of any other type; submit sends it under remarkForModify.
     */
    private OrderRemarkActivity.OrderRemarkBean orderBusinessRemarkBean;
    /**
     * A one-element list whose map at index 0 gets the seller id, remarks, coupon ids and item
     * rows before submit; it is built in initOrderAddress, or at submit time for single-gift
     * orders.
     */
    private List<HashMap<String, Object>> orderInsertPos;
    /**
     * Items of the first cart group; stays null for single-gift orders, in which case freight
     * parameters carry only redemption rows.
     */
    private List<CartLiExPoBean.CartExPosBean> cartExPos;
    /**
     * Base item rows built once in initOrderAddress; each submit copies them before appending
     * redemption goods, so repeated taps do not add the same rows twice.
     */
    private List<HashMap<String, Object>> orderItemInsertPos;
    /**
     * Reused for every submit: cleared at the start of a tap, then filled, and still held when the
     * presenter answers the address check through setNeedCheckAddress.
     */
    private HashMap<String, Object> submitOrder = new HashMap<>();
    /**
     * Becomes true once a user remark of type 0 arrives and is never reset here, so a later
     * default remark cannot replace it.
     */
    private boolean finishFlag = false;
    /**
     * Per-warehouse delivery data from the batch-delivery screen; it is only sent when
     * deliverySeparate is on and the list is non-empty.
     */
    private ArrayList<HashMap<String, Object>> deliveryItemList = new ArrayList<>();//分仓价格计算
    private String name;
    /**
     * Gifts passed in by the caller; after initData it is never null, so the size check at submit
     * needs no null check.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;
    private OrderList orderList;
    //是否分批(打包发货)
    private boolean deliverySeparate = false;
    //是否是直邮商品
    private boolean SEND_DIRECTLY = false;
    //是否是全局包邮
    private boolean freightFree = false;
    /**
     * Coupon id and buyer coupon id as strings, empty when no coupon applies; both go into
     * orderInsertPos at submit.
     */
    String couponIdParam = "";
    String buyerCouponIdParam = "";
    /**
     * True after initOrderAddress finds no default address with state 2; freight is then not
     * requested until an address is picked.
     */
    private boolean NO_ADDRESS = false;
    private ArrayList<Integer> cartIds;
    /**
     * Taken from the "type" extra; the field's own value, 0, is the fallback.
     */
    private int type;
    private SweetAlertDialog pDialog;
    private SweetAlertDialog failDialog;
    /**
     * Blocking message from the presenter; while non-empty it replaces the submit label and keeps
     * the button disabled.
     */
    private String minimunmoqTip = "";
    /**
     * Message from a failed freight calculation; while non-empty, setButtonEnable leaves the
     * button disabled even when minimunmoqTip is empty.
     */
    private String orderFreightTip = "";
    /**
     * Starts true and is set back to true on every address change, so the next submit goes through
     * checkAddress; the presenter's answer to that check updates it.
     */
    boolean needCheckAddress = true;
    /**
     * Insufficient gifts reported by the server; reconfirmGifts only ever adds to this list, so
     * the cantBuy marks it produces build up over repeated failed submits.
     */
    private List<NewOrderInfo.DataBean.InsufficientGiftsBean> disabledGifts = new ArrayList<>();
    /**
     * Buyer from the intent, -1 when the extra is absent; sent with the address check and the
     * freight calculation.
     */
    private int buyerId;
    /**
     * The logged-in trader id, read in initOrderAddress; it is 0 until then.
     */
    private long sellerId;
    /**
     * Builds the Dagger component with an OrderModule bound to this view and injects this
     * activity; every mPresenter call below depends on this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * -1 when not launched from a visit; in that case submit leaves visitId out of the request.
     */
    private int visitId;
    private int isHotel;
    /**
     * Set by the success and failure callbacks and returned to the caller as the "isSuccess"
     * result extra.
     */
    private boolean isSuccess;
    /**
     * ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so input fields are not
     * covered; the returned layout id is handed back to the base class.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.act_order;
    }

    /**
     * Registers for EventBus events (released in onDestroy), reads the launch extras and sends
     * exactly one order-list request. Example: with "immediate" true and "tempPack" false, the
     * request is built from the single SKU with type 2 and selectedSalesUnitType 3; with
     * "immediate" false, it carries type, cartIds and buyerId.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitle("代下单");
        SPUtils2.setAffirmOrderIndex(this, 0);
        initRecycle();
        Intent intent = getIntent();
        visitId = intent.getIntExtra("visitId", -1);
        isHotel = getIntent().getIntExtra("isHotel", 0);
        cartIds = intent.getIntegerArrayListExtra("cartIds");
        type = intent.getIntExtra("type",type);
        chooseGiftList = (ArrayList<GiftInfo.ElementsBean>) getIntent().getSerializableExtra("chooseGiftList");
        if (chooseGiftList==null){
            chooseGiftList =new ArrayList<>();
        }
        // The presenter receives the caller's gift list before the first request is sent.
        mPresenter.setChooseGiftList(chooseGiftList);
        HashMap<String, Object> orderAddresslistParam = new HashMap<>();
        orderAddresslistParam.put("type", type);
        orderAddresslistParam.put("cartIds", cartIds);
        buyerId = intent.getIntExtra("buyerId", -1);
        orderAddresslistParam.put("buyerId", buyerId);

        // Chooses between the single-SKU request map and the cart-based one; both maps are built
        // so the choice is a single expression.
        boolean immediateFlag = getIntent().getBooleanExtra("immediate", false);
        HashMap<String, Object> orderAddresslistParam2 = new HashMap<>();
        orderAddresslistParam2.put("type",  2);
        orderAddresslistParam2.put("buyerId", buyerId);
        orderAddresslistParam2.put("skuNo",getIntent().getStringExtra("skuNo") );
        orderAddresslistParam2.put("num", getIntent().getStringExtra("num"));
        orderAddresslistParam2.put("k3StockNo",getIntent().getStringExtra("k3StockNo"));
        orderAddresslistParam2.put("k3StockName",getIntent().getStringExtra("k3StockName"));
        orderAddresslistParam2.put("notCheckedStock",getIntent().getBooleanExtra("notCheckedStock",false));
        orderAddresslistParam2.put("selectedSalesUnitType",!getIntent().getBooleanExtra("tempPack",false)?3:2);
        mPresenter.getOrderListandAddress(immediateFlag ? orderAddresslistParam2 :orderAddresslistParam);
        //显示加载框
        showLoading();

        //为提交订单button做防抖
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Submitting needs an address id for both the address check and the order,
                        // so nothing is built without one.
                        if (addressId==0){
                            ToastUtils.show("请选择收货地址");
                            return;
                        }
                        submitOrder.clear();//清空 submitOrder 中的数据，防止重复提交时旧数据未被清空
                        if (addressId != 0) {
                            submitOrder.put("addressId", addressId);
                        }
                        // Shown again for the submit; it is the same dialog instance as the
                        // initial load.
                        showLoading();
                        // initOrderAddress builds orderInsertPos only for orders that are not
                        // single-gift, so here a fresh one is made with the logged-in trader as
                        // seller; without it, the get(0) calls below would fail.
                        if (orderList.isSingleGift) {
                            orderInsertPos = new ArrayList<>();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("sellerId", SaveInfoUtil.getLoginInfo(OrderActivity.this).traderId);
                            orderInsertPos.add(map);
                        }
                        // The user or default remark goes onto the order header; pictures are
                        // added only when at least one URL exists.
                        if (null != orderRemarkBean) {
                            orderInsertPos.get(0).put("remark", orderRemarkBean.remark);
                            if (orderRemarkBean.urls.size() > 0) {
                                orderInsertPos.get(0).put("remarkPics",
                                        orderRemarkBean.urls);
                            }
                        }

                        // The second remark type travels under separate keys so the server can
                        // tell the two remarks apart.
                        if (null != orderBusinessRemarkBean){
                            orderInsertPos.get(0).put("remarkForModify",orderBusinessRemarkBean.remark);
                            if (orderBusinessRemarkBean.urls.size()>0){
                                orderInsertPos.get(0).put("remarkForModifyPics",orderBusinessRemarkBean.urls);
                            }
                        }

                        // Guarantees a list to copy below even for single-gift orders, where
                        // initOrderAddress never built one.
                        if (orderItemInsertPos==null||orderItemInsertPos.size()==0){
                            orderItemInsertPos=new ArrayList<>();
                        }
                        // The local copy shadows the field, so the redemption rows added next
                        // exist only in this request and are not added again to the stored list on
                        // the next tap.
                        List<HashMap<String, Object>> orderItemInsertPos = new ArrayList<>(OrderActivity.this.orderItemInsertPos);
                        // Required redemption goods of the first cart group are sent as order
                        // items, with their unit amount as the price.
                        if (orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList != null&&
                                orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList.size()>0) {
                            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean need : orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList) {
                                HashMap<String, Object> orderItemInsertPo = new HashMap<>();
                                orderItemInsertPo.put("skuName", need.skuName);
                                orderItemInsertPo.put("skuNo", need.skuNo);
                                orderItemInsertPo.put("num", need.num);
                                orderItemInsertPo.put("isIntegerMultiple", need.isIntegerMultiple);
                                orderItemInsertPo.put("activityId", need.activityId);
                                orderItemInsertPo.put("activityName", need.activityName);

                                orderItemInsertPo.put("price", need.unitAmount);
                                orderItemInsertPos.add(orderItemInsertPo);
                            }
                        }
                        // Redemption goods the user picked are appended in the same shape as the
                        // required ones.
                        if (orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList != null &&
                                orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList.size()>0) {
                            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean need : orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList) {
                                HashMap<String, Object> orderItemInsertPo = new HashMap<>();
                                orderItemInsertPo.put("skuName", need.skuName);
                                orderItemInsertPo.put("skuNo", need.skuNo);
                                orderItemInsertPo.put("num", need.num);
                                orderItemInsertPo.put("isIntegerMultiple", need.isIntegerMultiple);
                                orderItemInsertPo.put("activityId", need.activityId);
                                orderItemInsertPo.put("activityName", need.activityName);

                                orderItemInsertPo.put("price", need.unitAmount);

                                orderItemInsertPos.add(orderItemInsertPo);
                            }
                        }
                        orderInsertPos.get(0).put("orderItemInsertPos", orderItemInsertPos);//订单的商品信息
                        // Buyer id comes from the presenter, and the next three values are
                        // constants sent with every submission.
                        submitOrder.put("buyerId", mPresenter.getBuyerId());
                        submitOrder.put("deliveryType", 1);
                        submitOrder.put("source", 3);
                        submitOrder.put("orderType", 1);
                        // Gifts handed in at launch are sent as orderGiftResVos with fixed sale
                        // and gift type codes; giftNum comes from cumulativeNum and
                        // isIntegerMultiple from isPack.
                        if (chooseGiftList.size() != 0) {
                            List<HashMap<String, Object>> list = new ArrayList<>();
                            for (GiftInfo.ElementsBean elementsBean : chooseGiftList) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("k3SaleType", "001");
                                map.put("k3GiftType", "X105");
                                map.put("k3SaleTypeName", "商品销售（默认）");
                                map.put("k3GiftTypeName", "促销活动费");
                                map.put("skuNo", elementsBean.skuNo);
                                map.put("k3StockName", elementsBean.k3StockName);
                                map.put("k3StockNo", elementsBean.k3StockNo);
                                map.put("skuName", elementsBean.skuName);
                                map.put("giftNum", elementsBean.cumulativeNum);
                                map.put("giftType", elementsBean.giftType);
                                map.put("isIntegerMultiple", elementsBean.isPack);
                                map.put("giftId", elementsBean.id);
                                list.add(map);
                            }
                            submitOrder.put("orderGiftResVos", list);
                        }
                        // Both coupon fields hold empty strings when no coupon is applied, as set
                        // by setCouponValue or setCouponBack.
                        orderInsertPos.get(0).put("couponId", couponIdParam);//普通购物券
                        orderInsertPos.get(0).put("buyerCouponId", buyerCouponIdParam);//用户定向优惠券

                        submitOrder.put("orderInsertPos", orderInsertPos);

                        // -1 is the fallback when the extra is absent, so visitId is only sent for
                        // orders that came from a visit.
                        if (visitId != -1) {
                            submitOrder.put("visitId", visitId);
                        }
                        //是否直邮
                        if (SEND_DIRECTLY) {
                            submitOrder.put("openStraight", SEND_DIRECTLY);
                        } else {
                            submitOrder.put("deliverySeparate", deliverySeparate);
                            //分仓的传仓库发货信息
                            if (deliverySeparate && deliveryItemList != null && deliveryItemList.size() != 0) {
                                submitOrder.put("deliveryItemList", deliveryItemList);
                            }
                        }
                        // Gift groups chosen on the gift screen are stored on the first cart group
                        // by onActivityResult.
                        ArrayList<GroupActivityGiftsBean> chooseGiftGroups = orderList.cartLiExPo.get(0).chooseGiftGroups;
                        //非分批且非直邮时跳过无资格的赠品组，否则全部赠品组都提交
                        if (!deliverySeparate && !SEND_DIRECTLY) {
                            // In normal delivery, groups that reconfirmGifts marked cantBuy are
                            // dropped; in the else branch every group is sent.
                            if (chooseGiftGroups != null && chooseGiftGroups.size() > 0) {
                                List<HashMap<String, Object>> groupActivityGifts = new ArrayList<>();
                                for (GroupActivityGiftsBean bean : chooseGiftGroups) {
                                    if (bean.cantBuy) {    //不满足活动资格的不计算
                                        continue;
                                    }
                                    HashMap<String, Object> activeMap = new HashMap<>();
                                    activeMap.put("activityId", bean.activityId);
                                    activeMap.put("groupSort", bean.groupSort);
                                    if (bean.dealerId != null) {
                                        activeMap.put("dealerId", bean.dealerId);
                                    }
                                    // Each gift adds a map, left empty when it is unchecked in a
                                    // group whose activityType is not 0. Example: three gifts with
                                    // one checked and activityType 1 give three maps, two of them
                                    // empty; with activityType 0, all three carry giftSkuNo and
                                    // quantity.
                                    List<HashMap<String, Object>> giftEx2s = new ArrayList<>();
                                    for (GiftExsBean giftEx2 : bean.giftExs) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        if (giftEx2.isCheck || bean.activityType == 0) {
                                            map.put("giftSkuNo", giftEx2.giftSkuNo);
                                            map.put("quantity", giftEx2.quantity);
                                        }
                                        giftEx2s.add(map);
                                    }
                                    activeMap.put("giftExs", giftEx2s);
                                    groupActivityGifts.add(activeMap);
                                }
                                submitOrder.put("groupActivityGifts", groupActivityGifts);
                            }
                        } else {
                            // Same construction as above, except no group is skipped for cantBuy.
                            if (chooseGiftGroups != null && chooseGiftGroups.size() > 0) {
                                List<HashMap<String, Object>> groupActivityGifts = new ArrayList<>();
                                for (GroupActivityGiftsBean bean : chooseGiftGroups) {
                                    HashMap<String, Object> activeMap = new HashMap<>();
                                    activeMap.put("activityId", bean.activityId);
                                    activeMap.put("groupSort", bean.groupSort);
                                    if (bean.dealerId != null) {
                                        activeMap.put("dealerId", bean.dealerId);
                                    }

                                    List<HashMap<String, Object>> giftEx2s = new ArrayList<>();
                                    for (GiftExsBean giftEx2 : bean.giftExs) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        if (giftEx2.isCheck || bean.activityType == 0) {
                                            map.put("giftSkuNo", giftEx2.giftSkuNo);
                                            map.put("quantity", giftEx2.quantity);
                                        }
                                        giftEx2s.add(map);
                                    }
                                    activeMap.put("giftExs", giftEx2s);

                                    groupActivityGifts.add(activeMap);
                                }
                                submitOrder.put("groupActivityGifts", groupActivityGifts);
                            }
                        }

                        if (!SEND_DIRECTLY && !orderList.isSingleGift && !SaveInfoUtil.getLoginInfo(OrderActivity.this).dealerUser) {
                            int supplierType = SaveInfoUtil.getLoginInfo(OrderActivity.this).appTraderVO.supplierType;
                        }
                        // Sends the state of the free-freight toggle, which setPirce also uses to
                        // count freight as 0.
                        submitOrder.put("freeFreight", freightFree);
                        // The first submit after an address change asks the presenter to validate
                        // the address; the answer comes back through setNeedCheckAddress.
                        if (needCheckAddress) {
                            checkAddress();
                        } else {
                            mPresenter.submitOrder(submitOrder);
                        }

                    }
                });

    }

    /**
     * The presenter's answer to checkAddress. true submits the already-built submitOrder at once;
     * the stored flag decides whether the next tap validates again, and an address change always
     * sets it back to true.
     */
    @Override
    public void setNeedCheckAddress(boolean flag) {
        if (flag) {
            mPresenter.submitOrder(submitOrder);
        }
        this.needCheckAddress = flag;
    }

    /**
     * Two tips can block submit: this one and orderFreightTip. Example: with minimunmoqTip empty
     * but a freight error stored, the label goes back to the submit text while the button stays
     * disabled.
     */
    @Override
    public void setButtonEnable(String minimunmoqTip) {
        this.minimunmoqTip = minimunmoqTip;
        if (TextUtils.isEmpty(minimunmoqTip)) {
            if (TextUtils.isEmpty(orderFreightTip)) {
                tvSubmit.setEnabled(true);
            }
            tvSubmit.setText("提交订单");

        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setText(minimunmoqTip);
        }
    }

    /**
     * Returns the buyer from the intent, -1 when the extra was absent.
     */
    @Override
    public int getBuyId() {
        return buyerId;
    }

    /**
     * Only ever sets the label; nothing here clears it when the chosen gifts later become empty.
     */
    @Override
    public void initOrderGiftDesc(CartLiExPoBean cartLiExPoBean) {
        //有已选赠品时提示赠品不参与计算
        if (cartLiExPoBean.chooseGiftVoList != null && cartLiExPoBean.chooseGiftVoList.size() > 0 ||
                cartLiExPoBean.chooseGiftList != null && cartLiExPoBean.chooseGiftList.size() > 0) {
            tvGiftCalculateDesc.setText("（赠品不参与计算）");
        }
    }

    /**
     * Sends address, buyer and seller ids to the presenter; sellerId is 0 unless initOrderAddress
     * has already run.
     */
    private void checkAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("buyerId", buyerId);
        map.put("sellerId", sellerId);
        mPresenter.checkAddress(map);
    }

    /**
     * Turning off vertical scrolling on the layout manager means the order rows never scroll
     * inside the RecyclerView.
     */
    private void initRecycle() {
        rvOrder.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Created on first use and reused for both the initial load and each submit; it cannot be
     * cancelled by the user, so only hideLoading or killMyself removes it.
     */
    @Override
    public void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在提交");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    /**
     * Safe to call repeatedly, because it only dismisses a dialog that is currently showing.
     */
    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Dismissing the dialog before the activity goes away avoids a leaked-window error;
     * unregistering pairs with the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        switch (message.getCode()) {
            // The selected address takes over the isCheck mark from the previous addressId in
            // addressPosList, is validated again on the next submit, and triggers a freight
            // recalculation because freight depends on regionId.
            case "orderAddress":
                if (message != null) {
                    SalesReturnAddress address = (SalesReturnAddress) message.getMessage();
                    //修改选中状态
                    for (SalesReturnAddress addressPo : orderList.addressPosList) {
                        if (addressId == addressPo.id) {
                            addressPo.isCheck = false;
                        }
                        if (addressPo.id == address.id) {
                            addressPo.isCheck = true;
                        }
                    }
                    needCheckAddress = true;
                    addressId = address.id;
                    regionId = address.regionId;
                    tvOrderLinkmen.setText(address.linkman);
                    tvOrderLinkmenNumber.setText(address.tel);
                    String streetName;
                    // A null street name would print as "null" in the concatenation below, so it
                    // is replaced by an empty string.
                    if (TextUtils.isEmpty(address.streetName)) {
                        streetName = "";
                    } else {
                        streetName = address.streetName;

                    }
                    tvAddress.setText(address.provinceName + address.cityName +
                            address.regionName + streetName + address.addr);
                    haveAddress(true);
                    //地址修改后重新计算运费
                    handleOrderFreightCalculate();
                }
                break;
            // Type 0 is the user remark and also sets finishFlag; any other type is the business
            // remark. Both are shown in the first third-type holder of the adapter.
            case "order_remark":
                //订单备注
                if (message.getMessage() instanceof OrderRemarkActivity.OrderRemarkBean) {
                    OrderRemarkActivity.OrderRemarkBean orderRemarkBean1 = (OrderRemarkActivity.OrderRemarkBean) message.getMessage();
                    if (orderRemarkBean1.type == 0) {
                        finishFlag = true;
                        orderRemarkBean = orderRemarkBean1;
                    } else {
                        orderBusinessRemarkBean = orderRemarkBean1;
                    }
                    ((OrderThreeHolder) orderAdapter.getThreeHolders().get(0))
                            .setOrderRemark(orderRemarkBean1);
                }
                break;
        }
    }

    /**
     * Applies the server's default remark only while the user has not supplied one and orderList
     * has a default. An existing remark keeps its pictures and gets only the new text; otherwise a
     * new bean with no pictures is stored.
     */
    public void setDefaultRemark() {
        if (orderList != null && orderList.defaultRemark != null) {
            if (!finishFlag) {
                OrderRemarkActivity.OrderRemarkBean orderRemarkBean1 = new OrderRemarkActivity.OrderRemarkBean(0, "", new ArrayList<String>());
                orderRemarkBean1.remark = orderList.defaultRemark;
                if (orderRemarkBean != null) {
                    orderRemarkBean.remark = orderList.defaultRemark;
                } else {
                    orderRemarkBean = orderRemarkBean1;
                }
                ((OrderThreeHolder) orderAdapter.getThreeHolders().get(0))
                        .setOrderRemark(orderRemarkBean1);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finishes first and then hides the dialog, so loading never outlives the screen.
     */
    @Override
    public void killMyself() {
        finish();
        hideLoading();
    }

    /**
     * Batch delivery and direct mail exclude each other: each toggle refuses with a toast while
     * the other is on. The address row opens the picker with the current address list, and the
     * free-freight toggle reprices at once.
     */
    @OnClick({R.id.rl_ac_order_cod, R.id.iv_ac_ao_send_directly, R.id.iv_reduce_freight, R.id.rl_ac_order_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ac_order_cod:
                if (SEND_DIRECTLY) {
                    ToastUtils.show("分批发货与商品直发无法同时使用");
                    return;
                }
                deliverySeparate = !deliverySeparate;
                ivAcAoSendCod.setSelected(deliverySeparate);
                // Only the batch hint changes here; gift flags for batch mode are refreshed when
                // the batch screen returns through onActivityResult.
                tvAcAoCodHint.setVisibility(deliverySeparate ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_ac_ao_send_directly:
                if (deliverySeparate) {
                    ToastUtils.show("分批发货与商品直发无法同时使用");
                    return;
                }
                // Runs after SEND_DIRECTLY flips, so changeEnabledGifts reads the new value.
                // For example, turning direct mail on sets isSendDirectly true on every item and
                // showCantBuy false on the groups.
                SEND_DIRECTLY = !SEND_DIRECTLY;
                changeEnabledGifts();
                ivAcAoSendDirectly.setSelected(SEND_DIRECTLY);
                break;
            case R.id.rl_ac_order_address:
                // The chosen address is applied in onEvent's "orderAddress" case.
                Intent intent = new Intent(this, OrderAddressActivity.class);
                intent.putExtra("addressList", orderList.addressPosList);
                launchActivity(intent);
                break;
            case R.id.iv_reduce_freight:
                freightFree = !freightFree;
                ivReduceFreight.setSelected(freightFree);
                setPirce(orderList.cartLiExPo.get(0));
                break;
        }
    }

    /**
     * Walks every cart group and sets showCantBuy to false on gift groups and chosen gifts when
     * batch or direct delivery is on, true otherwise, and copies SEND_DIRECTLY into isSendDirectly
     * on every item list, then refreshes the adapter through the presenter. Example: with
     * deliverySeparate true and SEND_DIRECTLY false, showCantBuy becomes false and isSendDirectly
     * false.
     */
    private void changeEnabledGifts() {
        //控制商品页赠品显示对号或者叉
        if (orderList.cartLiExPo != null) {
            for (CartLiExPoBean bean : orderList.cartLiExPo) {
                if (bean.actPos != null) {
                    for (CartLiExPoBean.ActPosBean pos : bean.actPos) {
                        for (GroupActivityGiftsBean gbean : pos.groupActivityGifts) {
                            if (deliverySeparate || SEND_DIRECTLY) {
                                gbean.showCantBuy = false;
                            } else {
                                gbean.showCantBuy = true;
                            }
                            if (gbean.giftExs != null) {
                                for (GiftExsBean ex : gbean.giftExs) {
                                    ex.isSendDirectly = SEND_DIRECTLY;
                                }
                            }
                        }
                    }
                }
                if (bean.chooseGiftList != null) {
                    for (GiftExsBean bean1 : bean.chooseGiftList) {
                        if (deliverySeparate || SEND_DIRECTLY) {
                            bean1.showCantBuy = false;
                        } else {
                            bean1.showCantBuy = true;
                        }
                        bean1.isSendDirectly = SEND_DIRECTLY;
                    }
                }
                if (bean.cartExPos != null) {
                    for (CartExPosBean exPosBean : bean.cartExPos) {
                        exPosBean.isSendDirectly = SEND_DIRECTLY;
                    }
                }

                if (bean.changePurchaseChooseGoodsVoList != null) {
                    for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean changePurchaseChooseGoodsVoListBean : bean.changePurchaseChooseGoodsVoList) {
                        changePurchaseChooseGoodsVoListBean.isSendDirectly = SEND_DIRECTLY;

                    }
                }
                if (bean.actPos != null) {
                    for (CartLiExPoBean.ActPosBean actPosBean : bean.actPos) {
                        if (actPosBean.changePurchaseGoodsVoList != null) {
                            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean changePurchaseGoodsVoListBean : actPosBean.changePurchaseGoodsVoList) {
                                changePurchaseGoodsVoListBean.isSendDirectly = SEND_DIRECTLY;
                            }
                        }
                        if (actPosBean.changePurchaseNeedGoodsVoList != null) {
                            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean changePurchaseNeedGoodsVoListBean : actPosBean.changePurchaseNeedGoodsVoList) {
                                changePurchaseNeedGoodsVoListBean.isSendDirectly = SEND_DIRECTLY;

                            }
                        }
                    }
                }
                if (bean.chooseGiftVoList != null) {
                    for (GiftInfo.ElementsBean g : bean.chooseGiftVoList) {
                        g.isSendDirectly = SEND_DIRECTLY;

                    }
                }
            }
        }

        mPresenter.getOrderAdapter().setList(orderList.cartLiExPo);
    }

    /**
     * First presenter callback with data. It needs the adapter to be already set and filled, since
     * it reads the cart groups from orderAdapter.getList() to build orderInsertPos and
     * orderItemInsertPos.
     */
    @Override
    public void initOrderAddress(OrderList list) {
        sellerId = SPManage.getLoginInfo(this).traderId;
        this.orderList = list;
        // Whether the direct-mail and batch-delivery rows appear depends on flags in the server
        // response.
        rlAcAoSendDirectly.setVisibility(orderList.openStraight ? View.VISIBLE : View.GONE);
        tvBuyerName.setText(orderList.buyerStoreName);
        rlAcOrderCod.setVisibility(orderList.deliverySeparate ? View.VISIBLE : View.GONE);
        List<SalesReturnAddress> addressPos = orderList.addressPosList;
        // Assumes no usable address until the loop finds one with isDefault 1 and state 2; the
        // loop does not stop at the first match, so if several match, the last one decides the ids
        // and the text.
        NO_ADDRESS = true;
        for (int i = 0; i < addressPos.size(); i++) {
            if (addressPos.get(i).isDefault == 1 && addressPos.get(i).state == 2) {
                NO_ADDRESS = false;
                addressId = addressPos.get(i).id;
                regionId = addressPos.get(i).regionId;
                tvOrderLinkmen.setText(addressPos.get(i).linkman);
                tvOrderLinkmenNumber.setText(addressPos.get(i).tel);
                String streetName = TextUtils.isEmpty(addressPos.get(i).streetName) ? "" : addressPos.get(i).streetName;
                tvAddress.setText(addressPos.get(i).provinceName + addressPos.get(i).cityName +
                        addressPos.get(i).regionName + streetName + addressPos.get(i).addr);
                addressPos.get(i).isCheck = true;
                haveAddress(true);
            }
        }

        List<CartLiExPoBean> cartList = orderAdapter.getList();
        // Single-gift orders skip this, and orderInsertPos is built at submit time instead.
        if (!orderList.isSingleGift) {
            orderInsertPos = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            // One map is reused for every group, so sellerId, name and totalPrice end up holding
            // the last group's values.
            for (CartLiExPoBean bean : cartList) {
                map.put("sellerId", bean.sellerId);
                name = bean.sellerName;
                //totalPrice是商品总价+运费
                totalPrice = bean.totalPrice + freight;
            }
            orderInsertPos.add(map);
            // Item rows come only from the first cart group.
            cartExPos = cartList.get(0).cartExPos;
            orderItemInsertPos = new ArrayList<>();
            for (CartExPosBean orderItemInsertPo : cartExPos) {
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("skuName", orderItemInsertPo.skuName);
                map2.put("skuNo", orderItemInsertPo.skuNo);
                map2.put("num", orderItemInsertPo.num);
                map2.put("k3StockName", orderItemInsertPo.k3StockName);
                map2.put("k3StockNo", orderItemInsertPo.k3StockNo);

                map2.put("isIntegerMultiple", orderItemInsertPo.isIntegerMultiple);
                orderItemInsertPos.add(map2);
            }
        }
        //获取该订单实时的运费
        if (!NO_ADDRESS) handleOrderFreightCalculate();
    }

    /**
     * true shows the address block and hides the "no address" text; false does the reverse.
     */
    private void haveAddress(boolean is) {
        if (is) {
            tvAcOrderNoaddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            llAcOrderLinkman.setVisibility(View.VISIBLE);
        } else {
            tvAcOrderNoaddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
            llAcOrderLinkman.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter supplies the adapter; initOrderAddress and the holder lookups read it
     * afterwards.
     */
    @Override
    public void setAdapter(OrderAdapter orderAdapter) {
        this.orderAdapter = orderAdapter;
        rvOrder.setAdapter(orderAdapter);
    }

    /**
     * Computes the price panel. goodsMoney is srcTotalPrice plus the amounts of all required and
     * chosen redemption goods. The payable total subtracts full-reduction, the first
     * discountMoney, the coupon, promotion and discount-cut from goodsMoney, and adds freight.
     * Example: src 100, redemption 20, cutPrice 10, freight 8, discountMoney 5, coupon 3,
     * promotion 2, discountCut 0 give goods 120, allMoney 118 and total 108.
     */
    @Override
    public void setPirce(CartLiExPoBean price) {

        CartLiExPoBean priceui = price;
        // A null input is replaced by an empty bean, so every amount below reads as its default.
        if (price == null) {
            priceui = new CartLiExPoBean();
        }

        rvOrder.scrollTo(0, 0);
        //商品金额 = 商品不含运费总金额 + 赠品(还是不参与计算的，所以这里不需要)
        double goodsMoney = priceui.srcTotalPrice;
        goodsMoneyValueTv.setText(CountPriceFormater.format(goodsMoney));
        double redeemAmount = 0.0;
        for (CartLiExPoBean bean : orderList.cartLiExPo) {
            if (bean.changePurchaseNeedGoodsVoList != null) {
                for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean ChangePurchaseNeedGoodsVoList : bean.changePurchaseNeedGoodsVoList) {
                    redeemAmount += ChangePurchaseNeedGoodsVoList.amount;
                }
            }
        }

        for (CartLiExPoBean bean : orderList.cartLiExPo) {
            if (bean.changePurchaseChooseGoodsVoList != null) {
                for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean ChangePurchaseNeedGoodsVoList : bean.changePurchaseChooseGoodsVoList) {
                    redeemAmount += ChangePurchaseNeedGoodsVoList.amount;
                }
            }
        }

        goodsMoney = goodsMoney + redeemAmount;
        totalPrice = goodsMoney;
        goodsMoneyValueTv.setText(CountPriceFormater.format(goodsMoney));
        // predictiveIntegral is a nullable object; when it is null, the label shows 0.00.
        if (priceui.predictiveIntegral != null) {
            String format = String.format("%.2f", priceui.predictiveIntegral);
            tvIntegral.setText("" + format);
        } else {
            tvIntegral.setText("0.00");
        }
        //优惠 = 各种优惠方式相加
        double sum = priceui.promotionDiscountsMoney
                + priceui.discountCutMonney;
        String sumStr = CountPriceFormater.format(sum);
        tvAcAoDiscount.setText("-" + sumStr);

        //接上优惠券


        String couponD2Str = CountPriceFormater.formatBack0(defaultCouponD);
        couponValueTv.setText("-" + couponD2Str);

        //满减 = 所有的满减（即 满减优惠）
        double reduce = priceui.cutPrice;
        String reduceStr1 = "" + CountPriceFormater.format(reduce);
        if (reduceStr1.contains("0.00")) {
            fullReduceValueTv.setText("-" + CountPriceFormater.format(reduce));
        } else {
            fullReduceValueTv.setText("-" + CountPriceFormater.format(reduce));
        }


        //接上运费，包邮时运费按0计算
        double sumMoney = goodsMoney - reduce + (freightFree ? 0 : freight);
        this.allMoney = sumMoney;

        sumMoney = sumMoney - priceui.discountMoney
                - defaultCouponD
                - priceui.promotionDiscountsMoney
                - priceui.discountCutMonney;
        String sumStr2 = CountPriceFormater.format(sumMoney);
        // The presenter's pre-check uses goods money minus the first group's discountMoney; with
        // the example numbers that is 120 - 5 = 115.
        mPresenter.checkGoodsBefore(goodsMoney - orderList.cartLiExPo.get(0).discountMoney);
        freightValueTv.setText("+" + CountPriceFormater.format(freightFree ? 0 : freight));

        zongMoneyValueTv.setText(sumStr2);
        tvPrice.setText("合计 ：" + sumStr2);
    }

    /**
     * Shows the server message; on confirm it closes the goods-detail and cart screens, sets the
     * shared stop-selling refresh flag and finishes this screen.
     */
    @Override
    public void stopSelling(NewOrderInfo info) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(info.message)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog allDlg) {
                        allDlg.dismiss();
                        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
                        WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);
                        WEApplication.judgeInfo.GOODS_STOP_SELLING_REFRESH = true;
                        killMyself();
                    }
                }).show();
    }

    /**
     * On confirm, reopens this screen with the same visit, hotel, type, cart and buyer extras so
     * the order loads again with current prices, then finishes the current instance.
     */
    @Override
    public void changePrice(String data) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(data)
                .setConfirmText("确认")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog allDlg) {
                        Intent intent = new Intent(OrderActivity.this, OrderActivity.class);
                        intent.putExtra("visitId",visitId);
                        intent.putExtra("isHotel",isHotel);
                        intent.putExtra("type",type);
                        intent.putIntegerArrayListExtra("cartIds",cartIds);
                        intent.putExtra("buyerId",buyerId);
                        launchActivity(intent);
                        killMyself();
                    }
                }).show();
    }

    /**
     * On confirm, closes the cart and goods-detail screens along with this one.
     */
    @Override
    public void restrictPurchase(NewOrderInfo info) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(info.message)
                .setConfirmText("确认")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog allDlg) {
                        allDlg.dismiss();
                        WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);
                        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
                        killMyself();
                    }
                }).show();
    }


    /**
     * Used when the order holds only gifts. Every amount is shown as 0, and the submit button is
     * enabled without looking at the stored tips.
     */
    @Override
    public void setOnlyChooseGiftPrice() {
        //只有赠品时因为赠品是不参与计算的，所以金额都设为0
        tvSubmit.setEnabled(true);
        rvOrder.scrollTo(0, 0);

        double goodsMoney = 0;
        goodsMoneyValueTv.setText(CountPriceFormater.format(goodsMoney));
        freightValueTv.setText("+" + CountPriceFormater.format(goodsMoney));
        totalPrice = goodsMoney;
        goodsMoneyValueTv.setText(CountPriceFormater.format(goodsMoney));

        double reduce = 0;
        String reduceStr = "" + CountPriceFormater.format(reduce);
        if (reduceStr.contains("0.00")) {
            fullReduceValueTv.setText("-" + CountPriceFormater.format(reduce));
        } else {
            fullReduceValueTv.setText("-" + CountPriceFormater.format(reduce));
        }

        double sumMoney = 0;
        String sumStr2 = CountPriceFormater.format(sumMoney);
        this.allMoney = sumMoney;
        tvPrice.setText("合计 ：" + sumStr2);
        zongMoneyValueTv.setText(sumStr2);

        tvAcAoDiscount.setText("-" + CountPriceFormater.format(reduce));

        //接上优惠券
        defaultCouponD = 0;
        String couponD2Str = CountPriceFormater.formatBack0(defaultCouponD);
        couponValueTv.setText("-" + couponD2Str);
    }

    /**
     * Closes the address picker if it is open, then routes on the orders returned. One order paid
     * on behalf goes to the no-pay success screen; more than one goes to the submit-success list;
     * anything else, including a null or empty list, goes to payment with orderSn. The caller
     * always gets result 510 with isSuccess true.
     */
    @Override
    public void getNewOrderInfoSuccess(NewOrderInfo info) {
        isSuccess = true;
        hideLoading();
        WEApplication.getInstance().getAppComponent().appManager().killActivity(OrderAddressActivity.class);
        ArrayList<NewOrderInfo.DataBean.OrdersBean> orders = info.data.orders;
        if (orders != null && orders.size() == 1 && orders.get(0).paymentOnBehalf) {
            Intent intent = new Intent(OrderActivity.this, NoPaySuccessActivity.class);
            intent.putExtra("orderSn", info.data.orderSn);
            launchActivity(intent);
        } else {
            if (orders != null && orders.size() > 1) {
                Intent intent = new Intent(OrderActivity.this, OrderSubmitSuccActivity.class);
                intent.putExtra("orders", orders);
                intent.putExtra("traderId", sellerId);
                intent.putExtra("pageType", "OrderActivity");
                // totalPrice here is the goods money computed by setPirce, not the discounted
                // total shown in the panel.
                intent.putExtra("amount", totalPrice);
                intent.putExtra("name", name);
                intent.putExtra("visitId",visitId);
                intent.putExtra("isHotel",isHotel);
                intent.putExtra("buyerId", (int) mPresenter.getBuyerId());
                intent.putExtra("show", info.data.isFactory);
                launchActivity(intent);
            } else {
                Intent payIntent = new Intent(OrderActivity.this, PayMethodActivity.class);
                payIntent.putExtra("orderSn", info.data.orderSn);
                payIntent.putExtra("traderId", sellerId);
                payIntent.putExtra("pageType", "OrderActivity");
                payIntent.putExtra("amount", totalPrice);
                payIntent.putExtra("name", name);
                payIntent.putExtra("visitId",visitId);
                payIntent.putExtra("isHotel",isHotel);
                payIntent.putExtra("buyerId", (int) mPresenter.getBuyerId());
                payIntent.putExtra("show", info.data.isFactory);
                launchActivity(payIntent);

            }
        }
        Intent intent = new Intent();
        intent.putExtra("isSuccess",isSuccess);
        OrderActivity.this.setResult(510, intent);
        killMyself();
    }

    /**
     * Shows the server's title and message in the reusable warning dialog.
     */
    @Override
    public void getNewOrderInfoFail(String title, String message) {
        isSuccess = false;
        hideLoading();
        showErrorDialog(title, message);
    }

    @Override
    public void netWorkError() {
        hideLoading();
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    /**
     * The dialog is created once and reused. Later calls replace the title and the content.
     * Confirm closes both this dialog and any loading dialog
     * still showing.
     */
    private void showErrorDialog(String title, String message) {
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(title)
                    .setContentText(message)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog allDlg) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }
                    });
            // The dialog cannot be cancelled, so only the confirm button closes it.
            failDialog.setCancelable(false);
        } else {
            failDialog.setTitleText(title);
            failDialog.setContentText(message);
        }
        failDialog.show();
    }

    /**
     * Called when the server reports gifts without enough stock. Matching is on activityId plus
     * groupSort. Groups in any actPos that match an accumulated entry get cantBuy; on the first
     * cart group, all chosen gifts and groups are reset and then re-marked. Example: an entry with
     * activity 7 and sort 2 leaves only chosen items with 7 and 2 marked, and normal-delivery
     * submit then skips those groups.
     */
    @Override
    public void reconfirmGifts(List<NewOrderInfo.DataBean.InsufficientGiftsBean> insufficientGifts) {
        hideLoading();
        showErrorDialog("提示", "赠品库存不足,无法赠送,请确认订单或重新选择赠品");
        disabledGifts.addAll(insufficientGifts);
        for (CartLiExPoBean c : orderList.cartLiExPo) {
            for (CartLiExPoBean.ActPosBean groupsBean : c.actPos) {
                //不参与的
                for (GroupActivityGiftsBean bean : groupsBean.groupActivityGifts) {
                    for (NewOrderInfo.DataBean.InsufficientGiftsBean bean2 : disabledGifts) {
                        if (bean.activityId == bean2.activityId && bean.groupSort == bean2.groupSort) {
                            bean.cantBuy = true;
                        }
                        // showCantBuy follows the delivery mode exactly as in changeEnabledGifts,
                        // so the marks are only visible in normal delivery.
                        if (deliverySeparate || SEND_DIRECTLY) {
                            bean.showCantBuy = false;
                        } else {
                            bean.showCantBuy = true;
                        }
                    }

                }
            }
            //已选的
            for (CartLiExPoBean.ActPosBean.GiftExsBean e : c.chooseGiftList) {
                if (!deliverySeparate && !SEND_DIRECTLY) {
                    e.showCantBuy = true;
                } else {
                    e.showCantBuy = false;
                }
            }
        }
        // Resetting before re-marking makes the first group's flags match the accumulated list
        // exactly.
        if (!disabledGifts.isEmpty()) {
            for (CartLiExPoBean.ActPosBean.GiftExsBean gift : orderList.cartLiExPo.get(0).chooseGiftList) {
                gift.cantBuy = false;
            }
            for (GroupActivityGiftsBean group : orderList.cartLiExPo.get(0).chooseGiftGroups) {
                group.cantBuy = false;
            }
        }
        for (NewOrderInfo.DataBean.InsufficientGiftsBean reconfirmGifts : disabledGifts) {
            for (CartLiExPoBean.ActPosBean.GiftExsBean gift : orderList.cartLiExPo.get(0).chooseGiftList) {
                if (gift.activityId == reconfirmGifts.activityId && gift.groupSort == reconfirmGifts.groupSort) {
                    gift.cantBuy = true;
                }
            }
            //对满足资格的指属于赠品不足的数据加上对号或者叉号
            for (GroupActivityGiftsBean group : orderList.cartLiExPo.get(0).chooseGiftGroups) {
                if (group.activityId == reconfirmGifts.activityId && group.groupSort == reconfirmGifts.groupSort) {
                    group.cantBuy = true;
                }
            }
        }
        mPresenter.getOrderAdapter().setList(orderList.cartLiExPo);
    }

    /**
     * A timeout may still have created the order, so it gets a warning dialog about not
     * resubmitting; any other error only shows a short toast.
     */
    @Override
    public void onNetError(Throwable throwable) {
        hideLoading();
        if (throwable instanceof SocketTimeoutException) {
            showErrorDialog("网络异常", "由于网络异常，您的下单请求超时；请及时查看订单列表，如果订单已生成，请勿重复提交！");
        } else {
            Toast.makeText(this, "请检查您的网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 兑换商品、赠品与分批发货的返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of goToChooseGoods: the chosen redemption goods replace the previous list, the
        // hint shows only when the list is non-empty, and freight is requested again because
        // chosen goods are part of the freight parameters.
        if (requestCode == 333) {//兑换商品
            if (data != null) {
                ArrayList<CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> chooseGoods = (ArrayList<CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean>) data.getSerializableExtra("chooseGoods");

                orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList = new ArrayList<>();
                orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList.addAll(chooseGoods);
                if (orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList.size() == 0) {
                    orderList.cartLiExPo.get(0).showRedemptionHint = false;
                } else {
                    orderList.cartLiExPo.get(0).showRedemptionHint = true;
                }
                mPresenter.getOrderAdapter().setList(orderList.cartLiExPo);
                orderList.cartLiExPo.get(0).actPos = (List<CartLiExPoBean.ActPosBean>) data.getSerializableExtra("acts");
                //下单运费计算
                handleOrderFreightCalculate();
            }
        } else if (requestCode == 666) {//赠品
            if (data != null) {
                ArrayList<GroupActivityGiftsBean> chooseGiftGroups =
                        (ArrayList<GroupActivityGiftsBean>) data.getSerializableExtra("giftGroups");

                List<GiftExsBean> giftExs = new ArrayList<>();
                orderList.cartLiExPo.get(0).chooseGiftList = new ArrayList<>();
                orderList.cartLiExPo.get(0).chooseGiftGroups = new ArrayList<>();
                for (GroupActivityGiftsBean bean : chooseGiftGroups) {
                    giftExs.addAll(bean.giftExs);
                }
                orderList.cartLiExPo.get(0).chooseGiftGroups.addAll(chooseGiftGroups);
                orderList.cartLiExPo.get(0).chooseGiftList.addAll(giftExs);
                mPresenter.getOrderAdapter().setList(orderList.cartLiExPo);

            }
        } else if (requestCode == 888) {
            if (data != null) {
                deliverySeparate = data.getBooleanExtra("deliverySeparate", false);
                if (deliverySeparate) {
                    deliveryItemList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("deliveryItemList");
                }
                changeEnabledGifts();
            }
        }
    }

    /**
     * Payable total as allMoney plus chosen redemption amounts minus the first group's
     * discountMoney and the coupon. Example: allMoney 118, redemption 20, discountMoney 5, coupon
     * 3 give 130.
     */
    private void setMoney() {
        double redeemAmount = 0.0;
        for (CartLiExPoBean bean : orderList.cartLiExPo) {
            if (bean.changePurchaseChooseGoodsVoList != null) {
                for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean ChangePurchaseNeedGoodsVoList : bean.changePurchaseChooseGoodsVoList) {
                    redeemAmount += ChangePurchaseNeedGoodsVoList.amount;
                }
            }
        }
        String sumStr2 = CountPriceFormater.format(allMoney + redeemAmount -
                orderList.cartLiExPo.get(0).discountMoney -
                defaultCouponD);
        tvPrice.setText("合计 ：" + sumStr2);
        mPresenter.checkGoodsBefore(totalPrice + redeemAmount - orderList.cartLiExPo.get(0).discountMoney);
        zongMoneyValueTv.setText(CountPriceFormater.format(allMoney + redeemAmount -
                orderList.cartLiExPo.get(0).discountMoney -
                defaultCouponD));
        goodsMoneyValueTv.setText(CountPriceFormater.format(redeemAmount + totalPrice));
    }

    double realToralD1 = 0;
    double couponD = 0;
    double realToralD0 = 0;
    /**
     * Coupon amount subtracted by setPirce and setMoney; it is 0 when no coupon applies.
     */
    double defaultCouponD = 0;

    /**
     * 设置优惠券价格
     */
    @Override
    public void setCouponValue(CartLiExPoBean cartLiExPoBean) {
        if (cartLiExPoBean.couponExPos != null && cartLiExPoBean.couponExPos.size() > 0) {
            defaultCouponD = cartLiExPoBean.couponExPos.get(0).minusMoney;
            couponValueTv.setText("-" + CountPriceFormater.format(defaultCouponD));
            couponIdParam = "" + cartLiExPoBean.couponExPos.get(0).id;
            buyerCouponIdParam = "" + cartLiExPoBean.couponExPos.get(0).buyerCouponId;
        } else {
            defaultCouponD = 0;
            String couponD2Str = "" + CountPriceFormater.format(defaultCouponD);
            if (couponD2Str.contains("0.00")) {
                couponValueTv.setText("-" + CountPriceFormater.format(defaultCouponD));
            } else {
                couponValueTv.setText("-" + CountPriceFormater.format(defaultCouponD));
            }
            couponIdParam = "";
            buyerCouponIdParam = "";
        }
    }

    /**
     * Applies the coupon chosen by the user, or clears the coupon when it is null, then reprices
     * the first cart group so the total reflects the change at once.
     */
    public void setCouponBack(CartLiExPoBean.CouponExsItem couponExsItem) {
        if (couponExsItem != null) {
            couponIdParam = "" + couponExsItem.id;
            buyerCouponIdParam = "" + couponExsItem.buyerCouponId;
            couponD = couponExsItem.minusMoney;
            defaultCouponD = couponExsItem.minusMoney;
            realToralD1 = realToralD0 - couponExsItem.minusMoney;
            couponValueTv.setText("-" + CountPriceFormater.format(couponExsItem.minusMoney));
        } else {
            couponIdParam = "";
            buyerCouponIdParam = "";
            realToralD1 = realToralD0;
            defaultCouponD = 0;
            couponValueTv.setText("-" + CountPriceFormater.format(defaultCouponD));
        }
        setPirce(orderList.cartLiExPo.get(0));
    }

    //去选择兑换商品
    public void goToChooseGoods() {
        Intent intent = new Intent(this, RedemptionActivity.class);
        ArrayList<CartLiExPoBean.ActPosBean> list = new ArrayList<>();
        for (CartLiExPoBean bean : orderList.cartLiExPo) {
            if (bean.actPos != null&&bean.actPos.size()>0) {
                list.addAll(bean.actPos);
            }
        }
        intent.putExtra("redemptionGoods", list);
        startActivityForResult(intent, 333);
    }

    //去选择赠品
    public void goToChooseGift() {
        Intent intent = new Intent(this, GiftGoodsActivity.class);
        //给该字段传递所有的赠品组
        ArrayList<CartLiExPoBean.ActPosBean> actPosBeans = new ArrayList<>();
        for (CartLiExPoBean bean : orderList.cartLiExPo) {
            if (bean.actPos != null && bean.actPos.size() > 0) {
                actPosBeans.addAll(bean.actPos);
            }
        }
        intent.putExtra("giftGroups", actPosBeans);

        if (orderList.cartLiExPo.get(0).chooseGiftGroups != null
                && orderList.cartLiExPo.get(0).chooseGiftGroups.size() > 0) {
            intent.putExtra("chooseGiftGroups", orderList.cartLiExPo.get(0).chooseGiftGroups);
        }
        intent.putExtra("deliverySeparate", deliverySeparate);
        intent.putExtra("SEND_DIRECTLY", SEND_DIRECTLY);
        startActivityForResult(intent, 666);
    }

    /**
     * An empty string means freight 0; a non-numeric string makes parseDouble throw
     * NumberFormatException. After repricing, the freight tip is cleared, and the button is
     * enabled only if no minimum-order tip remains.
     */
    @Override
    public void orderFreightCalculateSucess(String freight) {
        if (!TextUtils.isEmpty(freight)) {
            this.freight = Double.parseDouble(freight);
        } else {
            this.freight = 0;
        }
        setPirce(orderList.cartLiExPo.get(0));
        orderFreightTip = "";
        if (TextUtils.isEmpty(minimunmoqTip)) {
            tvSubmit.setEnabled(true);
        }

    }

    /**
     * Keeping the message in orderFreightTip stops setButtonEnable from turning the button back on
     * until a later freight calculation succeeds.
     */
    @Override
    public void orderFreightCalculateFail(BaseJson<String> baseJson) {
        ToastUtils.show(baseJson.getMsg());
        tvSubmit.setEnabled(false);
        orderFreightTip = baseJson.getMsg();
    }

    /**
     * 根据该订单的商品、收货地址信息请求运费计算
     */
    private void handleOrderFreightCalculate() {
        HashMap<String, Object> map = getOrderFreightParam(regionId, buyerId);
        mPresenter.getOrderFreightCalculate(map);
    }

    /**
     * 获取运费计算的参数
     *
     * @param addrRegionId 收货地址RegionID
     * @return 参数
     */
    private HashMap<String, Object> getOrderFreightParam(long addrRegionId, int buyerId) {
        List<HashMap<String, Object>> paramList = new ArrayList<>();
        HashMap<String, Object> map2;
        if (cartExPos != null) {
            for (CartLiExPoBean.CartExPosBean cartExPos : cartExPos) {
                map2 = new HashMap<>();
                map2.put("skuName", cartExPos.skuName);
                map2.put("skuNo", cartExPos.skuNo);
                map2.put("num", cartExPos.num);
                map2.put("specInfoNum", cartExPos.specInfoNum);
                map2.put("isIntegerMultiple", cartExPos.isIntegerMultiple);
                paramList.add(map2);
            }
        }
        //返点商品的用户选择时参与计算运费

        if (orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList != null) {
            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean cartExPos : orderList.cartLiExPo.get(0).changePurchaseChooseGoodsVoList) {
                map2 = new HashMap<>();
                map2.put("skuName", cartExPos.skuName);
                map2.put("skuNo", cartExPos.skuNo);
                map2.put("num", cartExPos.num);
                map2.put("specInfoNum", cartExPos.specInfoNum);
                map2.put("isIntegerMultiple", cartExPos.isIntegerMultiple);
                paramList.add(map2);
            }
        }

        if (orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList != null) {
            for (CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean cartExPos : orderList.cartLiExPo.get(0).changePurchaseNeedGoodsVoList) {
                map2 = new HashMap<>();
                map2.put("skuName", cartExPos.skuName);
                map2.put("skuNo", cartExPos.skuNo);
                map2.put("num", cartExPos.num);
                map2.put("specInfoNum", cartExPos.specInfoNum);
                map2.put("isIntegerMultiple", cartExPos.isIntegerMultiple);
                paramList.add(map2);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsInfoParamList", paramList);
        map.put("addrRegionId", addrRegionId);
        map.put("buyerId", buyerId);
        return map;
    }

    /**
     * Returns null until initOrderAddress has stored the presenter's result.
     */
    public OrderList getOrderList() {
        return orderList;
    }
}
