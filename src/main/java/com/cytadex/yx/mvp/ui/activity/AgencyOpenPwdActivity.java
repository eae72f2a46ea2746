/*
 * Shows the password step of opening a merchant account on someone's behalf: the user types the
 * password twice, and the result is forwarded to AgencyOpenMessageActivity. Both InfoEditTextPwd
 * fields report to this activity through judgeClick, judgeDelete and haveIllegalChar. Those
 * callbacks keep the next button and the delete icons in step with the input. The presenter's
 * success and failure callbacks reuse the shared progress and error dialogs. The success callback
 * and a matching next click both pass the phone number and the trimmed password on, then finish
 * this screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerAgencyOpenPwdComponent;
import com.cytadex.yx.di.module.AgencyOpenPwdModule;
import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenPwdInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.presenter.AgencyOpenPwdPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class AgencyOpenPwdActivity extends BaseActivity<AgencyOpenPwdPresenter> implements AgencyOpenPwdContract.View, InfoEditTextPwd.OnInputListener {
    /**
     * Phone number read from the launching intent's "mobile" extra and passed on unchanged. It may
     * be null if the extra was not supplied.
     */
    private String mobile;
    /**
     * Progress dialog, created on the first showLoading and reused afterwards. It is dismissed by
     * hideLoading, by showErrorDialog and by the error dialog's confirm button.
     */
    private SweetAlertDialog pDialog;
    /**
     * Error dialog, built once by showErrorDialog; later calls only replace its title and message.
     */
    private SweetAlertDialog failDialog;
    @BindView(R.id.et_ac_aop_pwd)
    InfoEditTextPwd etAcAopPwd;
    @BindView(R.id.iv_ac_aop_del_pwd1)
    ImageView ivAcAopDelPwd1;
    @BindView(R.id.et_ac_aop_sure_pwd)
    InfoEditTextPwd etAcAopSurePwd;
    @BindView(R.id.iv_ac_aop_del_pwd2)
    ImageView ivAcAopDelPwd2;
    @BindView(R.id.btn_ac_aop_next)
    Button btnAcAopNext;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agency_open_pwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the view, then
        // injects the presenter through AgencyOpenPwdActivity_MembersInjector.
        DaggerAgencyOpenPwdComponent
                .builder()
                .appComponent(appComponent)
                .agencyOpenPwdModule(new AgencyOpenPwdModule(this))
                .build()
                .inject(this);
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
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("代开通商户");
        // Both fields share one listener, so every callback below must check both fields, not only
        // the one that fired.
        etAcAopSurePwd.setOnInputListener(this);
        etAcAopPwd.setOnInputListener(this);
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void showLoading() {
        // Creates and styles the dialog only when none exists yet; later calls just show the same
        // instance again.
        if (null == pDialog || null == pDialog) {
            pDialog = new SweetAlertDialog(AgencyOpenPwdActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在设置");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@Nullable String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
        showErrorDialog("网络异常", "您的网络有问题，请稍后重试");
    }

    /**
     * 调用错误dialog
     *
     * @param title   title
     * @param message message
     */
    private void showErrorDialog(String title, String message) {
        // On the first call the dialog is built with this title and message. Its confirm button
        // closes both the progress and the error dialog. On later calls only the texts are
        // swapped.
        if (null == failDialog) {
            failDialog = new SweetAlertDialog(AgencyOpenPwdActivity.this, 3)
                    .setTitleText(title)
                    .setContentText(message)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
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
        // Closes the progress spinner so it is not left showing with the error dialog.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        failDialog.show();
    }

    @Override
    public void getAgencyOpenPwdInfoSuccess(BaseJson<AgencyOpenPwdInfo> info) {
        hideLoading();
        ToastUtils.show("设置密码成功");
        Intent intent = new Intent(AgencyOpenPwdActivity.this, AgencyOpenMessageActivity.class);
        intent.putExtra("mobile", mobile);
        // The password sent on is the trimmed text of the confirmation field.
        intent.putExtra("loginPwd", etAcAopSurePwd.getText().toString().trim());
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void getAgencyOpenPwdInfoFail(BaseJson<AgencyOpenPwdInfo> errorInfo) {
        hideLoading();
        // The server's message from the failed response becomes the dialog body.
        showErrorDialog("设置失败", errorInfo.getMsg());
    }

    @OnClick({R.id.iv_ac_aop_del_pwd1, R.id.iv_ac_aop_del_pwd2, R.id.btn_ac_aop_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_aop_del_pwd1:
                etAcAopPwd.setText("");
                break;
            case R.id.iv_ac_aop_del_pwd2:
                etAcAopSurePwd.setText("");
                break;
            case R.id.btn_ac_aop_next:
                // Compares the trimmed texts. judgeClick already guarantees equal lengths of 6 to
                // 8, so this catches equal-length passwords that differ, e.g. "123456" against
                // "654321", which get the mismatch toast.
                if (etAcAopSurePwd.getText().toString().trim().equals(etAcAopPwd.getText().toString().trim())) {
                    Intent intent = new Intent(AgencyOpenPwdActivity.this, AgencyOpenMessageActivity.class);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("loginPwd", etAcAopSurePwd.getText().toString().trim());
                    launchActivity(intent);
                    killMyself();
                } else {
                    ToastUtils.show("两次输入的密码不一致");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void judgeClick() {
        int pwd1Length = etAcAopPwd.getText().toString().trim().length();
        int pwd2Length = etAcAopSurePwd.getText().toString().trim().length();
        //密码长度为6~8位，且两次输入的长度一致时才可点击下一步
        if (pwd1Length < 6 || pwd1Length > 8 || pwd1Length != pwd2Length) {
            btnAcAopNext.setEnabled(false);
        } else {
            btnAcAopNext.setEnabled(true);
        }
    }

    @Override
    public void judgeDelete(boolean haveInfo) {
        // Reads each field's own HAVE_INFO flag rather than the parameter, so both delete icons
        // are refreshed whichever field fired.
        ivAcAopDelPwd1.setVisibility(etAcAopPwd.HAVE_INFO ? View.VISIBLE : View.GONE);
        ivAcAopDelPwd2.setVisibility(etAcAopSurePwd.HAVE_INFO ? View.VISIBLE : View.GONE);
    }

    @Override
    public void haveIllegalChar(InfoEditTextPwd thisET) {
        ToastUtils.show("您的密码中含有非法字符，请确认后再输入");
        // Clears whichever field holds focus. If the confirmation field is not focused, the first
        // field is cleared.
        if (etAcAopSurePwd.hasFocus()) {
            etAcAopSurePwd.setText("");
        } else {
            etAcAopPwd.setText("");
        }
    }
}
