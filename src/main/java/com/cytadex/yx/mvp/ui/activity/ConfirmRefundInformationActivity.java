/*
 * Shows a refund information form for an order and submits the chosen bank and card type. initData
 * fills in the card type, refund bank, payment user name and account number from the
 * OrderBigPayInfo extra, and locks the card type and bank when the order already has them. Tapping
 * the bank row asks the presenter for the bank list, and bankInfoListQuerySuccess shows a
 * selection dialog whose pick sets paymentBankCode. Confirm checks paymentCardType and
 * paymentBankCode and sends them with outSn through the presenter; orderBigPaymentUpdateSuccess
 * then returns both values to the caller with RESULT_OK.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerConfirmRefundInformationComponent;
import com.cytadex.yx.di.module.ConfirmRefundInformationModule;
import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.presenter.ConfirmRefundInformationPresenter;
import com.cytadex.yx.mvp.ui.widget.BankInfoSelectDialog;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * View side of the ConfirmRefundInformation contract; the injected mPresenter makes both network
 * requests and reports back through the two *Success methods.
 */
public class ConfirmRefundInformationActivity extends BaseActivity<ConfirmRefundInformationPresenter> implements ConfirmRefundInformationContract.View {

    @BindView(R.id.iv_bank_type_public)
    ImageView ivBankTypePublic;
    @BindView(R.id.iv_bank_type_private)
    ImageView ivBankTypePrivate;
    @BindView(R.id.tv_select_refund_bank)
    TextView tvRefundBank;
    @BindView(R.id.tv_select_pay_opening_bank)
    TextView tvOpeningBank;
    @BindView(R.id.et_select_pay_bank_number)
    TextView tvBankNumber;

    private BankInfoData currentBankInfoData;
    private OrderBigPayInfo orderBigPayInfo;
    /**
     * -1 means no card type chosen yet; taps set 0 for the public icon and 1 for the private icon,
     * and confirm refuses to submit while it is still -1.
     */
    private int paymentCardType= -1;
    /**
     * Bank code sent on confirm; it comes from the order extra or from a dialog pick, and a null
     * value blocks confirm.
     */
    private String paymentBankCode;
    private BankInfoSelectDialog bankInfoSelectDialog;
    /**
     * Holds the list last handed to the dialog; it is replaced on every query result.
     */
    private ArrayList<BankInfoData> bankInfoDataList;

