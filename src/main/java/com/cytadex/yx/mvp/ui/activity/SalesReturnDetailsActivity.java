/*
 * Shows one after-sales record, which is a refund, a return with refund, or an exchange, looked up
 * by service number. initData puts the "serviceNo" extra into hashMap and asks the presenter for
 * the details. The presenter calls setData, which stores the record in details and fills the
 * header, address, remarks, amounts and three lists: goods, photos and log. The cancel flow runs
 * through SalesReturnCancel and onActivityResult and sends the reason together with details.id.
 * The edit button passes details on to another screen, and refresh reuses hashMap to reload the
 * same record.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerSalesReturnDetailsComponent;
import com.cytadex.yx.mvp.contract.SalesReturnDetailsContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.model.entity.ServiceAfterSalesItemVOListBean;
import com.cytadex.yx.mvp.presenter.SalesReturnDetailsPresenter;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;

public class SalesReturnDetailsActivity extends BaseActivity<SalesReturnDetailsPresenter> implements SalesReturnDetailsContract.View {
    @BindView(R.id.recycler_view_log)
    RecyclerView recyclerViewLog;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_tiem)
    TextView tvTiem;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark_head)
    TextView tvRemarkHead;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.iv_log)
    ImageView ivLog;
    @BindView(R.id.tv_relevance)
    TextView tvRelevance;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_log_list)
    RelativeLayout rlLogList;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    /**
     * Set only in setData. The cancel result handler and the edit button both read it, so they
     * rely on a record having been loaded first.
     */
    private SalesReturnDetails details;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSalesReturnDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_return_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("记录详情");
        initParam();
    }

    private void initParam() {
        // The same map is kept for refresh, so later reloads ask for this same service number.
        hashMap.put("serviceNo", getIntent().getStringExtra("serviceNo"));
        mPresenter.requestDetails(hashMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Request parameters for requestDetails. It only ever holds "serviceNo", and it lives as long
     * as the Activity.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Whether the log list is expanded. It starts collapsed and setLogVisible flips it on each tap
     * of rl_log.
     */
    boolean logVisible = false;

    @Override
    public void setData(SalesReturnDetails data) {
        this.details = data;
        tvNo.setText(data.serviceNo);
        // Types 1 and 2 show the totals block. Every other value, including 0, is labelled as an
        // exchange and hides the block.
        if (data.serviceType == 1) {
            tvType.setText("仅退款");
            rlTotal.setVisibility(View.VISIBLE);
        } else if (data.serviceType == 2) {
            tvType.setText("退款退货");
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            tvType.setText("换货");
            rlTotal.setVisibility(View.GONE);
        }

        setState(data.applyState);

        tvTiem.setText(TimeUtil.getTime(data.gmtCreate, null));
        // A missing street name becomes "" so that the word "null" is not printed. The other
        // address parts are joined as they are.
        String streetName = TextUtils.isEmpty(data.streetName) ? "" : data.streetName;
        tvAddress.setText(data.addrName + " " + data.addrTel + " " + data.provinceName + data.cityName + data.regionName + streetName + data.addr);
        //备注
        if (TextUtils.isEmpty(data.additionalRemarks)) {
            //没有备注
            tvRemarkHead.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            //有备注
            tvRemarkHead.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(data.additionalRemarks);
        }
        // Prefers the platform description and falls back to the store name when the description
        // is empty. sellerTrader is dereferenced, so it must not be null.
        tvStoreName.setText(TextUtils.isEmpty(data.sellerTrader.platformDescription) ? data.sellerTrader.storeName : data.sellerTrader.platformDescription);

        tvGoodsPrice.setText(CountPriceFormater.format(data.goodsTotalMoney));
        tvDiscount.setText(CountPriceFormater.format(data.discountCutMoney));
        // Points are shown as the raw number, unlike the money fields, which go through
        // CountPriceFormater.
        tvIntegral.setText(data.predictiveIntegral + "");
        tvTotal.setText(CountPriceFormater.format(data.applyAmount));

        initGoodsRecycleView(data.serviceAfterSalesItemVOList);

        initPictureRecycleView(data.additionalUrls);

        initLogRecycleView(data.serviceAfterSalesLogsVOList);


        // orderSn is printed with toString(). A null orderSn gives an empty label instead of
        // throwing.
        if (data.orderSn != null) {
            tvOriginalOrderSn.setText(TextUtils.isEmpty(data.orderSn.toString()) ? "" : data.orderSn.toString());
        } else {
            tvOriginalOrderSn.setText("");
        }

        if (data.payTypeName != null) {
            tvOriginalOrderPayType.setText(TextUtils.isEmpty(data.payTypeName) ? "" : data.payTypeName);
        } else {
            tvOriginalOrderPayType.setText("");
        }
        tvActivityCutPrice.setText(CountPriceFormater.format(data.activityCutMoney));
        tvCouponCutPrice.setText(CountPriceFormater.format(data.couponCutMoney));
        tvFreightMoney.setText(CountPriceFormater.format(data.freightMoney));

    }

    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_original_order_sn)
    TextView tvOriginalOrderSn;
    @BindView(R.id.tv_original_order_pay_type)
    TextView tvOriginalOrderPayType;
    @BindView(R.id.tv_activity_cut_price)
    TextView tvActivityCutPrice;
    @BindView(R.id.tv_coupon_cut_price)
    TextView tvCouponCutPrice;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;

    /**
     * Maps applyState to a label, an icon and which buttons show. Only 1 (pending) shows cancel,
     * and every handled case hides update. 0 and 3 both mean closed, and 4 (in progress) reuses
     * the waiting icon. Any other value changes nothing, so the views keep their earlier or layout
     * state.
     */
    private void setState(int state) {
        switch (state) {
            case 1:
                tvState.setText("待处理");
                tvCancel.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.GONE);
                ivState.setImageResource(R.drawable.state_wait);
                break;
            case 2:
                tvState.setText("已完成");
                tvCancel.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                ivState.setImageResource(R.drawable.state_complete);
                break;
            case 3:
            case 0:
                tvState.setText("已关闭");
                tvCancel.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                ivState.setImageResource(R.drawable.state_close);
                break;
            case 4:
                tvState.setText("处理中");
                tvCancel.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                ivState.setImageResource(R.drawable.state_wait);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the attached photos three per row, using the list that CommonUtil.getStringToList
     * builds from additionalUrls.
     */
    private void initPictureRecycleView(String additionalUrls) {
        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_normal, CommonUtil.getStringToList(additionalUrls)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The delete icon is hidden because the photos are read-only here. INVISIBLE keeps
                // its space, so the item layout does not shift.
                helper.getView(R.id.iv_dle).setVisibility(View.INVISIBLE);
                GlideUtils.loadImageViewLoding(mContext, item, (ImageView) helper.getView(R.id.iv_photo), R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);

            }
        };
        rvPicture.setAdapter(adapter);
    }

    /**
     * One row per item in the request, showing the image, name, spec, quantity and unit price.
     */
    private void initGoodsRecycleView(List<ServiceAfterSalesItemVOListBean> mList) {
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<ServiceAfterSalesItemVOListBean, BaseViewHolder> adapter = new BaseQuickAdapter<ServiceAfterSalesItemVOListBean, BaseViewHolder>(R.layout.item_sales_return_goods_add_related, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceAfterSalesItemVOListBean item) {
                GlideUtils.loadImageViewLoding(mContext, item.fileUrl, (ImageView) helper.getView(R.id.iv_icon), R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
                helper.setText(R.id.tv_name, item.skuName);
                helper.setText(R.id.tv_spec, "规格：1x" + item.specInfoNum);
                // Shows the box name when the item is counted in whole boxes and the base unit
                // otherwise. For example, applyNum 2 with boxName "箱" shows "X2箱".
                helper.setText(R.id.tv_num, "X" + item.applyNum + (item.isIntegerMultiple ? item.boxName : item.baseName));
                // goodsType 1 shows a plain price. Any other type shows the label, strikes through
                // the price and reveals the shared hint. Rows are recycled, so the strikethrough
                // flag is explicitly cleared as well as set, or a reused row could keep the
                // previous item's strike.
                if (item.goodsType == 1) {
                    helper.getView(R.id.iv_label).setVisibility(View.INVISIBLE);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.showUnitPrice) + "/" + item.showUnitName);
                    ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // The hint sits outside the list and is only ever made visible here, so a
                    // single such item keeps it shown.
                    hint.setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.showUnitPrice) + "/" + item.showUnitName);
                    ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        };
        rvGoodsList.setAdapter(adapter);
    }

    private void initLogRecycleView(List<SalesReturnDetails.ServiceAfterSalesLogsVOListBean> mList) {
        // A single entry leaves both connector lines at their layout defaults. With more entries,
        // the first row shows only the line down, the last only the line up, and middle rows both.
        // For example, with 3 entries, position 0 shows down, 1 shows both and 2 shows up.
        boolean showView = mList.size() != 1;
        recyclerViewLog.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<SalesReturnDetails.ServiceAfterSalesLogsVOListBean, BaseViewHolder> adapter = new BaseQuickAdapter<SalesReturnDetails.ServiceAfterSalesLogsVOListBean, BaseViewHolder>(R.layout.item_sales_return_log, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SalesReturnDetails.ServiceAfterSalesLogsVOListBean item) {
                helper.setText(R.id.tv_time, TimeUtil.getTime(item.gmtCreate, null));
                setLogText(item, (TextView) helper.getView(R.id.tv_log), (TextView) helper.getView(R.id.tv_content));
                if (showView) {
                    if (helper.getAdapterPosition() == 0) {
                        helper.getView(R.id.v_down).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_up).setVisibility(View.INVISIBLE);
                    } else if (helper.getAdapterPosition() == mList.size() - 1) {
                        helper.getView(R.id.v_down).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.v_up).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.v_down).setVisibility(View.VISIBLE);
                        helper.getView(R.id.v_up).setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        recyclerViewLog.setAdapter(adapter);
    }


    /**
     * Writes the operator name plus the step into log. REJECT and CANCEL also write the remark as
     * the reason into content. An unlisted step sets nothing, and operatorStep must not be null
     * because a switch on a null String throws.
     */
    public void setLogText(SalesReturnDetails.ServiceAfterSalesLogsVOListBean item, TextView log, TextView content) {
        switch (item.operatorStep) {
            case "INSERT":
                log.setText(item.operatorName + "提交申请");
                break;
            case "ACCEPT":
                log.setText(item.operatorName + "已同意");
                break;
            case "REJECT":
                log.setText(item.operatorName + "已驳回");
                content.setText("拒绝原因:" + item.remark);
                break;
            case "CANCEL":
                log.setText(item.operatorName + "已取消");
                content.setText("取消原因:" + item.remark);
                break;
            case "UPDATE":
                log.setText(item.operatorName + "已修改");
                break;
        }
    }

    @OnClick({R.id.tv_relevance, R.id.tv_cancel, R.id.tv_update, R.id.rl_log})
    public void onViewClicked(View view) {
        // Cancel waits for a reason under request code 222. Update opens SalesReturnSelectActivity
        // with the loaded record and its buyerId. rl_log expands or collapses the log.
        switch (view.getId()) {
            case R.id.tv_cancel:
                Intent intent = new Intent(this, SalesReturnCancel.class);
                startActivityForResult(intent, 222);
                break;
            case R.id.tv_update:
                intent = new Intent(view.getContext(), SalesReturnSelectActivity.class);
                intent.putExtra("salesReturnDetails", details);
                intent.putExtra("buyerId", details.buyerId);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_log:
                setLogVisible();
                break;
        }
    }

    /**
     * Each call flips logVisible and then sets the arrow, label, colour and list visibility to
     * match it, so the flag and the views stay in step.
     */
    private void setLogVisible() {
        logVisible = !logVisible;
        if (logVisible) {
            ivLog.setImageResource(R.drawable.up_disabledp);
            tvLog.setText("收起");
            tvLog.setTextColor(CommonUtil.getColor(R.color.red));
            rlLogList.setVisibility(View.VISIBLE);
        } else {
            ivLog.setImageResource(R.drawable.down_normal);
            tvLog.setText("展开");
            tvLog.setTextColor(CommonUtil.getColor(R.color.color_999));
            rlLogList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code rather than the request code. When SalesReturnCancel is left
        // without confirming, data is null and nothing is sent.
        if (data != null && resultCode == 222) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("applyCancelReason", data.getStringExtra("cancelText"));
            // details.id identifies which after-sales record the cancellation applies to.
            map.put("id", details.id);
            mPresenter.salesReturnCancel(map);
        }
    }

    @Override
    public void refresh() {
        // Reloads with the same hashMap, so the screen shows the current state of the same service
        // number.
        mPresenter.requestDetails(hashMap);
    }
}
