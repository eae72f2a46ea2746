/*
 * Asks the presenter whether a newer app version exists and, from the answer, either lets the
 * caller continue or shows a download dialog through the appupdate DownloadManager. The caller
 * constructs the helper with a listener and calls start. setUpdateInfo then chooses among
 * skipping, an optional prompt shown at most once a day per version, and a forced update; each
 * path that lets the flow go on calls listener.next. The fields url, desc, vsersion and isMust
 * carry that decision into startUpdate, and release frees the manager when the host is done.
 */
package com.cytadex.yx.mvp.ui.function;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerUpdateApkComponent;
import com.cytadex.yx.di.module.UpdateApkModule;
import com.cytadex.yx.mvp.contract.UpdateApkContract;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;
import com.cytadex.yx.mvp.presenter.UpdateApkPresenter;
import com.cytadex.yx.utils.SPUtils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 描述　:检查app更新 结合第三方框架下载更新
 * =============================== ====================================================================
 */
public class UpdateApkHelper implements UpdateApkContract.View {

    @Inject
    UpdateApkPresenter mPresenter;
    /**
     * Set to true by a forced update and never set back in this class, so any later prompt from
     * the same helper is also forced.
     */
    private boolean isMust = false;
    private Activity activity;
    private String url = "";
    private String desc = "";
    private String vsersion = "";
    /**
     * Null until startUpdate runs, which is why release checks it.
     */
    private DownloadManager manager;
    /**
     * Called whenever the update step lets the caller go on: no update, a download already
     * running, an optional prompt already shown today, or a button press that does not block.
     */
    private UpdateApkListenr listener;

    public UpdateApkHelper(Activity activity,UpdateApkListenr listener) {
        this.listener = listener;
        this.activity = activity;

        AppComponent appComponent = ((App) activity.getBaseContext().getApplicationContext()).getAppComponent();
        DaggerUpdateApkComponent
                .builder()
                .appComponent(appComponent)
                .updateApkModule(new UpdateApkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void start() {
        mPresenter.isUpdate();
    }

    @Override
    public Activity getContext() {
        return activity;
    }

    @Override
    public void setUpdateInfo(UpdateAppInfo updateAppInfo) {
        // Builds a key from the year, the 1-based month and the day, joined as plain numbers and
        // followed by the version number, so the key changes each day and with each new version.
        Calendar a = Calendar.getInstance();
        String currentDate = "" + a.get(Calendar.YEAR) + (a.get(Calendar.MONTH) + 1) + a.get(Calendar.DATE)+ updateAppInfo.versionNumber;
        // A download already in progress is left alone, and the flow continues without a new
        // dialog.
        if (DownloadManager.getInstance(activity).isDownloading()) {
            listener.next();
        } else {
            // A description code of null or "1" means no prompt, "2" means an optional update and
            // "3" a forced one; any other value neither prompts nor calls next.
            if (updateAppInfo.updateDescription == null || updateAppInfo.updateDescription.equals("1")) {
                listener.next();
            } else if (updateAppInfo.updateDescription.equals("2")) {
                url = updateAppInfo.downloadUrl;
                vsersion = updateAppInfo.versionNumber;
                if (updateAppInfo.appUpdateDesc != null) {
                    desc = updateAppInfo.appUpdateDesc;
                } else {
                    desc = "是否更新？";
                }
                // The first call on a given day saves the key and prompts. A second call that day
                // for the same version finds an equal key and only calls next.
                String oldDate = (String) SPUtils.get(activity, "update", "");
                if (!oldDate.equals(currentDate)) {
                    // Saved before the dialog opens, so the prompt counts as shown whether or not
                    // the user updates.
                    SPUtils.put(activity, "update", currentDate);
                    startUpdate();
                } else {
                    listener.next();

                }
            } else if (updateAppInfo.updateDescription.equals("3")) {
                isMust = true;//强制更新
                url = updateAppInfo.downloadUrl;
                vsersion = updateAppInfo.versionNumber;
                if (updateAppInfo.appUpdateDesc != null) {
                    desc = updateAppInfo.appUpdateDesc;
                } else {
                    desc = "是否更新？";
                }
                // A forced update skips the once-a-day key and prompts on every call.
                startUpdate();
            }
        }

    }

    @Override
    public void showError(String msg) {
        // The dialog cannot be cancelled, so the only way out is the confirm button, which also
        // finishes the host Activity.
        SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("错误")
                .setContentText(msg)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        activity.finish();
                    }
                });
        pDialog.setCancelable(false);
        pDialog.show();
    }

    private void startUpdate() {
        // Both ASCII and full-width semicolons split the description into lines; for example,
        // "a;b；c" becomes three lines.
        desc = desc.replaceAll(";", "\n");
        desc = desc.replaceAll("；", "\n");
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //显示通知栏
                .setShowNotification(true)
                .setShowBgdToast(true)
                //设置强制更新
                .setForcedUpgrade(isMust)
                //设置对话框按钮的点击监听
                .setButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                        // Id 0 continues only for an optional update, so a forced update keeps the
                        // user on the dialog; id 1 always continues.
                        switch (id) {
                            case 0:
                                if (!isMust)
                                    listener.next();
                                break;
                            case 1:
                                listener.next();
                                break;
                        }
                    }
                });
        //这里设置apk下载地址，使用 .setApkUrl().这种链式调用的方式设置下载参数
        manager = DownloadManager.getInstance(activity);
        // The apk is saved under a fixed name, and the version name and description it shows come
        // from the fields that setUpdateInfo filled.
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
     * Does nothing when no update was started, since manager is then still null.
     */
    public void release() {
        if (manager != null)
            manager.release();
    }

    // 设置监听 上个方法运行完后执行后续方法
    public interface UpdateApkListenr{
        void next();
    }
}
