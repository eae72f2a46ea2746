/*
 * Lets the user choose how many units or boxes of each order line, gift and redemption item to
 * ship now. The "affirmOrder" intent extra picks one of two modes. In affirm mode the rows come
 * from intent extras, any earlier selection passed back in is restored, and confirming returns
 * result 888 with the cash-on-delivery choice and the chosen items. Otherwise the presenter loads
 * the remaining shippable quantities for "orderSn", and confirming posts them through
 * informShipping, whose outcome arrives in the informShipping callbacks. The shared
 * splitShipmentEnities list is filled by initData or the info callback, shown by the adapter, and
 * edited in place by the row click handlers.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSplitShipmentComponent;
import com.cytadex.yx.di.module.SplitShipmentModule;
import com.cytadex.yx.mvp.contract.SplitShipmentContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentEnity;
import com.cytadex.yx.mvp.presenter.SplitShipmentPresenter;
import com.cytadex.yx.mvp.ui.adapter.SplitShipmentAdapter;
import com.cytadex.yx.mvp.ui.widget.CodDialog;
import com.cytadex.yx.utils.DateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 发货确认
 */
public class SplitShipmentActivity extends BaseActivity<SplitShipmentPresenter> implements SplitShipmentContract.View {
    /**
     * Row whose tap toggles needCod; it is hidden outside affirm mode.
     */
    @BindView(R.id.rl_ac_ss_need_cod)
    RelativeLayout rlAcSsNeedCod;
    @BindView(R.id.iv_ac_ss_need_cod)
    ImageView ivAcSsNeedCod;
    @BindView(R.id.rv_ac_ss_goods)
    RecyclerView rvAcSsGoods;
    /**
     * Holds the first-delivery cash-on-delivery check/uncheck choice, shown only while needCod is
     * set.
     */
    @BindView(R.id.ll_ac_ss_first_cod)
    LinearLayout llAcSsFirstCod;
    @BindView(R.id.iv_ac_ss_check_cod)
    ImageView ivAcSsCheckCod;
    @BindView(R.id.iv_ac_ss_uncheck_cod)
    ImageView ivAcSsUncheckCod;
    /**
     * Tapping this row opens the date picker through onViewClicked.
     */
    @BindView(R.id.rl_ac_ss_time)
    RelativeLayout rlAcSsTime;
    @BindView(R.id.tv_ac_ss_time)
    TextView tvAcSsTime;
    /**
     * Its text is sent as deliveryNote by getInformShippingInput when it is not empty.
     */
    @BindView(R.id.et_ac_ss_remark)
    EditText etAcSsRemark;
    /**
     * Confirm button; its clicks are throttled in initClick and lead to backToPreVious.
     */
    @BindView(R.id.btn_ac_ss_sure)
    Button btnAcSsSure;
    /**
     * Set to this activity in initData and passed to CodDialog when a quantity is edited by hand.
     */
    public Context context;
    /**
     * Built lazily on the first showDatePicker call and reused after that.
     */
    private TimePickerView pvTime;

    /**
     * 是否需要货到付款
     */
    public boolean needCod = false;
    /**
     * 是否首单货到付款
     */
    private boolean firstCod = false;

    /**
     * Kept equal to needCod; its value is put in the result intent as "deliverySeparate" in affirm
     * mode.
     */
    private boolean deliverySeparate = false;

    /**
     * Only read from the intent outside affirm mode; both request builders send it as "orderSn".
     */
    private String orderSn;

    /**
     * Earlier selection read from the intent in affirm mode; each map must hold "specNum" as
     * Integer, "skuNo" as String and "skuGift" as Boolean, and redemption entries also need
     * "isRedemption", "isNeedBuy" and "activityId", or the casts and unboxing below throw.
     */
    private ArrayList<HashMap<String, Object>> deliveryItemList;

    /**
     * Mode flag read once in initData; it decides the data source, the unit-switch limits and what
     * backToPreVious does.
     */
    private boolean affirmOrder;

    /**
     * Defaults to 1 when the extra is missing; a value of 2 sets isLock on gift rows.
     */
    private int pickupType;

    /**
     * Created in initStyle and given to the adapter, so rows must be added only after initStyle
     * has run; all click handlers and builders read this same list.
     */
    private List<SplitShipmentEnity> splitShipmentEnities;

    private SplitShipmentAdapter splitShipmentAdapter;

