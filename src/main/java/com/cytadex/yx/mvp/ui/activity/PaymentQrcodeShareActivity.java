/*
 * Shows a payment QR code along with the account holder and bank name that arrive as intent
 * extras, and lets the user save or share a snapshot of that panel. Both buttons go through
 * onViewClicked. Save and share each ask for external-storage permission first. They then draw
 * llAcPqsContent into a bitmap with captureView and write it as a PNG under DCIM/Camera with
 * saveBitmap. On success saveBitmap stores the file path in bitmapPath, which the save button
 * checks to skip rewriting and which share passes to OnekeyShare as the image; shareBitmap is set
 * only by share and reused by save.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerPaymentQrcodeShareComponent;
import com.cytadex.yx.mvp.contract.PaymentQrcodeShareContract;
import com.cytadex.yx.mvp.presenter.PaymentQrcodeSharePresenter;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.onekeyshare.OnekeyShare;
import com.cytadex.yx.utils.onekeyshare.ShareContentCustomizeCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**二维码分享
 */

public class PaymentQrcodeShareActivity extends BaseActivity<PaymentQrcodeSharePresenter> implements PaymentQrcodeShareContract.View {

    @BindView(R.id.iv_ac_pqs_qrcode)
    ImageView ivAcPqsQrcode;
    @BindView(R.id.ll_ac_pqs_content)
    LinearLayout llAcPqsContent;
    @BindView(R.id.tv_ac_pqs_bankuser)
    TextView tvAcPqsBankuser;
    @BindView(R.id.tv_ac_pqs_bank)
    TextView tvAcPqsBank;
    private Bitmap shareBitmap;
    public String bitmapPath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaymentQrcodeShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("扫码付款");
        return R.layout.activity_payment_qrcode_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra comes back as null; qrCode is handed unchanged to Glide as the image
        // source.
        String qrCode = getIntent().getStringExtra("qrCode");
        String bankUserName = getIntent().getStringExtra("bankUserName");
        String bankName = getIntent().getStringExtra("bankName");

        tvAcPqsBank .setText(bankName);
        tvAcPqsBankuser.setText(bankUserName);

        Glide.with(this).load(qrCode).into(ivAcPqsQrcode);
    }
    /**
     * Draws the view at its current laid-out size, so it must have been measured: a zero width or
     * height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    @OnClick({R.id.btn_ac_pqs_save, R.id.btn_ac_pqs_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_pqs_save:
                // A non-empty bitmapPath means an earlier save or share already wrote the PNG, so
                // the user only gets the success toast and no second file is written.
                if (TextUtils.isEmpty(bitmapPath)){
                    clickSave();
                }else {
                    ToastUtils.show("保存成功");
                }
                break;
            case R.id.btn_ac_pqs_share:
                clickShare();
                break;
        }
    }
    private void clickShare(){
        PermUtils.externalStorage(new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {
                // Capture and save happen on each share until a save succeeds. Later shares reuse
                // the stored bitmap and path.
                if (shareBitmap==null || TextUtils.isEmpty(bitmapPath)){
                    shareBitmap = captureView(llAcPqsContent);
                    saveBitmap(shareBitmap);
                }
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                oks.setTitle("");
                oks.setText("");
                // When saveBitmap fails it leaves bitmapPath unchanged, so on a first failed
                // attempt the share sheet gets the empty path.
                oks.setImagePath(bitmapPath);

                oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                    @Override
                    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                        // 所有平台都以图片形式分享
                        paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    }
                });
                oks.show(PaymentQrcodeShareActivity.this);
            }

            @Override
            public void onPermFailure() {

            }
        }, new RxPermissions(this));
    }
    private void clickSave(){
        PermUtils.externalStorage(new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {
                // Reuses the snapshot from an earlier share if there is one; a freshly captured
                // bitmap is not kept in shareBitmap.
                Bitmap bitmap = shareBitmap == null ? captureView(llAcPqsContent) : shareBitmap;

                // This local hides the field, but saveBitmap sets the field itself on success, so
                // the next save click takes the toast-only branch.
                String bitmapPath = saveBitmap(bitmap);
                String hint  = TextUtils.isEmpty(bitmapPath)?"保存失败":"保存成功";
                ToastUtils.show(hint);
            }

            @Override
            public void onPermFailure() {

            }
        }, new RxPermissions(this));
    }

    /**
     * Returns the PNG's absolute path, or an empty string when storage is not mounted or an
     * IOException occurs. Only on success does it record the path in bitmapPath, add a copy to
     * MediaStore and broadcast a media scan.
     */
    public String saveBitmap(Bitmap bitmap) {
        try {
            String status = Environment.getExternalStorageState();
            if (!status.equals(Environment.MEDIA_MOUNTED)) {
                ToastUtils.show("内存卡被拔出，请确认内存卡后再试");
                return "";
            }
            // 时间字符串加用户 id 作为图片名字
            String picName = (String) TimeUtil.getMS().get(0) + SaveInfoUtil.getLoginInfo(this).id + ".png";
            // 获取多媒体存储目录
            String sdcardDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator +"Camera" + File.separator;
            //  图片完整路径
            File file = new File(sdcardDir + picName);
            if (file.exists()) {
                long length = file.length();
            }
            // If an earlier save produced the same name (same time string and user id), the
            // existing file is reused and FileOutputStream truncates it, so the old image is
            // overwritten.
            if (!file.exists()) {
                file.createNewFile();
            }
            // 向该文件对象中写入内容
            FileOutputStream outStream = new FileOutputStream(file);
            // 新建一个缓冲区，提高实际的I/O操作性能
            BufferedOutputStream buff = new BufferedOutputStream(outStream);
            // The finally block closes the buffer even when compress throws, and flush runs first
            // so buffered bytes reach the file.
            try {
                // 将Bitmap对象存储为一个PNG图片
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, buff);
                buff.flush();
            } finally {
                // 关闭文件操作
                buff.close();
            }

            // This writes a second copy into the MediaStore titled picName, separate from the file
            // above. Its returned URI is not used.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    bitmap, picName, null);
            // 通知Android系统图片库更改啦
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast asks the media scanner to index the DCIM/Camera file so it shows
            // up in gallery apps.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);

            bitmapPath = file.getAbsolutePath();
            // 获取BitMap保存完成后就返回图片的完整路径
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Only IOException from createNewFile or the streams is caught here; any other
            // exception reaches the caller.
            e.printStackTrace();
            return "";
        }
    }
}
