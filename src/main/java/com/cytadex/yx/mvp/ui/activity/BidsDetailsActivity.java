/*
 * Shows one bid's details for a buyer and lets the manager sign up for it at a chosen price tier.
 * initData reads the buyer id, the isCompetitive flag and the record ids from the launching
 * Intent, then asks the presenter for the details. The presenter's callback getBidsDetailsInfoSucc
 * stores the BidsDetailsInfo, fills the shared views and builds CompetitiveBid or
 * UnCompetitiveBid, whose constructors set up the views for that branch. The chosen tier lives in
 * bidsDetailsInfo.chooseUnitPos and each tier's isCheck; the list click handler, the options
 * picker, the apply dialog and getBidInput all share it. Confirming the dialog calls
 * presenter.bid, and getBidSucc then sets isCompetitive and reloads the details through the same
 * request.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerBidsDetailsComponent;
import com.cytadex.yx.mvp.contract.BidsDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;
import com.cytadex.yx.mvp.presenter.BidsDetailsPresenter;
import com.cytadex.yx.mvp.ui.adapter.UncompetitiveBidsPriceAdapter;
import com.cytadex.yx.utils.DateUtils;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View so the presenter injected by setupActivityComponent can call back
 * getBidsDetailsInfoSucc and getBidSucc.
 */
public class BidsDetailsActivity extends BaseActivity<BidsDetailsPresenter> implements BidsDetailsContract.View {
    @BindView(R.id.iv_ac_bid_details_icon)
    ImageView ivAcBidDetailsIcon;
    @BindView(R.id.iv_ac_bid_details_uncompetitive_icon)
    ImageView ivAcBidDetailsUncompetitiveIcon;
    @BindView(R.id.tv_ac_bids_details_name)
    TextView tvAcBidsDetailsName;
    @BindView(R.id.tv_ac_bid_details_state)
    TextView tvAcBidDetailsState;
    @BindView(R.id.tv_ac_bid_details_skuname)
    TextView tvAcBidDetailsSkuname;
    @BindView(R.id.tv_ac_bid_details_uncompetitive_skuname)
    TextView tvAcBidDetailsUncompetitiveSkuname;
    @BindView(R.id.rl_ac_bid_details_reason)
    RelativeLayout rlAcBidDetailsReason;
    @BindView(R.id.tv_ac_bid_details_reason)
    TextView tvAcBidDetailsReason;
    @BindView(R.id.cl_ac_bid_details_competitive)
    ConstraintLayout clAcBidDetailsCompetitive;
    @BindView(R.id.rl_ac_bid_details_apply)
    RelativeLayout rlAcBidDetailsApply;
    @BindView(R.id.rl_ac_bid_details_red_price)
    RelativeLayout rlAcBidDetailsRedPrice;

    @BindView(R.id.tv_ac_bid_details_price)
    TextView tvAcBidDetailsPrice;
    @BindView(R.id.tv_ac_bid_details_unit)
    TextView tvAcBidDetailsUnit;
    @BindView(R.id.tv_ac_bid_details_contract_time)
    TextView tvAcBidDetailsContractTime;
    @BindView(R.id.tv_ac_bid_details_buyer)
    TextView tvAcBidDetailsBuyer;
    @BindView(R.id.tv_ac_bid_details_contract_date)
    TextView tvAcBidDetailsContractDate;
    @BindView(R.id.tv_ac_bid_details_time)
    TextView tvAcBidDetailsTime;
    @BindView(R.id.tv_ac_bid_details_retail_price)
    TextView tvAcBidDetailsRetailPrice;
    @BindView(R.id.tv_ac_bid_details_red_price)
    TextView tvAcBidDetailsRedPrice;
    @BindView(R.id.rl_ac_bid_details_buyer)
    RelativeLayout rlAcBidDetailsBuyer;
    @BindView(R.id.rl_ac_bid_details_contract_date)
    RelativeLayout rlAcBidDetailsContractDate;
    @BindView(R.id.rl_ac_bid_details_time)
    RelativeLayout rlAcBidDetailsTime;
    @BindView(R.id.rl_ac_bid_details_retail_price)
    RelativeLayout rlAcBidDetailsRetailPrice;
    @BindView(R.id.rv_ac_bid_details_uncompetitive_price)
    RecyclerView rvAcBidDetailsUncompetitivePrice;
    @BindView(R.id.cl_ac_bid_details_uncompetitive)
    ConstraintLayout clAcBidDetailsUncompetitive;
    @BindView(R.id.btn_ac_bid_details_apply)
    Button btnAcBidDetailsApply;
    @BindView(R.id.iv_ac_bid_details_state)
    ImageView ivAcBidDetailsState;
    @BindView(R.id.tv_ac_bid_details_state_hint)
    TextView tvAcBidDetailsStateHint;
    @BindView(R.id.tv_ac_bid_details_time_hint)
    TextView tvAcBidDetailsTimeHint;
    @BindView(R.id.rl_ac_bd_content)
    RelativeLayout rlAcBdContent;
    @BindView(R.id.tv_ac_bid_details_area)
    TextView tvAcBidDetailsArea;
    @BindView(R.id.webview_ac_bid_details_introduce)
    WebView webviewAcBidDetailsIntroduce;
    @BindView(R.id.view_splite_line)
    View viewSpliteLine;
    /**
     * Picks which of the two layouts and helper classes is used. It starts from the Intent extra,
     * defaulting to false, and becomes true after a successful sign-up.
     */
    private boolean isCompetitive;
    private PopupWindow popupWindow;
    /**
     * Null until the first details response arrives, and replaced on every refresh. All click
     * handlers and both helper classes read from it.
     */
    private BidsDetailsInfo bidsDetailsInfo;

