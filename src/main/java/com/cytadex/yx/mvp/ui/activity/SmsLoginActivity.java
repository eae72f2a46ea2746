/*
 * Runs a phone-number-and-SMS-code login screen: the user enters a number, requests a code, ticks
 * the policy checkbox and logs in. The integer "type" extra of the launching intent picks the
 * request path. Clicks go to the injected presenter, which answers through the
 * SmsLoginContract.View callbacks below. Those callbacks hide the progress dialog, re-enable
 * buttons, start the resend countdown or chain the next presenter call. The message field must be
 * set before showLoading, because it becomes the progress title, and helper is shared by the
 * countdown and the button-enabling checks.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerSmsLoginComponent;
import com.cytadex.yx.di.module.SmsLoginModule;
import com.cytadex.yx.mvp.contract.SmsLoginContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.JudgePhoneInfo;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.SmsLoginVcode;
import com.cytadex.yx.mvp.presenter.SmsLoginPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.utils.CountDownButtonHelper;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SPUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SmsLoginActivity extends BaseActivity<SmsLoginPresenter> implements SmsLoginContract.View, InfoEditText.OnInputListener {

    @BindView(R.id.et_ac_sl_phone)
    InfoEditText etAcSlPhone;
    @BindView(R.id.iv_ac_sl_del_phone)
    ImageView ivAcSlDelPhone;
    @BindView(R.id.et_ac_sl_vcode)
    InfoEditText etAcSlVcode;
    @BindView(R.id.btn_ac_sl_get_vcode)
    InfoButton btnAcSlGetVcode;
    @BindView(R.id.btn_ac_sl_login)
    Button btnAcSlLogin;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Progress dialog that showLoading creates on first use and then reuses; its title is taken
     * from message.
     */
    private SweetAlertDialog pDialog;
    /**
     * Starts as a helper bound to no button, so helper.run can be read before any code is sent;
     * smsSendSuccess replaces it with one bound to the get-code button.
     */
    private CountDownButtonHelper helper = new CountDownButtonHelper();
    private String message;
    private boolean SMS_SEND = false; // 验证码已发送标志
    /**
     * Push registration id, read only when the policy checkbox becomes checked; smsLogin sends it,
     * and the login click returns early while the box is unchecked.
     */
    private String registrationID;
    /**
     * Flow selector from the intent extra, 0 when absent: 1 checks that the number is registered
     * before sending a code and fetches login info after login, 2 sends the code at once and
     * verifies it before a fixed-argument login, and any other value sends the code at once and
     * logs in by SMS.
     */
    private int type;
    /**
     * Confirmation dialog built by loginFailed for type 1; onDestroy dismisses it but keeps the
     * reference.
     */
    private Dialog dialog;
    /**
     * Warning dialog built and reused by showErrorDialog.
     */
    private SweetAlertDialog failDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSmsLoginComponent
                .builder()
                .appComponent(appComponent)
                .smsLoginModule(new SmsLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_sms_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("验证码登录");
        // Clears the application's stored cookies before any login request is made from this
        // screen.
        WEApplication.getCookieStore().removeAll();

        etAcSlPhone.setOnInputListener(this);
        etAcSlVcode.setOnInputListener(this);
        type = getIntent().getIntExtra("type", 0);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box does anything; unchecking leaves registrationID and the
                // stored flag as they are.
                if (isChecked == true){
                    // Reports policy consent to the Mob SDK; both result callbacks are empty, so
                    // the outcome has no effect on login.
                    MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                        @Override
                        public void onComplete(Void v) {
                        }
                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
                    registrationID = JPushInterface.getRegistrationID(SmsLoginActivity.this);
                    // The firstPerm preference defaults to true and is written false before the
                    // request, so the phone-state permission is asked only while the stored flag
                    // is still true, even if the user denies it.
                    if ((boolean) SPUtils.get(SmsLoginActivity.this,"firstPerm",true)){
                        SPUtils.put(SmsLoginActivity.this,"firstPerm",false);
                        initPhoneState(SmsLoginActivity.this);
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {
        // Created once and made non-cancellable, so only hideLoading or the confirm button of the
        // error dialog closes it.
        if (pDialog == null){
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setCancelable(false);
        }
        // The title is whatever message was set last, either the get-code text or the login text
        // from onViewClicked.
        pDialog.setTitleText(message).show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()){
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer drives the get-code button once the screen is
        // destroyed.
        if (helper != null) {
            helper.stop();
            helper = null;
        }

        if (pDialog != null){
            if (pDialog.isShowing()){
                pDialog.dismiss();
            }
            pDialog = null;
        }

        if (failDialog != null){
            if (failDialog.isShowing()){
                failDialog.dismiss();
            }
            failDialog = null;
        }

        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_ac_sl_del_phone, R.id.btn_ac_sl_get_vcode, R.id.btn_ac_sl_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_sl_del_phone: // 删除手机号
                etAcSlPhone.setText("");
                break;
            case R.id.btn_ac_sl_get_vcode: // 获取验证码
                // Disabled at once so a second tap can't start a second request; smsSendFail,
                // netWorkError, judgePhoneFail and judgeError turn it back on.
                btnAcSlGetVcode.setEnabled(false);
                message = "正在获取验证码";
                showLoading();
                // Type 1 first asks whether the number is registered, and judgePhoneSuccess then
                // requests the code; other types request it right away.
                if (type == 1){
                    mPresenter.judgePhone(etAcSlPhone.getText().toString().trim());
                }else {
                    mPresenter.getVerificationCode(etAcSlPhone.getText().toString().trim(), 401);
                }

                break;
            case R.id.btn_ac_sl_login: // 登录
                // The policy box gates only login; codes can be requested without it.
                if (!cb.isChecked()){
                    ToastUtils.show("请阅读并勾 隐私政策协议");
                    return;
                }
                message = "正在登录";
                showLoading();
                // Type 2 verifies the code first and logs in from judgeVerificationCodeSuccess;
                // other types send registrationID, phone and code in one SMS login.
                if (type == 2){
                    mPresenter.judgeVerificationCode(etAcSlPhone.getText().toString().trim(),etAcSlVcode.getText().toString().trim());
                }else {
                    mPresenter.smsLogin(registrationID,etAcSlPhone.getText().toString().trim(), etAcSlVcode.getText().toString().trim());
                }

                break;
            case R.id.tv_agreement:
                ArmsUtils.startActivity(AgreementChangeActivity.class);

                break;
        }
    }

    /**
     * Requests the phone-state permission through RxPermissions; the cast requires the given
     * activity to be a FragmentActivity. A denial only shows a toast and does not block the
     * screen.
     */
    public void initPhoneState(Activity activity){
        PermUtils.readPhonestate(new RxPermissions((FragmentActivity) activity),new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {

            }

            @Override
            public void onPermFailure() {
                ToastUtils.show("登录必须开启权限");
            }
        });
    }

    /**
     * Recomputes both buttons from the current field contents. Get-code needs no running countdown
     * and an untrimmed phone of exactly 11 characters; login needs trimmed lengths of 11 and 6.
     * For example, phone "12345678901" with code "12345" keeps login disabled until a sixth digit
     * is typed.
     */
    @Override
    public void judgeClick() {
        if (helper.run){ // 如果正在倒计时
            btnAcSlGetVcode.setEnabled(false);
        }else if (etAcSlPhone.getText().toString().length() == 11){ // 没有倒计时且号码正常
            btnAcSlGetVcode.setEnabled(true);
        }else { // 没有倒计时且号码不正常
            btnAcSlGetVcode.setEnabled(false);
        }

        if (etAcSlVcode.getText().toString().trim().length() == 6 && etAcSlPhone.getText().toString().trim().length() == 11){
            btnAcSlLogin.setEnabled(true);
        }else {
            btnAcSlLogin.setEnabled(false);
        }

    }

    @Override
    public void judgeDelete(boolean have_info) {
        // 是否显示删除手机号按钮
        ivAcSlDelPhone.setVisibility(etAcSlPhone.HAVE_INFO ? View.VISIBLE : View.GONE);
    }

    @Override
    public void smsSendSuccess(SmsLoginVcode smsLoginVcodeBaseJson) {
        hideLoading();
        SMS_SEND = true;
        ToastUtils.show("获取验证码成功");
        helper = new CountDownButtonHelper(btnAcSlGetVcode, "获取验证码", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
            }
        });
        helper.start();
    }

    @Override
    public void smsSendFail(SmsLoginVcode smsLoginVcodeBaseJson) {
        hideLoading();
        btnAcSlGetVcode.setEnabled(true);
        SMS_SEND = false;
        ToastUtils.show(smsLoginVcodeBaseJson.message);
    }

    @Override
    public void loginSuccess(BaseJson<LogIn> baseJson,String phone) {
        if (type == 2){
            mPresenter.login("15555555555", "PASSWORD_PLACEHOLDER");
        }else if (type == 1){
            mPresenter.getLoginInfo(phone);
        }

    }

    @Override
    public void loginFailed(BaseJson<LogIn> baseJson) {
        hideLoading();
        if (type == 1){
            if (baseJson.getCode().equals("LOGIN_001")){
                dialog = new AlertDialog.Builder(this).create();
                View view = getLayoutInflater().inflate(R.layout.layout_dialog, null);
                // show() comes before setContentView so the custom layout replaces the dialog's
                // default content instead of being overwritten when the dialog is shown.
                dialog.show();
                dialog.setContentView(view);
                Button yes_login = (Button) view.findViewById(R.id.btn_yes_login);
                TextView no_login = (TextView) view.findViewById(R.id.tv_no_login);
                yes_login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.login("15555555555", "PASSWORD_PLACEHOLDER");
                    }
                });

                no_login.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }else {
                showErrorDialog("登录失败",baseJson.getMsg());
            }
        }
        if (type == 2){
            if (baseJson.getCode().equals("LOGIN_001")){
                mPresenter.login("15555555555", "PASSWORD_PLACEHOLDER");
            }else {
                showErrorDialog("登录失败",baseJson.getMsg());
            }
        }

    }

    @Override
    public void getLoginInfoSuccess(BaseJson<LoginInfo> baseJson) {

    }

    @Override
    public void getLoginInfoFail(BaseJson<LoginInfo> baseJson) {
        hideLoading();
        ToastUtils.show(baseJson.getMsg()+baseJson.getCode());
    }

    @Override
    public void NetWorkError() {
        hideLoading();
        showErrorDialog("网络异常","您的网络有问题，请稍后重试");
    }

    @Override
    public void netWorkError() {
        hideLoading();
        btnAcSlGetVcode.setEnabled(true);
        showErrorDialog("网络异常","您的网络有问题，请稍后重试");
    }

    @Override
    public void judgePhoneSuccess(JudgePhoneInfo judgePhoneInfo) {
        mPresenter.getVerificationCode(etAcSlPhone.getText().toString().trim(), 2);
    }

    @Override
    public void judgePhoneFail(JudgePhoneInfo judgePhoneInfo) {
        btnAcSlGetVcode.setEnabled(true);
        ToastUtils.show("用户未注册,如需使用,请体验登录");
    }

    @Override
    public void judgeError() {
        btnAcSlGetVcode.setEnabled(true);
        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
    }

    @Override
    public void judgeVerificationCodeSuccess(BaseJson baseJson) {
        mPresenter.login("15555555555", "PASSWORD_PLACEHOLDER");
    }

    @Override
    public void judgeVerificationCodeFail(BaseJson baseJson) {
        btnAcSlGetVcode.setEnabled(!helper.run);
        ToastUtils.show(baseJson.getMsg());
    }

    /**
     * The dialog is built once and reused; later calls replace the title and content text. It
     * can't be cancelled, so only confirm closes it, and confirm also
     * closes a still-showing progress dialog.
     */
    private void showErrorDialog(String title,String message) {
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(message)
                    .setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
            failDialog.setTitleText(title);
            failDialog.setContentText(message);
        }
        failDialog.show();
    }

}
