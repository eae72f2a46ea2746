/*
 * First step of changing the password. The logged-in mobile number is shown read-only, the user
 * requests an SMS code, types it and taps next. The button clicks call the presenter, which
 * reports back through smsSendSuccess or smsSendFail, verifySuccess or verifyFail, or
 * NetWorkError, and each of these hides the progress dialog first. judgeClick, called by the input
 * fields' listener, keeps the next button enabled only for an 11-character phone and a 6-character
 * code. On success the phone number goes to NewPasswordActivity and this screen finishes.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerChangePwdComponent;
import com.cytadex.yx.di.module.ChangePwdModule;
import com.cytadex.yx.mvp.contract.ChangePwdContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ChangePwdVcodeInfo;
import com.cytadex.yx.mvp.model.entity.VerifyCPVcodeInfo;
import com.cytadex.yx.mvp.presenter.ChangePwdPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.utils.CountDownButtonHelper;
import com.cytadex.yx.utils.SPManage;

/**
 * 修改密码短信验证Activity
 *
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View,InfoEditText.OnInputListener {

    @BindView(R.id.et_ac_cp_phone)
    InfoEditText etAcCpPhone;
    @BindView(R.id.et_ac_cp_vcode)
    InfoEditText etAcCpVcode;
    @BindView(R.id.btn_ac_cp_get_vcode)
    InfoButton btnAcCpGetVcode;
    @BindView(R.id.btn_ac_cp_next)
    Button btnAcCpNext;

    private Intent intent;

    /**
     * Both dialogs are created lazily, reused afterwards, and dismissed and dropped in onDestroy.
     */
    private SweetAlertDialog pDialog;
    private SweetAlertDialog failDialog;

    /**
     * Replaced with a new helper on each successful SMS send.
     */
    private CountDownButtonHelper helper;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePwdComponent
                .builder()
                .appComponent(appComponent)
                .changePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改密码");
        // Both fields report text changes back to judgeClick through OnInputListener.
        etAcCpPhone.setOnInputListener(this);
        etAcCpVcode.setOnInputListener(this);
        // The number comes from the stored login info and the field is disabled, so the user
        // cannot type another number.
        etAcCpPhone.setText(SPManage.getLoginInfo(this).mobile);
        etAcCpPhone.setEnabled(false);
    }

    @Override
    public void judgeDelete(boolean b) {

    }

    @Override
    public void showLoading() {
        // The dialog is built once, and later calls only show it again.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在验证");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden. The SMS callbacks
        // rely on this, because the code request never shows the dialog.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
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
    protected void onDestroy() {
        super.onDestroy();
        if (pDialog != null) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            pDialog = null;
        }
        if (failDialog != null){
            if (failDialog.isShowing()){
                failDialog.dismiss();
            }
            failDialog = null;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void smsSendSuccess(BaseJson<ChangePwdVcodeInfo> changePwdVcodeInfoBaseJson) {
        hideLoading();
        ToastUtils.show("获取验证码成功");
        // Starts a fresh countdown on the get-code button, built with the original label and the
        // values 60 and 1. Its finish listener does nothing.
        helper = new CountDownButtonHelper(btnAcCpGetVcode, "获取验证码", 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {


            }
        });
        helper.start();
    }
    private void showErrorDialog(String title,String message){
        // One failure dialog is reused. The first error builds it with a confirm handler, and
        // later errors only replace the title and text. Confirm closes both it and any progress
        // dialog, and the dialog cannot be cancelled any other way.
        if (failDialog==null){
            failDialog=new SweetAlertDialog(this, 3)
                    .setTitleText(title)
                    .setContentText(message)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog!=null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }
                    });
            failDialog.setCancelable(false);
        }else {
            failDialog.setTitleText(title);
            failDialog.setContentText(message);
        }
        failDialog.show();
    }
    @Override
    public void smsSendFail(BaseJson<ChangePwdVcodeInfo> changePwdVcodeInfoBaseJson) {
        hideLoading();
       // The getMsg text from the server response becomes the dialog content.
       showErrorDialog("获取验证码失败",changePwdVcodeInfoBaseJson.getMsg());

    }

    @Override
    public void verifySuccess(BaseJson<VerifyCPVcodeInfo> verifyCPVcodeInfoBaseJson) {
        hideLoading();
        ToastUtils.show("验证成功");
        intent=new Intent(this,NewPasswordActivity.class);
        // Passes the trimmed phone to NewPasswordActivity, then finishes, so going back skips this
        // step.
        intent.putExtra("phone",etAcCpPhone.getText().toString().trim());
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void verifyFail(BaseJson<VerifyCPVcodeInfo> verifyCPVcodeInfoBaseJson) {
        hideLoading();
        showErrorDialog("验证失败",verifyCPVcodeInfoBaseJson.getMsg());
    }

    @Override
    public void NetWorkError() {
        hideLoading();
        showErrorDialog("网络异常","您的网络有问题，请稍后重试");

    }


    @OnClick({R.id.btn_ac_cp_get_vcode, R.id.btn_ac_cp_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_cp_get_vcode:
                // Only the length is checked. An 11-character value sends the request; a
                // 10-character one shows the toast and sends nothing. No progress dialog is shown
                // for this request.
                if (judgeSmsPhone()) {
                    mPresenter.getVerificationCode(etAcCpPhone.getText().toString().trim());
                } else {
                    ToastUtils.show("您输入的帐号有误，请确认后重新输入");
                }
                break;
            case R.id.btn_ac_cp_next:
                // No check is made here; the enabled state that judgeClick sets is the only guard
                // on this button.
                showLoading();
                mPresenter.verifyCPVcode(etAcCpPhone.getText().toString().trim(),etAcCpVcode.getText().toString().trim());

                break;
        }
    }
    //判断手机号
    private boolean judgeSmsPhone(){
        // The text is trimmed before measuring, so surrounding spaces don't count.
        String phone=etAcCpPhone.getText().toString().trim();
        return phone.length()==11;
    }

    @Override
    public void judgeClick() {
        String phone = etAcCpPhone.getText().toString().trim();
        String vcode = etAcCpVcode.getText().toString().trim();
        // Example: an 11-character phone with code "12345" (5 characters) disables next, and
        // typing a sixth digit enables it.
        if (phone.length()==11 && vcode.length()==6){
            btnAcCpNext.setEnabled(true);
        }else {
            btnAcCpNext.setEnabled(false);
        }
    }

}
