/*
 * Forwards activity results to the web page: only a successful map-location result reaches the
 * page, through the host WebViewActivity's postToMapBack.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytadex.yx.mvp.ui.activity.WebViewActivity;

public class WebResultUtil {
    /**
     * Results count only when they carry this request code.
     */
    public static final int REQUEST_MAP_LOCATION = 10003;


    WebViewActivity webViewAct;
    Context mContext;
    public WebResultUtil(Context context){
        mContext = context;
        if(context instanceof WebViewActivity){
            webViewAct = (WebViewActivity)context;
        }
    }


    /**
     * 地图返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActResult(int requestCode, int resultCode, Intent data){

        // Cancelled results, other request codes and hosts that are not a WebViewActivity are
        // ignored; no data from the Intent is read.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_MAP_LOCATION){
            //地图返回后通知H5
            if(webViewAct!=null){
                webViewAct.webJsMethod.postToMapBack();
            }
        }
    }
}
