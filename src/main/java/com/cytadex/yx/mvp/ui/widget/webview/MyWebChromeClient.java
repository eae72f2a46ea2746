/*
 * Drives the Tencent X5 WebView's progress bar, pushes page titles into the hosting screen, and
 * turns JavaScript prompt() calls into native actions. The prompt's default-value string works as
 * a command. onJsPrompt matches it against fixed words and prefixes and parses any JSON or
 * @-separated argument. It then starts an activity, changes state on the hosting WebViewActivity
 * or on MainActivity's diagram fragment, or hands file and camera work to WebViewPerm. The
 * constructor's type check on the context decides which host fields are set, and later branches
 * test the context type again before casting. Saving an image runs loadImage, then
 * checkPermissionsAndSave, then saveBitmap: Glide decodes the bitmap, storage permission is
 * requested, and the PNG is written under DCIM/Camera and announced to the gallery.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.ManageLocationAct;
import com.cytadex.yx.mvp.ui.activity.MapLookAct;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.ReplaceOrderListActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.fragment.DiagramFragment;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Bean;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class MyWebChromeClient extends WebChromeClient {
    private final String TAG=MyWebChromeClient.class.getSimpleName();
    /**
     * Host context. Several branches cast it to Activity or FragmentActivity, so in practice it
     * must be an activity.
     */
    Context mContext;
    /**
     * Set only when the host is a WebViewActivity or a MainActivity, so the file and camera
     * commands need one of those two hosts.
     */
    WebViewPerm webViewPerm;
    WebView webView;
    ProgressBar progressBar;
    /**
     * At most one of webAct and mainAct is non-null, depending on the constructor's type check.
     */
    WebViewActivity webAct;
    MainActivity mainAct;
    public MyWebChromeClient(Context context, WebView webView, ProgressBar progressBar) {
        mContext = context;
        if (context instanceof WebViewActivity) {
            webAct = (WebViewActivity) context;
            webViewPerm = new WebViewPerm(webAct);
        }else if(context instanceof MainActivity){
            mainAct = (MainActivity) context;
            webViewPerm = new WebViewPerm(mainAct);
        }
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int i) {
        // At 100 the bar is hidden. Any lower value shows it again if it was hidden, so a new load
        // after a finished one brings the bar back.
        if (i == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            if (progressBar.getVisibility() == View.GONE)
                progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(i);
        }
        super.onProgressChanged(view, i);
    }

    /**
     * Alert, before-unload and confirm dialogs keep the library's default handling.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        return super.onJsAlert(view, url, message, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult jsResult) {
        return super.onJsBeforeUnload(view, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        return super.onJsConfirm(view, url, message, jsResult);
    }

    /**
     * Returning true means this client owns the prompt result. Each branch must therefore call
     * confirm, and the confirmed string becomes prompt()'s return value in the page. The subOrder
     * and openFiltrate branches hold the result open until a callback confirms it. Equality checks
     * and prefix checks run top to bottom, so an action that contains an earlier pattern is
     * handled by that earlier branch.
     */
    @Override
    public boolean onJsPrompt(WebView webView, String s, String message, String action, JsPromptResult jsPromptResult) { //拦截prompt
        if ("file".equals(action)) {
            jsPromptResult.confirm("");//必须加上这句
            selectFile();//执行事件
            return true;
        }
        if ("photo_no_watermark".equals(action)) {
            jsPromptResult.confirm("");//必须加上这句
            startShowCamera(false);//执行事件
            return true;
        }
        // The id is the text after the first colon with its last character dropped. For example,
        // "toClientDetail@{id:42}" gives "42}" and then "42".
        if (action.contains("toClientDetail@")) {
            jsPromptResult.confirm("");//必须加上这句
            int firstIndex=action.indexOf(":");
            String temp=action.substring(firstIndex+1);
            String id=temp.substring(0,temp.length()-1);
            Intent intent = new Intent(mContext,BusinessDetailsActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("sellerId",""+ SaveInfoUtil.getLoginInfo(mContext).traderId);
            mContext.startActivity(intent);
            return true;
        }
        if ("photo1".equals(action)) {
            jsPromptResult.confirm("");//必须加上这句
            startShowCamera(true);//执行事件
            return true;
        }
        // The page gets "null" right away. The real location comes later through
        // webAct.webJsMethod.postSignLocInfo, and an empty string is posted when location services
        // are off or the permission request fails.
        if ("tude".equals(action)) {
            jsPromptResult.confirm("null");//必须加上这句
            if (mContext instanceof WebViewActivity) {
                if (null != webAct) {
                    webAct.setTagMap("signMap");
                    webAct.requestLoctionPerm(new CallBack.WebViewBack() {
                        @Override
                        public void onSuccess(String locStr) {
                            //获得签到定位之后回调
                            LogUtils.warnInfo(TAG,"签到位置："+locStr);
                            if(AppUtil.isLocEnabled())
                                webAct.webJsMethod.postSignLocInfo(locStr);
                            else{
                                ToastUtils.show("请在手机设置中，开启位置服务和定位权限");
                                webAct.webJsMethod.postSignLocInfo("");
                            }
                        }
                        @Override
                        public void onFail(String errorMsg) {
                            webAct.webJsMethod.postSignLocInfo("");
                        }
                    });
                }
            }
            return true;
        }
        // Inside MainActivity this shows the bottom tabs and returns to the home tab instead of
        // finishing, because finishing would close the main screen.
        if ("backtonative".equals(action)) {
            jsPromptResult.confirm("");//必须加上这句
            if(mContext instanceof MainActivity){
                ((MainActivity) mContext).showTab(true);//显示底部tab
                ((MainActivity) mContext).showHome();//回到首页
            }else{
                ((Activity) mContext).finish();
            }
            return true;
        }

        // Opens the phone login screen. When the host is a WebViewActivity, that activity is also
        // finished, so back does not return to the expired page.
        if("login".equals(action)){
            jsPromptResult.confirm("");//必须加上这句
            ToastUtils.show("登录失效，请重新登录");
            Intent intent = new Intent(mContext, PhoneLoginActivity.class);
            mContext.startActivity(intent);
            if (null != webAct) {
                webAct.finish();
            }
            return true;
        }
        // Matches "toMap" anywhere in the action. "toMap@17" gives id "17", and no "@" leaves the
        // id empty. The map screen is only started from a WebViewActivity, whose result comes back
        // under WebResultUtil.REQUEST_MAP_LOCATION; other hosts get only the confirm.
        if (!TextUtils.isEmpty(action) && action.contains("toMap")) {//进入地图界面
            jsPromptResult.confirm("");//必须加上这句
            String id = "";
            if (action.contains("@")) {
                String[] param = action.split("@");//toMap@id
                id = param[1];
            }
            Intent intent = new Intent(mContext, ManageLocationAct.class);
            intent.putExtra("pageType", "WebView_Map");
            intent.putExtra("id", id);
            if (mContext instanceof WebViewActivity) {
                ((WebViewActivity) mContext).startActivityForResult(intent, WebResultUtil.REQUEST_MAP_LOCATION);
            }
            return true;
        }
        if (action.startsWith("subOrder@")) {
            // 9 is the length of "subOrder@", so the JSON object starts right after the prefix.
            int startUrlLength=9;//subOrder@{orderList}
            JSONObject jsonObject=JSON.parseObject(action.substring(startUrlLength));
            String orderList= (String) jsonObject.get("orderList");
            Integer signId= (Integer) jsonObject.get("signId");
            Integer buyerId= (Integer) jsonObject.get("buyerId");

            // The prompt stays unanswered until the order flow calls WEApplication.orderCallBack.
            // That callback confirms "orderSuccess" and clears the static field, so only one
            // pending order prompt is tracked at a time.
            WEApplication.orderCallBack=new WEApplication.OrderCallBack() {
                @Override
                public void onOrderSuccess() {
                    jsPromptResult.confirm("orderSuccess");//必须加上这句
                    WEApplication.orderCallBack=null;
                }
            };
            Intent intent;
            //跳转到订单提交界面
            if(!TextUtils.isEmpty(orderList)){
                intent=new Intent(mContext, ReplaceOrderListActivity.class);
                intent.putExtra("orderList",orderList);
            }else{
                intent=new Intent(mContext, GoodsListActivity.class);
            }
            intent.putExtra("buyerId", buyerId);
            intent.putExtra("visitId", signId);
            ArmsUtils.startActivity(intent);
            return true;
        }
        if (action.startsWith("openFiltrate@")) {
            // 13 is the length of "openFiltrate@". The remaining text is handed unchanged to the
            // filter dialog as its type parameter.
            int startUrlLength=13;//openFiltrate@{需要展示的功能type}
            String params=action.substring(startUrlLength);
            //弹窗
            WebInterface.filtrateCallBack=new WebInterface.DialogFiltrateCallBack() {
                @Override
                public void succeed(String result) {
                    jsPromptResult.confirm(result);
                }
                @Override
                public void cancle() {
                    jsPromptResult.confirm("");
                }
            };
            if (mContext instanceof WebViewActivity) {
                ((WebViewActivity)mContext).openFiltrate(WebInterface.filtrateCallBack,params);
            } else {
                // Without a WebViewActivity host no dialog can open, so the prompt is answered at
                // once so the page is not left waiting.
                jsPromptResult.confirm("");
            }
            return true;
        }
        if (action.startsWith("showTab@")) {
            jsPromptResult.confirm("");//必须加上这句
            //禁用显示，或者显示底部tabview
            String result=action.substring(8);
            if(mContext instanceof MainActivity)
                ((MainActivity) mContext).showTab(result.equals("1"));
            return true;
        }
        if (action.startsWith("showChart")) {
            //是否显示"代办"和图标。true有，false没有
            jsPromptResult.confirm("" + DiagramFragment.fragmentVisible);//必须加上这句
            return true;
        }
        // This check and the next one set the same isTodo flag to false or true. The flag lives on
        // the WebViewActivity, or on the diagram fragment when hosted by MainActivity.
        if(action.startsWith("backtoback")){
            //返回按钮，在原有模式上面，返回到上一个界面，原有模式
            if(mContext instanceof WebViewActivity){
                ((WebViewActivity)mContext).isTodo=false;
            }else if(mContext instanceof MainActivity){
                MainActivity activity=(MainActivity) mContext;
                activity.getDiagramFragment().isTodo=false;
            }
            jsPromptResult.confirm("");//必须加上这句
            return true;
        }
        if(action.startsWith("backtoother")){
            //返回按钮，在原有模式上面，返回到首页，形成模式
            if(mContext instanceof WebViewActivity){
                ((WebViewActivity)mContext).isTodo=true;
            }else if(mContext instanceof MainActivity){
                MainActivity activity=(MainActivity) mContext;
                activity.getDiagramFragment().isTodo=true;
            }
            jsPromptResult.confirm("");//必须加上这句
            return true;
        }
        if(action.startsWith("showReloadBtn@")){
            //显示刷新按钮,0:隐藏；1：显示
            String result=action.substring(14);
            if(mContext instanceof WebViewActivity){
                ((WebViewActivity)mContext).setRefershVisible("0".equals(result) ? View.INVISIBLE : View.VISIBLE);
            }else if(mContext instanceof MainActivity){
                MainActivity activity=(MainActivity) mContext;
                activity.getDiagramFragment().setRefershVisible("0".equals(result) ? View.INVISIBLE : View.VISIBLE);
            }
            jsPromptResult.confirm("");//必须加上这句
            return true;
        }

        if(action.startsWith("toTrackPage@")){//toTrackPage@{参数json}
            jsPromptResult.confirm("");//必须加上这句
            if(action.contains("@")){
                // Only the text between the first and second "@" is parsed as JSON, so the
                // argument must not contain "@".
                String param[]=action.split("@");
                if(param.length>=2){
                    String trackParams=param[1];
                    Bean.DateName dateName = new Bean.DateName();
                    JSONObject jsonObject= JSON.parseObject(trackParams);
                    // String concatenation turns a missing managerId into the text "null" instead
                    // of throwing.
                    dateName.managerId=""+(Integer) jsonObject.get("managerId");
                    dateName.headportraitUrl= (String) jsonObject.get("headportraitUrl");
                    dateName.employeeNameStr= (String) jsonObject.get("employeeName");
                    Intent intent = new Intent(mContext, WorkTrackAct.class);
                    intent.putExtra("dateName", dateName);
                    intent.putExtra("pageType", "web_openTrack");
                    ArmsUtils.startActivity(intent);
                }
            }
            return true;
        }

        if(action.startsWith("toOrderPage@")){//toOrderPage@{参数json}
            // 12 is the length of "toOrderPage@". Unlike toTrackPage, the whole rest of the action
            // is parsed, so the JSON may contain "@".
            int startUrlLength=12;//toOrderPage@ 的长度
            jsPromptResult.confirm("");//必须加上这句
            String trackParams=action.substring(startUrlLength);

            JSONObject jsonObject= JSON.parseObject(trackParams);
            String employeeNameStr= (String) jsonObject.get("employeeName");
            Integer id= (Integer) jsonObject.get("id");
            Integer businessType= (Integer) jsonObject.get("businessType");
            Integer buyerId= (Integer) jsonObject.get("buyerId");
            //start and end and period
            String startTime= (String) jsonObject.get("startGmtPay");
            String endTime= (String) jsonObject.get("endGmtPay");
            Integer period= (Integer) jsonObject.get("period");
            //id and employeeName
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            // The id, buyerId and period extras are passed as strings, where a missing value
            // becomes "null", while businessType stays an Integer extra.
            intent.putExtra("subEmployeeId",""+id);
            intent.putExtra("employeeName",employeeNameStr);
            intent.putExtra("buyerId",""+buyerId);
            intent.putExtra("startGmtPay",startTime);
            intent.putExtra("endGmtPay",endTime);
            intent.putExtra("period",""+period);
            intent.putExtra("businessType",businessType);
            ArmsUtils.startActivity(intent);

            return true;
        }

        if (action.startsWith("selectLnglat@")) {//下单经纬度值
            jsPromptResult.confirm("");//必须加上这句
            Integer type = null;
            // Coordinates default to zero when the JSON omits lat or lng.
            BigDecimal latBigDecimal = new BigDecimal(0);
            BigDecimal lngBigDecimal = new BigDecimal(0);
            if(action.contains("@")){
                String[] param = action.split("@");//selectLnglat@{type,lat,lng}
                JSONObject jsonObject = JSON.parseObject(param[1]);
                type = (Integer) jsonObject.get("type");
                if(jsonObject.get("lat") != null){
                    latBigDecimal = jsonObject.getBigDecimal("lat");
                }
                if(jsonObject.get("lng") != null){
                    lngBigDecimal = jsonObject.getBigDecimal("lng");
                }
            }

            // With no type, an empty location picker opens. Type 1 opens the picker with the given
            // coordinates, and type 2 opens MapLookAct only to view them. Any other type opens
            // nothing. Both picker paths return their result under Constant.web_select_map.
            if(type == null){//新建地理位置
                Intent intent = new Intent(mContext, ManageLocationAct.class);
                intent.putExtra("pageType", "MerchantInsertActivity");
                ((Activity) mContext).startActivityForResult(intent, Constant.web_select_map);
            }else if(1 == type){//新建地理位置(经纬度值 传递)
                Intent intent = new Intent(mContext, ManageLocationAct.class);
                intent.putExtra("pageType", "MerchantInsertActivity");
                intent.putExtra("latitude", latBigDecimal.doubleValue());
                intent.putExtra("longitude", lngBigDecimal.doubleValue());
                ((Activity) mContext).startActivityForResult(intent, Constant.web_select_map);
            }else if(2 == type){//查看地理位置
                Intent intent = new Intent(mContext, MapLookAct.class);
                intent.putExtra("pageType", "MapLookAct");
                intent.putExtra("latitude", latBigDecimal.doubleValue());
                intent.putExtra("longitude", lngBigDecimal.doubleValue());
                mContext.startActivity(intent);
            }
            return true;
        }

        if (!TextUtils.isEmpty(action) && action.contains("toCarOrder@")) {
            jsPromptResult.confirm("");//必须加上这句

            String buyerId = "";
            if (action.contains("@")) {
                String[] param = action.split("@");//toCarOrder@buyerId
                buyerId = param[1];
            }
            Intent intent = new Intent(mContext, GoodsListCartSellActivity.class);
            // The part after "@" must be digits. For example, "toCarOrder@8" passes 8, and
            // parseInt throws NumberFormatException for anything else, including an empty id.
            intent.putExtra("buyerId", Integer.parseInt(buyerId));
            mContext.startActivity(intent);

            return true;
        }

        if(!TextUtils.isEmpty(action) && action.contains("saveImage@")){
            jsPromptResult.confirm("");//必须加上这句
            String url = "";
            if (action.contains("@")) {
                String[] param = action.split("@", 2);//saveImage@url
                url = param[1];
            }
            if(TextUtils.isEmpty(url)){
                ToastUtils.show("图片地址为空,请刷新页面");
            }else{
                loadImage(url);
            }
            return true;
        }

        // Unmatched actions are still answered with "", so the page's prompt returns at once and
        // no native prompt dialog is shown.
        jsPromptResult.confirm("");//必须加上这句
        return true;
    }

    private void loadImage(String url){
        // Glide decodes the image as a Bitmap into a CustomTarget that no view holds.
        // onLoadCleared has nothing to release, and success passes the bitmap on to be saved.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .placeholder(null)
                .error(R.drawable.error)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        checkPermissionsAndSave(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.show("图片下载失败,请稍后再试");
                    }
                });
    }

    /**
     * RxPermissions is built from mContext cast to FragmentActivity, so the host must be one. A
     * denied permission ends silently with no message.
     */
    private void checkPermissionsAndSave(Bitmap bitmap){
        if(bitmap == null){
            ToastUtils.show("下载的图片无效,请稍后再试");
        }else{
            PermUtils.externalStorage(new PermUtils.RequestPerm() {
                @Override
                public void onPermSuccess() {
                    String localPath = saveBitmap(bitmap);
                    // saveBitmap returns an empty path on every failure, which is how success or
                    // failure is decided here.
                    ToastUtils.show(TextUtils.isEmpty(localPath) ? "保存失败":"保存成功");
                }

                @Override
                public void onPermFailure() {

                }
            }, new RxPermissions((FragmentActivity) mContext));
        }
    }

    /**
     * Returns the absolute path of the written file. It returns "" when external storage is not
     * mounted or when creating or writing the file throws IOException.
     */
    public String saveBitmap(Bitmap bitmap) {
        try {
            // 判断sdcard是否挂载
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                ToastUtils.show("内存卡被拔出，请确认内存卡后再试");
                return "";
            }
            // The name joins the first entry of TimeUtil.getMS() with the logged-in user's id, and
            // the id keeps names from different accounts apart.
            String fileName = TimeUtil.getMS().get(0) + SaveInfoUtil.getLoginInfo(mContext).id + ".png";
            String dirPath = Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            File file = new File(dirPath + fileName);
            if (file.exists()) {
                file.length();
            }
            // createNewFile throws IOException if the DCIM/Camera directory is missing, and that
            // leads to the empty return below.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream buffer = new BufferedOutputStream(fileOutputStream);

            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, buffer);

                buffer.flush();
            } finally {
                // Closing in finally releases the file handle even if compress or flush throws.
                buffer.close();
            }

            // 插入系统相册
            ContentResolver cr = mContext.getContentResolver();
            // Inserts the bitmap into the media store under fileName, separately from the file
            // written above.
            MediaStore.Images.Media.insertImage(cr, bitmap, fileName, null);

            // 通知相册更新
            Intent ai = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast points at the written file so the gallery indexes it.
            Uri uri = Uri.fromFile(file);
            ai.setData(uri);
            mContext.sendBroadcast(ai);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 选择文件
     */
    private void selectFile() {
        // Depends on webViewPerm, which exists only for WebViewActivity and MainActivity hosts.
        webViewPerm.selectFile();
    }

    /**
     * 打开照相机
     */
    private void startShowCamera(boolean waterMark) {
        // true comes from the "photo1" action and false from "photo_no_watermark".
        webViewPerm.startCamrea(waterMark);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // Titles that are empty or contain "time" or "/" are ignored, and the screen keeps its
        // current title.
        if (TextUtils.isEmpty(str) || str.contains("time") || str.contains("/")) //拿不到有效title的情况处理
            return;

        String urlTile=null;
        // A title such as "Orders@detail" becomes the title "Orders" and the link "detail". Only
        // the first two segments are used.
        if(str.contains("@")){
            //标题@链接
            String[] results=str.split("@");
            str=results[0];
            urlTile=results[1];
        }
        // Routes the title to the activity's bar, or to the diagram fragment when hosted by
        // MainActivity. Other hosts ignore it.
        if(mContext instanceof WebViewActivity){
            ((WebViewActivity) mContext).setTitle(str,urlTile);
        }else if(mContext instanceof MainActivity){
            MainActivity activity=(MainActivity) mContext;
            activity.getDiagramFragment().setTitle(str,urlTile);
        }
    }

    /**
     * Touch icons and focus requests keep the library's default handling.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView webView, String s, boolean b) {
        super.onReceivedTouchIconUrl(webView, s, b);
    }

    @Override
    public void onRequestFocus(WebView webView) {
        super.onRequestFocus(webView);
    }
}