    /**
     * Read once from the Intent. It is sent both in the details query and in the bid request.
     */
    private String buyerId;

    /**
     * Builds the Dagger component with this activity as the view, which is what supplies
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBidsDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("招标详情");
        return R.layout.activity_bids_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ids and flags come from the Intent extras; the details request is sent right away,
        // and the screen is filled only when the response comes back.
        buyerId = getIntent().getStringExtra("buyerId");
        isCompetitive = getIntent().getBooleanExtra("isCompetitive", false);
        mPresenter.getBidsDetails(getBidsDetailsInput());
    }

    /**
     * bidderId and id are read from the Intent on every call, so onRefresh repeats exactly the
     * first query. needAreaInfo and bidByManager are always true.
     */
    private HashMap<String, Object> getBidsDetailsInput() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("needAreaInfo", true);
        map.put("buyerId", buyerId);
        map.put("bidderId", getIntent().getStringExtra("bidderId"));
        map.put("bidByManager", true);
        map.put("id", getIntent().getStringExtra("id"));
        return map;
    }

    @Override
    public void getBidsDetailsInfoSucc(BaseJson<BidsDetailsInfo> data) {
        bidsDetailsInfo = data.getData();
        // An empty or null illustration hides the web view. Otherwise the HTML is loaded with a
        // null base URL and no history URL.
        if (!TextUtils.isEmpty(bidsDetailsInfo.illustrationContent)) {
            webviewAcBidDetailsIntroduce.loadDataWithBaseURL(null, bidsDetailsInfo.illustrationContent, "text/html", "UTF-8", null);
        } else {
            webviewAcBidDetailsIntroduce.setVisibility(View.GONE);
        }
        tvAcBidsDetailsName.setText(bidsDetailsInfo.name);
        tvAcBidDetailsState.setText(getStateName(bidsDetailsInfo.state));
        tvAcBidDetailsSkuname.setText(bidsDetailsInfo.skuName);
        tvAcBidDetailsUncompetitiveSkuname.setText(bidsDetailsInfo.skuName);
        // The reason row is shown only when the response carries a reason.
        if (!TextUtils.isEmpty(bidsDetailsInfo.reason)) {
            rlAcBidDetailsReason.setVisibility(View.VISIBLE);
            tvAcBidDetailsReason.setText(bidsDetailsInfo.reason);
        }
        // The same image goes into both icons because setStyle leaves only one of the two
        // containers visible.
        GlideUtils.loadImageViewLoding(this, bidsDetailsInfo.skuImage, ivAcBidDetailsIcon, R.drawable.def_icon,
                R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        GlideUtils.loadImageViewLoding(this, bidsDetailsInfo.skuImage, ivAcBidDetailsUncompetitiveIcon,
                R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        tvAcBidDetailsArea.setText(bidsDetailsInfo.allDistrictName);
        //true=竞标  false=未竞标
        setStyle();
        // The helper objects are not kept; their constructors do all the view work against this
        // activity's fields.
        if (isCompetitive) {
            new CompetitiveBid();
        } else {
            new UnCompetitiveBid();
        }
    }

    /**
     * The competitive and uncompetitive containers are always toggled opposite to each other. The
     * split line follows the uncompetitive one.
     */
    private void setStyle() {
        clAcBidDetailsUncompetitive.setVisibility(isCompetitive ? View.GONE : View.VISIBLE);
        clAcBidDetailsCompetitive.setVisibility(isCompetitive ? View.VISIBLE : View.GONE);
        viewSpliteLine.setVisibility(isCompetitive ? View.GONE : View.VISIBLE);
    }


    @Override
    public void getBidSucc(BaseJson data) {
        if (applyDialog != null) {
            applyDialog.dismiss();
        }
        // On success, isCompetitive is set before onRefresh so the reloaded response builds
        // CompetitiveBid. On failure the flag is unchanged and the server message is shown.
        if (data.isSuccess()) {
            ToastUtils.show("报名成功");
            isCompetitive = true;
            rvAcBidDetailsUncompetitivePrice.setVisibility(View.GONE);
            onRefresh();
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    /**
     * Sends the same query as initData; the answer comes back through getBidsDetailsInfoSucc.
     */
    private void onRefresh() {
        mPresenter.getBidsDetails(getBidsDetailsInput());
    }

    /**
     * Fills the signed-up layout. The apply, suggested-price, retail-price and time rows are all
     * hidden.
     */
    public class CompetitiveBid {
        public CompetitiveBid() {
            rlAcBidDetailsApply.setVisibility(View.GONE);
            rlAcBidDetailsRedPrice.setVisibility(View.GONE);
            rlAcBidDetailsRetailPrice.setVisibility(View.GONE);
            // For bidderState other than 2, the price line shows the bidder's own terms. For
            // example, with bidderQty 10 and bidderPrice 8, the text starts "满10箱,每" + skuUnit +
            // "8元". State 2 gets the placeholder set just below instead.
            if (bidsDetailsInfo.bidderState != 2) {
                tvAcBidDetailsPrice.setText("满" + bidsDetailsInfo.bidderQty + "箱,每" + bidsDetailsInfo.skuUnit + bidsDetailsInfo.bidderPrice + "元,返利" + StringUtil.deletaZero(bidsDetailsInfo.bidderRebate) + "%");
            }
            tvAcBidDetailsContractTime.setText(bidsDetailsInfo.validPeriod + "年");
            if (bidsDetailsInfo.bidderState == 2) {
                tvAcBidDetailsPrice.setText("集采价: -");
            }
            tvAcBidDetailsBuyer.setText(bidsDetailsInfo.buyerName);
            // The contract date row appears only when bidderState is 1 and contractDateFrom is
            // nonzero. Both ends of the range are formatted as yyyy-MM-dd.
            if (bidsDetailsInfo.bidderState == 1 && bidsDetailsInfo.contractDateFrom != 0) {
                tvAcBidDetailsContractDate.setText(DateUtils.getDate(bidsDetailsInfo.contractDateFrom, "yyyy-MM-dd") + "至" + DateUtils.getDate(bidsDetailsInfo.contractDateTo, "yyyy-MM-dd"));
            } else {
                rlAcBidDetailsContractDate.setVisibility(View.GONE);
            }
            rlAcBidDetailsTime.setVisibility(View.GONE);

            // States -1 and 3 skip the state image. getBidStateImage returns 0 for any state other
            // than 0, 1 or 2.
            if (bidsDetailsInfo.bidderState != -1 && bidsDetailsInfo.bidderState != 3) {
                ivAcBidDetailsState.setImageResource(getBidStateImage());
            }

        }
    }

    /**
     * Maps bidderState 0, 1 and 2 to their badge drawables and every other value to 0.
     */
    private int getBidStateImage() {
        switch (bidsDetailsInfo.bidderState) {
            case 0:
                return R.drawable.bids_ing;
            case 1:
                return R.drawable.bids_succ;
            case 2:
                return R.drawable.bids_fail;
            default:
                return 0;
        }
    }

    /**
     * Fills the not-yet-signed-up layout. It builds the tier list, marks the current tier, sets
     * the summary text and sets up the apply button.
     */
    public class UnCompetitiveBid {
        public UnCompetitiveBid() {
            rlAcBidDetailsBuyer.setVisibility(View.GONE);
            rvAcBidDetailsUncompetitivePrice.setVisibility(View.VISIBLE);
            rvAcBidDetailsUncompetitivePrice.setLayoutManager(new LinearLayoutManager(BidsDetailsActivity.this));
            UncompetitiveBidsPriceAdapter priceAdapter = new UncompetitiveBidsPriceAdapter(R.layout.item_jc_details_price, bidsDetailsInfo.bidPriceList);
            priceAdapter.setSkuUnit(bidsDetailsInfo.skuUnit);
            // For states other than -1 and 2, the list is locked with setNotChoose and the tier
            // whose qty equals bidderQty is checked. For example, with tiers of qty 10, 50 and 100
            // and bidderQty 50, chooseUnitPos becomes 1. If bidderQty is 0 or no tier matches,
            // chooseUnitPos is left as it was.
            if (bidsDetailsInfo.bidderState != -1 && bidsDetailsInfo.bidderState != 2) {
                priceAdapter.setNotChoose();
                if (bidsDetailsInfo.bidderQty != 0) {
                    for (int i = 0; i < bidsDetailsInfo.bidPriceList.size(); i++) {
                        if (bidsDetailsInfo.bidPriceList.get(i).qty == bidsDetailsInfo.bidderQty) {
                            bidsDetailsInfo.chooseUnitPos = i;
                            bidsDetailsInfo.bidPriceList.get(i).isCheck = true;
                            break;
                        }
                    }

                }

            } else {
                // States -1 and 2 may still choose, so the first tier is preselected.
                bidsDetailsInfo.bidPriceList.get(0).isCheck = true;
                bidsDetailsInfo.chooseUnitPos = 0;
            }
            priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clicks count only in states -1 and 2, and a tap on the tier already chosen
                    // does nothing.
                    if (bidsDetailsInfo.bidderState != -1 && bidsDetailsInfo.bidderState != 2) {
                        return;
                    }
                    if (position == bidsDetailsInfo.chooseUnitPos) {
                        return;
                    }
                    // The old tier is unchecked before chooseUnitPos moves, so at most one isCheck
                    // is true. The summary text is then rebuilt from the tapped tier.
                    bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).isCheck = false;
                    bidsDetailsInfo.chooseUnitPos = position;
                    bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).isCheck = true;
                    priceAdapter.notifyDataSetChanged();
                    tvAcBidDetailsUnit.setText("满" + bidsDetailsInfo.bidPriceList.get(position).qty + "箱,每" + bidsDetailsInfo.skuUnit + bidsDetailsInfo.bidPriceList.get(position).price + "元,返利" + StringUtil.deletaZero(bidsDetailsInfo.bidPriceList.get(position).rebate) + "%");
                }
            });
            // State 0 shows the bidder's own submitted terms. Every other state shows the first
            // tier's terms.
            if (bidsDetailsInfo.bidderState == 0) {
                tvAcBidDetailsUnit.setText("满" + bidsDetailsInfo.bidderQty + "箱,每" + bidsDetailsInfo.skuUnit + bidsDetailsInfo.bidderPrice + "元,返利" + StringUtil.deletaZero(bidsDetailsInfo.bidderRebate) + "%");
            } else {
                tvAcBidDetailsUnit.setText("满" + bidsDetailsInfo.bidPriceList.get(0).qty + "箱,每" + bidsDetailsInfo.skuUnit + bidsDetailsInfo.bidPriceList.get(0).price + "元,返利" + StringUtil.deletaZero(bidsDetailsInfo.bidPriceList.get(0).rebate) + "%");
            }
            // This layout has no contract date row. The bid start date goes into the time row
            // instead.
            rlAcBidDetailsContractDate.setVisibility(View.GONE);
            tvAcBidDetailsContractTime.setText(bidsDetailsInfo.validPeriod + "年(合约到期需重新招标)");
            tvAcBidDetailsTime.setText(TimeUtil.getTime(bidsDetailsInfo.bidDateFrom, "yyyy-MM-dd"));
            tvAcBidDetailsRetailPrice.setText(bidsDetailsInfo.maxSellingPrice + "元/" + bidsDetailsInfo.skuUnit);
            tvAcBidDetailsRedPrice.setText(bidsDetailsInfo.minSellingPrice + "元/" + bidsDetailsInfo.skuUnit);

            // Outside states -1 and 2, the button is disabled and labeled by getBidStateName. In
            // those two states it keeps the text from the layout.
            if (bidsDetailsInfo.bidderState != -1 && bidsDetailsInfo.bidderState != 2) {
                btnAcBidDetailsApply.setEnabled(false);
                btnAcBidDetailsApply.setText(getBidStateName(bidsDetailsInfo.bidderState));
            }
            // The adapter is attached last, so its first draw already sees the isCheck flags set
            // above.
            rvAcBidDetailsUncompetitivePrice.setAdapter(priceAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick handler to this activity after
        // the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Passes the message to a snackbar after the null check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Starts the given Intent through ArmsUtils after the null check.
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
     * Gives the apply-button label for a bidder state. States -1 and 2 get the same label as the
     * initial value, and any value outside -1 to 3 returns null.
     */
    private String getBidStateName(int state) {
        String stateName = "立即报名";
        switch (state) {
            case -1:
                stateName = "立即报名";
                break;
            case 0:
                stateName = "已报名";
                break;
            case 1:
                stateName = "竞标成功";
                break;
            case 2:
                stateName = "立即报名";
                break;
            case 3:
                stateName = "未开始";
                break;
            default:
                stateName = null;
        }
        return stateName;
    }

    /**
     * Gives the header label for the bid's own state. Any value outside -1 to 3 returns null.
     */
    private String getStateName(int state) {
        String stateName = null;
        switch (state) {
            case -1:
                stateName = "已删除";
                break;
            case 0:
                stateName = "未开始";
                break;
            case 1:
                stateName = "进行中";
                break;
            case 2:
                stateName = "已完成";
                break;
            case 3:
                stateName = "已报名";
                break;
            default:
                stateName = null;
        }
        return stateName;
    }

    /**
     * Created on first use and then reused, so its listeners are set only once.
     */
    private SweetAlertDialog applyDialog;
    /**
     * Built once; its options are replaced from the current tier list each time it is shown.
     */
    private OptionsPickerView specOptionsPickerView;

    /**
     * The apply button opens the dialog only in states -1 and 2. The unit text opens the picker in
     * competitive mode, and in uncompetitive mode only when the state is not 0, 1 or 3.
     */
    @OnClick({R.id.btn_ac_bid_details_apply, R.id.rl_ac_bid_details_area, R.id.tv_ac_bid_details_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_bid_details_apply:
                if (bidsDetailsInfo.bidderState == -1 || bidsDetailsInfo.bidderState == 2) {
                    showApplyDialog();
                }
                break;
            case R.id.rl_ac_bid_details_area:
                showAddressPop();
                break;
            case R.id.tv_ac_bid_details_unit:
                if (!isCompetitive) {
                    if (bidsDetailsInfo.bidderState == 0 || bidsDetailsInfo.bidderState == 1 || bidsDetailsInfo.bidderState == 3) {
                        return;
                    }
                }
                chooseSpecifications(bidsDetailsInfo.bidPriceList, bidsDetailsInfo.skuUnit);
                break;
        }
    }

    /**
     * Confirming sends the bid and leaves the dialog open until getBidSucc dismisses it.
     * setCancelable(false) keeps the back key from closing it in the meantime.
     */
    public void showApplyDialog() {
        if (applyDialog == null) {
            applyDialog = new SweetAlertDialog(this, 0);
            applyDialog.setTitleText("提示");
            applyDialog.setCancelText("取消").setConfirmText("确定").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    mPresenter.bid(getBidInput(bidsDetailsInfo));
                }
            });
            applyDialog.setCancelable(false);
        }
        // The message is rebuilt on every show from the current chooseUnitPos, so it reflects the
        // latest pick. For example, with validPeriod 2, tier qty 50 and price 12, it reads
        // "选择了2年内进货50箱以上,享受集采价为12元/" plus skuUnit.
        String content = "选择了" + bidsDetailsInfo.validPeriod + "年内进货" + bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).qty + "箱以上,享受集采价为" + bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).price + "元/" + bidsDetailsInfo.skuUnit + ",返利" + StringUtil.deletaZero(bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).rebate) + "%,确定报名吗";
        applyDialog.setContentText(content);
        applyDialog.show();
    }

    /**
     * Receives the field itself. Quantity, price, price id and rebate all come from the tier at
     * chooseUnitPos, and bidId comes from the details record.
     */
    private HashMap<String, Object> getBidInput(BidsDetailsInfo bidsDetailsInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bidByManager", true);
        map.put("buyerId", buyerId);
        map.put("bidQty", bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).qty);
        map.put("bidPrice", bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).price);
        map.put("bidPriceId", bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).id);
        map.put("bidId", bidsDetailsInfo.id);
        map.put("bidRebate", bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).rebate);
        return map;
    }

    /**
     * The selection listener reads the bidsDetailsInfo field rather than the parameter. options1
     * indexes the same bidPriceList the options were built from.
     */
    public void chooseSpecifications(List<BidsDetailsInfo.BidPriceListBean> bidPriceNameList, String unit) {
        if (specOptionsPickerView == null) {
            specOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    bidsDetailsInfo.bidPriceList.get(bidsDetailsInfo.chooseUnitPos).isCheck = false;
                    bidsDetailsInfo.chooseUnitPos = options1;
                    bidsDetailsInfo.bidPriceList.get(options1).isCheck = true;
                    // The adapter exists only after UnCompetitiveBid has run. When the screen
                    // opened in competitive mode it is null, hence the check.
                    if (rvAcBidDetailsUncompetitivePrice.getAdapter() != null) {
                        rvAcBidDetailsUncompetitivePrice.getAdapter().notifyDataSetChanged();
                    }
                    // This moves chooseUnitPos and the check mark. showApplyDialog and getBidInput
                    // read the tier from that index.
                    tvAcBidDetailsUnit.setText("满" + bidsDetailsInfo.bidPriceList.get(options1).qty + "箱,每" + bidsDetailsInfo.skuUnit + bidsDetailsInfo.bidPriceList.get(options1).price + "元,返利" + StringUtil.deletaZero(bidsDetailsInfo.bidPriceList.get(options1).rebate) + "%");

                }
            }).build();
        }
        // The options are set on every call, so the picker always lists the current details'
        // tiers.
        specOptionsPickerView.setPicker(conversionList(bidPriceNameList, unit));
        specOptionsPickerView.show();
    }

    /**
     * Makes one label per tier, in list order, so the picker's index equals the index in
     * bidPriceList.
     */
    private List<Object> conversionList(List<BidsDetailsInfo.BidPriceListBean> bidPriceNameList, String unit) {
        List<Object> specList = new ArrayList<>();
        for (BidsDetailsInfo.BidPriceListBean bidPriceListBean : bidPriceNameList) {
            specList.add("满" + bidPriceListBean.qty + "箱,每" + unit + bidPriceListBean.price + "元,返利" + StringUtil.deletaZero(bidPriceListBean.rebate) + "%");
        }
        return specList;
    }

    /**
     * The popup is built on first use. The address text is set at that point from allDistrictName.
     */
    private void showAddressPop() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(BidsDetailsActivity.this).inflate(R.layout.pop_bd_address, null, false);
            view.findViewById(R.id.iv_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            ((TextView) view.findViewById(R.id.tv_pop_address)).setText(bidsDetailsInfo.allDistrictName);
            // The background drawable together with outside-touchable lets a tap outside close the
            // popup. Focusable lets the back key close it too.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Every way of closing the popup, whether a button, an outside tap or the back key,
            // ends here and undims the window.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
        }
        // The window is dimmed just before the popup is shown at the bottom of the content layout.
        lightoff();
        popupWindow.showAtLocation(rlAcBdContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole window's alpha to 0.3. lighton sets it back to 1.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //调节透明度
        lp.alpha = 0.3f;
        //更改当前Activity状态
        getWindow().setAttributes(lp);

    }

    /**
     * Called only from the popup's dismiss listener.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //调节透明度
        lp.alpha = 1f;
        //更改当前Activity状态
        getWindow().setAttributes(lp);
    }

}
