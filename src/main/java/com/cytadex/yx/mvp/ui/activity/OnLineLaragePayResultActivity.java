/*
 * Shows the result of a large online payment. It reads an OnLineLargePayResultInfo from the Intent
 * and fills in the amount, payer, payee, deadline and reminder lines. Copy buttons put payee
 * details on the clipboard. The info object loaded in initData is the state every copy button
 * reads, and when it is missing the labels keep their layout text and copy taps do nothing. The
 * finish button asks the app's AppManager to open MainActivity. No presenter is injected.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.utils.TimeUtil;

public class OnLineLaragePayResultActivity extends BaseActivity {
    @BindView(R.id.tv_pay_result_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_pay_result_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.tv_pay_result_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_pay_result_receive_bank_name)
    TextView tvReceiveBankName;
    @BindView(R.id.tv_pay_result_receive_bank_user_name)
    TextView tvReceiveBankUserName;
    @BindView(R.id.tv_pay_result_receive_bank_no)
    TextView tvReceiveBankNo;
    @BindView(R.id.tv_pay_result_receive_bank_location_no)
    TextView tvBankLocationNo;
    @BindView(R.id.tv_pay_result_receive_dead_line)
    TextView tvDeadLine;
    @BindView(R.id.tv_large_pay_result_money)
    TextView tvResultMoney;
    @BindView(R.id.tv_pay_result_receive_remind)
    TextView tvRemind;

    /**
     * Set once in initData. It is null when the Intent has no "LargePayResultInfo" extra, and
     * every copy case checks for that before reading it.
     */
    private OnLineLargePayResultInfo onLineLargePayResultInfo;
    /**
     * The "" start value is replaced in initData by getStringExtra, which gives null when the
     * extra is absent.
     */
    private String orderSn = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("选择支付方式");
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so devices below that skip it and keep
        // a normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.act_large_pay_result;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the extra holds a different Serializable type.
        onLineLargePayResultInfo = (OnLineLargePayResultInfo) getIntent().getSerializableExtra("LargePayResultInfo");
        orderSn = getIntent().getStringExtra("orderSn");
        if (onLineLargePayResultInfo != null) {
            // String concatenation prints a null field as "null". For example, a missing remind
            // shows the prefix followed by "null".
            tvResultMoney.setText("¥" + onLineLargePayResultInfo.amount);
            tvBankName.setText("付款渠道:" + onLineLargePayResultInfo.paymentBankName);
            tvBankUserName.setText("汇款户名:" + onLineLargePayResultInfo.paymentUserName);
            tvBankNo.setText("银行账号:" + onLineLargePayResultInfo.paymentBankNo);
            tvReceiveBankName.setText("收款银行:" + onLineLargePayResultInfo.receiveBankName);
            tvReceiveBankUserName.setText("收款户名:" + onLineLargePayResultInfo.receiveUserName);
            tvReceiveBankNo.setText("收款账号:" + onLineLargePayResultInfo.receiveBankNo);
            tvBankLocationNo.setText("联行号:" + onLineLargePayResultInfo.receiveLocationNo);
            // expireTime is formatted by TimeUtil.getTime with an empty second argument, so the
            // text shown is whatever that helper returns for it.
            tvDeadLine.setText("支付截止时间:" + TimeUtil.getTime(onLineLargePayResultInfo.expireTime, ""));
            tvRemind.setText("温馨提示:" + onLineLargePayResultInfo.remind);
        }

    }

    /**
     * Holds the most recently copied text. Each copy tap overwrites it, and nothing else reads it.
     */
    private String clipboardStr = "";

    /**
     * Suppresses the warning because the android.content.ClipboardManager setText(CharSequence)
     * used below is deprecated.
     */
    @SuppressWarnings("deprecation")
    @OnClick({R.id.tv_pay_result_receive_bank_name_copy, R.id.tv_pay_result_receive_bank_user_name_copy,
            R.id.tv_pay_result_receive_bank_no_copy, R.id.tv_pay_result_receive_bank_location_no_copy,
            R.id.tv_large_pay_finish, R.id.tv_pay_info_copy_all})
    public void onViewClicked(View view) {
        //获得剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.tv_pay_result_receive_bank_name_copy:
                // Without loaded info, the tap copies nothing and shows no toast.
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveBankName;
                    cm.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_pay_result_receive_bank_user_name_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveUserName;
                    cm.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_pay_result_receive_bank_no_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveBankNo;
                    cm.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_pay_result_receive_bank_location_no_copy:
                if (onLineLargePayResultInfo != null) {
                    clipboardStr = onLineLargePayResultInfo.receiveLocationNo;
                    cm.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.tv_large_pay_finish:
                // Only opens MainActivity through the app's AppManager. This activity does not
                // call finish itself.
                WEApplication.getInstance().getAppComponent().appManager().startActivity(MainActivity.class);
                break;
            case R.id.tv_pay_info_copy_all:
                if (onLineLargePayResultInfo != null) {
                    // Joins bank name, holder name and account number with commas, giving text
                    // such as "bank,holder,number". The interbank number is left out.
                    clipboardStr = onLineLargePayResultInfo.receiveBankName + "," + onLineLargePayResultInfo.receiveUserName + "," + onLineLargePayResultInfo.receiveBankNo;
                    cm.setText(clipboardStr);
                    ToastUtils.show("复制成功");
                }
                break;
        }
    }

    /**
     * Ends the activity. It is not marked as overriding anything here.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Left empty, so nothing is injected. The screen works only from its Intent extras.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
