/*
 * Uploads photos for a host activity on behalf of the web page it shows, acting as the view side
 * of the UpLoadWbPic contract without being an Activity itself. The constructor injects the
 * presenter and reads the employee name. After that there are two flows. A picker result goes
 * through h5OnActivityResult to a single-photo upload, and the first returned URL is pushed to the
 * page. uploadPhotoDouble sends a list of local paths and reports the presenter's collected URLs
 * to a caller callback. Both flows share one progress dialog and one warning dialog, and lifecycle
 * comes from the host activity.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.di.component.DaggerUpLoadWbPicComponent;
import com.cytadex.yx.di.module.UpLoadWbPicModule;
import com.cytadex.yx.mvp.contract.UpLoadWbPicContract;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;
import com.cytadex.yx.mvp.presenter.UpLoadWbPicPresenter;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpLoadWbPic implements UpLoadWbPicContract.View, LifecycleOwner {

    private String TAG = getClass().getSimpleName();
    private Context mContext;

    /**
     * Set by the Dagger injection in the constructor; every upload call goes through it, so none
     * may run before construction ends.
     */
    @Inject UpLoadWbPicPresenter mPresenter;
    /**
     * The context must be a LifecycleOwner Activity whose application is App, or the casts throw.
     * The H5 callbacks only reach the page when it is a WebViewActivity.
     */
    public UpLoadWbPic(Context context){
        mContext = context;
        // The cast happens for every context, while webViewAct stays null for other activity
        // types; hideLoading and getLifecycle both rely on act.
        act = (Activity) context;
        if(context instanceof WebViewActivity){
            webViewAct = (WebViewActivity)context;
        }
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        // Builds the component from the application's AppComponent plus a module holding this
        // view, so the presenter reports back to this object; inject then fills mPresenter.
        DaggerUpLoadWbPicComponent
                .builder()
                .appComponent(appComponent)
                .upLoadWbPicModule(new UpLoadWbPicModule(this))
                .build()
                .inject(this);
        initLoginInfo();
    }

    /**
     * 上传图片单张H5
     * @param loaclUrl
     */
    public void upLoadFile(String loaclUrl){
        mPresenter.upLoadFile(loaclUrl);
    }


    /**
     * Watermark text: addr keeps its default until setAddr is called, and name stays empty when no
     * login info is stored.
     */
    String addr = "未获取到地址";
    String name = "";
    private void initLoginInfo(){
        LoginInfo info = SaveInfoUtil.getLoginInfo(mContext);
        if(info != null)
        name = info.employeeName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    private String getAddr(){
        return addr;
    }

    public interface UploadType{
        String common_double = "common_double";
        String common_single = "common_single";
        String h5_single = "h5_single";
    }


    /**
     * H5单张上传完成，把第一张图片地址回传给H5
     */

    @Override
    public void H5UploadingFinish(UpLoadPhotoInfo upLoadPhotoInfo) {
        // Only the first URL is sent; a null or empty list, or a host that is not a
        // WebViewActivity, leaves the page without a reply.
        List<String> urls = upLoadPhotoInfo.data;
        if(urls!=null && urls.size()>0){
            if(webViewAct!=null){
                webViewAct.webJsMethod.postPhoto(urls.get(0));
            }
        }
    }

    @Override
    public void H5UploadingFail(UpLoadPhotoInfo upLoadPhotoInfo) {
        hideLoading();
        showErrorDialog("上传失败",upLoadPhotoInfo.message,false);
    }

    @Override
    public void H5NetWorkError() {
        hideLoading();
        showErrorDialog("网络错误","您的网络有问题，请稍后再试",false);
    }

    public void h5OnActivityResult(int requestCode, int resultCode, Intent data, PictureSelectorHelp pictureSelectorHelp, boolean isWatermark) {
        pictureSelectorHelp.h5OnActivityResult(requestCode, resultCode, data, new CallBack.PicCallBack() {
            @Override
            public void onSuccess(List<LocalMedia> selectList) {
                // Only the first selected item is uploaded, even when several are picked.
                if (selectList != null && selectList.size() > 0) {
                    List<String> list = new ArrayList<String>();
                    // Path choice: the compressed path if compressed, else the cut path if cut,
                    // else an empty string; an item both compressed and cut therefore sends its
                    // compressed path.
                    list.add(selectList.get(0).isCompressed() ?
                            selectList.get(0).getCompressPath() : selectList.get(0).isCut()
                            ?selectList.get(0).getCutPath()
                            :"");
                    //添加水印
                    if(isWatermark) {
                        mPresenter.H5UploadPhotoSingle(list, name, getAddr());
                    }else{
                        mPresenter.H5UploadPhotoSingle(list, null, null);
                    }
                }

            }

            // Picker failures are dropped: no dialog and no reply to the page.
            @Override
            public void onFail(String failInfo) {

            }
        });
    }

    private CallBack.PreCallBack preCallBack;
    /**
     * 上传多张图片，loadSize 设为本地图片的个数
     */
    public void uploadPhotoDouble(List<String> localUrlList,CallBack.PreCallBack preCallBack){
        // Kept in a field because the result arrives later through uploadingFinish or a failure
        // method; a second call before the first ends replaces it, so only the latest caller hears
        // back.
        this.preCallBack = preCallBack;
        // The expected count is set before uploading starts, so three local paths give a load size
        // of three.
        mPresenter.setLoadSize(localUrlList.size());
        showLoading();
        mPresenter.uploadPhotoDouble(localUrlList);
    }

    /**
     * 上传结束
     */
    @Override
    public void uploadingFinish() {
        // Hands the presenter's collected URLs to the caller before closing the progress dialog.
        List<String> uploadUrls = mPresenter.getUrls();
        if(preCallBack!=null)
            preCallBack.onSuccess(uploadUrls);
        hideLoading();
    }
    /**
     * 上传失败
     * @param upLoadPhotoInfo
     */
    @Override
    public void uploadingFail(UpLoadPhotoInfo upLoadPhotoInfo) {
        if(preCallBack!=null)
            preCallBack.onFail(upLoadPhotoInfo.message);
        hideLoading();
        showErrorDialog("上传失败",upLoadPhotoInfo.message,false);
    }

    @Override
    public void netWorkError() {
        // Network errors give the callback an empty message, unlike uploadingFail which passes the
        // server's message.
        if(preCallBack!=null)
            preCallBack.onFail("");
        hideLoading();
        showErrorDialog("网络错误","您的网络有问题，请稍后再试",false);
    }


    private SweetAlertDialog failDialog;
    private SweetAlertDialog pDialog;

    /**
     * One warning dialog is built and then reused. Later calls replace the title and message. It cannot
     * be cancelled, so it closes only through confirm, which also closes the progress dialog.
     */
    private void showErrorDialog(String title,String msg, boolean isFinish){
        if(failDialog == null){
            failDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(title)
                    .setContentText(msg)
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (failDialog != null && failDialog.isShowing()) {
                                failDialog.dismiss();
                            }
                        }
                    });
            failDialog.setCancelable(false);
        }else{
            failDialog.setTitleText(title);
            failDialog.setContentText(msg);
        }
        // Closing progress first keeps the warning from stacking on a dialog the user cannot
        // cancel.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        failDialog.show();
    }

    @Override
    public void showLoading() {
        // Created once, then reused; it cannot be cancelled, so it stays until hideLoading or the
        // warning's confirm closes it.
        if(pDialog == null){
            pDialog = new SweetAlertDialog(mContext,SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("正在上传");
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing() && !act.isFinishing()) {
            pDialog.dismiss();
        }
    }

    /**
     * These contract methods do nothing here, so messages and navigation requests from the
     * presenter are dropped.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The host activity's lifecycle, so that the presenter's uploads end when it is destroyed.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ((LifecycleOwner) act).getLifecycle();
    }

    WebViewActivity webViewAct;
    Activity act;
}
