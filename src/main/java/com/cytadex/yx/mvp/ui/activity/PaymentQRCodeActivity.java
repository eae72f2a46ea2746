/*
 * Shows a cashier screen for an online order. initData reads an OrderOnlinePayInfo from the intent
 * and renders its checkStandUrl as a QR code image. It also fills in the amount, the order number
 * and a payment deadline whose date part is red. Create2DCode does the drawing: it encodes the
 * string into a ZXing bit matrix and copies that matrix into a bitmap.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderOnlinePayInfo;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.DataTools;
import com.cytadex.yx.utils.DateUtils;

public class PaymentQRCodeActivity extends BaseActivity {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_pay_deadline)
    TextView tvPayDeadline;
    @BindView(R.id.iv_pay_type_alipay)
    ImageView imageViewPayAlipay;
    @BindView(R.id.iv_pay_qr_code)
    ImageView imageViewPayQRCode;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        setTitle("收银台");
        return R.layout.activity_pay_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        OrderOnlinePayInfo orderOnlinePayInfo = (OrderOnlinePayInfo) getIntent().getSerializableExtra("orderOnlinePayInfo");
        // The null checks guard the whole block, so without the extra or its URL no QR code is
        // drawn and the texts stay as the layout sets them.
        if (orderOnlinePayInfo != null && orderOnlinePayInfo.checkStandUrl != null){
            try {
                Bitmap bitmap = Create2DCode(orderOnlinePayInfo.checkStandUrl);
                int length = bitmap.getHeight();

                int bitmapWidth = bitmap.getWidth();

                imageViewPayQRCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }

            tvPayMoney.setText(CountPriceFormater.format(orderOnlinePayInfo.amount.doubleValue()));
            tvOrderSn.setText("订单编号："+orderOnlinePayInfo.orderSn);

            String str = "支付截止时间："+DateUtils.getDate(orderOnlinePayInfo.expireTime);
            SpannableString spannableString = new SpannableString(str);
            // Index 7 skips the seven characters of the label 支付截止时间：, so only the formatted date
            // after it turns red. For example, a 17-character string is red from position 7 up to
            // 17.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED),
                    7, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayDeadline.setText(spannableString);
        }
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param url
     * @return
     */
    public Bitmap Create2DCode(String url) throws WriterException {
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE,
                DataTools.dip2px(this, 184), DataTools.dip2px(this, 184));
        // The bitmap size is read back from the matrix, which was requested at 184 dp per side,
        // passed through DataTools.dip2px.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if(matrix.get(x, y)){
                    // Pixels go in row-major order: with width 10, module (x=3, y=2) lands at
                    // 2*10+3 = 23. Cells left at 0 are fully transparent ARGB, so only dark
                    // modules are painted, in opaque black.
                    pixels[y * width + x] = Color.parseColor("#000000");
                }

            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array holds its rows back to back with no
        // padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
