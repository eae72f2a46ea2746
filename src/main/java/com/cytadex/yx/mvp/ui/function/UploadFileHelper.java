/*
 * Uploads a list of local file paths through the presenter while a progress dialog is shown, then
 * reports the resulting URLs or an error to a callback. upload shows the dialog, stores the
 * callback and hands the presenter a copy of the list. succeed and failed, called on the view,
 * pass the outcome to that callback and close the dialog. Dagger injection in the constructor
 * supplies the presenter, with this helper as its view.
 */
package com.cytadex.yx.mvp.ui.function;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.di.component.DaggerUploadFileComponent;
import com.cytadex.yx.di.module.UploadFileModule;
import com.cytadex.yx.mvp.contract.UploadFileContract;
import com.cytadex.yx.mvp.presenter.UpLoadPicViewPresenter;
import com.cytadex.yx.utils.DialogUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 描述　:上传文件工具类
 * =============================== ====================================================================
 */
public class UploadFileHelper implements UploadFileContract.View {

    private Activity mActivity;
    @Inject
    UpLoadPicViewPresenter mPresenter;
    private SweetAlertDialog dialog;

    /**
     * Replaced by each upload call, so succeed and failed report to the most recent caller; it
     * stays null until upload first runs.
     */
    private Callback callback;

    public UploadFileHelper(Activity act) {
        mActivity = act;

        // Here the App is reached through getApplicationContext directly, so the Activity's
        // application must be the framework's App.
        AppComponent appComponent = ((App) act.getApplicationContext()).getAppComponent();
        DaggerUploadFileComponent
                .builder()
                .appComponent(appComponent)
                .uploadFileModule(new UploadFileModule(this))
                .build()
                .inject(this);

        dialog = DialogUtil.getDialog(mActivity, "正在上传");
    }

    @Override
    public void succeed(ArrayList<String> imageUrlList) {
        // succeed and failed rely on upload having set callback first.
        callback.success(imageUrlList);
        //关闭加载框
        hideLoading();
    }

    @Override
    public void failed(String msg) {
        // The message goes both to the callback and to a toast before the dialog closes.
        callback.failed(msg);
        ToastUtils.show(msg);
        //关闭加载框
        hideLoading();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    public void upload(ArrayList<String> paths, Callback callback) {
        showLoading();

        this.callback = callback;

        // The clone gives the presenter its own list, so later changes the caller makes to paths
        // do not reach it.
        mPresenter.uploadPhoto((ArrayList<String>) paths.clone());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        this.dialog.show();
    }

    @Override
    public void hideLoading() {
        this.dialog.dismiss();
    }

    @Override
    public Activity getContext() {
        return this.mActivity;
    }

    public interface Callback {
        void success(ArrayList<String> imageUrlList);

        void failed(String err);
    }
}