    /**
     * Builds the Dagger component with a module that receives this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplitShipmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .splitShipmentModule(new SplitShipmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes the screen title from the "title" extra and hands back the layout for the base
     * activity.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        return R.layout.activity_split_shipment; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Progress dialog created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog pDialog;

    /**
     * Wires the confirm button, reads the mode, then calls initStyle before any row is built,
     * because initStyle creates the list and adapter the loops below add to.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;
        initClick();
        affirmOrder = getIntent().getBooleanExtra("affirmOrder", false);
        pickupType = getIntent().getIntExtra("pickupType", 1);
        //初始化列表数据等
        initStyle();
        // Affirm mode: rows are built locally from the cart data the caller passed, with no
        // network request.
        if (affirmOrder) {
            deliverySeparate = getIntent().getBooleanExtra("deliverySeparate", false);
            // Unchecked cast; the caller must put an ArrayList of HashMap under this key, or it is
            // null.
            deliveryItemList = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra("deliveryItemList");
            ArrayList<OrderList.CartLiExPoBean.CartExPosBean> goodsList = (ArrayList<OrderList.CartLiExPoBean.CartExPosBean>) getIntent().getSerializableExtra("goods");
            ArrayList<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> giftList = (ArrayList<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean>) getIntent().getSerializableExtra("gifts");
            ArrayList<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> redemptionGoodsList = (ArrayList<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean>) getIntent().getSerializableExtra("redemptionGoods");
            // The "goods" extra is read without a null check, so the caller must always supply it
            // in this mode.
            for (OrderList.CartLiExPoBean.CartExPosBean cartExPosBean : goodsList) {
                // Lines with zero quantity get no row and so can never be shipped.
                if (cartExPosBean.num == 0) {
                    continue;
                }
                SplitShipmentEnity splitShipmentEnity = new SplitShipmentEnity();
                splitShipmentEnity.fileUrl = cartExPosBean.fileUrl;
                splitShipmentEnity.skuNo = cartExPosBean.skuNo;
                splitShipmentEnity.sellingUnitName = cartExPosBean.salesUnitName;
                splitShipmentEnity.skuName = cartExPosBean.skuName;
                splitShipmentEnity.skuGift = false;
                splitShipmentEnity.baseUnit = cartExPosBean.baseUnit;
                splitShipmentEnity.isRedemption = false;
                splitShipmentEnity.isIntegerMultiple = cartExPosBean.isIntegerMultiple;
                splitShipmentEnity.specInfoNum = cartExPosBean.specInfoNum;
                //初始状态
                if (cartExPosBean.isIntegerMultiple) {
                    // Integer-multiple items are always counted in their selling unit as boxes,
                    // with no unit toggle.
                    splitShipmentEnity.showBox = false;
                    splitShipmentEnity.isBox = true;
                } else {
                    // Example: num 5 with specInfoNum 12 is less than one box, so only single
                    // units are offered; num 25 shows the toggle and starts in boxes.
                    if (cartExPosBean.num < cartExPosBean.specInfoNum) {
                        splitShipmentEnity.showBox = false;
                    } else {
                        splitShipmentEnity.showBox = true;
                    }
                    splitShipmentEnity.isBox = splitShipmentEnity.showBox;
                }
                splitShipmentEnity.goodsMaxNum = cartExPosBean.num;
                // Integer division: num 25, specInfoNum 12 gives boxMaxNum 2. This line and the
                // modulo below divide by specInfoNum for every row, so it must be non-zero.
                splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.num : cartExPosBean.num / cartExPosBean.specInfoNum;
                // The upper limit for editNumber in the current unit: 2 boxes in the example, or
                // 25 units when not in box mode.
                splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                // Leftover units kept only when num is above one box and not an exact multiple: 25
                // and 12 give remainder 1, while 24 or 5 leave it unset.
                if (cartExPosBean.num % cartExPosBean.specInfoNum != 0 && cartExPosBean.num > cartExPosBean.specInfoNum) {
                    splitShipmentEnity.remainder = cartExPosBean.num % cartExPosBean.specInfoNum;
                }
                // Restores an earlier selection passed back in by the caller, matching on skuNo
                // plus skuGift and skipping redemption entries, so a gift, a redemption and a
                // regular line of the same SKU stay separate. Items
                // absent from a non-empty list start at 0. With a null or empty list, editNumber
                // keeps its default.
                if (deliveryItemList != null && deliveryItemList.size() > 0) {
                    boolean haveDate = false;
                    for (HashMap<String, Object> item : deliveryItemList) {
                        int num = (int) item.get("specNum");
                        String skuNo = (String) item.get("skuNo");
                        boolean skuGift = (boolean) item.get("skuGift");
                        if (skuNo.equals(splitShipmentEnity.skuNo) && skuGift == splitShipmentEnity.skuGift && !Boolean.TRUE.equals(item.get("isRedemption"))) {
                            splitShipmentEnity.isBox = (boolean) item.get("isBox");
                            // Stored specNum is in base units, so box rows divide it back into
                            // boxes: specNum 24 with specInfoNum 12 restores editNumber 2.
                            splitShipmentEnity.editNumber = splitShipmentEnity.isBox && !splitShipmentEnity.isIntegerMultiple ? num / splitShipmentEnity.specInfoNum : num;
                            // useNum follows the restored unit, so a row saved in units gets
                            // goodsMaxNum as its limit.
                            splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                            splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.num : cartExPosBean.num / cartExPosBean.specInfoNum;
                            haveDate = true;
                        }
                    }
                    if (!haveDate) {
                        splitShipmentEnity.editNumber = 0;
                    }
                }
                splitShipmentEnities.add(splitShipmentEnity);
            }

            // Gifts are optional: a missing "gifts" extra just adds no gift rows.
            if (giftList != null) {
                for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean cartExPosBean : giftList) {
                    if (cartExPosBean.quantity == 0) {
                        continue;
                    }
                    //过滤普通赠品
                    if (cartExPosBean.giftType == 1) {
                        continue;
                    }
                    SplitShipmentEnity splitShipmentEnity = new SplitShipmentEnity();
                    splitShipmentEnity.fileUrl = cartExPosBean.url;
                    splitShipmentEnity.sellingUnitName = cartExPosBean.salesUnitName;
                    splitShipmentEnity.skuName = cartExPosBean.giftSkuName;
                    splitShipmentEnity.skuNo = cartExPosBean.giftSkuNo;
                    splitShipmentEnity.skuGift = true;
                    splitShipmentEnity.baseUnitName = cartExPosBean.baseUnitName;
                    splitShipmentEnity.activityId = cartExPosBean.activityId;
                    splitShipmentEnity.isRedemption = false;
                    if (cartExPosBean.activityId != null) {
                        splitShipmentEnity.activityId = cartExPosBean.activityId;
                    }
                    splitShipmentEnity.isIntegerMultiple = cartExPosBean.isIntegerMultiple;
                    splitShipmentEnity.specInfoNum = cartExPosBean.specInfoNum;
                    //锁定数量（提货砍赠品）
                    splitShipmentEnity.isLock = pickupType == 2;

                    //初始状态
                    if (cartExPosBean.isIntegerMultiple) {
                        splitShipmentEnity.showBox = false;
                        splitShipmentEnity.isBox = true;
                    } else {
                        if (cartExPosBean.quantity < cartExPosBean.specInfoNum) {
                            splitShipmentEnity.showBox = false;
                        } else {
                            splitShipmentEnity.showBox = true;
                        }
                        splitShipmentEnity.isBox = splitShipmentEnity.showBox;
                    }
                    splitShipmentEnity.goodsMaxNum = cartExPosBean.quantity;
                    splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.quantity : cartExPosBean.quantity / cartExPosBean.specInfoNum;
                    splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                    if (cartExPosBean.quantity % cartExPosBean.specInfoNum != 0 && cartExPosBean.quantity > cartExPosBean.specInfoNum) {
                        splitShipmentEnity.remainder = cartExPosBean.quantity % cartExPosBean.specInfoNum;
                    }
                    if (deliveryItemList != null && deliveryItemList.size() > 0) {
                        boolean haveDate = false;
                        for (HashMap<String, Object> item : deliveryItemList) {
                            int num = (int) item.get("specNum");
                            String skuNo = (String) item.get("skuNo");
                            boolean skuGift = (boolean) item.get("skuGift");
                            // Redemption entries are saved with skuGift false, so requiring
                            // skuGift true here keeps them from matching a gift row.
                            if (skuNo.equals(splitShipmentEnity.skuNo) && skuGift == splitShipmentEnity.skuGift) {
                                splitShipmentEnity.isBox = (boolean) item.get("isBox");
                                splitShipmentEnity.editNumber = splitShipmentEnity.isBox && !splitShipmentEnity.isIntegerMultiple ? num / splitShipmentEnity.specInfoNum : num;
                                splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                                splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.quantity : cartExPosBean.quantity / cartExPosBean.specInfoNum;
                                haveDate = true;
                            }
                        }
                        if (!haveDate) {
                            splitShipmentEnity.editNumber = 0;
                        }
                    }
                    splitShipmentEnities.add(splitShipmentEnity);
                }
            }
            //刷新列表
            splitShipmentAdapter.notifyDataSetChanged();
            // The restored state has cash-on-delivery on whenever deliverySeparate was passed in;
            // first-delivery is pre-checked only if an item list came back, which matches
            // getInsertOrderCodList being returned only when firstCod was set.
            needCod = deliverySeparate;
            if (needCod) {
                llAcSsFirstCod.setVisibility(View.VISIBLE);
                ivAcSsNeedCod.setSelected(deliverySeparate);
                if (deliveryItemList != null && deliveryItemList.size() > 0) {// 默认选中 true-首次
                    firstCod = true;
                } else {
                    firstCod = false;
                }
                setFirstCheckStyle();
            }

            // Redemption rows are added after the first refresh, so the list is refreshed again
            // below; this extra must also be present.
            for (OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean cartExPosBean : redemptionGoodsList) {
                if (cartExPosBean.num == 0) {
                    continue;
                }
                SplitShipmentEnity splitShipmentEnity = new SplitShipmentEnity();
                splitShipmentEnity.fileUrl = cartExPosBean.image;
                splitShipmentEnity.sellingUnitName = cartExPosBean.salesUnitName;
                splitShipmentEnity.skuName = cartExPosBean.skuName;
                splitShipmentEnity.skuNo = cartExPosBean.skuNo;
                splitShipmentEnity.activityId = cartExPosBean.activityId;
                splitShipmentEnity.skuGift = false;
                // isRedemption and isNeedBuy mark these rows so that a saved entry can be matched
                // back to the same activity line.
                splitShipmentEnity.isRedemption = true;
                splitShipmentEnity.isNeedBuy = cartExPosBean.isNeedBuy;
                splitShipmentEnity.isIntegerMultiple = cartExPosBean.isIntegerMultiple;
                splitShipmentEnity.specInfoNum = cartExPosBean.specInfoNum;
                //初始状态
                if (cartExPosBean.isIntegerMultiple) {
                    splitShipmentEnity.showBox = false;
                    splitShipmentEnity.isBox = true;
                } else {
                    if (cartExPosBean.num < cartExPosBean.specInfoNum) {
                        splitShipmentEnity.showBox = false;
                    } else {
                        splitShipmentEnity.showBox = true;
                    }
                    splitShipmentEnity.isBox = splitShipmentEnity.showBox;
                }

                splitShipmentEnity.goodsMaxNum = cartExPosBean.num;
                splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.num : cartExPosBean.num / cartExPosBean.specInfoNum;
                splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                if (cartExPosBean.num % cartExPosBean.specInfoNum != 0 && cartExPosBean.num > cartExPosBean.specInfoNum) {
                    splitShipmentEnity.remainder = cartExPosBean.num % cartExPosBean.specInfoNum;
                }
                if (deliveryItemList != null && deliveryItemList.size() > 0) {
                    boolean haveDate = false;
                    for (HashMap<String, Object> item : deliveryItemList) {
                        int num = (int) item.get("specNum");
                        String skuNo = (String) item.get("skuNo");
                        boolean redemption = (boolean) item.get("isRedemption");
                        // Only redemption entries are checked; a match needs the same SKU,
                        // isNeedBuy and activityId, since one SKU can appear in several redemption
                        // activities.
                        if (redemption) {
                            int activityId = (int) item.get("activityId");
                            boolean isNeedBuy = (boolean) item.get("isNeedBuy");
                            if (skuNo.equals(splitShipmentEnity.skuNo) && redemption == splitShipmentEnity.isRedemption && isNeedBuy == splitShipmentEnity.isNeedBuy && activityId == splitShipmentEnity.activityId) {
                                splitShipmentEnity.isBox = (boolean) item.get("isBox");
                                splitShipmentEnity.editNumber = splitShipmentEnity.isBox && !splitShipmentEnity.isIntegerMultiple ? num / splitShipmentEnity.specInfoNum : num;
                                splitShipmentEnity.useNum = splitShipmentEnity.isBox ? splitShipmentEnity.boxMaxNum : splitShipmentEnity.goodsMaxNum;
                                splitShipmentEnity.boxMaxNum = cartExPosBean.isIntegerMultiple ? cartExPosBean.num : cartExPosBean.num / cartExPosBean.specInfoNum;
                                haveDate = true;
                            }
                        }

                    }
                    if (!haveDate) {
                        splitShipmentEnity.editNumber = 0;
                    }
                }
                splitShipmentEnities.add(splitShipmentEnity);
            }
            //刷新列表
            splitShipmentAdapter.notifyDataSetChanged();
            // Applies the same needCod, firstCod and visibility state as after the gift rows, now
            // with the redemption rows in the list.
            needCod = deliverySeparate;
            if (needCod) {
                llAcSsFirstCod.setVisibility(View.VISIBLE);
                ivAcSsNeedCod.setSelected(deliverySeparate);
                if (deliveryItemList != null && deliveryItemList.size() > 0) {// 默认选中 true-首次
                    firstCod = true;
                } else {
                    firstCod = false;
                }
                setFirstCheckStyle();
            }
        } else {
            // Non-affirm mode: rows come from getSplitShipmentCodInfoSuccess once the presenter's
            // request returns.
            orderSn = getIntent().getStringExtra("orderSn");
            //获取货到付款发货信息
            mPresenter.getSplitShipmentInfo(getSplitShipmentInput());
        }

    }

    private void initClick() {
        // throttleFirst drops further taps for 500 ms after one is handled, so a quick double tap
        // cannot start backToPreVious twice in that window.
        RxView.clicks(btnAcSsSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                backToPreVious();
            }
        });
    }

    /**
     * Request body for loading shipment info; it carries only the order number.
     */
    private HashMap<String, Object> getSplitShipmentInput() {
        //参数列表
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        return params;
    }

