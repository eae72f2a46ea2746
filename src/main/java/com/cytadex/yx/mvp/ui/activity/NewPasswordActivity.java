/*
 * Lets the user enter a new password twice and submits it to the presenter, along with the phone
 * number this screen was started with. As the text changes, the custom password fields call back
 * into this activity. judgeClick enables the submit button once both lengths qualify, judgeDelete
 * shows or hides each clear icon, and haveIllegalChar empties a field that reported a rejected
 * character. On submit the two entries are compared again before the presenter is called, and the
 * presenter answers through the loading, failure and network-error methods. A progress dialog and
 * a warning dialog are built on first use, reused, and released in onDestroy.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.cytadex.yx.di.component.DaggerNewPasswordComponent;
import com.cytadex.yx.di.module.NewPasswordModule;
import com.cytadex.yx.mvp.contract.NewPasswordContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewPasswordInfo;
import com.cytadex.yx.mvp.presenter.NewPasswordPresenter;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class NewPasswordActivity extends BaseActivity<NewPasswordPresenter> implements NewPasswordContract.View, InfoEditTextPwd.OnInputListener {
    @BindView(R.id.et_ac_np_pwd)
    InfoEditTextPwd etAcNpPwd;
    @BindView(R.id.iv_ac_np_del_pwd1)
    ImageView ivAcNpDelPwd1;
    @BindView(R.id.et_ac_np_sure_pwd)
    InfoEditTextPwd etAcNpSurePwd;
    @BindView(R.id.iv_ac_np_del_pwd2)
    ImageView ivAcNpDelPwd2;
    @BindView(R.id.btn_ac_np_submit)
    Button btnAcNpSubmit;
    /**
     * pDialog is the progress spinner and failDialog the network warning; each is built on first
     * use and then kept for reuse.
     */
    private SweetAlertDialog pDialog, failDialog;


    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's DI graph with a module bound to this view, then injects the
        // presenter into mPresenter.
        DaggerNewPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newPasswordModule(new NewPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改密码");
        // Registering this activity on both fields sends their callbacks to judgeClick,
        // judgeDelete and haveIllegalChar.
        etAcNpPwd.setOnInputListener(this);
        etAcNpSurePwd.setOnInputListener(this);
    }

    @Override
    public void showLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在修改");
            // The spinner cannot be cancelled, so back or outside taps cannot hide it; only
            // hideLoading or the warning dialog's confirm button closes it.
            pDialog.setCancelable(false);


        }
        pDialog.show();


    }

    @Override
    public void hideLoading() {
        // Guarded, so a call before any showLoading, or a repeated call, does nothing.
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity;
        // nulling the field drops the reference to this context.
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


    @OnClick({R.id.iv_ac_np_del_pwd1, R.id.iv_ac_np_del_pwd2, R.id.btn_ac_np_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_np_del_pwd1:
                etAcNpPwd.setText("");
                break;
            case R.id.iv_ac_np_del_pwd2:
                etAcNpSurePwd.setText("");
                break;
            case R.id.btn_ac_np_submit:
                // Lengths already match when the button is enabled, but equal lengths do not mean
                // equal text (for example "abc123" and "abc124"), so the contents are compared
                // here.
                String originalPwd = etAcNpPwd.getText().toString().trim();
                String sureNewPwd = etAcNpSurePwd.getText().toString().trim();
                if (!originalPwd.equals(sureNewPwd)) {
                    ToastUtils.show("两次输入的密码不一致");
                } else {
                    // The phone number comes from the launching intent's "phone" extra and is null
                    // if the caller did not set it.
                    String phone = getIntent().getStringExtra("phone");
                    mPresenter.setNewPassword(etAcNpPwd.getText().toString().trim(), phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void judgeClick() {
        // Both lengths are measured after trimming. The button is enabled only when each length is
        // 6 to 16 and the two are equal: 8 and 8 enables it, while 5 and 5 or 8 and 9 disables it.
        int surePwdL = etAcNpSurePwd.getText().toString().trim().length();
        int pwdL = etAcNpPwd.getText().toString().trim().length();
        if (surePwdL >= 6 && surePwdL <= 16 &&
                surePwdL == pwdL &&
                pwdL >= 6 && pwdL <= 16) {
            btnAcNpSubmit.setEnabled(true);
        } else {
            btnAcNpSubmit.setEnabled(false);
        }
    }

    @Override
    public void judgeDelete(boolean focus) {
        // The focus argument is not used; each clear icon follows only its own field's HAVE_INFO
        // flag.
        ivAcNpDelPwd1.setVisibility(etAcNpPwd.HAVE_INFO ? View.VISIBLE : View.GONE);
        ivAcNpDelPwd2.setVisibility(etAcNpSurePwd.HAVE_INFO ? View.VISIBLE : View.GONE);
    }

    @Override
    public void haveIllegalChar(InfoEditTextPwd currentET) {
        ToastUtils.show("您的密码中含有非法字符，请确认后再输入");
        // Only the field that reported the character is cleared; the other field keeps its text.
        currentET.setText("");
    }

    @Override
    public void setNewPwdSuccess(BaseJson<NewPasswordInfo> newPasswordInfoBaseJson) {

    }

    @Override
    public void setNewPwdFail(BaseJson<NewPasswordInfo> newPasswordInfoBaseJson) {
        ToastUtils.show("设置新密码失败，请稍后再试");
    }

    @Override
    public void NetWorkError() {
        showErrorDialog("网络异常", "您的网络有异常，请稍候再试");
    }

    /**
     * The first call builds the warning dialog with this title and content; later calls replace
     * only the content, so the title from the first call stays.
     */
    private void showErrorDialog(String title, String content) {
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(title)
                    .setContentText(content)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Confirming also closes the progress spinner, because showLoading
                            // made it non-cancelable.
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }
                    });
            failDialog.setCancelable(false);
        } else {
            failDialog.setContentText(content);
        }
        failDialog.show();
    }
}
