/*
 * Shows the offline payment options for one trader. On start it reads the order fields from the
 * launching Intent and asks the presenter for the trader's payee accounts. It then renders the
 * reply in getBankCartListSuccess. Every returned entry goes into the RecyclerView list. A type-2
 * entry also fills the zfb QR section, and any type other than 1 fills the wx QR section, with the
 * bitmaps built by create2DCode. The same reply decides whether the scroll area or the empty text
 * shows, and whether the next button is enabled. That button forwards the stored order fields to
 * UpLoadProofActivity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerOffLinePayComponent;
import com.cytadex.yx.di.module.OffLinePayModule;
import com.cytadex.yx.mvp.contract.OffLinePayContract;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.presenter.OffLinePayPresenter;
import com.cytadex.yx.mvp.ui.adapter.BankAdapter;
import com.cytadex.yx.utils.DataTools;

import java.util.ArrayList;
import java.util.Iterator;

public class OffLinePayActivity extends BaseActivity<OffLinePayPresenter> implements OffLinePayContract.View {
    @BindView(R.id.iv_ac_olp_zfb)
    ImageView ivAcOlpZfb;
    @BindView(R.id.tv_ac_olp_zfb)
    TextView tvAcOlpZfb;
    @BindView(R.id.ll_ac_olp_zfb)
    LinearLayout llAcOlpZfb;
    @BindView(R.id.iv_ac_olp_wx)
    ImageView ivAcOlpWx;
    @BindView(R.id.tv_ac_olp_wx)
    TextView tvAcOlpWx;
    @BindView(R.id.ll_ac_olp_wx)
    LinearLayout llAcOlpWx;
    @BindView(R.id.rv_ac_olp_bank)
    RecyclerView rvAcOlpBank;
    @BindView(R.id.ll_ac_op_container)
    LinearLayout llAcOpContainer;
    @BindView(R.id.tv_ac_op_empty)
    TextView tvAcOpEmpty;
    @BindView(R.id.btn_ac_olp_next)
    Button btnAcOlpNext;
    @BindView(R.id.sv_ac_op_container)
    ScrollView svAcOpContainer;
    /**
     * Backing list that initData hands to BankAdapter. getBankCartListSuccess changes it in place
     * so the adapter keeps seeing the same instance, which is why it is never reassigned.
     */
    private ArrayList<GetBankCartList> bankList = new ArrayList<>();
    /**
     * Stays -1 when the launching Intent has no "visitId" extra. It is only stored and forwarded
     * on the next-button tap.
     */
    private int visitId;
    private BankAdapter bankAdapter;
    /**
     * Defaults to 0 when the extra is absent. It is both the key sent to getBankList and a value
     * forwarded to UpLoadProofActivity.
     */
    private long traderId;
    private double amount;
    private String orderSn;
    private int type;
    private String name;
    private long buyerId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view, then injects mPresenter.
        // This has to happen before initData, which calls mPresenter.
        DaggerOffLinePayComponent
                .builder()
                .appComponent(appComponent)
                .offLinePayModule(new OffLinePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_off_line_pay;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("线下支付");
        Intent intent = getIntent();
        visitId = intent.getIntExtra("visitId", -1);
        traderId = intent.getLongExtra("traderId", 0);
        buyerId = intent.getLongExtra("buyerId", 0);
        // traderId + "" gives the decimal string of the long, so 1024 becomes "1024". The answer
        // comes back later through getBankCartListSuccess or getBankCartListFail, not from this
        // call.
        mPresenter.getBankList(traderId + "");
        amount = intent.getDoubleExtra("amount", 0);
        orderSn = intent.getStringExtra("orderSn");
        type = intent.getIntExtra("type", 0);
        name = intent.getStringExtra("name");
        // The anonymous layout manager reports that it cannot scroll vertically, so the list
        // itself never scrolls and shows its rows at full length.
        rvAcOlpBank.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bankAdapter = new BankAdapter(R.layout.item_bank, bankList);
        rvAcOlpBank.setAdapter(bankAdapter);

    }

    /**
     * Encodes str as a QR code at 184 dp on each side, converted to pixels by DataTools.dip2px.
     * Dark modules are painted in a blue colour and every other pixel stays 0, which is fully
     * transparent in ARGB. A WriterException from the encoder is passed to the caller.
     */
    public Bitmap create2DCode(String str) throws WriterException {
        //生成二维矩阵,编码时指定大小
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, DataTools.dip2px(this, 184), DataTools.dip2px(this, 184));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        // The pixels are laid out row by row, so a cell's index is y * width + x. For a matrix 368
        // wide, the cell at x=5, y=2 lands at 741.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = Color.parseColor("#00aaee");
                }
            }
        }

        // ARGB_8888 keeps an alpha channel, so the untouched zero pixels come out transparent
        // instead of black.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void NetWorkError() {

    }

    /**
     * Set only at the end of getBankCartListSuccess. It is true when the latest reply held at
     * least one entry.
     */
    private boolean HAVE_BANK = false;

    @Override
    public void getBankCartListSuccess(ArrayList<GetBankCartList> allList) {
        // The list is emptied and the adapter notified before rebuilding, so rows from an earlier
        // reply never stay mixed with the new ones. A null allList would throw a
        // NullPointerException in the loop below.
        bankList.clear();
        bankAdapter.notifyDataSetChanged();
        // Every entry is added to the list whatever its bankType. The switch below only adds the
        // QR sections on top.
        for (GetBankCartList bank : allList) {
            bankList.add(bank);
            switch (bank.bankType) {
                //1.银行卡;2.支付宝;其他.微信;
                case 1:
                    // Type 1 entries appear only in the list and touch no QR views.
                    break;
                case 2:
                    llAcOlpZfb.setVisibility(View.VISIBLE);
                    try {
                        // An empty qrCode hides the image and caption, but the section container
                        // itself stays visible.
                        if (!TextUtils.isEmpty(bank.qrCode)) {
                            ivAcOlpZfb.setVisibility(View.VISIBLE);
                            tvAcOlpZfb.setVisibility(View.VISIBLE);

                            // If encoding throws, the catch below only prints the trace. The image
                            // and caption were already made visible and keep whatever they showed
                            // before.
                            ivAcOlpZfb.setImageBitmap(create2DCode(bank.qrCode));
                            tvAcOlpZfb.setText("请扫描" + name + "支付宝二维码\n完成转账");
                        } else {
                            ivAcOlpZfb.setVisibility(View.GONE);
                            tvAcOlpZfb.setVisibility(View.GONE);
                        }
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
                // Any bankType other than 1 or 2 lands here. With several such entries, each one
                // overwrites the previous QR image, so the last one is what stays shown.
                default:
                    llAcOlpWx.setVisibility(View.VISIBLE);
                    try {
                        if (!TextUtils.isEmpty(bank.qrCode)) {
                            ivAcOlpWx.setVisibility(View.VISIBLE);
                            tvAcOlpWx.setVisibility(View.VISIBLE);
                            ivAcOlpWx.setImageBitmap(create2DCode(bank.qrCode));
                            tvAcOlpWx.setText("请扫描" + name + "微信二维码\n完成转账");
                        } else {
                            ivAcOlpWx.setVisibility(View.GONE);
                            tvAcOlpWx.setVisibility(View.GONE);
                        }
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // A single notification after the loop refreshes the list once for the whole reply.
        bankAdapter.notifyDataSetChanged();
        // An empty reply hides the scroll area, shows tvAcOpEmpty and disables the next button.
        // Any entry at all reverses all three.
        if (bankList == null || bankList.size() == 0) {
            HAVE_BANK = false;
        } else {
            HAVE_BANK = true;
        }
        svAcOpContainer.setVisibility(HAVE_BANK ? View.VISIBLE : View.GONE);
        tvAcOpEmpty.setVisibility(HAVE_BANK ? View.GONE : View.VISIBLE);
        if (!HAVE_BANK) {
            btnAcOlpNext.setEnabled(false);
        } else {
            btnAcOlpNext.setEnabled(true);
        }
    }

    /**
     * The failure callback changes nothing, so the views keep their current state, or their layout
     * defaults if no success has arrived yet.
     */
    @Override
    public void getBankCartListFail(ArrayList<GetBankCartList> bankCartLists) {

    }

    @OnClick(R.id.btn_ac_olp_next)
    public void onViewClicked() {
        // The stored order fields are forwarded, but "type" is always sent as 1 regardless of the
        // value read in initData. name is not sent on.
        Intent intent = new Intent(this, UpLoadProofActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("traderId", traderId);
        intent.putExtra("buyerId", buyerId);
        intent.putExtra("amount", amount);
        intent.putExtra("type", 1);
        intent.putExtra("visitId", visitId);
        launchActivity(intent);
    }
}
