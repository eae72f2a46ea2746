/*
 * Runs an account-period payment screen for one order. initData reads the order extras and asks
 * the presenter for the payment details. showAccountPeriod fills the views, starts the countdowns
 * and shows the verification-code rows when data.openPayCode is set. Clicks either request an SMS
 * code or send a pay request through the presenter; the cod extra decides whether the pay request
 * goes to getCodPayInfo or getAffrimPay. The answers land in showAffirmPay or
 * getCodPayInfoSuccess, which open the result screen and close PayMethodActivity, and onDestroy
 * stops every timer started here.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerPayAccountPeriodComponent;
import com.cytadex.yx.di.module.PayAccountPeriodModule;
import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HotelAccountPeriodInfo;
import com.cytadex.yx.mvp.model.entity.PayAccountPeriod;
import com.cytadex.yx.mvp.presenter.PayAccountPeriodPresenter;
import com.cytadex.yx.utils.CountDownButtonHelper2;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.MyCountTimer;
import com.cytadex.yx.utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class PayAccountPeriodActivity extends BaseActivity<PayAccountPeriodPresenter> implements PayAccountPeriodContract.View {

   Context mContext;
    /**
     * Drives the visible auto-cancel countdown in tvCancelTimeTv; showCancleTime replaces it each
     * time it runs and onDestroy cancels it.
     */
    MyCountTimer count;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tv_cancel_time_tv)
    TextView tvCancelTimeTv;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.tv_ac_pap_hint)
    TextView tvAcPapHint;
    @BindView(R.id.icon_up_down)
    TextView iconUpDown;
    @BindView(R.id.merchant_name_tv)
    TextView merchantNameTv;
    @BindView(R.id.contact_name_tv)
    TextView contactNameTv;
    @BindView(R.id.contact_tel_tv)
    TextView contactTelTv;
    @BindView(R.id.line_addr_key_tv)
    TextView lineAddrKeyTv;
    @BindView(R.id.contact_addr_tv)
    TextView contactAddrTv;
    @BindView(R.id.current_phone_tv)
    TextView currentPhoneTv;
    @BindView(R.id.get_code_bt)
    TextView getCodeBt;
    @BindView(R.id.verify_code_tv)
    EditText verifyCodeTv;
    @BindView(R.id.merchant_info_ll)
    LinearLayout merchantInfoLl;
    /**
     * Read from the intent in initData and sent with the detail request and both pay requests; the
     * SMS code request does not include it.
     */
    String orderSn = "";
    @BindView(R.id.rl_ac_pap_code)
    RelativeLayout rlAcPapCode;
    @BindView(R.id.rl_ac_pap_phone)
    RelativeLayout rlAcPapPhone;
    private CountDownButtonHelper2 helper;
/**
 * Null until showAccountPeriod stores the first answer; the code and pay handlers and
 * setCodeParams all read their amounts and phone number from it.
 */
PayAccountPeriod.DataBean data;

    /**
     * Starts false to match the GONE visibility that initData sets on merchantInfoLl, so the first
     * tap on merchant_rl expands the panel.
     */
    boolean isMerchantExpand = false;

    /**
     * Only the value "OrderActivity" changes where the leave button of the back dialog goes; null
     * or any other value just closes this screen.
     */
    String pageType="";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPayAccountPeriodComponent
                .builder()
                .appComponent(appComponent)
                .payAccountPeriodModule(new PayAccountPeriodModule(this)).build().inject(this);
    }

    /**
     * Sets the title first and returns the layout id, which the base class uses to build the
     * screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        this.mContext = this;


        setTitle("账期支付");
        return R.layout.activity_pay_account_period;
    }

    /**
     * A second countdown that drives only the dialog text, running alongside count with the same
     * start value.
     */
    private CountDownTimer timer;

    /**
     * Built on the first back press and then reused, so later presses only show or dismiss the
     * same dialog.
     */
    private SweetAlertDialog sweetAlertDialog;

    /**
     * Selects the pay branch, the SMS template and type in setCodeParams, and whether the account
     * hint is shown.
     */
    private boolean cod;
