/*
 * Shows, hides and tears down a progress-style SweetAlertDialog for one Activity, routing each
 * call through a DialogUtil that is built lazily on the first show.
 */
package com.cytadex.yx.utils;

import android.app.Activity;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class GlobalUtil {
    private  Context mContext;
    Activity act ;
    private DialogUtil dialogUtil;
    private SweetAlertDialog pDialog;
    private String TAG = this.getClass().getSimpleName();
    public GlobalUtil(Context mContext){

        this.mContext = mContext;
         // The cast means only a Context that is an Activity works here; any other Context throws
         // ClassCastException.
         act = (Activity) this.mContext;
    }
    /**
     * 销毁 loggin 对话框
     */
    public void baseDestroyLoading() {
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
            dialogUtil = null;
        }
    }

    /**
     * 显示对话框
     */

    public void baseShowLoading() {

        if (pDialog == null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        }
        if (dialogUtil == null) {
            // The dialog itself is created once and kept, so a show after baseDestroyLoading wraps
            // the same pDialog in a new DialogUtil.
            dialogUtil = new DialogUtil(act, pDialog);
        }
        dialogUtil.showLoading();

    }

    /**
     * 隐藏loading 对话框
     */
    public void baseHideLoading() {

        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }

    }

}
