/*
 * Loads an order's payment information through the presenter, shows the payment options the server
 * enables, and tracks the chosen option in payMethod. showPayInfo fills the rows, picks a default
 * option and starts two countdowns. MyCount2 drives the cancel-time label and whether the pay
 * button is enabled, and CountDownTimer keeps the text for the leave-confirmation dialog current.
 * The pay button then either calls the presenter (online pay), whose success callbacks open the
 * next screen and finish this one, or starts another activity that receives fields copied from
 * payInfo. Large pay also needs a bank account, taken from the buyer's default account or picked
 * in PaymentInforActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerPayMethodComponent;
import com.cytadex.yx.di.module.PayMethodModule;
import com.cytadex.yx.mvp.contract.PayMethodContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.mvp.model.entity.PayInfo;
import com.cytadex.yx.mvp.model.entity.PaymentDesk;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;
import com.cytadex.yx.mvp.presenter.PayMethodPresenter;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewBean;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.DoubleUtil;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.MyCount2;
import com.cytadex.yx.utils.SpannableUtil;
import com.cytadex.yx.utils.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 选择支付方式
 */
public class PayMethodActivity extends BaseActivity<PayMethodPresenter> implements PayMethodContract.View {
    /**
     * Pay button; setPayBtnState switches it between clickable and greyed as the cancel countdown
     * runs and ends.
     */
    @BindView(R.id.pay_tv)
    TextView payBtn;
    @BindView(R.id.rl_ac_pm_payment)
    RelativeLayout rlAcPmPayment;
    @BindView(R.id.rl_ac_ao_calcIntegration)
    RelativeLayout rlCalcIntegration;
    @BindView(R.id.rl_ac_pm_cod)
    RelativeLayout rlAcPmCod;
    @BindView(R.id.iv_ac_pm_payment)
    ImageView ivAcPmPayment;

    @BindView(R.id.iv_ac_ao_calcIntegration)
    ImageView ivcalcIntegration;

    @BindView(R.id.ll_ac_pm_content)
    LinearLayout llAcPmContent;
    @BindView(R.id.iv_ac_pm_cod)
    ImageView ivAcPmCod;
    @BindView(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;

    @BindView(R.id.select_online_iv)
    ImageView selectOnlineIv;
    @BindView(R.id.online_pay_rl)
    RelativeLayout onlinePayRl;
    @BindView(R.id.select_offline_iv)
    ImageView selectOfflineIv;
    @BindView(R.id.offline_pay_rl)
    RelativeLayout offlinePayRl;
    /**
     * Check mark for the credit (授信) row.
     */
    @BindView(R.id.select_shouxin_iv)
    ImageView selectShouxinIv;
    @BindView(R.id.shoxin_pay_rl)
    RelativeLayout shoxinPayRl;
    @BindView(R.id.shouxin_limit_tv)
    TextView shouxinLimitTv;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Check mark and account-detail views for large pay; setPayMethodView hides them all before
     * showing any.
     */
    @BindView(R.id.select_large_iv)
    ImageView selectLargeIv;
    @BindView(R.id.tv_large_pay_info_add)
    TextView tvLargePayInfoAdd;
    @BindView(R.id.rl_large_pay_info_details)
    RelativeLayout rlLargePayInfoDetails;
    @BindView(R.id.tv_pay_bank_type)
    TextView tvPayBankType;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_pay_opening_bank)
    TextView tvPayOpeningBank;
    @BindView(R.id.tv_pay_bank_number)
    TextView tvPayBankNumber;
    @BindView(R.id.tv_pay_account_name)
    TextView tvPayAccountName;
    @BindView(R.id.tv_pay_support_methods)
    TextView tvPaySupportMethods;
    @BindView(R.id.large_pay_rl)
    RelativeLayout largePayRl;
    @BindView(R.id.rl_large_pay_info)
    RelativeLayout largePayInfoRl;
    /**
     * Set to this in initData and used as the Context for intents, colors and spans.
     */
    Context mContext;
    PayInfo payInfo;//支付数据

