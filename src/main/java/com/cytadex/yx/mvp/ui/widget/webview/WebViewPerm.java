/*
 * Starts file selection and camera capture for the host activity of the web view. A watermarked
 * capture first asks for location permission. When location services are on and the host is a
 * WebViewActivity, it then requests one location fix and opens the camera whatever the fix
 * returns. A plain capture opens the camera at once. startCameraV2 picks the picker mode and
 * records the watermark choice on the host.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.app.Activity;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.cytadex.yx.mvp.ui.activity.SelectFileActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.location.LocPermUtil;

public class WebViewPerm {
    LocPermUtil locPermUtil;
    WebViewActivity webViewAct;
    Activity act;
    public WebViewPerm(Activity activity){
        act = activity;
        if(activity instanceof WebViewActivity){
            webViewAct = (WebViewActivity)activity;
        }
    }


    public void selectFile(){
        Intent intent = new Intent(act, SelectFileActivity.class);
        // The result comes back under request code Constant.select_file, so any result handler must match this
        // code.
        act.startActivityForResult(intent,Constant.select_file);
    }

    public void startLocCamera() {
        if(locPermUtil == null){
            locPermUtil = new LocPermUtil();
        }
        locPermUtil.requestWebLocPerm(act, new LocPermUtil.LocPerm() {
            @Override
            public void onPermSuccess() {
                // With location services off the camera still opens, after a toast; with them on
                // but a host other than WebViewActivity, nothing happens.
                if(AppUtil.isLocEnabled()){
                    if(act instanceof WebViewActivity){
                        WebViewActivity webViewAct = (WebViewActivity)act;
                        ToastUtils.show("正在获取位置信息，请等待");
                        webViewAct.setTagMap("photoMap");
                        webViewAct.startSingleLoc(new CallBack.WebViewBack() {
                            @Override
                            public void onSuccess(String info) {
                                // Success and failure of the fix both open the watermarked camera;
                                // a success with location now off only adds a toast.
                                if(AppUtil.isLocEnabled()){
                                    startCameraV2(true);
                                }else{
                                    ToastUtils.show("请在手机设置中，开启位置服务和定位权限");
                                    startCameraV2(true);
                                }
                            }

                            @Override
                            public void onFail(String info) {
                                startCameraV2(true);
                            }
                        });
                    }
                }else{
                    ToastUtils.show("请在手机设置中，开启位置服务和定位权限");
                    startCameraV2(true);
                }
            }

            @Override
            public void onPermFailOk() {

            }

            @Override
            public void onPermFailCancel() {

            }
        });
    }


    private void startCameraV2(boolean isWatermark){
        // Needs a WebViewActivity host for its picture helper; other hosts get no camera.
        if (webViewAct != null) {
            if(isWatermark){
                webViewAct.pictureSelectorHelp.startPhoto(1, null, null);
                webViewAct.isWatermark = true;
            }else {
                webViewAct.pictureSelectorHelp.startPhoto(2, null, null);
                webViewAct.isWatermark = false;
            }
        }
    }

    public void startCamrea(boolean isWatermark) {
        if(isWatermark){
            startLocCamera();
        }else{
            startCameraV2(false);
        }
    }
}