/**
 * Passed unchanged into both pay requests.
 */
private boolean calcIntegration;
    /**
     * The boolean extras default to false when absent, and getStringExtra gives null for a missing
     * key, so orderSn and pageType may be null here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        merchantInfoLl.setVisibility(View.GONE);
        cod = getIntent().getBooleanExtra("cod", false);
        orderSn = getIntent().getStringExtra("orderSn");
      pageType= getIntent().getStringExtra("pageType");
      calcIntegration=getIntent().getBooleanExtra("calcIntegration",false);
        Map<String,Object> map=new HashMap<>();
        map.put("orderSn", orderSn);
        mPresenter.getAccountPeriod(map);
    }

    /**
     * Holds the most recently formatted remaining time; it stays null until the first tick, and
     * the back dialog uses it as its content when first built.
     */
    private String dialogContentText;

    /**
     * Counts down in one-second steps and formats the remaining time as hh:mm:ss on each tick.
     */
    private void initDialogTime(Long remainAutoCancleTime) {
        timer = new CountDownTimer(remainAutoCancleTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String m1Str, s1Str, h1Str;
                // Example: 3725000 ms gives s=3725, h=1, m=125/60=2, mm=125%60=5, so the text
                // reads 01:02:05. The hours field gets no upper bound, so 100 hours or more prints
                // three digits.
                int s = Integer.parseInt("" + millisUntilFinished / 1000);
                int h = s / 3600;
                int m = (s % 3600) / 60;
                int mm = (s % 3600) % 60;
                if (h < 10) {
                    h1Str = "0" + h;
                } else {
                    h1Str = h + "";
                }
                if (m < 10) {
                    m1Str = "0" + m;
                } else {
                    m1Str = "" + m;
                }

                if (mm < 10) {
                    s1Str = "0" + mm;
                } else {
                    s1Str = "" + mm;
                }

                // Updates the dialog live only while it is on screen; the cached text below is
                // what a newly created dialog starts with.
                if (sweetAlertDialog != null) {
                    if (sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.setContentText("您的订单在" + h1Str + ":" + m1Str + ":" + s1Str + "内未支付将被取消，请尽快完成支付");
                    }
                }
                dialogContentText = "您的订单在" + h1Str + ":" + m1Str + ":" + s1Str + "内未支付将被取消，请尽快完成支付";
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }


    @Override
    public void showMessage(String message) {
        // checkNotNull rejects a null message before the snackbar is shown.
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
     * A merchant_rl tap toggles the merchant panel and its arrow. The get_code_bt and confirm_tv
     * taps build request maps from data and hand them to the presenter.
     */
    @OnClick({R.id.get_code_bt, R.id.confirm_tv, R.id.merchant_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.merchant_rl:
                isMerchantExpand = !isMerchantExpand;
                if (isMerchantExpand) {
                    merchantInfoLl.setVisibility(View.VISIBLE);
                    iconUpDown.setBackgroundResource(R.drawable.icon_arrow_up);
                } else {
                    merchantInfoLl.setVisibility(View.GONE);
                    iconUpDown.setBackgroundResource(R.drawable.icon_arrow_down);
                }

                break;
            case R.id.get_code_bt:
                if(data==null) return;
                // Taps that ViewUtil.isFastDoubleClick(200) flags get a toast instead of a second
                // SMS request.
                if (ViewUtil.isFastDoubleClick(200)) {
                    ToastUtils.show("您发送的太频繁了，请稍后再试");
                } else {

                    mPresenter.getCodeAccountPeriod(setCodeParams());
                }
                break;
            case R.id.confirm_tv:
                // The trimmed code must have at least six characters, but only when openPayCode is
                // set; otherwise no code is sent at all.
                if(verifyCodeTv.getText().toString().trim().length()<6&&data.openPayCode){
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                if(data==null) return;
                Map<String, Object> paramsMap = new HashMap<>();
                // The cod branch sends the code as creditVcode with payMethod 5 to getCodPayInfo.
                // The other branch sends it as vCode with payMethod 6 to getAffrimPay, and both
                // branches add mobile and calcIntegration.
                if (cod) {
                    paramsMap.put("orderSn", orderSn);
                    if (data.openPayCode)
                    paramsMap.put("creditVcode", verifyCodeTv.getText().toString().trim());
                    paramsMap.put("mobile",data.vMobile );
                    paramsMap.put("payMethod", 5);
                    paramsMap.put("calcIntegration",calcIntegration);
                    mPresenter.getCodPayInfo(paramsMap);
                } else {
                    paramsMap.put("orderSn", orderSn);
                    if (data.openPayCode)
                    paramsMap.put("vCode", verifyCodeTv.getText().toString().trim());
                    paramsMap.put("mobile", data.vMobile );
                    paramsMap.put("payMethod", 6);
                    paramsMap.put("calcIntegration",calcIntegration);
                    mPresenter.getAffrimPay(paramsMap);
                }

                break;
        }
    }

    /**
     * Builds the SMS request. The nested fields map carries the amount only when data exists, and
     * cod picks the template and type; for example, cod=false gives smsTemplate "10" and smsType
     * "sms0010".
     */
    Map<String, Object> setCodeParams() {
        Map<String,Object> fields=new HashMap<>();
        if(data!=null){
            fields.put("money",data.needPayMoney+"");
        }
        Map<String, Object> setCodeParams = new HashMap<>();
        setCodeParams.put("mobile", data.vMobile);
        setCodeParams.put("smsPurposeType", "1");
        setCodeParams.put("smsTemplate", cod ? "212" : "10");
        setCodeParams.put("appId", "2");
        setCodeParams.put("smsType", cod ? "sms0011" : "sms0010");
        setCodeParams.put("fields", fields);
        return setCodeParams;
    }

    @Override
    public void showAccountPeriod(PayAccountPeriod baseJson) {
        // Re-enables confirm, which the cancel countdown disables when it finishes.
        confirmTv.setEnabled(true);
        data=baseJson.data;
        // Both countdowns start only when the server sends a remaining time; with null, neither
        // the text nor the dialog content is ever set.
        if(data.remainAutoCancleTime!=null){
            showCancleTime(data.remainAutoCancleTime);
            initDialogTime(data.remainAutoCancleTime);
        }

        payMoneyTv.setText(CountPriceFormater.format(data.needPayMoney));
        merchantNameTv.setText(data.storeName);
        contactNameTv.setText(data.linkname);
        contactTelTv.setText(data.tel);
        contactAddrTv.setText(data.storeAddr);
        currentPhoneTv.setText(data.vMobile);
        if(!cod){
            tvAcPapHint.setVisibility(View.VISIBLE);
           // accountsAvailable is a nullable Boolean, so both null and false select
           // unAvailableMsg; the hint is only shown when cod is false.
           String str=data.accountsAvailable!=null&&data.accountsAvailable?data.availableMsg:data.unAvailableMsg;
            tvAcPapHint.setText(str);
        }
        // These rows are only ever made visible here, so when openPayCode is false they keep the
        // visibility set in the layout.
        if(data.openPayCode){
            rlAcPapCode.setVisibility(View.VISIBLE);
            rlAcPapPhone.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showCodeAccountPeriod(BaseJson<Integer> baseJson) {
        // A value of 1 greys out the button and starts a 60-second countdown on it through
        // CountDownButtonHelper2; any other value only shows the too-frequent toast.
        if (baseJson.getData()==1) {
            getCodeBt.setEnabled(false);
            getCodeBt.setTextColor(Color.parseColor("#999999"));
            ToastUtils.show("获取验证码成功");
            helper = new CountDownButtonHelper2(getCodeBt, "获取验证码", 60, 1);
            helper.setOnFinishListener(new CountDownButtonHelper2.OnFinishListener() {
                @Override
                public void finish() {
                }
            });
            helper.start();
        } else {
            ToastUtils.show("您发送的太频繁了，请稍后再试");
        }
    }

    @Override
    public void showAffirmPay(BaseJson<HotelAccountPeriodInfo> baseJson) {
        // For these two codes the server message is shown and the screen stays open, so the user
        // can enter the code again.
        if (baseJson.getCode().equals("SMS0002") || baseJson.getCode().equals("SMS0003")) {
            ToastUtils.show(baseJson.getMsg());
        } else {
            // When OrderSubmitSuccActivity is still alive, this screen and PayMethodActivity close
            // with no result page. Otherwise ResultAccoPeriodPayActivity opens with payResult 1
            // and the paid amount, or with payResult 0.
            if (WEApplication.getInstance().getAppComponent().appManager().activityClassIsLive(OrderSubmitSuccActivity.class)) {
                WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
                killMyself();
            } else {
                Intent intent = new Intent(mContext, ResultAccoPeriodPayActivity.class);

                if (baseJson.isSuccess()) {
                    ToastUtils.show("支付成功");
                    intent.putExtra("payResult", 1);
                    intent.putExtra("money", baseJson.getData().needPayMoney + "");

                } else {
                    ToastUtils.show(baseJson.getMsg());
                    intent.putExtra("payResult", 0);
                }
                startActivity(intent);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
                finish();
            }
        }
    }

    @Override
    public void getCodPayInfoSuccess(BaseJson baseJson) {
        // Same handling as showAffirmPay without the OrderSubmitSuccActivity check; the result
        // screen receives the cod flag instead of an amount.
        if (baseJson.getCode().equals("SMS0002") || baseJson.getCode().equals("SMS0003")) {
            ToastUtils.show(baseJson.getMsg());
        } else {
            Intent intent = new Intent(mContext, ResultAccoPeriodPayActivity.class);
            intent.putExtra("cod",cod);
            if (baseJson.isSuccess()) {
                ToastUtils.show("支付成功");
                intent.putExtra("payResult", 1);
            } else {
                ToastUtils.show(baseJson.getMsg());
                intent.putExtra("payResult", 0);
            }
            startActivity(intent);
            WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
            finish();
        }

    }

    /**
     * A positive time shows "还剩h: m:s自动取消" and disables confirm when the countdown ends. Null,
     * zero or a negative time starts a zero-length timer with no listener, so confirm stays
     * enabled.
     */
    void showCancleTime(Long remainTime) {
        if (remainTime != null && remainTime > 0) {
            count = new MyCountTimer(remainTime, 1000, tvCancelTimeTv);
            count.start();
            count.setOnTickListener(new MyCountTimer.MyCallBack() {
                @Override
                public void myOnFinish(TextView tv) {
                    confirmTv.setEnabled(false);
                }

                @Override
                public void myOnTick(TextView tv, String h, String m, String s) {
                    tv.setText("还剩" + h + ": " + m + ":" + s + "自动取消");
                }
            });


        } else {
            count = new MyCountTimer(0L, 1000, tvCancelTimeTv);
            count.start();
        }
    }

    /**
     * The first press builds and shows the dialog; later presses dismiss it if it is showing and
     * show it again otherwise.
     */
    @Override
    public void onBackPressed() {
        if (sweetAlertDialog == null) {
            sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("确定要离开订单支付?")
                    .setCancelText("继续支付")
                    .setConfirmText("确认离开")
                    .setContentText(dialogContentText)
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
                            // The leave button opens MyOrderActivity before finishing only when
                            // the screen was opened from "OrderActivity"; every other caller
                            // simply returns.
                            if (TextUtils.equals("OrderActivity",pageType)){
                                Intent intent = new Intent(mContext, MyOrderActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                killMyself();
                            }


                        }
                    });
            // Non-cancelable, so the back key and outside taps cannot dismiss it; the user must
            // pick one of the two buttons.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        } else if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        } else {
            sweetAlertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (count != null) {
            count.cancel();
            count = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (helper != null) {
            helper.stop();
        }

    }

    /**
     * The presenter's loading callbacks deliberately do nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


}
