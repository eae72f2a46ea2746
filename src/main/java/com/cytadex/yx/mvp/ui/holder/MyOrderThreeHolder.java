/*
 * Binds one order's summary row in an order list: the total amount, an optional countdown, and
 * action buttons for cancel, pay or confirm receipt, split-shipment notice, remark, reorder and
 * original-order return. setData picks which buttons show from the order's status, pay and ship
 * fields and from the activity that hosts the list. It also stores the order and its chosen serial
 * number for later clicks. setTime hooks a Timer whose callbacks move the countdown view into this
 * row and can hide buttons. onViewClicked reads the stored order and forwards each action to the
 * hosting MyOrderActivity or ReplaceOrderListActivity, so setData must run before any click.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderRemarkActivity;
import com.cytadex.yx.mvp.ui.activity.ReplaceOrderListActivity;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderThreeHolder extends BaseHolder<MyOrderList.DataBean> {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_item_cod)
    TextView tvItemCod;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.tv_remark_btn)
    TextView tvRemarkBtn;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_original_order_return)
    TextView tvOriginalOrderReturn;
    /**
     * Supplies the application context used to launch the remark screen.
     */
    private AppComponent mAppComponent;
    private final Context mContext;
    private MyOrderList.DataBean data;
    /**
     * True when at least one item or gift still has a nonzero remaining count; setData resets it
     * each time so a recycled holder does not keep the previous order's value.
     */
    private boolean codClick;
    private Intent intent;
    /**
     * Serial number sent with cancel, pay, confirm-receipt and split-shipment requests; chosen in
     * setData.
     */
    private String sn;

    public MyOrderThreeHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mContext = itemView.getContext();
    }

    @Override
    public void setData(MyOrderList.DataBean data, int position) {
        // A child order (parentOrSon 3) past the unpaid states uses its own sn, otherwise the
        // parent serial is used; e.g. parentOrSon 3 with orderStatus 2 takes data.sn, while
        // orderStatus 0 or 1 takes parentOrderSn.
        if (data.parentOrSon == 3 && data.orderStatus != 1 && data.orderStatus != 0) {
            sn = data.sn;
        } else {
            sn = data.parentOrderSn;
        }
        codClick = false;
        this.data = data;
        tvAllPrice.setText("金额：" + CountPriceFormater.format(data.totalMoney));

        // codClick becomes true if any item or gift has a remaining count other than 0, e.g.
        // remaining counts 0 and 2 give true; a null list is skipped.
        if (data.orderItemVos != null) {
            for (MyOrderList.DataBean.OrderItemVosBean orderItemVosBean : data.orderItemVos) {
                if (orderItemVosBean.remainingSpecNum != 0) {
                    codClick = true;
                }
            }
        }
        if (data.orderGiftResVos != null) {
            for (MyOrderList.DataBean.OrderGiftResVosBean giftVo : data.orderGiftResVos) {
                if (giftVo.remainingNum != 0) {
                    codClick = true;
                }
            }
        }

        // The null check keeps the Integer shipStatus from unboxing null; the status branches and
        // host checks below can hide this notice again.
        if (data.deliverySeparate && (data.orderStatus == 3 || data.orderStatus == 2) && data.shipStatus != null && (data.shipStatus == 1 || data.shipStatus == 4)) {
            tvItemCod.setVisibility(View.VISIBLE);
        } else {
            tvItemCod.setVisibility(View.GONE);
        }

        // Status 1 shows the remark button and a pay-related button whose text and enabled state
        // follow the latest remittance audit: none gives a pay button, 2 a tappable rejected
        // label, 1 a disabled reviewing label, 3 hides it; the countdown stays visible only in the
        // first two cases.
        if (data.orderStatus == 1) {
            rlBtn.setVisibility(View.VISIBLE);
            tvRemarkBtn.setVisibility(View.VISIBLE);
            // The later branches unbox lastestRemittanceAuditStatus only after this one has taken
            // the null case, and with payStatus 3 the && stops before unboxing.
            if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == null) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("去付款");
                tvUpload.setEnabled(true);
                llTime.setVisibility(View.VISIBLE);
            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 2) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("审核未通过");
                tvUpload.setEnabled(true);
                llTime.setVisibility(View.VISIBLE);
            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 1) {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setEnabled(false);
                tvUpload.setText("正在审核");
                llTime.setVisibility(View.INVISIBLE);
            } else if (data.payStatus != 3 && data.lastestRemittanceAuditStatus == 3) {
                tvUpload.setVisibility(View.GONE);
                tvUpload.setEnabled(true);
                tvUpload.setText("审核通过");
                llTime.setVisibility(View.INVISIBLE);
            } else {
                llTime.setVisibility(View.INVISIBLE);
                tvUpload.setVisibility(View.GONE);
            }
            tvAgain.setVisibility(View.GONE);
        } else if (data.orderStatus == 3) {
            rlBtn.setVisibility(View.VISIBLE);
            tvRemarkBtn.setVisibility(View.GONE);
            if (data.deliverySeparate && data.shipStatus != null && (data.shipStatus == 1 || data.shipStatus == 4)) {
                tvItemCod.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.GONE);
            } else {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setText("确认收货");
                tvUpload.setEnabled(true);
            }
            tvAgain.setVisibility(View.VISIBLE);
        } else if (data.orderStatus == 0 || data.orderStatus == 2 || data.orderStatus == 4 || data.orderStatus == 5) {
            rlBtn.setVisibility(View.VISIBLE);
            tvRemarkBtn.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            llTime.setVisibility(View.INVISIBLE);
            tvAgain.setVisibility(View.VISIBLE);
            if (data.deliverySeparate && data.orderStatus == 2 && data.shipStatus != null && (data.shipStatus == 1 || data.shipStatus == 4)) {
                tvCancle.setVisibility(View.VISIBLE);
                tvItemCod.setVisibility(View.VISIBLE);
            } else {
                tvCancle.setVisibility(View.GONE);
                tvItemCod.setVisibility(View.GONE);
            }
        }


        // Runs after the status branches and sets the cancel button's final visibility for every
        // order: status 1 hides it while the remittance is under review or approved, status 1
        // otherwise and status 3 with payType 5 show it, and all others hide it.
        if (data.lastestRemittanceAuditStatus != null && data.orderStatus == 1 && (data.lastestRemittanceAuditStatus == 1 || data.lastestRemittanceAuditStatus == 3)) {
            tvCancle.setVisibility(View.GONE);
        } else if (data.orderStatus == 1) {
            tvCancle.setVisibility(View.VISIBLE);
        } else if (data.payType != null && data.payType == 5 && data.orderStatus == 3) {
            tvCancle.setVisibility(View.VISIBLE);
        } else {
            tvCancle.setVisibility(View.GONE);
        }

        if (mContext instanceof MyOrderActivity) {
            //查看下属员工的订单时隐藏操作按钮
            if (!TextUtils.isEmpty(((MyOrderActivity) mContext).subEmployeeId())) {
                // The logged-in id is turned into a string to compare with subEmployeeId; e.g.
                // login id 12 with subEmployeeId "15" hides the buttons, while "12" keeps them.
                if (!(SPManage.getLoginInfo(mContext).id + "").equals(((MyOrderActivity) mContext).subEmployeeId())) {
                    tvCancle.setVisibility(View.GONE);
                    tvUpload.setVisibility(View.GONE);
                    tvItemCod.setVisibility(View.GONE);
                    tvRemarkBtn.setVisibility(View.GONE);
                    rlBtn.setVisibility(View.GONE);
                }
            }
        } else {
            // The visit order list serves only cancel and confirm receipt: no pay button and no
            // 通知发货 there.
            tvItemCod.setVisibility(View.GONE);
            if (data.orderStatus == 1) {
                tvUpload.setVisibility(View.GONE);
            }
        }

        // An unpaid order flagged paymentOnBehalf never shows the pay button, whatever the host.
        if (data.paymentOnBehalf != null && data.paymentOnBehalf && data.orderStatus == 1) {
            tvUpload.setVisibility(View.GONE);
        }

        //原单退货
        if (data.enableAfterSale && mContext instanceof MyOrderActivity) {
            // Original-order return appears only when after-sale is enabled and the host is
            // MyOrderActivity.
            tvOriginalOrderReturn.setVisibility(View.VISIBLE);
        } else {
            tvOriginalOrderReturn.setVisibility(View.GONE);
        }

        // Reorder needs items. The null check comes before size() so an absent list does not
        // throw, and orderType 7 never offers reorder, nor does the visit order list.
        if (data.orderItemVos == null || data.orderType == 7 || data.orderItemVos.size() == 0 || !(mContext instanceof MyOrderActivity)) {
            tvAgain.setVisibility(View.GONE);
        }

        // Runs last, so an order with no items and no after-sale option loses the whole button row
        // whatever was chosen above.
        if ((data.orderItemVos == null || data.orderItemVos.size() == 0) && !data.enableAfterSale) {
            rlBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this row's callbacks on the given Timer; a null timer leaves the row without a
     * countdown. The callbacks read the data field, so setData should have run first.
     */
    public void setTime(Timer t) {
        if (t == null) {
            return;
        }
        t.setOnTimerListener(new Timer.TimerListener() {
            @Override
            public void setTime(TextView tvtime) {
                if (data.orderStatus == 1) {
                    llTime.removeAllViews();
                    // A view can have only one parent, so the countdown view's old container is
                    // emptied before llTime adds it; addView would otherwise throw.
                    ViewGroup parent = (ViewGroup) tvtime.getParent();
                    if (parent!=null){
                        parent.removeAllViews();
                    }
                    llTime.addView(tvtime);
                    // When the countdown text reads 订单失效 on an unpaid order with no remittance
                    // submitted, the pay and cancel buttons and their row are hidden.
                    if (tvtime.getText().toString().trim().equals("订单失效") && data.payStatus != 3 && data.lastestRemittanceAuditStatus == null) {
                        tvUpload.setVisibility(View.GONE);
                        tvCancle.setVisibility(View.GONE);
                        rlBtn.setVisibility(View.GONE);
                    }

                } else {
                    // Orders not awaiting payment show no countdown.
                    llTime.removeAllViews();
                }
            }

            @Override
            public void setFinish() {
                // On finish the pay and remark buttons and the row are hidden regardless of
                // status.
                tvUpload.setVisibility(View.GONE);
                tvRemarkBtn.setVisibility(View.GONE);
                rlBtn.setVisibility(View.GONE);
            }
        });

    }

    @OnClick({R.id.tv_cancle, R.id.tv_upload, R.id.tv_again, R.id.tv_item_cod, R.id.tv_remark_btn, R.id.tv_original_order_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item_cod:
                //true表示还有未申请发货的商品
                if (!codClick) {
                    ToastUtils.show("您的所有商品的发货申请都已经通知卖方，请耐心等待卖家发货");
                } else {
                    // Only MyOrderActivity handles split shipment; the request carries sn under
                    // the key orderSn.
                    if (mContext instanceof MyOrderActivity) {
                        ((MyOrderActivity) mContext).getSplitShipmentInfo(getSplitShipmentInput(sn));
                    }
                }
                break;
            case R.id.tv_cancle:
                // Cancel goes to whichever of the two supported hosts shows the list; any other
                // host does nothing.
                if (mContext instanceof MyOrderActivity) {
                    ((MyOrderActivity) mContext).cancelOrderSn(sn, data.sellerId, data.buyerId, data.orderStatus);
                } else if (mContext instanceof ReplaceOrderListActivity) {
                    ((ReplaceOrderListActivity) mContext).cancelOrderSn(sn, data.sellerId, data.buyerId, data.orderStatus);
                }


                break;
            case R.id.tv_upload:
                // Status 3 confirms receipt in either host; status 1 starts payment only in
                // MyOrderActivity.
                if (data.orderStatus == 3) {
                    if (mContext instanceof MyOrderActivity) {
                        ((MyOrderActivity) mContext).affirmReceive(sn);
                    } else if (mContext instanceof ReplaceOrderListActivity) {
                        ((ReplaceOrderListActivity) mContext).affirmReceive(sn);
                    }

                } else if (data.orderStatus == 1 && mContext instanceof MyOrderActivity) {
                    ((MyOrderActivity) mContext).getPayResult(sn, data.sellerId, data.totalMoney);
                }
                break;
            case R.id.tv_remark_btn:
                intent = new Intent(mAppComponent.application().getBaseContext(), OrderRemarkActivity.class);
                // Same child-or-parent rule as sn, but the extra's key tells the remark screen
                // which serial it received.
                if (data.parentOrSon == 3 && data.orderStatus != 1 && data.orderStatus != 0) {
                    intent.putExtra("orderSn", data.sn);
                } else {
                    intent.putExtra("parentOrderSn", data.parentOrderSn);
                }
                // Passes mode 1 with the current remark text and the picture list that
                // CommonUtil.getStringToList builds from remarkForModifyPics.
                intent.putExtra("orderRemark", new OrderRemarkActivity.OrderRemarkBean(1,
                        data.remarkForModify, CommonUtil.getStringToList(data.remarkForModifyPics)));
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_again:
                HashMap<String, Object> input = new HashMap<>();
                input.put("buyerId", data.buyerId);
                input.put("sellerId", data.sellerId);
                // A null isHotel is sent as 0.
                input.put("isHotel", data.isHotel == null ? 0 : data.isHotel.intValue());
                List<HashMap<String, Object>> valList = new ArrayList<>();
                // setData hides this button when orderItemVos is null or empty, so the loop runs
                // over a present list; replacement items (changePurchaseItem) are left out of the
                // reorder.
                for (MyOrderList.DataBean.OrderItemVosBean orderItemVosBean : data.orderItemVos) {
                    if (!orderItemVosBean.changePurchaseItem) {
                        HashMap<String, Object> val = new HashMap<>();
                        val.put("skuNo", orderItemVosBean.skuNo);
                        val.put("num", orderItemVosBean.specNum);
                        val.put("k3StockName", orderItemVosBean.k3StockName);
                        val.put("k3StockNo", orderItemVosBean.k3StockNo);
                        val.put("operatorType", 3);
                        // Sales unit type 2 for items flagged isIntegerMultiple, otherwise 3.
                        val.put("selectedSalesUnitType", orderItemVosBean.isIntegerMultiple ? 2 : 3);
                        valList.add(val);
                    }
                }
                input.put("skuList", valList);
                if (mContext instanceof MyOrderActivity) {
                    ((MyOrderActivity) mContext).orderAgain(input);
                }
                break;
            case R.id.tv_original_order_return:
                if (mContext instanceof MyOrderActivity) {
                    ((MyOrderActivity) mContext).originalOrderReturn(data.sn, data.payTypeName, data.buyerId);
                }
                break;
        }
    }

    /**
     * Wraps the serial number in the request map that getSplitShipmentInfo takes.
     */
    private HashMap<String, Object> getSplitShipmentInput(String parentSn) {
        HashMap<String, Object> input = new HashMap<>();
        input.put("orderSn", parentSn);
        return input;
    }
}
