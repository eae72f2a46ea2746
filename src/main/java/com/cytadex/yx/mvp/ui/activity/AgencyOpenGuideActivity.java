/*
 * Shows a QR code for a login address that carries the trader id and manager id from the stored
 * login info. The skip button opens AgencyOpenActivity and closes this screen. Create2DCode draws
 * the code at 184 dp on a transparent background. The static createQRImage draws it at a given
 * pixel size in UTF-8 on white, returning null for empty input or on encoding failure.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.DataTools;
import com.cytadex.yx.utils.SPManage;

import java.util.Hashtable;

public class AgencyOpenGuideActivity extends BaseActivity implements IActivity {

    @BindView(R.id.iv_ac_aog_ewm)
    ImageView ivAcAogEwm;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("代开通商户");
        // The login info is read twice, once for each query parameter: sellerId takes traderId and
        // managerId takes managerId.
        String url = "https://sales.vendor.example" +
                "/login?sellerId=" + SPManage.getLoginInfo(this).traderId + "&managerId=" + SPManage.getLoginInfo(this).managerId;
        try {
            Bitmap bitmap = Create2DCode(url);
            bitmap.getHeight();
            bitmap.getWidth();
            ivAcAogEwm.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * Encodes straight at the target size (184 dp converted to pixels) instead of scaling a bitmap
     * afterwards, so the modules stay sharp.
     */
    public Bitmap Create2DCode(String str) throws WriterException {
        //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放.这样会模糊导致识别失败
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, DataTools.dip2px(this, 184.0F), DataTools.dip2px(this, 184.0F));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        // Pixels are stored row by row: index = y * width + x, so with width 4 the point (1, 2)
        // lands at index 9.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Cells that are not set keep the array's default 0, which in ARGB_8888 is
                    // fully transparent.
                    pixels[y * width + x] = Color.parseColor("#00aaee");
                }
            }
        }
        // 生成二维码图片的格式 使用ARGB_8888
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agency_open_guide;
    }

    /**
     * Nothing is injected here; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.btn_ac_aog_skip)
    public void onViewClicked() {
        // Opens the phone-entry screen and finishes this one, so Back does not return to the QR
        // code.
        startActivity(new Intent(this, AgencyOpenActivity.class));
        finish();
    }


    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            // 判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // UTF-8 is requested so non-ASCII characters in the address encode correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    width, height, hints);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Both loops run over the requested width and height, and every pixel is written: set
            // cells get the colour and the rest are opaque white.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = Color.parseColor("#00aaee");
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式 使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; callers get null and no image.
        return null;
    }
}
