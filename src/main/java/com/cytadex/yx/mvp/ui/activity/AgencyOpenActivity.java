/*
 * Registers a merchant by phone number in two steps: the user requests an SMS code, then submits
 * it for verification. The presenter replies through the View callbacks. These record in
 * ALREADY_EXISTS and ALREADY_BIND whether the trader already exists and is bound, and the
 * next-button branch in onViewClicked reads both values to choose its action. A verified new
 * trader goes on to AgencyOpenPwdActivity. An existing store is first bound through
 * bindNewRelation and then shown in MerchantInsertSuccessActivity. The InfoEditText callbacks
 * enable the two buttons from the field lengths and the countdown state.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerAgencyOpenComponent;
import com.cytadex.yx.di.module.AgencyOpenModule;
import com.cytadex.yx.mvp.contract.AgencyOpenContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.presenter.AgencyOpenPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.utils.CountDownButtonHelper;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc  代开通商户activity
 */
public class AgencyOpenActivity extends BaseActivity<AgencyOpenPresenter> implements AgencyOpenContract.View, InfoEditText.OnInputListener {

    @BindView(R.id.et_ac_am_phone)
    InfoEditText etAcAmPhone;
    @BindView(R.id.iv_ac_am_del_phone)
    ImageView ivAcAmDelPhone;
    @BindView(R.id.et_ac_am_vcode)
    InfoEditText etAcAmVcode;
    @BindView(R.id.btn_ac_am_get_vcode)
    InfoButton btnAcAmGetVcode;
    @BindView(R.id.btn_ac_am_next)
    Button btnAcAmNext;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    /**
     * Single progress dialog, built on first use by showLoading and reused afterwards; its title
     * is taken from message.
     */
    private SweetAlertDialog pDialog;
    /**
     * Callers set this before each showLoading call, because showLoading reads it as the progress
     * title.
     */
    private String message;
    /**
     * Starts as an idle helper so judgeClick can read its run flag before any code has been
     * requested; each successful request replaces it.
     */
    private CountDownButtonHelper helper = new CountDownButtonHelper();
    private SweetAlertDialog failDialog;
    /**
     * Holds the existing store's id; bindNewRelation sends this list and the success screen reads
     * its first entry.
     */
    private List<Integer> list;
    /**
     * Outcome of the code request: -3 before any request, 0 for a new trader, 1 for an existing
     * one, -1 when the request failed, -2 after a network error.
     */
    private int ALREADY_EXISTS = -3;
    /**
     * Phone number captured when the code request succeeds; it is reused as the mobile extra for
     * the password screen.
     */
    private String phone;
    /**
     * True when the existing store reports that its coordinates are filled in; passed on to the
     * success screen.
     */
    private boolean attr = false;
    /**
     * Bind state as text: "1" bound, "0" unbound or missing, "-1" request failed, "-2" before any
     * reply or after a network error.
     */
    private String ALREADY_BIND = "-2";
    private HashMap<String, Object> hashMap = new HashMap<>();
    private HashMap<String, Object> smsHashMap = new HashMap<>(); //sms存储
    /**
     * Sent with every code request: 3 while the switch is on, 1 otherwise.
     */
    private int openType = 1;
    /**
     * Disables the get-code button for any message it receives, on the thread that created the
     * activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            btnAcAmGetVcode.setEnabled(false);
        }
    };
    /**
     * Store state from the code response, or -1 when it is unknown; forwarded to the success
     * screen.
     */
    private int state = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgencyOpenComponent
                .builder()
                .appComponent(appComponent)
                .agencyOpenModule(new AgencyOpenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agency_open;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("代开通商户");
        // Both fields report input to this activity, which drives judgeClick and judgeDelete.
        etAcAmPhone.setOnInputListener(this);
        etAcAmVcode.setOnInputListener(this);
        list = new ArrayList<>();

        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    openType = 3;
                } else {
                    openType = 1;
                }
            }
        });

    }

    @Override
    public void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        // The title is set on every call, so a reused dialog shows the current message.
        pDialog.setTitleText(message);
        pDialog.show();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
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

    @Override
    public void NetWorkError() {
        hideLoading();
        showErrorDialog("网络错误", "您的网络有问题，请稍后再试");
    }

    /**
     * Unlike NetWorkError, this also resets every lookup flag, so the next button reports an error
     * until a code is requested again. It also re-enables the get-code button.
     */
    @Override
    public void netWorkError() {
        hideLoading();
        showErrorDialog("网络错误", "您的网络有问题，请稍后再试");
        ALREADY_EXISTS = -2;
        ALREADY_BIND = "-2";
        state = -1;
        attr = false;
        btnAcAmGetVcode.setEnabled(true);
    }

    private void showErrorDialog(String header, String message) {
        // The button is set only when the dialog is first built. Later calls change the title
        // and the content.
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(header)
                    .setContentText(message)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        // Confirming closes both the warning and any progress dialog still
                        // showing.
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }

                    });
            failDialog.setCancelable(false);
        } else {
            failDialog.setTitleText(header);
            failDialog.setContentText(message);
        }
        failDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown first means no further ticks reach the button after the activity
        // is gone.
        if (helper != null) {
            helper.stop();
            helper = null;
        }
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = null;
        }
        if (failDialog != null) {
            if (failDialog.isShowing()) {
                failDialog.dismiss();
            }
            failDialog = null;
        }
    }


    @Override
    public void getAgencyOpenVCodeInfoSuccess(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
        hideLoading();
        // The number is captured at reply time, so later edits to the field do not change the
        // mobile sent to the password screen unless this is empty.
        phone = etAcAmPhone.getText().toString().trim();
        String isExistsTrader = agencyOpenVCodeInfoBaseJson.getData().isExistsTrader; // 1存在 0不存在
        // 1已绑定 0未绑定,为空时按未绑定处理
        String isErrorBind = agencyOpenVCodeInfoBaseJson.getData().isExistsBind;
        // For example, a null or "" isExistsBind becomes "0", which lets the next button proceed
        // to verification.
        ALREADY_BIND = TextUtils.isEmpty(isErrorBind) ? "0" : isErrorBind;
        // If isExistsTrader is neither "0" nor "1", ALREADY_EXISTS keeps its old value; on a first
        // request that is -3, so the next button still asks for a code.
        if ("0".equals(isExistsTrader)) {
            ALREADY_EXISTS = 0;
        } else if ("1".equals(isExistsTrader)) {// 已存在
            ALREADY_EXISTS = 1;
            state = agencyOpenVCodeInfoBaseJson.getData().storeInfo.state;
            AgencyOpenVCodeInfo data = agencyOpenVCodeInfoBaseJson.getData();
            // Clearing before adding keeps the list at exactly one id, the latest store's.
            list.clear();
            int id = data.storeInfo.id;
            list.add(id);
            attr = data.isExistsLongLatitude.equals("1");// "1"已填有坐标
        }
        ToastUtils.show("获取验证码成功");
        // The handler disables the get-code button; the countdown then controls it.
        handler.sendEmptyMessage(10);
        // Replacing the helper makes judgeClick see a running countdown and keep the button
        // disabled while it runs.
        helper = new CountDownButtonHelper(btnAcAmGetVcode, "获取验证码", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
            }
        });
        helper.start();
    }

    @Override
    public void getAgencyOpenVCodeInfoFail(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
        hideLoading();
        // All three flags are set to failure values, so the next button shows the lookup-error
        // toast until a new request succeeds.
        ALREADY_EXISTS = -1;
        state = -1;
        ALREADY_BIND = "-1";
        showErrorDialog("获取验证码失败", agencyOpenVCodeInfoBaseJson.getMsg());
        btnAcAmGetVcode.setEnabled(true);
    }

    @Override
    public void getAgencyOpenVCodeVarifyInfoSuccess(AgencyOpenVCodeVarifyInfo agencyOpenVCodeVarifyInfoBaseJson) {
        // For an existing trader the loading dialog stays up, because the bind result hides it. A
        // new trader opens the password screen and this screen closes.
        if (ALREADY_EXISTS == 1) {
            mPresenter.bindNewRelation(list);
        } else {
            hideLoading();
            Intent intent = new Intent(this, AgencyOpenPwdActivity.class);
            if (TextUtils.isEmpty(phone)) {
                phone = etAcAmPhone.getText().toString().trim();
            }
            intent.putExtra("mobile", phone);
            intent.putExtra("mobile", phone);
            launchActivity(intent);
            killMyself();
        }
    }

    @Override
    public void getAgencyOpenVCodeVarifyInfoFail(AgencyOpenVCodeVarifyInfo agencyOpenVCodeVarifyInfoBaseJson) {
        hideLoading();
        showErrorDialog("验证失败", agencyOpenVCodeVarifyInfoBaseJson.message);
    }

    @Override
    public void getBindNewRelationInfoSuccess(BindNewRelationInfo bindNewRelationInfoBaseJson) {
        hideLoading();
        Intent intent = new Intent(this, MerchantInsertSuccessActivity.class);
        // The list holds the single id stored by the code-success callback.
        intent.putExtra("id", list.get(0));
        intent.putExtra("attr", attr);
        intent.putExtra("state", state);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void getBindNewRelationInfoFail(BindNewRelationInfo bindNewRelationInfoBaseJson) {
        hideLoading();
        showErrorDialog("绑定错误", bindNewRelationInfoBaseJson.message);
    }

    @Override
    public void changeSuccess(int buyerId, String message) {
        hideLoading();
        // Cancel only dismisses the dialog. Confirm passes the buyer id and the open dialog to the
        // presenter.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否将其转为酒店")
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
                        mPresenter.changeHotel(buyerId, sDialog);
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.iv_ac_am_del_phone, R.id.btn_ac_am_get_vcode, R.id.btn_ac_am_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_am_del_phone:
                etAcAmPhone.setText("");
                break;
            case R.id.btn_ac_am_get_vcode: // 获取验证码
                message = "正在获取验证码";
                this.showLoading();
                // Disabling right away blocks repeat taps until a reply arrives. smsHashMap is
                // reused, and its two keys are overwritten on each tap.
                btnAcAmGetVcode.setEnabled(false);
                smsHashMap.put("mobile", etAcAmPhone.getText().toString().trim());
                smsHashMap.put("openType", openType);
                mPresenter.getVerificationCode(smsHashMap);
                break;
            case R.id.btn_ac_am_next: // 下一步
                // Branches in order. Before any request (-3) it asks for a code first. Any failure
                // value gives the lookup-error toast. Unless the trader both exists and is bound,
                // the code is verified. Otherwise registration is refused. Example: exists 1 with
                // bind "0" leads to verification and then binding.
                if (ALREADY_EXISTS == -3) {
                    ToastUtils.show("您还未获取验证码,请获取验证码");
                } else if (ALREADY_EXISTS == -2 || ALREADY_EXISTS == -1 || ALREADY_BIND.equals("-2") || ALREADY_BIND.equals("-1")) {
                    ToastUtils.show("获取商户信息错误");
                } else if (ALREADY_EXISTS != 1 || !ALREADY_BIND.equals("1")) {
                    message = "正在验证，请稍候...";
                    this.showLoading();
                    //校验验证码
                    hashMap.put("messageCode", etAcAmVcode.getText().toString().trim());
                    hashMap.put("mobile", etAcAmPhone.getText().toString().trim());
                    mPresenter.getVerificationCodeVarifyInfo(hashMap);
                } else {
                    ToastUtils.show("已注册过该商户,请勿重复注册");
                }
                break;
        }
    }

    @Override
    public void judgeClick() {
        // The get-code button is enabled only when no countdown is running and the phone field
        // holds exactly 11 characters after trimming.
        if (helper.run) {
            btnAcAmGetVcode.setEnabled(false);
        } else {//获取验证码 手机号
            if (etAcAmPhone.getText().toString().trim().length() == 11) {
                btnAcAmGetVcode.setEnabled(true);
            } else {
                btnAcAmGetVcode.setEnabled(false);
            }
        }
        // Example: a phone of 11 characters and a code of 6 characters enable next; a code of 5
        // characters disables it.
        if (etAcAmVcode.getText().toString().trim().length() == 6
                && etAcAmPhone.getText().toString().trim().length() == 11) {
            btnAcAmNext.setEnabled(true);
        } else {
            btnAcAmNext.setEnabled(false);
        }
    }

    @Override
    public void judgeDelete(boolean hasInfo) {
        // The delete icon follows the phone field's HAVE_INFO flag, not the hasInfo argument.
        ivAcAmDelPhone.setVisibility(etAcAmPhone.HAVE_INFO ? View.VISIBLE : View.GONE);
    }
}