    /**
     * Builds the informShipping body: rows with editNumber 0 are left out, quantities are sent in
     * base units, rowId is added only when non-zero, and deliveryNote only when the remark is not
     * empty.
     */
    private HashMap<String, Object> getInformShippingInput() {
        //参数列表
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", orderSn);
        //发货数据集合
        ArrayList<HashMap<String, Object>> deliveryItemList = new ArrayList<>();
        for (SplitShipmentEnity splitShipmentEnity : splitShipmentEnities) {
            if (splitShipmentEnity.editNumber == 0) {
                continue;
            }
            HashMap<String, Object> item = new HashMap<>();
            item.put("skuNo", splitShipmentEnity.skuNo);
            item.put("skuName", splitShipmentEnity.skuName);
            item.put("skuImage", splitShipmentEnity.fileUrl);
            // Converts boxes to base units only for non-integer-multiple box rows: 2 boxes with
            // specInfoNum 12 send 24; rows in unit mode or integer-multiple rows send editNumber
            // as it is.
            item.put("specNum", splitShipmentEnity.isIntegerMultiple || !splitShipmentEnity.isBox ? splitShipmentEnity.editNumber : splitShipmentEnity.editNumber * splitShipmentEnity.specInfoNum);// 单位数量传特别处理
            item.put("specUnit", splitShipmentEnity.sellingUnitName);
            item.put("skuGift", splitShipmentEnity.skuGift);
            if (splitShipmentEnity.rowId != 0) {
                item.put("rowId", splitShipmentEnity.rowId);
            }
            deliveryItemList.add(item);
        }
        params.put("deliveryItemList", deliveryItemList);
        if (!TextUtils.isEmpty(etAcSsRemark.getText().toString())) {
            params.put("deliveryNote", etAcSsRemark.getText().toString());
        }
        return params;
    }

