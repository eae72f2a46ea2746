/*
 * Collects share content through setters, then show lists every platform ShareSDK reports and
 * shares to the one the user picks. share copies the title, text and image path into new
 * ShareParams, lets the optional callback change them for that platform, and applies the SSO
 * setting just before sending. Content is read only when a platform is tapped, so setters called
 * after show but before the tap still take effect.
 */
package com.cytadex.yx.utils.onekeyshare;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.hjq.toast.ToastUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 一键分享：列出 ShareSDK 配置的平台，选中后按设置的标题、文字、图片分享
 */
public class OnekeyShare {

    private String title;
    private String text;
    private String imagePath;
    private boolean disableSSO;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 授权时不使用客户端单点登录
     */
    public void disableSSOWhenAuthorize() {
        this.disableSSO = true;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /**
     * 弹出平台列表，选中后分享
     */
    public void show(Context context) {
        final Platform[] platforms = ShareSDK.getPlatformList();
        // With no platforms no dialog is shown, only a toast.
        if (platforms == null || platforms.length == 0) {
            ToastUtils.show("没有可分享的平台");
            return;
        }
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getName();
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row and indexes the same array the names were built
                        // from.
                        share(platforms[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImagePath(imagePath);
        // The callback runs after the defaults are set, so any value it sets replaces them.
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        platform.SSOSetting(disableSSO);
        platform.share(params);
    }
}
