/*
 * About screen for the app: it shows the installed version name, asks for update status each time
 * it resumes, and routes taps to the agreement screen, a customer-service call, an update download
 * or a hidden screen. Update results come in through setUpdateInfo, which stores them and switches
 * between the update link and the "already latest" row. Tapping the link makes versionUpdate copy
 * the stored fields into url, vsersion, desc and isMust, which startUpdate then passes to the
 * download manager. The call path checks the CALL_PHONE permission, shows an explanation popup
 * while the system request is open, and dials once the permission is granted.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerAboutYXComponent;
import com.cytadex.yx.di.module.AboutYXModule;
import com.cytadex.yx.mvp.contract.AboutYXContract;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.mvp.presenter.AboutYXPresenter;

public class AboutYXActivity extends BaseActivity<AboutYXPresenter> implements AboutYXContract.View {
    /**
     * Request code that links the CALL_PHONE request made from the dial dialog to its branch in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 11;
    @BindView(R.id.btn_ac_ayx_)
    TextView btnAcAyx;
    @BindView(R.id.rl_ac_set_update)
    RelativeLayout rlSetVersionUpdate;
    @BindView(R.id.tv_version_update)
    TextView tvVersionUpdate;
    /**
     * A single popup reused for every request: authorityDescriptionInform creates it on first use,
     * and it is dismissed when the permission result arrives.
     */
    private PopupWindow popupWindow;
    private String TAG = this.getClass().getSimpleName();
    private String versionName;
    /**
     * Last value passed to setUpdateInfo, possibly null; it is read only when the update link is
     * tapped.
     */
    private UpdateAppInfo updateAppInfo;
    /**
     * url, desc and vsersion are filled by versionUpdate just before startUpdate reads them, so
     * the two must run in that order.
     */
    private String url = "";
    private String desc = "";
    private String vsersion = "";
    /**
     * Set again on each update-link tap; true only while the current response is "3" (forced).
     */
    private boolean isMust = false;
    private DownloadManager manager;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which onResume needs.
        DaggerAboutYXComponent
                .builder()
                .appComponent(appComponent)
                .aboutYXModule(new AboutYXModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_yx;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于云销");
        // If the lookup fails, the label keeps its layout text and versionName stays null.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            btnAcAyx.setText("示例云销 v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setHideView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The update check runs again each time the screen returns to the front, for example after
        // coming back from the settings page or the installer.
        mPresenter.isUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void NetWorkError() {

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
    public void setUpdateInfo(UpdateAppInfo updateAppInfo) {
        this.updateAppInfo = updateAppInfo;
        // With no info or no update code, the link is hidden and the row stays enabled, so tapping
        // the row shows the "latest version" toast.
        if (updateAppInfo == null || updateAppInfo.updateDescription == null) {
            tvVersionUpdate.setVisibility(View.GONE);
            rlSetVersionUpdate.setEnabled(true);
        } else if (updateAppInfo.updateDescription.equals("2") || updateAppInfo.updateDescription.equals("3")) {
            tvVersionUpdate.setVisibility(View.VISIBLE);
            rlSetVersionUpdate.setEnabled(false);
        } else {
            tvVersionUpdate.setVisibility(View.GONE);
            rlSetVersionUpdate.setEnabled(true);
        }

    }

    @OnClick({R.id.ll_ac_ayx_ysxy, R.id.ll_ac_ayx_kfdh, R.id.tv_version_update, R.id.rl_ac_set_update,R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ac_ayx_ysxy:
                //隐私政策
                ArmsUtils.startActivity(AgreementChangeActivity.class);
                break;
            case R.id.tv_agreement:
                //服务协议

                ArmsUtils.startActivity(AgreementChangeActivity.class);
                break;
            case R.id.ll_ac_ayx_kfdh:
                //客服电话
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("400 000 1111")
                        .setCancelText("取消")
                        .setConfirmText("呼叫")
                        .showCancelButton(true)
                        .setCancelClickListener(sDialog -> sDialog.cancel())
                        .setConfirmClickListener(sDialog -> {
                            // Without the permission: if the system says to show a rationale (the
                            // user refused before), the user is sent to this app's details page in
                            // settings; otherwise the explanation popup is shown and the
                            // permission is requested.
                            if (ContextCompat.checkSelfPermission(AboutYXActivity.this, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(AboutYXActivity.this,
                                        Manifest.permission.CALL_PHONE)) {
                                    Toast.makeText(WEApplication.getMyContext(), "请授权！", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                } else {
                                    // The popup goes up first so it is visible while the system
                                    // dialog is open; onRequestPermissionsResult dismisses it.
                                    authorityDescriptionInform(AboutYXActivity.this);
                                    ActivityCompat.requestPermissions(AboutYXActivity.this,
                                            new String[]{Manifest.permission.CALL_PHONE},
                                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                                }
                            } else {
                                callPhone();
                            }
                            // The confirm dialog closes in every branch, whether or not a call
                            // starts.
                            sDialog.cancel();
                        })
                        .show();
                break;
            case R.id.tv_version_update:
                versionUpdate();
                break;
            case R.id.rl_ac_set_update:
                // This row only gets clicks when setUpdateInfo has left it enabled, which happens
                // when no update code "2" or "3" is present.
                ToastUtils.show("当前为最新版本");
                break;
            default:
                break;
        }
    }

    /**
     * 版本更新
     */
    private void versionUpdate () {
        // If no update info has arrived yet, the tap does nothing.
        if (updateAppInfo != null) {
            url = updateAppInfo.downloadUrl;
            vsersion = updateAppInfo.versionNumber;
            // A null description becomes empty so the replaceAll calls in startUpdate have a
            // string to work on.
            desc = updateAppInfo.appUpdateDesc == null ? "" : updateAppInfo.appUpdateDesc;
            isMust = false;
            if (updateAppInfo.updateDescription.equals("3")) {
                //3-强制
                isMust = true;
            }
            startUpdate ();
        }
    }

    private void startUpdate() {
        // Both ASCII and full-width semicolons become line breaks, so "fix A;fix B；fix C" shows as
        // three lines in the update dialog.
        desc = desc.replaceAll(";", "\n");
        desc = desc.replaceAll("；", "\n");

        // Forced upgrade follows isMust, which versionUpdate sets from the current response just
        // before this call.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(true)
                //设置强制更新
                .setForcedUpgrade(isMust)
                //设置对话框按钮的点击监听
                .setButtonClickListener((which) -> {
                    if (which == 0 && isMust) {
                    }
                });

        // The manager gets the values versionUpdate copied and starts the download; the apk is
        // saved under the fixed name below.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("ys.apk")
                .setApkUrl(url)
                .setSmallIcon(R.drawable.icon)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                // The server has already said this version is newer, so the apk's code is put above
                // any installed one; the download manager offers the update only above it.
                .setApkVersionCode(Integer.MAX_VALUE)
                .setApkVersionName(vsersion)
                .setApkDescription(desc)
                .download();
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE, so this runs only on the paths where the
     * permission is already granted.
     */
    private void callPhone () {
        Intent intent1 = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + "400 000 1111"));
        startActivity(intent1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // The explanation popup is closed whatever the outcome.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // An empty grantResults, as when the request is interrupted, falls through to the
                // final "failed" toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();

                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    Toast.makeText(WEApplication.getMyContext(), "电话权限已被禁用,如果需要,请在手机隐私设置中打开手机电话权限！", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(WEApplication.getMyContext(), "授权失败！", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public void authorityDescriptionInform(final Activity activity) {
        if (activity == null)
            return;
        // The PopupWindow object is reused, but fresh content is inflated on each call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        View tipsView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.act_pop_authority_layout, null);
        TextView title = tipsView.findViewById(R.id.tv_ac_authority_title);
        title.setText("电话权限使用说明");
        TextView tipsTextView = tipsView.findViewById(R.id.tv_ac_authority_content);
        tipsTextView.setText("用于联系客服,以便为客户提供更好的体验!");


        popupWindow.setContentView(tipsView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Opaque black with alpha 128 of 255 dims the screen about halfway; mutate keeps the alpha
        // change on this drawable only.
        ColorDrawable dw = new ColorDrawable(0xFF000000);
        dw.mutate();
        dw.setAlpha(128);

        popupWindow.setBackgroundDrawable(dw);
        // Touches outside don't dismiss it, so the permission-result path is what closes it.
        popupWindow.setOutsideTouchable(false);


        View parent = activity.getWindow().getDecorView();

        // Placed at the top of the decor view at full width and height, so it covers the whole
        // activity.
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    /**
     * Five taps on the version label within DURATION ms open HideActivity.
     */
    public void setHideView () {
        //隐藏页
        this.findViewById (R.id.btn_ac_ayx_).setOnClickListener(new View.OnClickListener() {
            final static int COUNTS = 5;//点击次数
            final static long DURATION = 3000;//规定有效时间
            // The times of the last COUNTS taps, oldest at index 0; unused slots start as zero.
            long[] mHits = new long[COUNTS];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续5次点击
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // The launch happens when the oldest of the last five taps is at most 3000 ms old.
                // Taps at 0, 500, 1000, 1500 and 2000 ms qualify; if the fifth comes at 3200 ms,
                // they don't. Zero slots pass only while uptime is at most 3000 ms. The times are
                // not reset after a launch, so another quick tap can launch again.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    AboutYXActivity.this.launchActivity(new Intent(getBaseContext(),HideActivity.class));
                }
            }
        });
    }
}