    /**
     * Sets the visibility for the mode, then creates the list, adapter and row handlers; it runs
     * before any data arrives.
     */
    private void initStyle() {
        if (affirmOrder) {
            llAcSsFirstCod.setVisibility(View.GONE);
            rvAcSsGoods.setVisibility(View.GONE);
            // firstCod is still false at this point, so the uncheck icon starts selected.
            ivAcSsUncheckCod.setSelected(!firstCod);
        } else {
            // Outside affirm mode the cash-on-delivery controls stay hidden and the goods list is
            // shown directly.
            etAcSsRemark.setVisibility(View.VISIBLE);
            rlAcSsNeedCod.setVisibility(View.GONE);
            llAcSsFirstCod.setVisibility(View.GONE);
            rvAcSsGoods.setVisibility(View.VISIBLE);

        }

        //禁止列表自身纵向滚动
        rvAcSsGoods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //重置数据
        splitShipmentEnities = new ArrayList<>();
        // The adapter is built over the list created on the line above, so later additions need
        // only a notify call.
        splitShipmentAdapter = new SplitShipmentAdapter(R.layout.item_ss_goods, splitShipmentEnities);
        rvAcSsGoods.setAdapter(splitShipmentAdapter);
        // A zero change duration makes the notifyItemChanged calls from each +/- tap redraw the
        // row at once, without the change animation.
        rvAcSsGoods.getItemAnimator().setChangeDuration(0);
        //提货列表项点击事件
        splitShipmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position, which matches the list index because
                // the adapter wraps this same list.
                SplitShipmentEnity splitShipmentEnity = splitShipmentEnities.get(position);
                switch (view.getId()) {
                    case R.id.iv_item_ss_bottle:
                        //如果已经是瓶 结束这次操作
                        if (!splitShipmentEnity.isBox) {
                            //结束此次操作
                            return;
                        }
                        //切换数量单位为 瓶
                        splitShipmentEnity.isBox = false;
                        // The old count was in boxes, so it is cleared rather than reused as a
                        // unit count.
                        splitShipmentEnity.editNumber = 0;// 重置当前选择数据
                        //重置最大可选数量
                        if (affirmOrder) {
                            // In affirm mode the limit is the full line quantity; otherwise
                            // getUseNum bases it on the remaining shippable quantity (remainNum).
                            splitShipmentEnity.useNum = splitShipmentEnity.goodsMaxNum;// 给定最大数量
                        } else {
                            splitShipmentEnity.useNum = getUseNum(splitShipmentEnity.isIntegerMultiple, splitShipmentEnity.isBox, splitShipmentEnity.remainNum, splitShipmentEnity.specInfoNum);
                        }
                        //刷新列表项
                        splitShipmentAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_item_ss_box:
                        //如果已经是箱点击 结束这次操作
                        if (splitShipmentEnity.isBox) {
                            //结束此次操作
                            return;
                        }
                        //切换数量单位为 箱
                        splitShipmentEnity.isBox = true;
                        // 重置当前选择数据
                        splitShipmentEnity.editNumber = 0;
                        //重置最大可选数量
                        if (affirmOrder) {
                            // Affirm mode uses the box count worked out when the row was built.
                            splitShipmentEnity.useNum = splitShipmentEnity.boxMaxNum;// 给定最大数量
                        } else {
                            splitShipmentEnity.useNum = getUseNum(splitShipmentEnity.isIntegerMultiple, splitShipmentEnity.isBox, splitShipmentEnity.remainNum, splitShipmentEnity.specInfoNum);
                        }
                        //刷新列表项
                        splitShipmentAdapter.notifyItemChanged(position);
                        break;
                    // Never lets editNumber go below 0; at 0 it only shows the minimum message.
                    case R.id.iv_item_ss_reduce:
                        //询问 到 0 件
                        if (splitShipmentEnity.editNumber == 0) {
                            // The unit label is "箱" in box mode, baseUnitName for gift rows and
                            // baseUnit for other rows.
                            ToastUtils.show("最低可发数量为0" + (splitShipmentEnity.isBox ? "箱" : (splitShipmentEnity.skuGift ? splitShipmentEnity.baseUnitName : splitShipmentEnity.baseUnit)));
                            return;
                        }
                        --splitShipmentEnity.editNumber;
                        //刷新列表项
                        splitShipmentAdapter.notifyItemChanged(position);
                        break;
                    // The dialog gets the current count and useNum as the maximum; the callback
                    // writes whatever number it returns and refreshes only this row.
                    case R.id.iv_item_ss_number:
                        //弹出一个dialog 设置商品数量
                        new CodDialog(context, splitShipmentEnity.editNumber, splitShipmentEnity.useNum, splitShipmentEnity.sellingUnitName, new CodDialog.CartCountChangeCallback() {
                            @Override
                            public void callback(int num) {
                                splitShipmentEnity.editNumber = num;
                                //刷新列表项
                                splitShipmentAdapter.notifyItemChanged(position);
                            }
                        }).show();
                        break;
                    // Example: with useNum 2 and editNumber 2, the tap shows the available count
                    // and leaves the value at 2.
                    case R.id.iv_item_ss_add:
                        //询问 大于最大
                        if (splitShipmentEnity.editNumber >= splitShipmentEnity.useNum) {
                            ToastUtils.show("可发数" + splitShipmentEnity.useNum + (splitShipmentEnity.isBox ? "箱" : (splitShipmentEnity.skuGift ? splitShipmentEnity.baseUnitName : splitShipmentEnity.baseUnit)));
                            //结束操作
                            return;
                        }
                        ++splitShipmentEnity.editNumber;
                        //刷新列表项
                        splitShipmentAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    /**
     * Affirm mode always returns to the caller; the other mode either closes when nothing is
     * selected or starts the shipping request, whose result comes back through the informShipping
     * callbacks.
     */
    private void backToPreVious() {
        if (affirmOrder) {
            Intent intent = new Intent();
            // Copies the final toggle so the returned flag matches what the user left selected.
            deliverySeparate = needCod;
            // Items are returned only when first-delivery cash-on-delivery is checked; otherwise
            // the caller gets just the flag.
            if (firstCod) {
                intent.putExtra("deliveryItemList", getInsertOrderCodList());
            }
            intent.putExtra("deliverySeparate", deliverySeparate);
            // Starts true and turns false on the first row with a non-zero editNumber; an empty
            // list leaves it true.
            boolean deliveryNothing = true;
            for (SplitShipmentEnity splitShipmentEnity : splitShipmentEnities) {
                if (splitShipmentEnity.editNumber == 0) {
                    continue;
                }
                deliveryNothing = false;
            }
            if (deliveryNothing) {
                ToastUtils.show("商品本次无需发货");
            }
            // Returns with result 888 and closes even when nothing is selected; the toast is the
            // only sign of that case.
            setResult(888, intent);
            killMyself();
        } else {
            boolean deliveryNothing = true;
            for (SplitShipmentEnity splitShipmentEnity : splitShipmentEnities) {
                if (splitShipmentEnity.editNumber == 0) {
                    continue;
                }
                deliveryNothing = false;
            }

            // An empty list also counts as nothing to ship, and no request is sent.
            if (splitShipmentEnities==null||splitShipmentEnities.size()==0) {
                deliveryNothing = true;
            }

            if (deliveryNothing) {
                ToastUtils.show("商品本次无需发货");
                finish();
            } else {
                // The progress dialog appears before the request so the user sees it is being
                // sent.
                showLoading();
                mPresenter.informShipping(getInformShippingInput());
            }
        }
    }

    /**
     * 时间选择器
     */
    protected void showDatePicker() {
        // The picker allows dates from now up to the date DateUtils.getFutureDate(89) returns; it
        // is built once and shown again on later taps.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                }
            })
                    .setRangDate(Calendar.getInstance(), DateUtils.getFutureDate(89))
                    .build();
        }
        pvTime.show();
    }

    @Override
    public void showLoading() {
        // Lazily builds one progress dialog and shows it again on later calls; it can be
        // cancelled, so the user can dismiss it while waiting.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(SplitShipmentActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在发货");
            pDialog.setCancelable(true);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Throws on a null message before showing it in a snackbar.
     */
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

    /**
     * Used by both the affirm-mode return and a successful shipment to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 判断点击事件
     */
    protected void judgeClick() {

    }

    /**
     * 点击监听
     *
     * @param view
     */
    @OnClick({R.id.rl_ac_ss_need_cod, R.id.iv_ac_ss_check_cod, R.id.iv_ac_ss_uncheck_cod, R.id.rl_ac_ss_time})
    public void onViewClicked(View view) {
        // Dispatches taps on the cash-on-delivery rows and the time row bound by the annotation
        // above.
        switch (view.getId()) {
            case R.id.rl_ac_ss_need_cod:
                // Turning cash-on-delivery off also clears firstCod, which hides the goods list;
                // turning it back on shows the first-delivery row with firstCod still false until
                // the user checks it.
                needCod = !needCod;
                deliverySeparate = needCod;
                if (!needCod) {
                    firstCod = false;
                    setFirstCheckStyle();
                }
                ivAcSsNeedCod.setSelected(needCod);
                llAcSsFirstCod.setVisibility(needCod ? View.VISIBLE : View.GONE);
                break;
            // Checking first-delivery shows the goods list so the user can pick what ships first.
            case R.id.iv_ac_ss_check_cod:
                firstCod = true;
                setFirstCheckStyle();
                break;
            case R.id.iv_ac_ss_uncheck_cod:
                firstCod = false;
                setFirstCheckStyle();
                break;
            // Opens the date picker shared with showDatePicker.
            case R.id.rl_ac_ss_time:
                showDatePicker();
                break;
        }
    }

    /**
     * 设置货到付款勾选样式
     */
    private void setFirstCheckStyle() {
        // Keeps the two icons mutually exclusive and ties goods-list visibility to firstCod.
        ivAcSsCheckCod.setSelected(firstCod);
        ivAcSsUncheckCod.setSelected(!firstCod);
        rvAcSsGoods.setVisibility(firstCod ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取货到付款发货数据
     *
     * @return
     */
    private ArrayList<HashMap<String, Object>> getInsertOrderCodList() {
        // Builds the list returned to the caller in affirm mode; it has the same shape initData
        // reads back, so the selection survives a return trip.
        ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
        for (SplitShipmentEnity splitShipmentEnity : splitShipmentEnities) {
            if (splitShipmentEnity.editNumber == 0) {
                continue;
            }
            HashMap<String, Object> item = new HashMap<>();
            item.put("skuNo", splitShipmentEnity.skuNo);
            item.put("skuName", splitShipmentEnity.skuName);
            item.put("skuImage", splitShipmentEnity.fileUrl);
            // Same base-unit conversion as getInformShippingInput: 3 boxes with specInfoNum 6 give
            // specNum 18.
            item.put("specNum", splitShipmentEnity.isIntegerMultiple ? splitShipmentEnity.editNumber : (splitShipmentEnity.isBox ? splitShipmentEnity.specInfoNum * splitShipmentEnity.editNumber : splitShipmentEnity.editNumber));// 单位数量传特别处理
            // isBox is saved so that initData can restore the row in the same unit and divide
            // specNum back into boxes.
            item.put("isBox", splitShipmentEnity.isBox);
            item.put("specUnit", splitShipmentEnity.sellingUnitName);
            item.put("skuGift", splitShipmentEnity.skuGift);
            if (splitShipmentEnity.activityId != 0) {
                item.put("activityId", splitShipmentEnity.activityId);
            }
            // Redemption rows always carry activityId, even 0, because initData casts it to int
            // without a null check when reading redemption entries.
            if (splitShipmentEnity.isRedemption) {
                item.put("activityId", splitShipmentEnity.activityId);
            }
            // Always written, so the redemption and isNeedBuy checks in initData find a Boolean
            // here for every entry.
            item.put("isRedemption", splitShipmentEnity.isRedemption);
            item.put("isNeedBuy", splitShipmentEnity.isNeedBuy);
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Builds rows from the server's remaining quantities, skipping lines with nothing left; each
     * row keeps remainNum so a later unit switch can work out its limit again.
     */
    @Override
    public void getSplitShipmentCodInfoSuccess(SplitShipmentCodInfo splitShipmentCodInfo) {
        SplitShipmentCodInfo.DataBean dataBean = splitShipmentCodInfo.data;
        // Order items and gift items are each optional in the response; a null group adds no rows.
        if (dataBean.orderItems != null) {
            for (SplitShipmentCodInfo.DataBean.OrderItemsBean orderItemsBean : dataBean.orderItems) {
                if (orderItemsBean.remainingSpecNum == 0) {
                    continue;
                }
                SplitShipmentEnity splitShipmentEnity = new SplitShipmentEnity();
                // Marks rows that came from the server rather than from the cart extras.
                splitShipmentEnity.notFirst = true;
                splitShipmentEnity.fileUrl = orderItemsBean.skuImage;
                splitShipmentEnity.skuNo = orderItemsBean.skuNo;
                splitShipmentEnity.sellingUnitName = orderItemsBean.unit;
                splitShipmentEnity.skuName = orderItemsBean.skuName;
                splitShipmentEnity.baseUnit = orderItemsBean.baseUnit;
                splitShipmentEnity.skuGift = false;
                splitShipmentEnity.specInfoNum = orderItemsBean.changeCoefficient;
                splitShipmentEnity.isRedemption = orderItemsBean.changePurchaseItem;
                splitShipmentEnity.isIntegerMultiple = orderItemsBean.isIntegerMultiple;
                // rowId is copied only when present; getInformShippingInput sends it only when it
                // is non-zero.
                if (orderItemsBean.rowId != null) {
                    splitShipmentEnity.rowId = orderItemsBean.rowId;
                }
                if (orderItemsBean.isIntegerMultiple) {
                    splitShipmentEnity.showBox = false;
                    splitShipmentEnity.isBox = true;
                } else {
                    // Box mode depends on the remaining count, not the ordered count: 10 remaining
                    // with changeCoefficient 12 gives units only.
                    if (orderItemsBean.remainingSpecNum < orderItemsBean.changeCoefficient) {
                        splitShipmentEnity.showBox = false;
                    } else {
                        splitShipmentEnity.showBox = true;
                    }
                    splitShipmentEnity.isBox = splitShipmentEnity.showBox;
                }
                // goodsMaxNum is the total ordered quantity, while remainNum holds what can still
                // be shipped.
                splitShipmentEnity.goodsMaxNum = orderItemsBean.specNum;
                splitShipmentEnity.remainNum = orderItemsBean.remainingSpecNum;// 剩余可发数量
                // Example: specNum 30, changeCoefficient 12, in box mode gives boxMaxNum 2; in
                // unit mode it stays 30.
                splitShipmentEnity.boxMaxNum = !splitShipmentEnity.isBox || orderItemsBean.isIntegerMultiple ? orderItemsBean.specNum : orderItemsBean.specNum / orderItemsBean.changeCoefficient;
                // The limit comes from the remaining count: 18 remaining with changeCoefficient 12
                // gives useNum 1 box, or 18 in unit mode.
                splitShipmentEnity.useNum = getUseNum(splitShipmentEnity.isIntegerMultiple, splitShipmentEnity.isBox, orderItemsBean.remainingSpecNum, orderItemsBean.changeCoefficient);
                // With specNum 30 and remainingSpecNum 18, 18 % 12 is 6 and 18 is above 12, so
                // remainder becomes 30 % 12 = 6 and surPlusremainder 18 % 12 = 6.
                if (orderItemsBean.remainingSpecNum % orderItemsBean.changeCoefficient != 0 && orderItemsBean.remainingSpecNum > orderItemsBean.changeCoefficient) {
                    // 用于前端展示的是 规格倍数整除的余数
                    splitShipmentEnity.remainder = orderItemsBean.specNum % orderItemsBean.changeCoefficient;
                    // 剩余可发的余数
                    splitShipmentEnity.surPlusremainder = orderItemsBean.remainingSpecNum % orderItemsBean.changeCoefficient;
                }
                splitShipmentEnities.add(splitShipmentEnity);
            }
        }

        // Gift rows follow the same rules, with giftNum as the total and remainingNum as what is
        // left.
        if (dataBean.gitfItems != null) {
            for (SplitShipmentCodInfo.DataBean.GitfItemsBean gitfItemsBean : dataBean.gitfItems) {
                if (gitfItemsBean.remainingNum == 0) {
                    continue;
                }
                SplitShipmentEnity splitShipmentEnity = new SplitShipmentEnity();
                splitShipmentEnity.notFirst = true;
                splitShipmentEnity.fileUrl = gitfItemsBean.skuImage;
                splitShipmentEnity.skuNo = gitfItemsBean.skuNo;
                splitShipmentEnity.sellingUnitName = gitfItemsBean.sellingUnitName;
                splitShipmentEnity.skuName = gitfItemsBean.skuName;
                splitShipmentEnity.skuGift = true;
                splitShipmentEnity.baseUnitName = gitfItemsBean.baseUnitName;
                splitShipmentEnity.specInfoNum = gitfItemsBean.changeCoefficient;
                // Gift rows are locked when the server's pickupType is 2, as affirm mode does with
                // the intent's pickupType.
                splitShipmentEnity.isLock = dataBean.pickupType == 2;
                splitShipmentEnity.isIntegerMultiple = gitfItemsBean.isIntegerMultiple;
                if (gitfItemsBean.rowId != null) {
                    splitShipmentEnity.rowId = gitfItemsBean.rowId;
                }
                if (gitfItemsBean.isIntegerMultiple) {
                    splitShipmentEnity.showBox = false;
                    splitShipmentEnity.isBox = true;
                } else {
                    // isBox is set only when at least one full box remains; otherwise the row
                    // keeps the entity's initial isBox value.
                    if (gitfItemsBean.remainingNum < gitfItemsBean.changeCoefficient) {
                        splitShipmentEnity.showBox = false;
                    } else {
                        splitShipmentEnity.showBox = true;
                        splitShipmentEnity.isBox = splitShipmentEnity.showBox;
                    }
                }
                splitShipmentEnity.goodsMaxNum = gitfItemsBean.giftNum;
                splitShipmentEnity.remainNum = gitfItemsBean.remainingNum;
                // Example: giftNum 24, changeCoefficient 12, in box mode gives boxMaxNum 2.
                splitShipmentEnity.boxMaxNum = !splitShipmentEnity.isBox || gitfItemsBean.isIntegerMultiple ? gitfItemsBean.giftNum : gitfItemsBean.giftNum / gitfItemsBean.changeCoefficient;
                splitShipmentEnity.useNum = getUseNum(splitShipmentEnity.isIntegerMultiple, splitShipmentEnity.isBox, gitfItemsBean.remainingNum, gitfItemsBean.changeCoefficient);
                if (gitfItemsBean.remainingNum % gitfItemsBean.changeCoefficient != 0 && gitfItemsBean.remainingNum > gitfItemsBean.changeCoefficient) {
                    // 用于前端展示的是 规格倍数整除的余数
                    splitShipmentEnity.remainder = gitfItemsBean.giftNum % gitfItemsBean.changeCoefficient;
                    // 剩余可发的余数
                    splitShipmentEnity.surPlusremainder = gitfItemsBean.remainingNum % gitfItemsBean.changeCoefficient;
                }
                splitShipmentEnities.add(splitShipmentEnity);
            }
        }
        //刷新列表
        splitShipmentAdapter.notifyDataSetChanged();
    }

    /**
     * 计算最大可选数量
     *
     * @param isIntegerMultiple true=整除商品，false=非整除商品
     * @param isBox             true=箱，false=单位
     * @return int 最大可选数量
     */
    private int getUseNum(Boolean isIntegerMultiple, boolean isBox, int remainingSpecNum, int changeCoefficient) {
        // isIntegerMultiple is a Boolean and is unboxed here, so it must not be null. Example:
        // remaining 30 and coefficient 12 give 30 for integer-multiple items, 2 boxes in box mode
        // and 30 in unit mode; a zero coefficient in box mode throws.
        if (isIntegerMultiple) {
            return remainingSpecNum;
        }
        return !isBox ? remainingSpecNum : remainingSpecNum / changeCoefficient;
    }

    /**
     * Shows the server message; the list stays empty, so confirming would report that nothing
     * needs shipping.
     */
    @Override
    public void getSplitShipmentCodInfoFail(SplitShipmentCodInfo splitShipmentCodInfo) {
        ToastUtils.show(splitShipmentCodInfo.message);
    }

    @Override
    public void getSplitShipmentCodInfoError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    /**
     * Closes the screen after the server accepts the shipment.
     */
    @Override
    public void informShippingSuccess(BaseJson baseJson) {
        ToastUtils.show("发货成功");
        killMyself();
    }

    /**
     * Shows the server message and keeps the screen open, so the selection can be changed and sent
     * again.
     */
    @Override
    public void informShippingFail(BaseJson baseJson) {
        ToastUtils.show(baseJson.getMsg());
    }

    /**
     * Network failure: the screen stays open with the user's selection intact.
     */
    @Override
    public void informShippingError() {
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }
}