    @BindView(R.id.offline_pay_key_tv)
    TextView offlinePayKeyTv;

    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    /**
     * Holds the last cashier data, which showPaymentDesk serializes to JSON.
     */
    PaymentDesk paymentDesk;
    /**
     * Bank account used for large pay: the buyer's default account from the bank list, or the one
     * returned by PaymentInforActivity. While null, selecting large pay shows the add-account
     * prompt instead of the details.
     */
    private PaymentInforData.PaymentInforDataBean paymentInforDataBean;
    /**
     * Copy of payInfo.accountsAvailable with null read as false; while false, setPayMethodView
     * keeps ivAcPmPayment visible as the explain icon for types 1 to 4.
     */
    private boolean useAccount = false;
    /**
     * Starts from payInfo.enableCalcIntegration, is flipped by the integration icon, and is
     * forwarded to the proof-upload and account-period screens.
     */
    private boolean calcIntegration;//是否使用积分抵扣


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view; inject fills mPresenter,
        // which later methods call.
        DaggerPayMethodComponent
                .builder()
                .appComponent(appComponent)
                .payMethodModule(new PayMethodModule(this))
                .build()
                .inject(this);
    }
    /**
     * Read from the intent with -1 when absent, and forwarded only to UpLoadProofActivity.
     */
    private int visitId;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the screen title and returns the layout id for the base activity to inflate.
        setTitle("选择支付方式");
        return R.layout.activity_pay_method;
    }

    /**
     * Selected option code, going by the comments in setPayMethodView: 1 credit, 2 online, 3
     * offline proof, 4 COD, 5 account period, 6 large pay. -1 means nothing is selected yet.
     */
    int payMethod = -1;
    /**
     * Replaced by the intent extra in initData, sent in the pay-info request and copied into the
     * cashier WebViewBean.
     */
    String orderSn = "";
    /**
     * Compared with "OrderActivity" when the user confirms leaving, to choose between opening
     * MyOrderActivity and simply finishing.
     */
    String pageType = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;

        pageType = getIntent().getStringExtra("pageType");
        visitId = getIntent().getIntExtra("visitId",-1);

        offlinePayKeyTv.setText("线下支付(上传汇款凭证)");
        // Indices 4 and 12 frame the bracketed hint within this label, so only that part takes the
        // grey color.
        SpannableUtil.setTvColor(mContext, offlinePayKeyTv, "线下支付(上传汇款凭证)", 4, 12, R.color.color_999);


        orderSn = getIntent().getStringExtra("orderSn");
        // Result arrives in showPayInfo on success or in errorFinish on failure.
        getPayInfoLogic();

        // Closes the earlier shopping screens through the app manager, so leaving this page does
        // not return to the cart or goods pages.
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SelectMerchantActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(OptionMerchantActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsListActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(GoodsDetailsActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(CartActivity.class);

    }


    void getPayInfoLogic() {
        // The request needs only the order number.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderSn", orderSn);
        mPresenter.getPayInfo(paramsMap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPayInfo(BaseJson<PayInfo> json) {
        // The content block stays hidden until data arrives; errorFinish hides it again on
        // failure.
        llAcPmContent.setVisibility(View.VISIBLE);
        payInfo = json.getData();

        payMoneyTv.setText(CountPriceFormater.format(payInfo.needPayMoney.doubleValue()));

        // Both countdowns start only when the server sends a remaining time; without one, neither
        // count nor timer is created.
        if (payInfo.remainAutoCancleTime != null) {
            showCancleTime(payInfo.remainAutoCancleTime);
            initDialogTime(payInfo.remainAutoCancleTime);
        }
        // Online pay is shown only when the flag is 1; whether it can actually be chosen is
        // checked on tap through onlinePayInfo.
        if (json.getData().isOpenOnlinePay==1){
            onlinePayRl.setVisibility(View.VISIBLE);
        }else {
            onlinePayRl.setVisibility(View.GONE);

        }
        // Large pay is shown when the flag is 1. When largePayInfo.isDisable is true, the case
        // this code treats as selectable, the buyer's bank list (type 1, traderId = buyerId) is
        // requested so that a default account can fill the details.
        if (payInfo.isOpenLargePay == 1) {
            largePayRl.setVisibility(View.VISIBLE);
            if (payInfo.largePayInfo != null&&payInfo.largePayInfo.isDisable){
                HashMap<String, Object> map = new HashMap<>();
                map.put("traderId", payInfo.buyerId);
                mPresenter.buyerPaymentBankInfoList(1,map);
            }
        } else {
            largePayRl.setVisibility(View.GONE);
        }

        // Credit shows only when isCredit is 0. The row stays tappable only when the remaining
        // credit is positive and DoubleUtil.isMoreThan ranks it above the amount due: for example,
        // 500 against 300 gives a white, tappable row, while 200 against 300 gives a grey row that
        // ignores taps.
        if (payInfo.isCredit != null && payInfo.isCredit == 0) {
            shoxinPayRl.setVisibility(View.VISIBLE);
            if (payInfo.leftCreditMoney != null && payInfo.leftCreditMoney > 0) {
                shouxinLimitTv.setText("(授信余额：" + CountPriceFormater.format(payInfo.leftCreditMoney.doubleValue()) + ")");
                if (DoubleUtil.isMoreThan(payInfo.leftCreditMoney, payInfo.needPayMoney)) {
                    shoxinPayRl.setClickable(true);
                    shoxinPayRl.setBackgroundColor(ViewUtil.getColorId(mContext, R.color.white));
                } else {
                    shoxinPayRl.setClickable(false);
                    shoxinPayRl.setBackgroundColor(ViewUtil.getColorId(mContext, R.color.color_f1f1f1));
                }

            } else {
                shoxinPayRl.setClickable(false);
                shoxinPayRl.setBackgroundColor(ViewUtil.getColorId(mContext, R.color.color_f1f1f1));
            }
        } else {
            shoxinPayRl.setVisibility(View.GONE);
        }

        // Unboxing a null Boolean would throw, so null is mapped to false here.
        if (payInfo.accountsAvailable == null) {
            useAccount = false;
        } else {
            useAccount = payInfo.accountsAvailable;
        }
        // Only an explicit false marks the account-period row: it gets the explain icon and a grey
        // background, and tapping it later shows unAvailableMsg.
        if (payInfo.accountsAvailable != null && !payInfo.accountsAvailable) {
            ivAcPmPayment.setImageResource(R.drawable.explain);
            ivAcPmPayment.setVisibility(View.VISIBLE);
            rlAcPmPayment.setBackgroundColor(CommonUtil.getColor(R.color.color_f7f7f7));
        }
        if (payInfo.openAccountPeriod) {
            rlAcPmPayment.setVisibility(View.VISIBLE);
        } else {
            rlAcPmPayment.setVisibility(View.GONE);
        }
        if (payInfo.isOpenPay == 1) {
            offlinePayRl.setVisibility(View.VISIBLE);
        } else {
            offlinePayRl.setVisibility(View.GONE);
        }


        // Chooses the initial selection in this priority: offline 3, then credit 1, COD 4, account
        // period 5 and large pay 6. For example, isOpenPay 0 with isCredit 0 selects credit.
        // Online pay is never preselected. When none apply, havePayMethod turns false and the pay
        // button only shows a toast.
        if (payInfo.isOpenPay == 1) {
            setPayMethodView(3);
        } else if (payInfo.isCredit != null && payInfo.isCredit == 0) {
            setPayMethodView(1);
        } else if (payInfo.openCod) {
            setPayMethodView(4);
        } else if (payInfo.openAccountPeriod) {
            setPayMethodView(5);
        }else if(payInfo.isOpenLargePay==1&&payInfo.largePayInfo != null&&payInfo.largePayInfo.isDisable){
            setPayMethodView(6);
        }else{
            havePayMethod=false;
        }


        // Row visibility and the toggle's start state both follow enableCalcIntegration.
        rlCalcIntegration.setVisibility(payInfo.enableCalcIntegration?View.VISIBLE:View.GONE);
        calcIntegration = payInfo.enableCalcIntegration;
        ivcalcIntegration.setSelected(calcIntegration);
    }

    /**
     * Returns null until showPayInfo has run.
     */
    public PayInfo getPayInfoBean(){
        return payInfo;
    }

    @Override
    public void showPaymentDesk(BaseJson<PaymentDesk> json) {
        // The cashier data is serialized to JSON and handed to WebViewActivity as the cookie value
        // "cashierData=<json>". The WebViewBean marks the page as a cashier page for this orderSn.
        paymentDesk = json.getData();
        String value = JsonUtil.objectToJson(paymentDesk);
        Intent intent = new Intent(PayMethodActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://sales.vendor.example/payui/#/cashier?types=ys");
        WebViewBean webViewBean = new WebViewBean();
        webViewBean.orderSn = orderSn;
        webViewBean.isCashierPageType = true;
        intent.putExtra("webViewBean", webViewBean);
        intent.putExtra("cookieParam", "cashierData=" + value);
        launchActivity(intent);
    }


    /**
     * Countdown behind the cancel-time label; handleRechargeRemittance reads its remaining time,
     * and onDestroy cancels it.
     */
    MyCount2 count;

    /**
     * With time left, the countdown ticks every second, the button is enabled, and the finish
     * callback disables it again. With zero or negative time, a zero-length countdown runs and the
     * button is disabled at once.
     */
    private void showCancleTime(Long remainAutoCancleTime) {
        if (remainAutoCancleTime != null && remainAutoCancleTime > 0) {
            count = new MyCount2(remainAutoCancleTime, 1000, tvCancleTime);
            count.start();
            count.setOnTickListener(new MyCount2.MyCallBack() {
                @Override
                public void myOnFinish(TextView textV) {
                    setPayBtnState(false);
                }
            });
            setPayBtnState(true);
        } else {
            count = new MyCount2(0, 1000, tvCancleTime);
            count.start();
            setPayBtnState(false);
        }
    }

    /**
     * Separate timer that only formats the dialog text; it does not touch the pay button.
     */
    private CountDownTimer timer;
    /**
     * Most recent formatted countdown text. It is used when the leave dialog is first built, so it
     * is null if no tick has happened yet.
     */
    private String dialogContentText;

    private void initDialogTime(final Long remainAutoCancleTime) {
        timer = new CountDownTimer(remainAutoCancleTime, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, split into zero-padded parts. For example, 3725000 ms gives
                // 3725 s, so hh = 1, mm = 125 / 60 = 2 and ss = 125 % 60 = 5, which shows as
                // 01:02:05.
                String second = "" + (millisUntilFinished / 1000);
                int time = Integer.parseInt(second);
                int hh;
                String hour, minut, s;
                hh = time / 3600;
                if (hh < 10) {
                    hour = "0" + hh;
                } else {
                    hour = "" + hh;
                }
                int mm;
                mm = (time % 3600) / 60;
                if (mm < 10) {
                    minut = "0" + mm;
                } else {
                    minut = "" + mm;
                }
                int ss;
                ss = ((time % 3600) % 60);
                if (ss < 10) {
                    s = "0" + ss;
                } else {
                    s = "" + ss;
                }
                // Refreshes the dialog live while it is open, and stores the text for the next
                // time it is shown.
                if (null != sweetAlertDialog && sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.setContentText("您的订单在" + hour + ":" + minut + ":" + s + "内未支付将被取消，请尽快完成支付");
                }
                dialogContentText = "您的订单在" + hour + ":" + minut + ":" + s + "内未支付将被取消，请尽快完成支付";
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    /**
     * true shows the normal background and accepts taps; false shows the grey background and
     * ignores taps.
     */
    private void setPayBtnState(boolean isClick) {
        if (isClick) {
            payBtn.setClickable(true);
            payBtn.setBackgroundResource(R.drawable.button);
        } else {
            payBtn.setClickable(false);
            payBtn.setBackgroundResource(R.drawable.btn_gray);
        }
    }


    /**
     * Reason dialog, built once and reused with new content.
     */
    private SweetAlertDialog failDialog;
    /**
     * Leave-confirmation dialog, built on the first back press and then reused.
     */
    private SweetAlertDialog sweetAlertDialog;

    @Override
    public void onBackPressed() {
        // The first press builds and shows the dialog. Later presses hide it if it is showing, or
        // show it again if it is not.
        if (null == sweetAlertDialog) {
            sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("确定要离开订单支付?")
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
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // When the screen was opened with pageType "OrderActivity", the order
                            // list is opened before this screen finishes; otherwise the screen
                            // just finishes.
                            if (TextUtils.equals("OrderActivity", pageType)) {
                                Intent intent = new Intent(mContext, MyOrderActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                killMyself();
                            }
                          
                        }
                    });
            // Non-cancelable, so the user has to pick one of the two buttons.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        } else {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            } else {
                sweetAlertDialog.show();
            }
        }
    }

    /**
     * Each option row selects its code. setPayMethodView sets payMethod too, so the assignments in
     * each case repeat that value.
     */
    @OnClick({R.id.rl_ac_pm_payment, R.id.rl_ac_pm_cod, R.id.shoxin_pay_rl,R.id.online_pay_rl,
            R.id.offline_pay_rl, R.id.pay_tv, R.id.toolbar_back,R.id.iv_ac_ao_calcIntegration,R.id.large_pay_rl,R.id.rl_large_pay_info_select,R.id.tv_large_pay_info_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.large_pay_rl: {
                // Large pay is selected only under the same conditions that preselect it;
                // otherwise the server's unavailable message is shown when one exists.
                if (payInfo.isOpenLargePay==1&&payInfo.largePayInfo != null&&payInfo.largePayInfo.isDisable) {
                    payMethod = 6;
                    setPayMethodView(6);
                }else if (payInfo.largePayInfo != null) {
                    ToastUtils.show(payInfo.largePayInfo.unavailableMsg);
                }
                break;
            }
            case R.id.offline_pay_rl: {
                payMethod = 3;
                setPayMethodView(3);
                break;
            }

            case R.id.shoxin_pay_rl: {
                payMethod = 1;
                setPayMethodView(1);
                break;
            }

            case R.id.online_pay_rl: {
                // isDisable false on onlinePayInfo blocks the selection and shows the reason; no
                // onlinePayInfo at all lets the selection through.
                if (payInfo!=null&&payInfo.onlinePayInfo!=null&&!payInfo.onlinePayInfo.isDisable){
                    ToastUtils.show(payInfo.onlinePayInfo.unavailableMsg);
                    return;
                }
                payMethod = 2;
                setPayMethodView(2);
                break;
            }
            case R.id.pay_tv: {
             // havePayMethod is cleared in showPayInfo when no default could be chosen.
             if (!havePayMethod){
                 ToastUtils.show("请先配置支付方式");
                 return;
             }
                payLogic();
                break;
            }
            case R.id.rl_ac_pm_cod: {
                payMethod = 4;
                setPayMethodView(4);
                break;

            }
            // Both the select row and the add link fall through to one block, which opens the
            // account picker with request code 4; the choice returns in onActivityResult.
            case R.id.rl_large_pay_info_select: {
            }case R.id.tv_large_pay_info_add: {
                Intent intent = new Intent(mContext, PaymentInforActivity.class);
                intent.putExtra("buyerId", payInfo.buyerId);
                startActivityForResult(intent, 4);
                break;

            }
            case R.id.rl_ac_pm_payment: {
                // The reason dialog replaces the selection while accounts are unavailable.
                if (!payInfo.accountsAvailable) {
                    showErrorDialog(payInfo.unAvailableMsg);
                    return;
                }
                payMethod = 5;
                setPayMethodView(5);
                break;
            }
            case R.id.iv_ac_ao_calcIntegration:{
                 // Changes only local state; the value is read when the pay button starts the next
                 // screen.
                 calcIntegration = !calcIntegration;
                 ivcalcIntegration.setSelected(calcIntegration);
                break;
            }

            case R.id.toolbar_back: {
                // The toolbar back button goes through the same confirmation dialog as the system
                // back key.
                onBackPressed();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the account picker; the returned account becomes the large-pay
        // account and its details are redrawn.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            paymentInforDataBean = (PaymentInforData.PaymentInforDataBean) data.getSerializableExtra("PayInfoData");
            setLargePayInfoUIData(paymentInforDataBean);
        }
    }
    /**
     * Starts true and is cleared only by showPayInfo when no option is available.
     */
    private boolean havePayMethod=true;
    /**
     * Only methods 2, 3, 4, 5 and 6 start a flow from the pay button. The other selections reach no
     * branch here.
     */
    private void payLogic() {
         // Online pay needs parentOrderSn, because the presenter request is keyed on it.
         if (payMethod == 2) {
            if (payInfo == null || TextUtils.isEmpty(payInfo.parentOrderSn)) {
                ToastUtils.show("正在加载数据，请稍候再试");
                return;
            }
            payNow();
        } else  if (payMethod == 3) {//上传汇款凭证
            if (payInfo == null) {
                return;
            }
            // Passes seller, buyer, amount and order so the proof screen can file the remittance,
            // with type 1 and the integration choice.
            Intent intent = new Intent(mContext, UpLoadProofActivity.class);
            intent.putExtra("traderId", payInfo.sellerId);
            intent.putExtra("buyerId", payInfo.buyerId);
            intent.putExtra("amount", payInfo.needPayMoney);
            intent.putExtra("orderSn", payInfo.parentOrderSn);
            intent.putExtra("type", 1);
            intent.putExtra("visitId",visitId);
            intent.putExtra("calcIntegration",calcIntegration);

            startActivity(intent);
        } else if (payMethod == 4 || payMethod == 5) {
            // The availability check runs again here, because account period may be preselected
            // without any tap on its row.
            if (payMethod == 5 && !payInfo.accountsAvailable) {
                showErrorDialog(payInfo.unAvailableMsg);
                return;
            }
            // COD and account period share one screen; the cod extra tells it which of the two
            // applies.
            Intent intent = new Intent(mContext, PayAccountPeriodActivity.class);
            intent.putExtra("orderSn", payInfo.parentOrderSn);
            intent.putExtra("title", "账期支付");
            intent.putExtra("cod", payMethod == 4);
            intent.putExtra("calcIntegration",calcIntegration);

            startActivity(intent);
        }else if (payMethod == 6) {
             if (payInfo == null) {
                 return;
             }
             // Large pay goes on to the remittance screen, carrying payInfo.
             handleRechargeRemittance();
         }
    }

    /**
     * Before passing payInfo on, its remaining cancel time is replaced with count's current value
     * minus 1000 ms. For example, 60000 left on count gives 59000, so the next screen continues
     * from where this one stopped.
     */
    private void handleRechargeRemittance() {
        Intent intent = new Intent(this, RechargeRemittanceActivity.class);
        intent.putExtra("contentType", 2);
        intent.putExtra("navigateTitle", "大额支付");
        payInfo.remainAutoCancleTime = count.remainAutoCancleTime-1000;
        intent.putExtra("payInfo", payInfo);
        startActivity(intent);
    }

    /**
     * Asks for an H5 online payment of the parent order; the result comes back in
     * orderOnlinePaySuccess.
     */
    private void payNow() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("payChannelType", "h5");
        paramsMap.put("orderSn", payInfo.parentOrderSn);
        paramsMap.put("frontRequestType", "M");
        mPresenter.orderOnlinePay(paramsMap);
    }
    /**
     * Puts each bank field into the request only when it is present (id above 0, strings
     * non-empty). paymentInforDataBean must be non-null; the result comes back in
     * orderLargePaySuccess.
     */
    private void orderLargePay() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        if (paymentInforDataBean.id>0){
            paramsMap.put("paymentBankId", paymentInforDataBean.id);
        }
        if (!TextUtils.isEmpty(payInfo.parentOrderSn)){
            paramsMap.put("orderSn", payInfo.parentOrderSn);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankCode)){
            paramsMap.put("paymentBankCode", paymentInforDataBean.bankCode);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankShortName)){
            paramsMap.put("paymentBankName", paymentInforDataBean.bankShortName);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankLocationNo)){
            paramsMap.put("paymentLocationNo", paymentInforDataBean.bankLocationNo);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankLocationName)){
            paramsMap.put("paymentLocationName", paymentInforDataBean.bankLocationName);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankNo)){
            paramsMap.put("paymentBankNo", paymentInforDataBean.bankNo);
        }
        if (!TextUtils.isEmpty(paymentInforDataBean.bankUserName)){
            paramsMap.put("paymentUserName", paymentInforDataBean.bankUserName);
        }
        mPresenter.orderLargePay(paramsMap);
    }

    /**
     * Built once; later calls only change the content before showing it again.
     */
    private void showErrorDialog(String msg) {
        if (null == failDialog) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("不可用原因")
                    .setContentText(msg)
                    .setConfirmText("知道了")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            failDialog.dismiss();
                        }
                    });
            failDialog.setCancelable(true);
        } else {
            failDialog.setContentText(msg);
        }
        failDialog.show();
    }

    /**
     * Stores the type, hides every large-pay view, then shows the check mark for the chosen type.
     * ivAcPmPayment is both the account-period check and the explain icon. For example, type 2
     * with useAccount false shows the online check and the explain icon together.
     */
    void setPayMethodView(int type) {
        payMethod = type;
        selectLargeIv.setVisibility(View.GONE);
        largePayInfoRl.setVisibility(View.GONE);
        tvLargePayInfoAdd.setVisibility(View.GONE);
        rlLargePayInfoDetails.setVisibility(View.GONE);
        if (1 == type) {//授信支付
            selectShouxinIv.setVisibility(View.VISIBLE);
            selectOnlineIv.setVisibility(View.GONE);
            selectOfflineIv.setVisibility(View.GONE);
            ivAcPmPayment.setVisibility(useAccount ? View.GONE : View.VISIBLE);
            ivAcPmCod.setVisibility( View.GONE);
        } else if (2 == type) {//在线支付
            selectShouxinIv.setVisibility(View.GONE);
            selectOnlineIv.setVisibility(View.VISIBLE);
            selectOfflineIv.setVisibility(View.GONE);
            ivAcPmPayment.setVisibility(useAccount ? View.GONE : View.VISIBLE);
            ivAcPmCod.setVisibility( View.GONE);
        } else if (3 == type) {//线下支付
            selectShouxinIv.setVisibility(View.GONE);
            selectOnlineIv.setVisibility(View.GONE);
            selectOfflineIv.setVisibility(View.VISIBLE);
            ivAcPmPayment.setVisibility(useAccount ? View.GONE : View.VISIBLE);
            ivAcPmCod.setVisibility( View.GONE);
        } else if (4 == type) {//COD
            ivAcPmCod.setVisibility(View.VISIBLE);
            selectShouxinIv.setVisibility(View.GONE);
            selectOnlineIv.setVisibility(View.GONE);
            selectOfflineIv.setVisibility(View.GONE);
            ivAcPmPayment.setVisibility(useAccount ? View.GONE : View.VISIBLE);
        } else if (5 == type) {//账期
            ivAcPmPayment.setVisibility(View.VISIBLE);
            selectShouxinIv.setVisibility(View.GONE);
            selectOnlineIv.setVisibility(View.GONE);
            selectOfflineIv.setVisibility(View.GONE);
            ivAcPmCod.setVisibility( View.GONE);
        }  else if (6 == type) {//大额支付
            // Large pay shows the add-account prompt when no account is chosen yet, and the
            // filled-in details otherwise.
            selectLargeIv.setVisibility(View.VISIBLE);
            largePayInfoRl.setVisibility(View.GONE);
            if(paymentInforDataBean==null){
                tvLargePayInfoAdd.setVisibility(View.VISIBLE);
                rlLargePayInfoDetails.setVisibility(View.GONE);
            }else{
                tvLargePayInfoAdd.setVisibility(View.GONE);
                rlLargePayInfoDetails.setVisibility(View.VISIBLE);
                setLargePayInfoUIData(paymentInforDataBean);
            }
            ivAcPmPayment.setVisibility(View.GONE);
            selectShouxinIv.setVisibility(View.GONE);
            selectOnlineIv.setVisibility(View.GONE);
            selectOfflineIv.setVisibility(View.GONE);
            ivAcPmCod.setVisibility( View.GONE);
        }
    }

    /**
     * Does nothing on null. It defaults to the private-account text and hides the opening bank;
     * cardType 0 switches to the public-account text and shows the opening bank.
     */
    private void setLargePayInfoUIData(PaymentInforData.PaymentInforDataBean paymentInforDataBean) {
        if(paymentInforDataBean!=null){
            tvLargePayInfoAdd.setVisibility(View.GONE);
            rlLargePayInfoDetails.setVisibility(View.VISIBLE);
            tvPayBankType.setText("银行类型：对私账号");
            tvPayChannel.setText("付款渠道："+paymentInforDataBean.bankShortName);
            tvPayBankType.setVisibility(View.VISIBLE);
            tvPayOpeningBank.setVisibility(View.GONE);
            tvPayBankNumber.setVisibility(View.VISIBLE);
            if (paymentInforDataBean.cardType==0){
                tvPayOpeningBank.setVisibility(View.VISIBLE);
                tvPayBankType.setText("银行类型：对公账户");
                tvPayOpeningBank.setText("开户行："+paymentInforDataBean.bankLocationName);
            }
            tvPayBankNumber.setText("银行账号："+paymentInforDataBean.bankNo);
            tvPayAccountName.setText("汇款户名："+paymentInforDataBean.bankUserName);
            tvPaySupportMethods.setText("支持方式："+paymentInforDataBean.supportBusiness);
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to the inflated layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops both countdowns and closes any open dialog, so no tick or window outlives the
        // activity.
        super.onDestroy();
        if (null != count) {
            count.cancel();
            count = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        closePayDialog();
    }

    @Override
    public void errorFinish(BaseJson<PayInfo> baseJson) {
        llAcPmContent.setVisibility(View.GONE);
        ToastUtils.show(baseJson.getMsg());
        Observable.interval(1500, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        killMyself();
                    }
                });
    }

    @Override
    public void buyerPaymentBankInfoListSuccess(PaymentInforData data) {
        for (int i = 0; i < data.elements.size(); i++) {
            PaymentInforData.PaymentInforDataBean elementsBean = data.elements.get(i);
            if (elementsBean.defaulted){
                paymentInforDataBean=elementsBean;
                break;
            }
        }
        if (payMethod == 6) {
            setPayMethodView(6);
        }


    }

    @Override
    public void orderLargePaySuccess(OnLineLargePayResultInfo onLineLargePayResultInfo) {
        Intent intent = new Intent(this, OnLineLaragePayResultActivity.class);
        intent.putExtra("LargePayResultInfo", onLineLargePayResultInfo);
        intent.putExtra("orderSn", payInfo.parentOrderSn);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void orderOnlinePaySuccess(OrderOnlinePayInfo orderOnlinePayInfo) {
        Intent intent = new Intent(this, PaymentQRCodeActivity.class);
        intent.putExtra("orderOnlinePayInfo", orderOnlinePayInfo);
        startActivity(intent);
        killMyself();
    }


    /**
     * Dismisses each dialog only if it exists and is showing; it is also called from onDestroy.
     */
    public void closePayDialog() {
        if (null != sweetAlertDialog && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
        if (null != failDialog && failDialog.isShowing()) {
            failDialog.dismiss();
        }
    }
}