    /**
     * Created lazily in showLoading and reused, together with dialogUtil, for every later loading
     * call.
     */
    private SweetAlertDialog pDialog;
    private DialogUtil dialogUtil;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component with a module that holds this view and injects the
        // activity, which is how mPresenter gets set.
        DaggerConfirmRefundInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .confirmRefundInformationModule(new ConfirmRefundInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("确认退款信息");
        //增加状态栏沉浸
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_confirm_refund_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bankInfoDataList = new ArrayList<>();
        // The order is passed by the caller as a serializable extra under the key orderBigPayInfo.
        orderBigPayInfo = (OrderBigPayInfo) getIntent().getSerializableExtra("orderBigPayInfo");
        if (orderBigPayInfo!=null && !TextUtils.isEmpty(orderBigPayInfo.paymentCardType)) {
            // parseInt throws NumberFormatException if the text is not a whole number. A value of
            // 1 selects the private icon; any other value, such as 0 or 2, selects the public one.
            paymentCardType = Integer.parseInt(orderBigPayInfo.paymentCardType);
            if(paymentCardType == 1){
                ivBankTypePublic.setSelected(false);
                ivBankTypePrivate.setSelected(true);
            }else {
                ivBankTypePublic.setSelected(true);
                ivBankTypePrivate.setSelected(false);
            }
            // Both icons are made non-clickable so a card type taken from the order is not changed
            // by tapping.
            ivBankTypePublic.setClickable(false);
            ivBankTypePrivate.setClickable(false);
        }
        if (orderBigPayInfo!=null && !TextUtils.isEmpty(orderBigPayInfo.paymentBankName)) {
            tvRefundBank.setText(orderBigPayInfo.paymentBankName);
            // Setting paymentBankCode here lets confirm pass its null check without opening the
            // dialog; the text row is made non-clickable so the prefilled bank stays as given.
            paymentBankCode = orderBigPayInfo.paymentBankCode;
            tvRefundBank.setClickable(false);
        }
        // The payment user name and account number are shown only; neither is put into the request
        // in handlePaymentUpdate.
        tvOpeningBank.setText(orderBigPayInfo.paymentUserName);
        tvBankNumber.setText(orderBigPayInfo.paymentBankNo);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void NetWorkError() {

    }

    @Override
    public void showLoading() {
        if (pDialog == null){
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        }
        if (dialogUtil == null){
            dialogUtil = new DialogUtil(this,pDialog);
        }
        dialogUtil.showLoading();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading.
        if (dialogUtil != null){
            dialogUtil.hideLoading();
        }
    }

    @Override
    public void refresh() {

    }


    @Override
    public void netWorkError() {

    }

    /**
     * The card type icons change only local state, the bank text and its icon both start a bank
     * list query, and confirm checks its inputs before submitting.
     */
    @OnClick({R.id.iv_bank_type_public, R.id.iv_bank_type_private, R.id.bt_pay_info_confirm,R.id.iv_select_refund_bank,R.id.tv_select_refund_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_type_public:
                ivBankTypePublic.setSelected(true);
                ivBankTypePrivate.setSelected(false);
                paymentCardType = 0;
                break;
            case R.id.iv_bank_type_private:
                ivBankTypePublic.setSelected(false);
                ivBankTypePrivate.setSelected(true);
                paymentCardType = 1;
                break;
            case R.id.iv_select_refund_bank:
            case R.id.tv_select_refund_bank:
                // An empty keyword adds no bankName filter, so the full bank list is requested.
                getBankInfoListByKeyWords("");
                break;
            case R.id.bt_pay_info_confirm:
                // The checks run in order, so with nothing chosen only the card type message
                // appears.
                if (paymentCardType == -1){
                    ToastUtils.show("请选择银行类型");
                    return;
                }
                // Only null is rejected here; an empty code passes and is then left out of the
                // request map.
                if (paymentBankCode == null){
                    ToastUtils.show("请选择付款银行");
                    return;
                }
                handlePaymentUpdate();
                break;
        }
    }

    private void handlePaymentUpdate() {
        // The map gets paymentBankCode and outSn only when they are non-empty and paymentCardType
        // always, so a private card with both strings set yields three entries with
        // paymentCardType 1.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(paymentBankCode)){
            map.put("paymentBankCode", paymentBankCode);
        }
        if (!TextUtils.isEmpty(orderBigPayInfo.outSn)){
            map.put("outSn", orderBigPayInfo.outSn);
        }
        map.put("paymentCardType", paymentCardType);
        // The presenter reports success through orderBigPaymentUpdateSuccess.
        mPresenter.orderBigPaymentUpdate(map);
    }

    public void getBankInfoListByKeyWords(String key) {
        HashMap<String,Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(key)){
            map.put("bankName",key);
        }
        // The presenter answers through bankInfoListQuerySuccess.
        mPresenter.bankInfoListQuery(map);
    }

    @Override
    public void bankInfoListQuerySuccess(ArrayList<BankInfoData> bankInfoData) {
        // The dialog and its listener are created once and reused for every later query.
        if (bankInfoSelectDialog == null){
            bankInfoSelectDialog = new BankInfoSelectDialog(this);
            bankInfoSelectDialog.setInsertBankInfoSelectListener(new BankInfoSelectDialog.InsertBankInfoSelectListener() {
                @Override
                public void didClickListener(BankInfoData dataBean) {
                    // A pick updates the label with the bank's short name and sets
                    // paymentBankCode, the value confirm sends.
                    currentBankInfoData = dataBean;
                    bankInfoSelectDialog.dismiss();
                    tvRefundBank.setText(StringUtil.handleNullData(dataBean.bankShortName));
                    paymentBankCode = dataBean.bankCode;
                }
            });
        }
        // The dialog is shown before its data is set; setElements below loads the new list.
        bankInfoSelectDialog.show();
        bankInfoDataList.clear();
        // A null or empty result shows a toast and gives the dialog an empty list, so it opens
        // with nothing to choose.
        if(bankInfoData==null ||  bankInfoData.size() == 0){
            ToastUtils.show("暂无数据!");
            bankInfoDataList = new ArrayList<>();
        }else {
           bankInfoDataList = bankInfoData;
        }
        bankInfoSelectDialog.setElements(bankInfoDataList);
    }

    @Override
    public void orderBigPaymentUpdateSuccess() {
        // Hands the submitted bank code and card type back to the starting activity with RESULT_OK
        // before closing.
        Intent intent = new Intent();
        intent.putExtra("paymentBankCode", paymentBankCode);
        intent.putExtra("paymentCardType", paymentCardType);
        setResult(RESULT_OK, intent);
        finish();
    }

}
