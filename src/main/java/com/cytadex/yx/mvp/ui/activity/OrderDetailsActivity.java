/*
 * Shows one order's details and the actions available on it. initData reads the order number from
 * the intent, builds the request map and calls refresh; the presenter answers through setDate,
 * which fills every view and decides which buttons are visible. Clicks either go back to the
 * presenter (cancel, reorder, confirm receipt, pay-result query, split shipment, original-order
 * return) or open another screen. Its callbacks (showCancelOrder, getPayResultSuccess,
 * originalOrderReturnSuccess) act on the result. orderDetails is null until the first setDate, and
 * the click handlers read it. The cancel countdown is replaced on each refresh and cancelled in
 * onDestroy, and every resume after the first fetches the order again.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerOrderDetailsComponent;
import com.cytadex.yx.di.module.OrderDetailsModule;
import com.cytadex.yx.mvp.contract.OrderDetailsContract;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.presenter.OrderDetailsPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderDetailsLogAdapter;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.MyCount;
import com.cytadex.yx.utils.TimeUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    /**
     * Countdown row for orders awaiting payment. showOderStatus shows it; an audit in progress,
     * any non-pending status or the countdown reaching zero hides it.
     */
    @BindView(R.id.ll_red_itme)
    LinearLayout llrRedItme;
    @BindView(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @BindView(R.id.tv_order_statur)
    TextView tvOrderStatur;
    /**
     * Cancel-order button. Its visibility is set by showOderStatus, then by initButtton, and
     * hidden again when the countdown ends.
     */
    @BindView(R.id.tv_cancel)
    TextView cancelOrderTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_add_view)
    LinearLayout llAddView;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_business_picture)
    RecyclerView rvBusinessPicture;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_trade_success)
    ImageView ivTradeSuccess;
    /**
     * One button with two roles chosen by orderStatus: pay (status 1) or confirm receipt (status
     * 3); clickUploadLogic branches the same way.
     */
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay; //支付方式
    @BindView(R.id.tv_again)
    TextView tvAgain;
    /**
     * Split-shipment request button, shown by initButtton only for separate-delivery orders.
     */
    @BindView(R.id.tv_item_cod)
    TextView tvItemCod;
    @BindView(R.id.tv_remark_btn)
    TextView tvRemarkBtn;
    /**
     * Opens the split shipment history. setDate only ever makes it visible, so once shown it stays
     * visible across refreshes.
     */
    @BindView(R.id.toolbar_right)
    AutoLinearLayout toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    /**
     * Note that gifts are not counted; showGiftList sets it for each gift row it adds.
     */
    @BindView(R.id.gift_calculate_desc_tv)
    TextView tvGiftCalculateDesc;
    @BindView(R.id.rl_ac_od_sale)
    RelativeLayout rlAcOdSale;
    @BindView(R.id.tv_ac_od_manjian)
    TextView tvAcOdManjian;
    @BindView(R.id.tv_ac_od_juan)
    TextView tvAcOdJuan;
    @BindView(R.id.sale_value_tv)
    TextView saleValueTv;
    /**
     * Original-order return entry, shown only when the order's enableAfterSale flag is set.
     */
    @BindView(R.id.tv_original_order_return)
    TextView tvOriginalOrderReturn;

    /**
     * Running cancel countdown. It is replaced by each showCancleTime call after the old one is
     * cancelled, and cancelled again in onDestroy.
     */
    private MyCount count;
    /**
     * Latest order returned by the presenter. It is null before the first setDate, and the click
     * handlers and callbacks dereference it.
     */
    public OrderDetails orderDetails;
    /**
     * Either the orderSn extra or, when that is empty, the parentOrderSn extra; it is used for
     * every request and for the number shown on screen.
     */
    private String orderSn;
    /**
     * Backing list owned by the log adapter. initLogList mutates it in place rather than replacing
     * it, so the adapter keeps seeing the same list.
     */
    private ArrayList<OrderDetails.OrderLogVosBean> logList;
    private OrderDetailsLogAdapter adapter;
    /**
     * Built once in initData. Its extras are topped up by initData and rewritten by initRemarkBean
     * on every setDate, so the remark screen always gets the latest remark.
     */
    private Intent intentOrderRemarkActivity;
    private OrderRemarkActivity.OrderRemarkBean orderBusinessRemarkBean;
    private MyCount.TimeOverListener listener;
    /**
     * Progress dialog created lazily on the first baseShowLoading and reused afterwards.
     */
    private SweetAlertDialog pDialog;
    /**
     * Wraps pDialog for show, hide and destroy; it is set to null in baseDestroyLoading.
     * cancelOrderSn uses its own local DialogUtil, not this field.
     */
    private DialogUtil dialogUtil;
    /**
     * Becomes true after the first onResume, so only later resumes trigger a refresh.
     */
    private boolean firstCome = false;//是否第一次进入
    /**
     * Kept so onDestroy can dismiss it.
     */
    AlertDialog singleChoiceDialog;
    /**
     * True when at least one item or gift still has a nonzero remaining quantity; recomputed by
     * setCodClick on every setDate.
     */
    private boolean codClick;

    /**
     * Request parameters for getOrderDetails, filled once in initData and sent unchanged by every
     * refresh.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Builds the Dagger component with a module that receives this view and injects mPresenter,
     * which refresh and every click action use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderDetailsModule(new OrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Resolves the order number, fetches the order and prepares the log list. setDate uses logList
     * and adapter, which initRecycler creates, so the order data must arrive after this method
     * returns.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("订单详情");
        showLoading();
        Intent intent = getIntent();
        intentOrderRemarkActivity = new Intent(this, OrderRemarkActivity.class);
        // Prefers orderSn and falls back to parentOrderSn. Either value goes into the request
        // under the key "orderSn", but the remark screen gets it under its own key. Example: only
        // parentOrderSn "P1" is passed, so orderSn becomes "P1", hashMap becomes {orderSn=P1} and
        // the remark intent carries parentOrderSn=P1.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderSn"))) {
            this.orderSn = intent.getStringExtra("orderSn");
            intentOrderRemarkActivity.putExtra("orderSn", orderSn);
            hashMap.put("orderSn", orderSn);
        } else {
            this.orderSn = intent.getStringExtra("parentOrderSn");
            intentOrderRemarkActivity.putExtra("parentOrderSn", orderSn);
            hashMap.put("orderSn", orderSn);
        }
        // Publishes the current order number application-wide; onDestroy clears it.
        WEApplication.sn = orderSn;
        refresh();
        initRecycler();
        //清空订单列表、订单详情返回、待付款的分页标识
        WEApplication.jumpType = null;
        WEApplication.goSn = null;
        WEApplication.isParentOrderSn = false;
    }

    /**
     * The adapter keeps a reference to logList, which is empty until initLogList fills it and
     * notifies the adapter.
     */
    private void initRecycler() {
        logList = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailsLogAdapter(logList);
        recycler.setAdapter(adapter);
    }

    /**
     * Presenter callback that renders the whole order. The call order matters: showOderStatus sets
     * defaults, then setStute and initButtton override tvUpload, cancelOrderTv and the red row.
     * For example, with status 1 and audit status 1, showOderStatus shows the countdown row,
     * setStute hides it and shows a disabled "正在审核", and initButtton hides cancel.
     */
    @Override
    public void setDate(OrderDetails data) {
        orderDetails = data;
        // Shows the number taken from the intent, not a field of the returned data.
        tvOrderNumber.setText("订单号 : " + orderSn);
        tvPayTime.setText("下单时间 : " + TimeUtil.getTime(data.gmtCreate, null));
        tvShopName.setText(data.sellerName);
        tvBuyerName.setText(data.buyerName);
        tvName.setText(data.addrUsername);
        tvPhoneNumber.setText(data.addrMobile);
        // Province, city, region, optional street and detail address are joined with no separator;
        // only the street is replaced by "" when empty.
        tvAddress.setText(data.addrProvince + data.addrCity + data.addrRegion + (TextUtils.isEmpty(data.addrStreet) ? "" : data.addrStreet) + data.addr);
        tvRemark.setText(TextUtils.isEmpty(data.remark) ? "无" : data.remark);
        initPictureRecycleView(rvBusinessPicture, data.remarkForModifyPics);
        initPictureRecycleView(rvPicture, data.remarkPics);
        tvBusinessRemark.setText(!TextUtils.isEmpty(data.remarkForModify) ? data.remarkForModify : "无");
        setPrice(data);
        initGoodsList(data);
        showOderStatus(data);
        tvPayWay.setText(data.payTypeName);
        setStute(data);
        initLogList(data);
        setCodClick(data);
        initButtton(data);
        // The null check allows deliverySeparate to be absent; the toolbar entry is only shown,
        // never hidden, here.
        if (null != data.deliverySeparate && data.deliverySeparate) {
            toolbarRight.setVisibility(View.VISIBLE);
        }
        initRemarkBean(data);
        // The logistics button appears only when at least one logistics record exists.
        if (null != data.logisticsVos && data.logisticsVos.size() > 0) {
            tvLogistics.setVisibility(View.VISIBLE);
        }
        if (data.enableAfterSale){
            tvOriginalOrderReturn.setVisibility(View.VISIBLE);

        }else {
            tvOriginalOrderReturn.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化备注commonBean
     */
    private void initRemarkBean(OrderDetails data) {
        // Rebuilt on every setDate so the remark screen opens with the current merchant remark and
        // its picture list split from the stored string; the new extra overwrites the previous
        // one.
        orderBusinessRemarkBean = new OrderRemarkActivity.OrderRemarkBean(1, data.remarkForModify, CommonUtil.getStringToList(data.remarkForModifyPics));
        intentOrderRemarkActivity.putExtra("orderRemark", orderBusinessRemarkBean);
    }

    /**
     * 初始化图片列表
     */
    private void initPictureRecycleView(RecyclerView recyclerView, String additionalUrlStr) {
        // Read-only three-column grid of the pictures parsed from a single string by
        // CommonUtil.getStringToList.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_normal, CommonUtil.getStringToList(additionalUrlStr)) {
            @Override

            protected void convert(BaseViewHolder helper, String item) {
                // The delete icon in the shared upload layout is hidden because these pictures
                // cannot be removed here.
                helper.getView(R.id.iv_dle).setVisibility(View.INVISIBLE);
                GlideUtils.loadImageViewLoding(
                        mContext,
                        item,
                        helper.getView(R.id.iv_photo),
                        R.drawable.def_icon,
                        R.drawable.def_icon,
                        DiskCacheStrategy.ALL,
                        true
                );
                // Tapping a picture opens it full screen, with the tapped view as the shared
                // element.
                helper.getView(R.id.iv_photo).setOnClickListener(view -> {
                    goToPreview(item, view);
                });
            }
        });
    }

    /**
     * 跳转到图片展示界面
     */
    private void goToPreview(String item, View view) {
        // The shared element transition uses the name "image", which the full-screen screen must
        // also use for the animation to connect.
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", item);
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "image").toBundle());
    }

    /**
     * 设置价格
     **/
    private void setPrice(OrderDetails data) {
        // The predicted points are formatted with two decimals, e.g. 12.5 becomes "12.50".
        tvIntegral.setText("" + String.format("%.2f", data.predictiveIntegral));
        tvPrice.setText(CountPriceFormater.format(data.goodsTotalMoney));
        tvFreight.setText("+" + CountPriceFormater.format(data.freightMoney));
        tvPayMoney.setText(CountPriceFormater.format(data.totalMoney));
        // Two discount amounts are summed before formatting and shown as one negative value, e.g.
        // 3 and 2 give "-" followed by the formatted 5. This line uses formatBack0 while the other
        // amounts use format.
        saleValueTv.setText("-" + CountPriceFormater.formatBack0(data.promotionDiscountsMoney + data.discountCutMonney));
        tvAcOdManjian.setText("-" + CountPriceFormater.format(data.activityCutMoney));
        tvAcOdJuan.setText("-" + CountPriceFormater.format(data.couponCutMoney));
    }

    /**
     * 初始化按钮状态
     **/
    private void initButtton(OrderDetails data) {
        //汇款审核中或已通过时隐藏取消订单btn
        if (null != orderDetails.lastestRemittanceAuditStatus && data.orderStatus == 1 && (orderDetails.lastestRemittanceAuditStatus == 1 || orderDetails.lastestRemittanceAuditStatus == 3)) {
            cancelOrderTv.setVisibility(View.GONE);
        } else if (data.orderStatus == 1) {       //待付款显示取消订单
            cancelOrderTv.setVisibility(View.VISIBLE);
        } else if (data.orderStatus == 3) {
            // For status 3, only the first payment log decides: payMethod 5 shows cancel, and any
            // other or missing method, or no logs at all, hides it.
            if (null != data.paymentLogsVOs && data.paymentLogsVOs.size() > 0) {
                Integer payMethod = data.paymentLogsVOs.get(0).payMethod;//3的时候需判断支付方式
                if (payMethod != null && 5 == payMethod) {
                    cancelOrderTv.setVisibility(View.VISIBLE);
                } else {
                    cancelOrderTv.setVisibility(View.GONE);
                }
            } else {
                cancelOrderTv.setVisibility(View.GONE);
            }

        } else {
            cancelOrderTv.setVisibility(View.GONE);
        }
        //设置申请发货按钮
        if (data.deliverySeparate && (data.orderStatus == 3 || data.orderStatus == 2) && (data.shipStatus == 1 || data.shipStatus == 4)) {
            tvItemCod.setVisibility(View.VISIBLE);
        } else {
            tvItemCod.setVisibility(View.GONE);
        }
        // A pending order paid on someone's behalf loses the pay button that setStute may have
        // just shown.
        if (null != data.paymentOnBehalf && data.paymentOnBehalf && data.orderStatus == 1) {  //是否由代表支付
            tvUpload.setVisibility(View.GONE);
        }
    }

    /**
     * 显示商品列表
     */
    private void initGoodsList(OrderDetails data) {
        llAddView.removeAllViews();
        // A split parent order (parentOrSon 3) that is pending or closed lists each child order's
        // items and then its gifts, with a divider between children; for example, three children
        // give two dividers. Otherwise the order's own items and gifts are shown.
        if (data.parentOrSon == 3 && (data.orderStatus == 1 || data.orderStatus.intValue() == 0)) {//拆单并且是待付款或已关闭
            for (int i = 0; i < data.sonOrders.size(); i++) {
                showOrderList(data.sonOrders.get(i).orderItemVos);//商品信息
                showGiftList(data.sonOrders.get(i).orderGiftResVos);//赠品信息
                if (i != data.sonOrders.size() - 1) {
                    View view = View.inflate(OrderDetailsActivity.this, R.layout.item_my_order6, null);
                    llAddView.addView(view); //添加间隔
                }
            }
        } else {
            showOrderList(data.orderItemVos);//商品信息
            showGiftList(data.orderGiftResVos);//赠品信息
        }

    }


    /**
     * Rebuilds the log list in place and refreshes the adapter.
     */
    private void initLogList(OrderDetails data) {
        logList.clear();
        // The empty first entry is a placeholder row used to show the order-submitted step.
        logList.add(new OrderDetails.OrderLogVosBean());//插入一个空数据用来显示订单提交成功
        // Only a pending split parent concatenates its children's logs in child order; a closed
        // split parent uses its own logs, unlike initGoodsList.
        if (data.parentOrSon == 3 && data.orderStatus == 1) {//拆单并且是待付款
            for (int i = 0; i < data.sonOrders.size(); i++) {
                logAddSupplierName(data.sonOrders.get(i));
                logList.addAll(data.sonOrders.get(i).orderLogVos);
            }
        } else {
            logAddSupplierName(data);
            logList.addAll(data.orderLogVos);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the order's supplierName onto each of its log beans, mutating the returned data, so
     * each log row can show which supplier it belongs to.
     */
    public void logAddSupplierName(OrderDetails sonOrder) {
        for (int i = 0; i < sonOrder.orderLogVos.size(); i++) {
            sonOrder.orderLogVos.get(i).supplierName = sonOrder.supplierName;
        }

    }


    /**
     * 设置状态
     **/
    private void setStute(OrderDetails data) {
        if (data.orderStatus == 1) {
            //待付款判断按钮是否显示去付款
            if (data.payStatus != 3 && null == data.lastestRemittanceAuditStatus) { //未付款 未提交过审核
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("去付款");
                tvUpload.setEnabled(true);
                showCancleTime(data.remainAutoCancleTime);

            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 3) { //未付款 审核通过
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("审核通过");
                tvUpload.setEnabled(false);
            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 1) {  //未付款 正在审核
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setEnabled(false);
                tvUpload.setText("正在审核");
                llrRedItme.setVisibility(View.GONE);
            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 2) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setEnabled(true);
                tvUpload.setText("审核未通过");
            } else {
                // payStatus 3 hides the button in every case.
                tvUpload.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置是否可以点击
     */
    private void setCodClick(OrderDetails orderBean) {
        codClick = false;
        for (int i = 0; i < orderBean.orderItemVos.size(); i++) {
            if (orderBean.orderItemVos.get(i).remainingSpecNum != 0) {
                codClick = true;
            }
        }
        if (null != orderBean.orderGiftResVos) {
            for (int i = 0; i < orderBean.orderGiftResVos.size(); i++) {
                if (orderBean.orderGiftResVos.get(i).remainingNum != 0) {
                    codClick = true;
                }
            }
        }

    }

    //订单赠品
    private void showGiftList(List<OrderDetails.OrderGiftResVosBean> orderItemVos) {
        if (null == orderItemVos) {
            return;
        }
        for (int i = 0; i < orderItemVos.size(); i++) {
            View view = View.inflate(OrderDetailsActivity.this, R.layout.item_order_details, null);
            ImageView iv_commodity_icon = view.findViewById(R.id.iv_commodity_icon);
            ImageView iv_item_holder_gift = view.findViewById(R.id.iv_item_holder_gift);
            TextView tv_commodity_name = view.findViewById(R.id.tv_commodity_name);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_specification = view.findViewById(R.id.tv_specification);
            TextView tvCount = view.findViewById(R.id.tv_count);
            TextView tv_repository = view.findViewById(R.id.tv_repository);
            tv_commodity_name.setText(orderItemVos.get(i).skuName);
            Glide.with(OrderDetailsActivity.this).load(orderItemVos.get(i).image + Constant.iv_small_size).
                    apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.def_icon)).into(iv_commodity_icon);
            tv_specification.setTextColor(CommonUtil.getColor(R.color.red));
            if (!TextUtils.isEmpty(orderItemVos.get(i).k3StockName)) {
                tv_repository.setText(orderItemVos.get(i).k3StockName);
                tv_repository.setVisibility(View.VISIBLE);
            } else {
                tv_repository.setVisibility(View.INVISIBLE);
            }
            // The count reads "✖" followed by giftNum and the unit, e.g. giftNum 2 gives "✖2" plus
            // the unit text.
            tvCount.setText("✖" + orderItemVos.get(i).giftNum + orderItemVos.get(i).unit);
            tv_price.setText(CountPriceFormater.format(orderItemVos.get(i).salesPrice) + "/" + orderItemVos.get(i).unit);
            // ORs in the strike-through flag so the paint's existing flags are kept.
            tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvGiftCalculateDesc.setText("（赠品不参与计算）");
            iv_item_holder_gift.setVisibility(View.VISIBLE);
            llAddView.addView(view);
        }
    }


    /**
     * Re-sends the same request map built in initData; the result comes back through setDate.
     */
    @Override
    public void refresh() {
        mPresenter.getOrderDetails(hashMap);
    }

    /**
     * A result of 1 means success. A split parent order closes this screen; any other order shows
     * a toast and reloads. A null or different result shows the failure toast.
     */
    @Override
    public void showCancelOrder(OrderCancel orderCancel) {
        if (null != orderCancel.result && 1 == orderCancel.result) {
            if (orderDetails.parentOrSon == 3) {//退出当前界面
                killMyself();
            } else {
                ToastUtils.show("取消订单成功");
                refresh();
            }
        } else {
            ToastUtils.show("取消订单失败");
        }

    }


    /**
     * Opens the goods list in reorder mode for the given buyer.
     */
    @Override
    public void openGoodsListActivity(int buyerId) {
        Intent intent = new Intent(this, GoodsListActivity.class);
        intent.putExtra("buyerId", buyerId);
        intent.putExtra("isAgain", true);
        ArmsUtils.startActivity(intent);
    }

    /**
     * A null result is ignored. Otherwise the return screen opens with type 2, the order's number
     * and its payment type name.
     */
    @Override
    public void originalOrderReturnSuccess(OriginalOrderReturnInfo originalOrderReturnInfo) {
        if (originalOrderReturnInfo == null) {
            return;
        }
        Intent intent = new Intent(this, SalesReturnGoodsUnrelatedActivity.class);
        intent.putExtra("type",2);
        intent.putExtra("originalOrderReturnInfo", originalOrderReturnInfo);
        intent.putExtra("payTypeName", orderDetails.payTypeName);
        intent.putExtra("orderSn", orderDetails.sn);
        launchActivity(intent);
    }


    /**
     * A non-null result opens the result screen and closes this one. A null result opens payment
     * method selection and keeps this screen, so the next onResume reloads the order.
     */
    @Override
    public void getPayResultSuccess(OnLineLargePayResultInfo onLineLargePayResultInfo) {
        if (null != onLineLargePayResultInfo) {
            Intent intent = new Intent(this, OnLineLaragePayResultActivity.class);
            intent.putExtra("LargePayResultInfo", onLineLargePayResultInfo);
            intent.putExtra("orderSn", orderSn);
            launchActivity(intent);
            killMyself();
        } else {
            Intent intent = new Intent();
            intent.putExtra("orderSn", orderSn);
            intent.setClass(this, PayMethodActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 判定支付方式
     **/
    private void showPayType(Integer payType) {
        if (null != payType) {
            if (payType == 1) {
                tvPayWay.setText("线下支付");
            } else if (payType == 2) {
                tvPayWay.setText("授信支付");
            } else if (payType == 3) {
                tvPayWay.setText("在线支付");
            } else if (payType == 4) {
                tvPayWay.setText("余额支付");
            } else if (payType == 0) {
                tvPayWay.setText("组合支付");
            } else if (payType == 5) {
                tvPayWay.setText("货到付款");
            } else if (payType == 6) {
                tvPayWay.setText("账期支付");
            } else {
                tvPayWay.setText("");
            }
        } else {
            tvPayWay.setText("");
        }
    }

    //订单取消倒计时
    private void showCancleTime(long time) {
        // When the countdown ends, the red row and cancel button are hidden, and reorder is
        // offered if the order has items and its orderType is not 7. orderDetails is read at that
        // moment, not when the listener is created.
        listener = new MyCount.TimeOverListener() {
            @Override
            public void onFinish() {
                llrRedItme.setVisibility(View.GONE);
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }
                cancelOrderTv.setVisibility(View.GONE);
            }
        };
        if (null != count)
            count.cancel();
        // With no time left, a zero counter without a listener is started and the end-of-countdown
        // UI is applied at once, also hiding the remark button.
        if (time > 0) {
            count = new MyCount(time, 1000, tvCancleTime, listener);
            count.start();
        } else {
            count = new MyCount(0, 1000, tvCancleTime, null);
            count.start();
            llrRedItme.setVisibility(View.GONE);
            if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                tvAgain.setVisibility(View.VISIBLE);
            }
            cancelOrderTv.setVisibility(View.GONE);
            tvRemarkBtn.setVisibility(View.GONE);
        }
    }

    //商品信息
    private void showOrderList(List<OrderDetails.OrderItemVosBean> orderItemVos) {

        for (int i = 0; i < orderItemVos.size(); i++) {
            View view = View.inflate(OrderDetailsActivity.this, R.layout.item_order_details, null);
            ImageView iv_commodity_icon = view.findViewById(R.id.iv_commodity_icon);
            TextView tv_commodity_name = view.findViewById(R.id.tv_commodity_name);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_specification = view.findViewById(R.id.tv_specification);
            TextView tv_count = view.findViewById(R.id.tv_count);
            TextView tv_repository = view.findViewById(R.id.tv_repository);
            ImageView iv_item_holder_redemption = view.findViewById(R.id.iv_item_holder_redemption);
            tv_commodity_name.setText(orderItemVos.get(i).skuName);
            if (!TextUtils.isEmpty(orderItemVos.get(i).k3StockName)) {
                tv_repository.setText(orderItemVos.get(i).k3StockName);
                tv_repository.setVisibility(View.VISIBLE);
            } else {
                tv_repository.setVisibility(View.INVISIBLE);
            }
            // Images load with the small-size suffix appended, skip the disk cache and fall back
            // to the default icon on error.
            Glide.with(OrderDetailsActivity.this).load(orderItemVos.get(i).image + Constant.iv_small_size).
                    apply(new RequestOptions().centerCrop().
                            diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.def_icon)).into(iv_commodity_icon);
            tv_price.setText(CountPriceFormater.format(orderItemVos.get(i).showUnitPrice) + "/" + orderItemVos.get(i).showUnitName);
            tv_specification.setText("规格 1X" + orderItemVos.get(i).specInfoNum);
            tv_count.setText("✖" + orderItemVos.get(i).specNum + orderItemVos.get(i).unit);
            iv_item_holder_redemption.setVisibility(orderItemVos.get(i).changePurchaseItem ? View.VISIBLE : View.GONE);
            llAddView.addView(view);
        }
    }

    /**
     * Sets the status text and base button visibility per orderStatus 0 to 5; any other value
     * leaves the views unchanged. Reorder is offered in every listed status except pending, and
     * only when the order has items and its orderType is not 7.
     */
    private void showOderStatus(OrderDetails orderDetails) {
        switch (orderDetails.orderStatus) {
            case 1:
                tvAgain.setVisibility(View.GONE);
                tvOrderStatur.setText("待付款");
                llrRedItme.setVisibility(View.VISIBLE);
                tvRemarkBtn.setVisibility(View.VISIBLE);
                break;
            case 0:
                tvOrderStatur.setText("已关闭");
                tvUpload.setVisibility(View.GONE);
                llrRedItme.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
                tvRemarkBtn.setVisibility(View.GONE);
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                tvUpload.setVisibility(View.GONE);
                llrRedItme.setVisibility(View.GONE);
                tvOrderStatur.setText("待发货");
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }
                tvUpload.setEnabled(false);
                tvRemarkBtn.setVisibility(View.GONE);
                break;
            case 3: //普通订单已发货
                tvRemarkBtn.setVisibility(View.GONE);
                tvOrderStatur.setText("已发货");
                // Partial shipment (shipStatus 4 on a separate-delivery order) gets its own label
                // and no confirm-receipt button.
                if (orderDetails.shipStatus == 4 && orderDetails.deliverySeparate) {
                    tvOrderStatur.setText("已发货(部分发货)");
                    tvUpload.setVisibility(View.GONE);
                } else {
                    tvUpload.setVisibility(View.VISIBLE);
                    tvUpload.setText("确认收货");
                    tvUpload.setEnabled(true);
                }
                llrRedItme.setVisibility(View.GONE);
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                tvRemarkBtn.setVisibility(View.GONE);
                // A completed order shows the success image instead of status text.
                tvOrderStatur.setText("");
                llrRedItme.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
                ivTradeSuccess.setVisibility(View.VISIBLE);
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                tvRemarkBtn.setVisibility(View.GONE);
                tvOrderStatur.setText("已退款");
                llrRedItme.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
                ivTradeSuccess.setVisibility(View.GONE);
                if (orderDetails.orderItemVos.size() != 0 && orderDetails.orderType != 7) {
                    tvAgain.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The first resume follows initData, which has already fetched, so only later resumes (e.g.
     * back from payment, the remark screen or returns) reload the order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (firstCome) {
            refresh();
        } else {
            firstCome = true;
        }

    }

    /**
     * Dispatches every bound click. Most branches read orderDetails, so they depend on setDate
     * having run.
     */
    @OnClick({R.id.tv_logistics, R.id.toolbar_right, R.id.buyer_info_copy, R.id.tv_cancel, R.id.tv_remark_btn, R.id.tv_upload, R.id.tv_again, R.id.tv_item_cod,R.id.tv_original_order_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_original_order_return:
                // The presenter answers through originalOrderReturnSuccess.
                mPresenter.originalOrderReturn(orderDetails.sn,orderDetails.payTypeName);
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(this, SplitmentHistoryActivity.class);
                intent.putExtra("orderSn", orderSn);
                launchActivity(intent);
                break;
            case R.id.buyer_info_copy:
                ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                Object buyName = tvBuyerName.getText();//微信名
                Object Name = tvName.getText();//收件人
                Object phone = tvPhoneNumber.getText();//收件手机
                Object address = tvAddress.getText();//收件地址
                // Copies buyer name, a newline, recipient name and phone joined directly, another
                // newline, then the address, e.g. "A\nB13800000000\naddress".
                cmb.setPrimaryClip(ClipData.newPlainText(null, tvBuyerName.getText() + "\n" + tvName.getText() + tvPhoneNumber.getText() + "\n" + tvAddress.getText()));
                ToastUtils.show("复制成功");
                break;
            case R.id.tv_cancel:
                cancelOrderSn();
                break;
            case R.id.tv_item_cod:  //拆单发货

                // When nothing has remaining quantity, only a toast is shown and no request is
                // sent.
                if (!codClick) {
                    ToastUtils.show("您的所有商品的发货申请都已经通知卖方，请耐心等待卖家发货");
                    return;
                }
                mPresenter.getSplitShipmentInfo(getSplitShipmentInput(orderSn));

                break;
            case R.id.tv_remark_btn:
                // The intent carries the order number from initData and the remark bean from the
                // latest setDate.
                launchActivity(intentOrderRemarkActivity);
                break;
            case R.id.tv_again: //再次购买
                mPresenter.againOrder(getAgainParam());
                break;
            case R.id.tv_upload: //去付款 / 确认收货
                clickUploadLogic();
                break;
            case R.id.tv_logistics: //物流信息
                Intent intent2 = new Intent(this, OrderLogisticsInfoActivity.class);
                intent2.putExtra("logisticsVos", orderDetails.logisticsVos);
                launchActivity(intent2);
                break;
            default:
                break;
        }
    }

    /***
     *  再次购买参数
     */
    private HashMap<String, Object> getAgainParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyerId", orderDetails.buyerId);//采购人
        map.put("sellerId", orderDetails.sellerId);//供应商
        map.put("isHotel", orderDetails.isHotel);
        ArrayList<Object> skuList = new ArrayList<>();
        for (OrderDetails.OrderItemVosBean bean : orderDetails.orderItemVos) {
            if (bean.changePurchaseItem)    //排除换购商品
                continue;
            HashMap<String, Object> skuMap = new HashMap<>();
            skuMap.put("skuNo", bean.skuNo);
            skuMap.put("num", bean.specNum);
            skuMap.put("k3StockName", bean.k3StockName);
            skuMap.put("k3StockNo", bean.k3StockNo);
            skuMap.put("operatorType", 3);
            skuMap.put("selectedSalesUnitType", bean.isIntegerMultiple ? 2 : 3);
            skuList.add(skuMap);
        }
        map.put("skuList", skuList);
        return map;
    }

    /**
     * 获取拆单参数
     */
    private HashMap<String, Object> getSplitShipmentInput(String orderSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        return map;
    }

    /**
     * 取消订单
     **/
    private void cancelOrderSn() {


        String[] datas = {"现在不想买", "商品价格比较贵", "重复下单", "收件信息有误", "无法支付订单"};

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        singleChoiceDialog = alertDialogBuilder.create();
        DialogUtil dialogUtil = new DialogUtil(this, alertDialogBuilder);
        dialogUtil.showSingleChoiceDialog(datas, new DialogUtil.SingleChoiceAlertListener() {
            @Override
            public void setOkButton(DialogInterface dialog, int which) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderSn", orderSn);
                map.put("cancleReason", datas[which]);
                map.put("cancleType", "1");
                map.put("sellerId", orderDetails.sellerId);
                map.put("buyerId", orderDetails.buyerId);
                mPresenter.getOrderCancel(map);
            }

            @Override
            public void setCancelButton(DialogInterface dialog) {
            }
        });
    }

    /**
     * Pending orders query the payment result first (handled by getPayResultSuccess). Shipped
     * orders re-assert the confirm button and ask for confirmation before calling affirmReceive.
     * Other statuses do nothing.
     */
    void clickUploadLogic() {
        if (orderDetails.orderStatus == 1) {
            getPayResult(orderSn);
        } else if (orderDetails.orderStatus == 3) {
            tvUpload.setVisibility(View.VISIBLE);
            tvUpload.setText("确认收货");
            tvUpload.setEnabled(true);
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

    /**
     * The local map shadows the field of the same name, so the order-details request parameters
     * stay untouched. The query is keyed by outSn with outType "order".
     */
    public void getPayResult(String orderSn) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("outSn", orderSn);
        hashMap.put("outType", "order");
        mPresenter.getPayResult(hashMap);
    }


    @Override
    public void showLoading() {

        baseShowLoading();
    }


    @Override
    public void hideLoading() {
        baseHideLoading();
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting it.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Cancelling the countdown stops its listener from touching views after destruction. The
     * choice dialog is dismissed only when the activity is not finishing, the application-wide
     * order number set in initData is cleared, and the loading dialog is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != count)
            count.cancel();
        if (!this.isFinishing()) {
            if (singleChoiceDialog != null) {
                singleChoiceDialog.dismiss();
            }
        }

        WEApplication.sn = null;
        baseDestroyLoading();
    }

    /**
     * Releases the loading wrapper and clears it, so a later baseShowLoading would build a new
     * one.
     */
    public void baseDestroyLoading() {
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
            dialogUtil = null;
        }

    }

    /**
     * Creates the progress dialog and its wrapper on first use and reuses both on later calls.
     */
    public void baseShowLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        }

        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this, pDialog);
        }
        dialogUtil.showLoading();
    }

    public void baseHideLoading() {
        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }
    }

    /**
     * Supplies the layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_ordre_details;
    }
}
