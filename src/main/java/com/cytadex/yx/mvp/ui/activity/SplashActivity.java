/*
 * Runs the full-screen splash screen and picks the screen that follows it. On resume, a first run
 * shows the agreement dialog, and accepting it starts the update check; later runs start the
 * update check at once. When the check finishes, the stored login name is sent to the presenter,
 * and its success or failure callback decides between the main screen and the phone-login screen.
 * On a first launch the guide screen is shown instead. Navigation happens once, guarded by
 * started, and is posted at least two seconds after initData. A network error shows a dialog whose
 * confirm button closes the splash.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MyReceiver;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerSplashComponent;
import com.cytadex.yx.di.module.SplashModule;
import com.cytadex.yx.mvp.contract.SplashContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.SplashPresenter;
import com.cytadex.yx.mvp.ui.dialog.AgreementDialog;
import com.cytadex.yx.mvp.ui.function.UpdateApkHelper;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;

/**
 * 欢迎界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private String TAG = SplashActivity.class.getSimpleName();
    private SweetAlertDialog failDialog;
    private AgreementDialog agreementDialog;
    /**
     * Baseline read in initData; judgeWhereToGo subtracts it from a second elapsedRealtime
     * reading to shorten the splash delay.
     */
    long time = 0;
    /**
     * Set once by judgeWhereToGo, so only one navigation is ever scheduled even if several
     * callbacks or resumes arrive.
     */
    private boolean started = false;
    /**
     * Unregistered and cleared in onDestroy only when non-null.
     */
    private MyReceiver myReceiver;
    private UpdateApkHelper helper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds SplashModule to this view and injects mPresenter, which getLoginInfo relies on.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Window features only take effect before content is set, so they are requested here,
        // before the returned layout id is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        time = SystemClock.elapsedRealtime();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // After the next screen has been scheduled, a resume does not start the update check and
        // login lookup again.
        // 首次启动先同意隐私政策（firstAgreement），同意后再检查更新
        if (started) {
            return;
        }
        // The default of true means a fresh install always sees the agreement dialog, and
        // accepting it calls updateApk.
        if ((boolean) SPUtils.get(this, "firstAgreement", true)) {
            // The dialog is built once and reused, so resuming again re-shows the same instance.
            if (agreementDialog == null) {
                agreementDialog = new AgreementDialog(this, this::updateApk);
            }
            agreementDialog.show();
            return;
        }
        updateApk();
    }
    /**
     * 激活updateapk
     */
    private void updateApk() {
        // A new helper is created on each call; its next() callback is the only route from the
        // update check to the login lookup.
        new UpdateApkHelper(this, new UpdateApkHelper.UpdateApkListenr() {
            @Override
            public void next() {
                getLoginInfo();
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted navigation Runnables use this activity as their token, so this drops any pending
        // launch after the splash is destroyed.
        WEApplication.mainHandler.removeCallbacksAndMessages(this);
        if (failDialog != null) {
            if (failDialog.isShowing()) {
                failDialog.dismiss();
            }
            failDialog = null;
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    public void showLoading() {
        // Created lazily once and then reused, so repeated network errors only re-show the same
        // dialog.
        if (failDialog == null) {
            failDialog = new SweetAlertDialog(SplashActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("网络异常")
                    .setContentText("您的网络有问题,请稍后再试")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                            // Confirming finishes the splash with no retry, and the dialog is not
                            // cancelable, so this is the only way out of it.
                            killMyself();
                        }
                    });
            failDialog.setCancelable(false);
        }
        failDialog.show();
    }

    @Override
    public void hideLoading() {
        if (failDialog != null && failDialog.isShowing()) {
            failDialog.dismiss();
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
    public void killMyself() {
        finish();
    }

    @Override
    public void NetWorkError() {
        // Both error callbacks lead to the same warning dialog.
        showLoading();
    }

    @Override
    public void netWorkError() {
        showLoading();
    }

    @Override
    public void getLoginInfoSuccess(BaseJson<LoginInfo> result) {
        LoginInfo loginInfo = result.getData();
        // The same LoginInfo is written to three stores; the SaveInfoUtil copy is cleared before
        // it is saved.
        SPManage.saveLoginInfo(this, loginInfo);
        SPUtils.setObject(this, "loginInfo", loginInfo);
        SaveInfoUtil info = new SaveInfoUtil(this);
        info.clearLoginInfo();
        info.saveLoginInfo(loginInfo);
        judgeWhereToGo(true);
    }

    private void judgeWhereToGo(boolean login) {
        if (started) {
            return;
        }
        started = true;
        // Time spent since initData, covering the agreement, update and login steps.
        long l = SystemClock.elapsedRealtime() - time; //减去拉取数据耗时
        // Defaults to true, so the guide screen is shown unless this flag has been stored as
        // false.
        boolean first = (boolean) SPUtils.get(this, "first", true);
        if (first) {  //说明是第一次启动，那么显示引导页面
            // The delay is max(0, 2000 − l) from now; for example, l = 1500 posts 500 ms ahead and
            // l = 2500 posts with no delay. The target time uses uptimeMillis because postAtTime
            // is based on that clock.
            WEApplication.mainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    launchActivity(intent);
                    // Finishing after the launch keeps Back from returning to the splash.
                    killMyself();
                }
            }, this, SystemClock.uptimeMillis() + (l > 2000 ? 0 : 2000 - l));
        } else {          //不是第一次启动了 那么就进入主页面,或者登录页面
            WEApplication.mainHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    // login is true only when it comes from getLoginInfoSuccess.
                    if (login) {
                        launchActivity(new Intent(SplashActivity.this, MainActivity.class));
                    } else {
                        launchActivity(new Intent(SplashActivity.this, PhoneLoginActivity.class));
                    }
                    killMyself();
                }
            }, this, SystemClock.uptimeMillis() + (l > 2000 ? 0 : 2000 - l));
        }
    }

    @Override
    public void getLoginInfoFail(BaseJson<LoginInfo> result) {
        ToastUtils.show("获取信息失败，请重新登录");
        // Clears the cached login object so later screens do not reuse stale data.
        SPUtils.setObject(this, "loginInfo", null);
        judgeWhereToGo(false);
    }

    /**
     * autoLogin
     */
    private void getLoginInfo() {
        // A missing name defaults to an empty string, which skips the network call and goes
        // straight to the non-logged-in route.
        String loginName = (String) SPUtils.get(this, "loginName", "");
        if (TextUtils.isEmpty(loginName)) {
            judgeWhereToGo(false);
            return;
        }
        // The result returns through getLoginInfoSuccess, getLoginInfoFail or a network-error
        // callback.
        mPresenter.getLoginInfo(loginName);
    }
}
