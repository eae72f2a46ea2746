/*
 * Declares the contract for downloading a file. The Model returns raw OkHttp ResponseBody streams,
 * one for the download and one for a size lookup by path. The View supplies an Activity and an
 * RxPermissions instance, and is told whether the download succeeded.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownloadFileContract {

    interface View extends IView {

        void setDownloadFileResult(boolean b);
        Activity getContext();

        /**
         * RxPermissions needs the view's Activity to request Android runtime permissions.
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        Observable<ResponseBody> downloadFile(DownloadFileInfo downloadFileInfo);

        Observable<ResponseBody> getFileSize(String path);
    }
}
