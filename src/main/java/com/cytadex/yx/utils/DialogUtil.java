/*
 * Shows loading, progress, confirm and single-choice dialogs. The static methods build a dialog
 * each time. An instance holds one dialog kind, chosen by its constructor, and leaves the other
 * fields null. The loading methods go in the order showLoading, hideLoading, then destroyLoading
 * when the page is torn down; after that, showLoading does nothing.
 */
package com.cytadex.yx.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 对话框工具类：加载框、进度框、确认框、单选框
 */
public class DialogUtil {

    /**
     * Shared by all instance methods; each guards against the Activity being null or finishing.
     */
    private Activity mActivity;
    private SweetAlertDialog pDialog;
    private ProgressDialog progDialog;
    private AlertDialog.Builder builder;

    /**
     * With nothing set, showLoading and showProgDialog return at once and the hide methods do
     * nothing.
     */
    public DialogUtil() {
    }

    /**
     * 加载框
     */
    public DialogUtil(Activity activity, SweetAlertDialog pDialog) {
        this.mActivity = activity;
        this.pDialog = pDialog;
    }

    /**
     * 搜索进度框
     */
    public DialogUtil(Activity activity, ProgressDialog progDialog) {
        this.mActivity = activity;
        this.progDialog = progDialog;
    }

    /**
     * 单选框
     */
    public DialogUtil(Activity activity, AlertDialog.Builder builder) {
        this.mActivity = activity;
        this.builder = builder;
    }

    /**
     * 确定按钮、取消按钮回调
     */
    public interface AlertListener {
        void setOkButton(DialogInterface dialog);

        void setCancelButton(DialogInterface dialog);
    }

    /**
     * 单选框回调，which 为选中的下标
     */
    public interface SingleChoiceAlertListener {
        void setOkButton(DialogInterface dialog, int which);

        void setCancelButton(DialogInterface dialog);
    }

    /**
     * 创建一个不可取消的加载框（未显示）
     */
    public static SweetAlertDialog getDialog(Activity activity, String title) {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        // Same bar color as showLoading, so both kinds of loading dialog look alike.
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(title);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 权限提示框，texts 依次为：确定文字、取消文字、提示内容
     */
    public static void showPermDialog(Activity activity, String[] texts, final AlertListener listener) {
        // texts needs at least three entries: [0] OK text, [1] cancel text, [2] message. Back
        // cannot close it, only a button.
        new AlertDialog.Builder(activity)
                .setMessage(texts[2])
                .setCancelable(false)
                .setPositiveButton(texts[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.setOkButton(dialog);
                    }
                })
                .setNegativeButton(texts[1], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.setCancelButton(dialog);
                    }
                })
                .show();
    }

    /**
     * 确认框，texts 依次为：确定文字、取消文字、提示内容；showCancel 为 false 时只有确定按钮
     */
    public void showOkCancelDialog(Activity activity, String[] texts, final AlertListener listener, String title, boolean showCancel) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts[2])
                .setCancelable(false)
                .setPositiveButton(texts[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.setOkButton(dialog);
                    }
                });
        // texts[2] is always read, so texts needs three entries even when showCancel is false and
        // texts[1] is not used.
        if (showCancel) {
            b.setNegativeButton(texts[1], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.setCancelButton(dialog);
                }
            });
        }
        b.show();
    }

    /**
     * 单选框，默认选中第一项，点确定时回调选中的下标
     */
    public void showSingleChoiceDialog(String[] items, final SingleChoiceAlertListener listener) {
        // A one-element array holds the choice, because the anonymous listeners can only capture
        // final locals. It starts at 0, matching the pre-checked first item.
        final int[] checked = {0};
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the last tap counts: tapping item 2, then item 1, then OK reports 1.
                checked[0] = which;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.setOkButton(dialog, checked[0]);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.setCancelButton(dialog);
            }
        });
        // The same builder is used for each call, and every call sets its items and buttons again.
        builder.show();
    }

    /**
     * 显示加载框（不可取消）
     */
    public void showLoading() {
        showLoading(false);
    }

    /**
     * 显示加载框，cancelable 为能否按返回键关闭
     */
    public void showLoading(boolean cancelable) {
        // Showing a window on a finishing Activity fails, so this returns early instead.
        if (pDialog == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("加载中");
        pDialog.setCancelable(cancelable);
        // Title and cancelable are updated even when the dialog is already showing, but show is
        // called only once.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * 页面销毁时关闭并释放加载框
     */
    public void destroyLoading() {
        // The dialog is dismissed before the references are dropped, so no window is left open
        // with the page.
        hideLoading();
        pDialog = null;
        mActivity = null;
    }

    /**
     * 显示搜索进度框
     */
    public void showProgDialog() {
        // Same guard as showLoading: no dialog, no Activity or a finishing Activity shows nothing.
        if (progDialog == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }

    /**
     * 关闭搜索进度框
     */
    public void dismissProgDialog() {
        // Calling this twice, or before show, does nothing.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }
}
