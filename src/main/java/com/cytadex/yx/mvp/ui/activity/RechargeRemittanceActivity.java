/*
 * Shows what a user needs to pay an order by bank transfer, and lets them copy the receiving
 * account details. The intent supplies a title, a contentType and a PayInfo. contentType 1 hides
 * the countdown and the amount; any other value shows the order's remaining auto-cancel time and
 * amount due. That countdown enables or disables the confirm button. Every onResume asks the
 * presenter for page 1 of the payer's bank information, and its success callback refreshes the
 * list. For contentType 2 the callback also fetches the receiving account once, caches it and
 * fills the transfer labels that the copy buttons read.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerRechargeRemittanceComponent;
import com.cytadex.yx.di.module.RechargeRemittanceModule;
import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.presenter.RechargeRemittancePresenter;
import com.cytadex.yx.mvp.ui.adapter.RechargePayAdapter;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.MyCount2;
import com.cytadex.yx.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeRemittanceActivity extends BaseActivity<RechargeRemittancePresenter> implements RechargeRemittanceContract.View, OnLoadMoreListener {
    @BindView(R.id.ll_recharge_pay_time)
    LinearLayout llRechargePayTime;
    @BindView(R.id.tv_recharge_pay_cancle_time)
    TextView tvCancleTime;
    /**
     * Countdown for the cancel-time label. It is created in showCancleTime and cancelled in
     * onDestroy.
     */
    MyCount2 count;

    @BindView(R.id.ll_recharge_pay_money)
    LinearLayout llRechargePayMoney;
    @BindView(R.id.tv_recharge_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.ll_recharge_pay_info_add)
    LinearLayout llRechargePayInfoAdd;
    @BindView(R.id.ll_recharge_pay_info)
    LinearLayout llRechargePayInfo;
    @BindView(R.id.rv_recharge_pay_info)
    LuRecyclerView rvRechargePayInfo;

    private RechargePayAdapter rechargePayAdapter;
    private LuRecyclerViewAdapter luRecyclerViewAdapter;
    /**
     * Backing list for the adapter. Each successful response replaces this reference with its
     * elements, and handleRechargePayInfoData hands the new list to the adapter.
     */
    private List<PaymentInforData.PaymentInforDataBean> list;

    private String navigateTitle;
    /**
     * A value of 1 hides the time and amount rows. A value of 2 also triggers the
     * receiving-account fetch. Any other value, including the default 0, shows time and amount
     * only.
     */
    private int contentType;
    private PayInfo payInfo;

    /**
     * Receiving account returned by orderLargePay. It stays null until that call succeeds, and
     * while it is null the copy buttons do nothing.
     */
    private OnLineLargePayResultInfo onLineLargePayResultInfo;

    private String clipboardStr = "";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeRemittanceComponent
                .builder()
                .appComponent(appComponent)
                .rechargeRemittanceModule(new RechargeRemittanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The translucent status bar is applied only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_recharge_remittance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navigateTitle = getIntent().getStringExtra("navigateTitle");
        contentType = getIntent().getIntExtra("contentType", 0);
        payInfo = (PayInfo) getIntent().getSerializableExtra("payInfo");
        setTitle(navigateTitle);

        rvRechargePayInfo.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        rechargePayAdapter = new RechargePayAdapter();
        rechargePayAdapter.setList(list);
        luRecyclerViewAdapter = new LuRecyclerViewAdapter(rechargePayAdapter);

        // The listener is registered but load-more is turned off, so no further pages are
        // requested after the one from onResume.
        rvRechargePayInfo.setOnLoadMoreListener(this);
        rvRechargePayInfo.setAdapter(luRecyclerViewAdapter);
        rvRechargePayInfo.setLoadMoreEnabled(false);
        // Runs last because it reads payInfo, which must be non-null unless contentType is 1.
        handleContentType();
    }

    private void handleRechargePayInfoData() {
        // A null or empty list shows the add-information section in place of the list.
        if (list != null && list.size() > 0) {
            llRechargePayInfoAdd.setVisibility(View.GONE);
            llRechargePayInfo.setVisibility(View.VISIBLE);
            rechargePayAdapter.setList(list);
            // Ends the list's refresh state, passing the page size.
            rvRechargePayInfo.refreshComplete(Constant.pageSize);
            luRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            llRechargePayInfoAdd.setVisibility(View.VISIBLE);
            llRechargePayInfo.setVisibility(View.GONE);
        }
    }

    private void handleContentType() {
        if (contentType == 1) {
            llRechargePayTime.setVisibility(View.GONE);
            llRechargePayMoney.setVisibility(View.GONE);
        } else {
            llRechargePayTime.setVisibility(View.VISIBLE);
            llRechargePayMoney.setVisibility(View.VISIBLE);
            showCancleTime(payInfo.remainAutoCancleTime);

            // needPayMoney is unboxed to double before formatting, so it must be present.
            tvPayMoney.setText(CountPriceFormater.format(payInfo.needPayMoney.doubleValue()));
        }
    }

    /**
     * A missing or non-positive remaining time still starts a zero-length countdown on the label
     * and disables the confirm button at once. Otherwise the countdown runs from
     * remainAutoCancleTime with a 1000 interval. The button is enabled now, and the finish
     * callback disables it when the time runs out.
     */
    private void showCancleTime(Long remainAutoCancleTime) {
        if (remainAutoCancleTime == null || remainAutoCancleTime <= 0) {
            count = new MyCount2(0, 1000, tvCancleTime);
            count.start();
            setChargePayBtnState(false);
        } else {
            count = new MyCount2(remainAutoCancleTime, 1000, tvCancleTime);
            count.start();
            count.setOnTickListener(new MyCount2.MyCallBack() {
                @Override
                public void myOnFinish(TextView tv) {
                    setChargePayBtnState(false);
                }
            });
            setChargePayBtnState(true);
        }
    }

    /**
     * true makes the confirm button clickable with the red background; false makes it unclickable
     * with the gray one.
     */
    private void setChargePayBtnState(boolean state) {
        if (state) {
            tvRechargePayConfirm.setClickable(true);
            tvRechargePayConfirm.setBackgroundResource(R.drawable.select_btn_red);
        } else {
            tvRechargePayConfirm.setClickable(false);
            tvRechargePayConfirm.setBackgroundResource(R.drawable.btn_gray);
        }
    }

    @OnClick({R.id.tv_recharge_pay_info_add, R.id.tv_recharge_one_key_copy, R.id.tv_recharge_receive_amount_copy
            , R.id.tv_receive_bank_copy, R.id.tv_receive_bank_locationNo_copy, R.id.tv_receive_user_copy, R.id.tv_recharge_pay_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_pay_info_add:
                // The add-information button has no action.
                break;
            case R.id.tv_recharge_one_key_copy:
                if (onLineLargePayResultInfo != null) {
                    // Joins account number, user name, bank name and location number with commas;
                    // fields A, B, C, D give "A,B,C,D".
                    clipboardStr = onLineLargePayResultInfo.receiveBankNo + "," + onLineLargePayResultInfo.receiveUserName + "," + onLineLargePayResultInfo.receiveBankName + "," + onLineLargePayResultInfo.receiveLocationNo;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_recharge_receive_amount_copy:
                if (onLineLargePayResultInfo != null) {
                    // Copies the raw account number, without the spaces that are added for
                    // display.
                    clipboardStr = onLineLargePayResultInfo.receiveBankNo;
                    ClipboardManager cmb2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb2.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_receive_bank_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveBankName;
                    ClipboardManager cmb3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb3.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_receive_bank_locationNo_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveLocationNo;
                    ClipboardManager cmb4 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb4.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_receive_user_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveUserName;
                    ClipboardManager cmb5 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb5.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_recharge_pay_confirm:
                // Opens MainActivity through the app manager. setChargePayBtnState switches this
                // button's clickability as the countdown runs.
                WEApplication.getInstance().getAppComponent().appManager().startActivity(MainActivity.class);
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void buyerPaymentBankInfoListSuccess(PaymentInforData paymentInforData) {
        // Clears the list the adapter currently holds and notifies it before the reference is
        // swapped, so the old rows are gone before the new list is installed.
        list.clear();
        luRecyclerViewAdapter.notifyDataSetChanged();

        list = paymentInforData.elements;
        handleRechargePayInfoData();
        if (contentType == 2) {
            // For contentType 2 the receiving account is requested only the first time. Later
            // refreshes, such as after another onResume, rebind the cached result.
            if (onLineLargePayResultInfo == null) {
                HashMap<String, Object> maps = new HashMap<>();
                // The order number is sent only when payInfo has a non-empty parentOrderSn;
                // otherwise the request goes out with an empty map.
                if (payInfo != null && !TextUtils.isEmpty(payInfo.parentOrderSn)) {
                    maps.put("orderSn", payInfo.parentOrderSn);
                }
                mPresenter.orderLargePay(maps);
            } else {
                bindTransferInforViewData();
            }
        }
    }

    /**
     * Labels filled by bindTransferInforViewData.
     */
    @BindView(R.id.tv_receive_amount_name)
    TextView tvReceiveAmountName;
    @BindView(R.id.tv_receive_user_name)
    TextView tvReceiveUserName;
    @BindView(R.id.tv_receive_bank_name)
    TextView tvReceiveBankName;
    @BindView(R.id.tv_receive_bank_locationNo_name)
    TextView tvReceiveBankLocationNoName;
    /**
     * Confirm button whose state is switched by setChargePayBtnState.
     */
    @BindView(R.id.tv_recharge_pay_confirm)
    TextView tvRechargePayConfirm;

    @Override
    public void orderLargePaySuccess(OnLineLargePayResultInfo onLineLargePayResultInfo) {
        // Cached so copy clicks and later list refreshes reuse it without another request.
        this.onLineLargePayResultInfo = onLineLargePayResultInfo;
        bindTransferInforViewData();
    }

    private void bindTransferInforViewData() {
        // Needs onLineLargePayResultInfo to be set. Every field passes through
        // StringUtil.handleNullData, and the account number is also split into groups of four for
        // display.
        tvReceiveAmountName.setText(insertSpaceEveryFourAscii(StringUtil.handleNullData(onLineLargePayResultInfo.receiveBankNo)));
        tvReceiveUserName.setText(StringUtil.handleNullData(onLineLargePayResultInfo.receiveUserName));
        tvReceiveBankName.setText(StringUtil.handleNullData(onLineLargePayResultInfo.receiveBankName));
        tvReceiveBankLocationNoName.setText(StringUtil.handleNullData(onLineLargePayResultInfo.receiveLocationNo));
    }

    /**
     * Inserts a space after every four chars, counting UTF-16 units; null or empty input is
     * returned unchanged. For "1234567890", inserting at 4 gives "1234 567890", then inserting at
     * 9 gives "1234 5678 90", and 14 is past the end. An 8-char input gets one space and no
     * trailing space, because the loop stops once index reaches the length.
     */
    private String insertSpaceEveryFourAscii(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        StringBuilder sb = new StringBuilder(input);
        int index = 4;
        while (index < sb.length()) {
            sb.insert(index, ' ');
            index += 5; // 每个4字 + 1个空格 = 5个字符
        }
        return sb.toString();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads page 1. traderId is sent only
        // when payInfo has a buyerId.
        HashMap<String, Object> maps = new HashMap<>();
        if (payInfo != null && payInfo.buyerId != null) {
            maps.put("traderId", payInfo.buyerId);
        }
        mPresenter.buyerPaymentBankInfoList(1, maps);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown started in showCancleTime. The field is null when no countdown was
        // started, as with contentType 1.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }
}
