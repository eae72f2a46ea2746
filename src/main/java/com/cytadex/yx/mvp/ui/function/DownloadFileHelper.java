/*
 * Wraps a download presenter in a plain object that an Activity can create and call. The
 * constructor builds a Dagger component with this helper as the view, which fills mPresenter.
 * downloadFile then stores the caller's listener and hands the file info to the presenter. The
 * view methods here are how the presenter side reports back: showLoading and hideLoading drive one
 * progress dialog, showMessage shows a toast, and setDownloadFileResult forwards the outcome to
 * the listener that downloadFile stored last.
 */
package com.cytadex.yx.mvp.ui.function;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.di.component.DaggerDownloadFileComponent;
import com.cytadex.yx.di.module.DownloadFileModule;
import com.cytadex.yx.mvp.contract.DownloadFileContract;
import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;
import com.cytadex.yx.mvp.presenter.DownloadFilePresenter;
import com.cytadex.yx.utils.DialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * 描述　: 下载文件帮助类
 * =============================== ====================================================================
 */
public class DownloadFileHelper implements DownloadFileContract.View {

    @Inject
    DownloadFilePresenter mPresenter;
    private RxPermissions mRxPermissions;
    private SweetAlertDialog dialog;
    private Activity activity;
    DownloadFileListener listener;

    public DownloadFileHelper(Activity activity) {
        // The cast requires the Activity to be a FragmentActivity; any other Activity fails here
        // with a ClassCastException before injection runs.
        this.mRxPermissions = new RxPermissions((FragmentActivity) activity);
        this.activity = activity;

        // The application object must be the framework's App so that its AppComponent can parent
        // the download component.
        AppComponent appComponent = ((App) activity.getBaseContext().getApplicationContext()).getAppComponent();
        // Injection must finish before any public method runs, because downloadFile and
        // getFileSize call mPresenter directly.
        DaggerDownloadFileComponent
                .builder()
                .appComponent(appComponent)
                .downloadFileModule(new DownloadFileModule(this))
                .build()
                .inject(this);
        // One dialog per helper is made up front and reused by every showLoading and hideLoading
        // call.
        this.dialog = DialogUtil.getDialog(activity,"正在下载");

    }

    public void downloadFile(DownloadFileInfo fileInfo,DownloadFileListener listener)
    {
        // Stored before the presenter starts, so a result that arrives at setDownloadFileResult
        // finds it; a later call replaces it, and only the newest caller is told.
        this.listener = listener;
        mPresenter.downloadFile(fileInfo);
    }

    /**
     * Goes straight to the presenter and leaves the download listener untouched.
     */
    public void getFileSize(String url,DownloadFilePresenter.SizeAble fileBean)
    {
        mPresenter.getFileSize(url,fileBean);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(Intent intent) {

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
        return this.activity;
    }

    @Override
    public void setDownloadFileResult(boolean result) {
        // A result that arrives before any downloadFile call is dropped.
        if (listener!=null)
            listener.downloadCallback(result);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    public interface DownloadFileListener{
        void downloadCallback(boolean result);
    }
}
