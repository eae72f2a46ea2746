/*
 * Shows and edits the signed-in user's profile. initData fills in the name, account, area and a
 * round avatar from stored login info, and shows the state of a stored notification switch.
 * Tapping the avatar row shows a permission explanation popup if the camera is not yet granted,
 * requests the permission, then opens a single-image picker; the compressed image is uploaded
 * through UploadFileHelper and the URL is passed to the presenter. updateSuccess shows and stores
 * the new avatar, onBackPressed returns it to the caller, and tapping the notification icon flips
 * the switch and turns push on or off.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMyInformationComponent;
import com.cytadex.yx.di.module.MyInformationModule;
import com.cytadex.yx.mvp.contract.MyInformationContract;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.MyInformationPresenter;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.pick.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyInformationActivity extends BaseActivity<MyInformationPresenter> implements MyInformationContract.View {


    @BindView(R.id.iv_ac_mi_head)
    ImageView ivAcMiHead;
    @BindView(R.id.iv_ac_ss_need_cod)
    ImageView ivAcSsNeedCod;
    @BindView(R.id.tv_ac_mi_name)
    TextView tvAcMiName;
    @BindView(R.id.tv_ac_mi_account)
    TextView tvAcMiAccount;

    @BindView(R.id.tv_ac_mi_arrea)
    TextView tvAcMiArrea;



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }



    /**
     * Builds the component from the app component and a module that holds this activity, then
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyInformationComponent
                .builder()
                .appComponent(appComponent)
                .myInformationModule(new MyInformationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns a layout id instead of inflating; the base class sets it as the content view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_my_information;
    }


    /**
     * Null until an avatar upload succeeds; a non-null value makes onBackPressed return it as the
     * activity result.
     */
    private String headUrl;
    LoginInfo mLoginInfo;
    private String TAG = getClass().getSimpleName();
    @Override
    public void initData(Bundle savedInstanceState) {
        // If nothing is stored yet, the switch defaults to true, so the icon starts selected.
        Boolean attribute = (Boolean) SPUtils.get(this, "notificationSwitch",true);
        ivAcSsNeedCod.setSelected(attribute);

        setTitle("我的资料");
        mLoginInfo =  SPManage.getLoginInfo(this);
        // With no stored login info, every view keeps its layout default.
        if (mLoginInfo!=null){
            if (!TextUtils.isEmpty(mLoginInfo.employeeName)){
                tvAcMiName.setText(mLoginInfo.employeeName);
            }
            if (!TextUtils.isEmpty(mLoginInfo.loginName)){
                tvAcMiAccount.setText(mLoginInfo.loginName);
            }
            // An empty avatar URL falls back to a bundled drawable; either way the image is
            // cropped to a circle.
            Glide.with(this)
                    .load( TextUtils.isEmpty(mLoginInfo.headportraitUrl)?R.drawable.head:mLoginInfo.headportraitUrl)
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.zhenweitu_head)
                            .centerCrop()
                            .transform(new CircleCrop()))
                    .into(ivAcMiHead);


            // Missing parts become empty strings and the parts are joined with no separator, e.g.
            // province "A", no city, region "C" gives "AC".
            String provinceName="";
            String cityName="";
            String regionName="";
            if (!TextUtils.isEmpty(mLoginInfo.provinceName)){
                provinceName = mLoginInfo.provinceName;
            }
            if (!TextUtils.isEmpty(mLoginInfo.cityName)){
                cityName = mLoginInfo.cityName;
            }
            if (!TextUtils.isEmpty(mLoginInfo.regionName)){
                regionName = mLoginInfo.regionName;
            }
            tvAcMiArrea.setText(provinceName+cityName+regionName);
        }

    }

    @Override
    public void onBackPressed() {
        // A result is set only after a new avatar was uploaded in this session; the URL goes under
        // "headUrl" with result code 655.
        if (headUrl!=null){
            Intent intent = new Intent();
            intent.putExtra("headUrl",headUrl);
            setResult(655,intent);
            finish();
        }
        super.onBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under CHOOSE_REQUEST is handled; a cancelled picker or any other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择头像
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia!=null&&localMedia.size()>0){
                        ArrayList<String> headUrls = new ArrayList<>();
                        for (LocalMedia media :localMedia){
                            // Uses the compressed path, which exists because the picker is opened
                            // with compression on.
                            headUrls.add(media.getCompressPath());
                        }
                        // Created on first use and reused for later picks.
                        if (helper == null) {
                            helper = new UploadFileHelper(this);
                        }
                        helper.upload(headUrls, new UploadFileHelper.Callback() {
                            @Override
                            public void success(ArrayList<String> urls) {
                                // Only the first URL is used; the picker runs in single-selection
                                // mode, so one image is expected.
                                headUrl = urls.get(0);
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("headurl",headUrl);
                                // Sends the new URL to the presenter under the key "headurl"; the
                                // stored login info changes only in updateSuccess.
                                mPresenter.uploadPhoto(map);
                            }

                            @Override
                            public void failed(String error) {

                            }
                        });

                    }
                    break;
            }
        }
    }

    private UploadFileHelper helper;
    @OnClick({R.id.rl_ac_mi_head,R.id.iv_ac_ss_need_cod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ac_mi_head:
                // The explanation popup appears only when the camera is not yet granted, and it
                // stays up until either permission callback dismisses it.
                if (!new RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
                    authorityDescriptionInform(this);
                }
                PermUtils.requestCamera(new RxPermissions(this), new PermUtils.RequestPerm() {
                    @Override
                    public void onPermSuccess() {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        // Opens the gallery for one image with a Glide loader and compression, and
                        // returns right after the pick; the result arrives in onActivityResult
                        // with CHOOSE_REQUEST.
                        PictureSelector.create(MyInformationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)//单选
                                .isSingleDirectReturn(true)
                                .isWeChatStyle(true)
                                .isCompress(true)//是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }

                    @Override
                    public void onPermFailure() {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        ToastUtils.show("请在手机设置中开启拍照权限和读取内存卡权限");
                    }
                });
                break;
            case R.id.iv_ac_ss_need_cod:
                // Reads the current switch (default true), stores its opposite, then turns push on
                // if it was off and off if it was on; e.g. stored true writes false, calls
                // turnOffPush and deselects the icon.
                Boolean attribute = (Boolean) SPUtils.get(this, "notificationSwitch",true);
                SPUtils.put(this, "notificationSwitch",!attribute);
                if (!attribute){
                    JPushUPSManager.turnOnPush(getApplicationContext(), new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {

                        }});

                }else {
                    JPushUPSManager.turnOffPush(getApplicationContext(), new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {

                        }});
                }
                ivAcSsNeedCod.setSelected(!attribute);

                break;
        }
    }

    /**
     * Shows the uploaded avatar with Constant.iv_small_size appended to the URL, then writes the
     * URL into the login info and saves it under "loginInfo" so the next initData loads the new
     * avatar.
     */
    @Override
    public void updateSuccess() {
        Glide.with(this)
                .load( headUrl+ Constant.iv_small_size)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.zhenweitu_head)
                        .centerCrop()
                        .transform(new CircleCrop()))
                .into(ivAcMiHead);

        mLoginInfo.headportraitUrl = headUrl;
        SPUtils.setObject(this, "loginInfo", mLoginInfo);
    }
    /**
     * Created once and reused; the permission callbacks in onViewClicked dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Inflates a fresh layout on each call, fills in the title and usage text, and shows it full
     * screen over the window's decor view from the top. Outside touches do not dismiss it.
     */
    public void authorityDescriptionInform(Activity activity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        View popView =
                ((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.act_pop_authority_layout, null);
        TextView tv_ac_authority_title = popView.findViewById(R.id.tv_ac_authority_title);
        TextView tv_ac_authority_content = popView.findViewById(R.id.tv_ac_authority_content);
        tv_ac_authority_title.setText("相机及相册权限使用说明");
        tv_ac_authority_content.setText("用于拍照/录制视频或扫描二维码,上传照片等信息");

        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Opaque black with alpha set to 128 of 255 gives a half-dimmed backdrop; mutate keeps
        // that alpha change to this drawable alone.
        ColorDrawable cd = new ColorDrawable(0xff000000);
        cd.mutate();
        cd.setAlpha(128);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(false);
        View rootview = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.TOP, 0, 0);


    }
}
