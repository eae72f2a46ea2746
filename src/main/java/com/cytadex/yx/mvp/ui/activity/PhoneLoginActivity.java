/*
 * Drives a password login screen: the phone field's text watcher checks each edit and updates the
 * login button and delete icons, and ticking the privacy checkbox records consent with MobSDK,
 * reads the JPush registration id and starts an update check. Both login buttons do nothing but
 * show a toast until that checkbox is ticked; the main one also stops while the name holds blocked
 * characters, then shows a progress dialog and passes the registration id, name and password to
 * the injected presenter. The presenter reports back through the failure and network callbacks,
 * which close the progress dialog and show either a toast or one reused error dialog.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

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
import com.cytadex.yx.di.component.DaggerPhoneLoginComponent;
import com.cytadex.yx.di.module.PhoneLoginModule;
import com.cytadex.yx.mvp.contract.PhoneLoginContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LogIn;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.PhoneLoginPresenter;
import com.cytadex.yx.mvp.ui.function.UpdateApkHelper;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SPUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.regex.Pattern;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements
        PhoneLoginContract.View, InfoEditText.OnInputListener,
        InfoEditTextPwd.OnInputListener {

    @BindView(R.id.et_ac_pl_phone)
    InfoEditText etAcPlPhone;
    @BindView(R.id.iv_ac_pl_del_phone)
    ImageView ivAcPlDelPhone;
    @BindView(R.id.et_ac_pl_password)
    InfoEditTextPwd etAcPlPassword;
    @BindView(R.id.iv_ac_pl_del_password)
    ImageView ivAcPlDelPassword;
    @BindView(R.id.iv_ac_pl_see_password)
    ImageView ivAcPlSeePassword;
    @BindView(R.id.btn_ac_pl_login)
    Button btnAcPlLogin;
    /**
     * Created on the first showLoading and reused after that; dropped in onDestroy.
     */
    private SweetAlertDialog pDialog;
    /**
     * Whether the password is currently shown as plain text; flipped on each tap of the eye icon.
     */
    private boolean CAN_SEE_PASSWORD = false;
    @BindView(R.id.cb)
    CheckBox cb;
    private UpdateApkHelper helper;
    /**
     * Null until the privacy checkbox is ticked; every login call in this class passes it to the
     * presenter.
     */
    private String registrationID;
    private SweetAlertDialog failDialog;
    /**
     * Set by the phone field's watcher after each edit; the main login button reads it before
     * submitting.
     */
    private boolean hasIllegality = false;
    

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this view and injects this activity, which
        // sets mPresenter before any click handler uses it.
        DaggerPhoneLoginComponent.builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A caller can pass the boolean extra "toast" to show an expired-session notice when the
        // screen opens.
        if(getIntent().getBooleanExtra("toast",false)){
            ToastUtils.show("登录已过期，请重新登录");
        }
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking does nothing here; each new tick repeats the consent call, the id
                // lookup and the update check.
                if (isChecked){
                    MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
                        @Override
                        public void onComplete(Void data) {

                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                    // Read only after consent is given, so both login paths, which require the box
                    // to be ticked, send the value read here.
                    registrationID = JPushInterface.getRegistrationID(PhoneLoginActivity.this);
                    // Clears the "firstPerm" preference on the first tick; later ticks find it
                    // already false and skip the write.
                    if ((boolean)SPUtils.get(PhoneLoginActivity.this,"firstPerm",true)){
                        SPUtils.put(PhoneLoginActivity.this,"firstPerm",false);
                    }
                    updateApk();
                }
            }
        });
        setTitle("登录");
        // Empties the stored cookies so the coming login starts without cookies left from an
        // earlier session.
        WEApplication.getCookieStore().removeAll();
        etAcPlPassword.setOnInputListener(this);
        etAcPlPhone.setOnInputListener(this);
        etAcPlPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts 0 to 20 characters, each a CJK ideograph from U+4E00 to U+9FA5, an ASCII
                // letter or a digit; "ab12" passes, while "ab_1" fails on the underscore.
                Pattern mobile = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]{0,20}");
                // Any text containing "admin" is flagged too; the toast repeats on every edit for
                // as long as the text stays invalid.
                if (!mobile.matcher(s.toString()).matches() || (s.toString().contains("admin") && s.toString().contains("admin"))) {
                    ToastUtils.show("用户名包含被系统屏蔽的字符");
                    hasIllegality = true;
                }else{
                    hasIllegality = false;
                }
                // Runs on every edit, so the button and delete icons follow the text, including
                // the programmatic setText below.
                judgeClick();
                judgeDelete(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is attached above, so prefilling the saved name already runs validation,
        // judgeClick and judgeDelete; with no saved name the empty default leaves the button
        // disabled.
        etAcPlPhone.setText((String) SPUtils.get(this,"loginName",""));
        // Puts the cursor after the last non-blank character of the prefilled name.
        etAcPlPhone.setSelection(etAcPlPhone.getText().toString().trim().length());
    }

    /**
     * 更新Apk
     */
    private void updateApk() {
        // The listener's next() does nothing, so nothing on this screen waits for the update
        // check.
        new UpdateApkHelper(this, new UpdateApkHelper.UpdateApkListenr() {
            @Override
            public void next() {
            }
        }).start();
    }

    @Override
    public void showLoading() {
        // Not cancelable, so the dialog stays up until hideLoading dismisses it, which each
        // failure callback does.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在登录");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here instead of reaching the snackbar.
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
    public boolean useFragment() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog still showing is dismissed before being dropped, so neither outlives the
        // activity's window.
        if (pDialog != null) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            pDialog = null;
        }
        if (failDialog != null) {
            if (failDialog.isShowing())
                failDialog.dismiss();
            failDialog = null;
        }
    }

    @Override
    public void loginSuccess(LogIn baseJson) {
    }

    @OnClick({R.id.iv_ac_pl_del_phone, R.id.iv_ac_pl_del_password,
            R.id.iv_ac_pl_see_password, R.id.btn_ac_pl_login, R.id.ll_experience, R.id.ll_message_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_pl_del_phone:
                // Clearing the text fires the watcher, which disables the button; removing
                // "loginName" stops the next launch from prefilling the name.
                etAcPlPhone.setText("");
                SPUtils.remove(this,"loginName");
                break;
            case R.id.iv_ac_pl_del_password:
                etAcPlPassword.setText("");
                break;
            case R.id.iv_ac_pl_see_password:
                // CAN_SEE_PASSWORD still holds the old state here: on the first tap it is false,
                // so the text becomes visible, the icon turns selected and the flag becomes true.
                if (CAN_SEE_PASSWORD) {
                    etAcPlPassword.setInputType(
                            InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    etAcPlPassword.setInputType(
                            InputType.TYPE_CLASS_TEXT |
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                ivAcPlSeePassword.setSelected(!CAN_SEE_PASSWORD);
                // Moves the cursor back to the end of the text after the input type change.
                etAcPlPassword.setSelection(etAcPlPassword.getEditableText().toString().length());
                CAN_SEE_PASSWORD = !CAN_SEE_PASSWORD;
                break;
            case R.id.btn_ac_pl_login:
                // Checks run in this order: consent first, then blocked characters, and only then
                // the progress dialog and the presenter call with the trimmed name and password.
                if(!cb.isChecked()){
                    ToastUtils.show("请阅读并勾 隐私政策协议");
                    return;
                }
                if(hasIllegality){
                    ToastUtils.show("用户名包含被系统屏蔽的字符");
                    return;
                }
                showLoading();
                mPresenter.login(registrationID,etAcPlPhone.getText().toString().trim(), etAcPlPassword.getText().toString().trim());
                break;
            case R.id.tv_agreement:
                ArmsUtils.startActivity(AgreementChangeActivity.class);
                break;
            case R.id.ll_experience:
                if(!cb.isChecked()){
                    ToastUtils.show("请阅读并勾 隐私政策协议");
                    return;
                }
                // Logs in with a fixed phone number and password, without the progress dialog or
                // the blocked-character check.
                mPresenter.login(registrationID,"15555555555", "123456");
                break;
            case R.id.ll_message_login:
                Intent intent = new Intent(this, SmsLoginActivity.class);
                // Opens SMS login with the extra "type" set to 1.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void judgeClick() {
        // Enables login only when the trimmed name has at least 2 characters and the trimmed
        // password has 6 to 16; "ab" with "12345" stays disabled because 5 is below 6.
        if (etAcPlPhone.getText().toString().trim().length() < 2) {
            btnAcPlLogin.setEnabled(false);
            return;
        }
        if (etAcPlPassword.getText().toString().trim().length() < 6 ||
                etAcPlPassword.getText().toString().trim().length() > 16) {
            btnAcPlLogin.setEnabled(false);
            return;
        }
        btnAcPlLogin.setEnabled(true);
    }

    @Override
    public void judgeDelete(boolean isPhone) {
        // The phone icon follows the field's HAVE_INFO flag, while the password icon follows the
        // untrimmed text length, so a password of only spaces still shows its icon.
        if (etAcPlPhone.HAVE_INFO) {
            ivAcPlDelPhone.setVisibility(View.VISIBLE);
        } else {
            ivAcPlDelPhone.setVisibility(View.GONE);
        }

        if (etAcPlPassword.getText().toString().length() > 0) {
            ivAcPlDelPassword.setVisibility(View.VISIBLE);
        } else {
            ivAcPlDelPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void haveIllegalChar(InfoEditTextPwd editText) {
        ToastUtils.show("您输入的密码中含有非法字符，请确认后再输入");
        // Discards the whole password, not only the rejected character.
        editText.setText("");
    }

    /**
     * description 登录失败
     */

    @Override
    public void loginFailed(LogIn baseJson) {
        hideLoading();
        // Only the code "LOGIN_002" gets the short wrong-credentials toast; any other code opens
        // the error dialog with the server's message.
        if (baseJson.code.equals("LOGIN_002")) {
            ToastUtils.show("用户名或密码错误");
        } else {
            showErrorDialog("登录失败", baseJson.message);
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

    /**
     * description 登录成功
     */

    @Override
    public void getLoginInfoSuccess(BaseJson<LoginInfo> baseJson) {
    }

    /**
     * description 登录失败
     */

    @Override
    public void getLoginInfoFail(BaseJson<LoginInfo> baseJson) {
        // Closes the progress dialog first so the error dialog is not shown over it.
        hideLoading();
        showErrorDialog("登录失败", baseJson.getMsg());
    }

    /**
     * A single failure dialog is reused. Later calls replace the title and the content. Confirm
     * closes both dialogs.
     */
    private void showErrorDialog(String title, String content) {
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(PhoneLoginActivity.this, 3)
                    .setTitleText(title)
                    .setContentText(content)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (pDialog != null)
                                if (pDialog.isShowing())
                                    pDialog.dismiss();
                            if (failDialog != null)
                                if (failDialog.isShowing())
                                    failDialog.dismiss();
                        }
                    });
            // Not cancelable, so the back key cannot close it and only the confirm button does.
            failDialog.setCancelable(false);
        } else {
            failDialog.setTitleText(title);
            failDialog.setContentText(content);
        }
        failDialog.show();
    }

    @Override
    public void NetWorkError() {
        hideLoading();
        // Takes the same path as a failed login: progress dialog closed, then the shared error
        // dialog with a fixed network message.
        showErrorDialog("网络异常", "您的网络有问题，请稍后重试");
    }

    /**
     * Sends the same fixed account as the experience button, but skips its consent check.
     */
    public void ligin(){
        mPresenter.login(registrationID, "15555555555", "123456");
    }

    public void initPhoneState(Activity activity) {
        // The cast needs a FragmentActivity, and any other Activity throws ClassCastException; if
        // the permission is refused a toast says login needs it, and granting it does nothing more
        // here.
        PermUtils.readPhonestate(new RxPermissions((FragmentActivity) activity), new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {
            }

            @Override
            public void onPermFailure() {
                ToastUtils.show("登录必须开启权限");
            }
        });
    }
}
