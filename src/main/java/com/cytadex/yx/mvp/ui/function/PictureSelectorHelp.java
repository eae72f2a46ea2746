/*
 * Opens the PictureSelector camera or gallery for an Activity after a permission step, then turns
 * the returned result into a callback. startPhoto shows a full-screen explanation popup when the
 * camera permission is missing and asks for permission through PermUtils. On success it dismisses
 * the popup and calls start, which picks camera, single choice or multiple choice by type. The
 * host Activity must pass its onActivityResult data to h5OnActivityResult, which matches the
 * request code that start used. The popup field is shared between these steps so that either
 * permission outcome can close it.
 */
package com.cytadex.yx.mvp.ui.function;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.pick.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class PictureSelectorHelp {


    /**
     * Values for the type argument of startPhoto and start; any other value makes start open
     * nothing.
     */
    public static final int ONLY_CAMERA = 1;
    public static final int ONLY_ONE = 2;
    public static final int COMMON = 3;
    private String TAG = getClass().getSimpleName();
    private PictureSelector selector;
    /**
     * Created lazily by authorityDescriptionInform and reused on later calls; it stays null until
     * the camera permission has once been found missing.
     */
    private PopupWindow popupWindow;
    private Activity mActivity;

    public PictureSelectorHelp(Activity activity) {
        selector = PictureSelector.create(activity);
        mActivity = activity;
    }

    /**
     * maxSelectNum is read only for COMMON, while selectListt is handed to the picker in every
     * mode.
     */
    public void startPhoto(final int type, @Nullable final Integer maxSelectNum, final List<LocalMedia> selectListt) {
        // Needs a FragmentActivity, just as the constructor's Activity must be one for this cast.
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        // These checks only decide whether to show the explanation or to log; the permission
        // request below runs in every case.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            authorityDescriptionInform(mActivity);
        } else if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // A missing storage permission is only logged here and shows no popup.
            LogUtil2.warnInfo(TAG, "startPhoto..媒体和文件权限被禁!");
        }

        PermUtils.requestCamera(rxPermissions, new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {

                // The popup may never have been created, or may already be closed, when the camera
                // permission was granted up front; hence both checks.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                start(type, maxSelectNum, selectListt);
            }

            @Override
            public void onPermFailure() {
                // The same closing step, so the explanation does not stay over the screen after a
                // refusal.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ToastUtils.show("请在手机设置中开启拍照权限/媒体和文件等读取内存卡权限!");
            }
        });
    }


    /**
     * Rebuilds the popup content on each call, even when the window already exists, then shows it
     * from the top of the decor view.
     */
    public void authorityDescriptionInform(Activity mActivity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.act_pop_authority_layout, null);
        TextView text_title = (TextView) layout.findViewById(R.id.tv_ac_authority_title);
        TextView text_content = (TextView) layout.findViewById(R.id.tv_ac_authority_content);
        text_title.setText("相机及相册权限使用说明");
        text_content.setText("用于拍照/录制视频或扫描二维码,上传照片等信息");
        popupWindow.setContentView(layout);

        // MATCH_PARENT on both sides makes the popup cover the whole window as a dimmed overlay.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.BLACK);
        // mutate keeps the alpha change on this drawable only; an alpha of 128 out of 255 gives
        // black at about half opacity.
        dw.mutate();
        dw.setAlpha(128);
        popupWindow.setBackgroundDrawable(dw);

        // In this class the popup is closed only by the permission callbacks in startPhoto.
        popupWindow.setOutsideTouchable(false);
        View parent = mActivity.getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    /**
     * For COMMON, maxSelectNum must be non-null, since it is unboxed to an int when passed to
     * maxSelectNum.
     */
    public void start(int type, @Nullable Integer maxSelectNum, List<LocalMedia> selectListt) {
        // The gallery modes use request code PictureConfig.CHOOSE_REQUEST, which is the code h5OnActivityResult matches.
        // The camera mode uses the same code.
        switch (type) {
            case ONLY_CAMERA://只拍照
                //单独拍照
                selector.openCamera(PictureMimeType.ofImage()) // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)// 是否压缩
                        .selectionData(selectListt)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // isSingleDirectReturn returns as soon as one image is picked, with no separate
            // confirm step.
            case ONLY_ONE:   //单选
                //进入相册
                selector.openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isCompress(true)
                        .selectionData(selectListt)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // The only mode that uses maxSelectNum as a cap; unlike ONLY_ONE, it also allows
            // previewing images before confirming.
            case COMMON:     //多选
                //进入相册
                selector.openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)// 是否压缩
                        .selectionData(selectListt)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    /**
     * 处理h5页面选图的返回结果
     */
    public void h5OnActivityResult(int requestCode, int resultCode, Intent data, CallBack.PicCallBack picCallBack) {
        // Any result code other than RESULT_OK, such as a cancel, goes to onFail; an OK result
        // with a different request code calls neither callback.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // obtainMultipleResult yields a list in every mode, including camera and
                        // single choice, so onSuccess always receives a list.
                        picCallBack.onSuccess(PictureSelector.obtainMultipleResult(data));
                        break;
                }
                break;
            default:
                picCallBack.onFail("");
                break;
        }
    }

}
