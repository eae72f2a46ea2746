/*
 * Screen for uploading proof of a bank transfer. initData reads the order and party ids from the
 * Intent, asks the presenter for the seller's receiving accounts, and sets up two lists. One lists
 * accounts, with a single selection; the other is a picture grid whose picked images are uploaded,
 * with the resulting URLs collected in urls. showBankCardData and every picture change call
 * Buttonenable, which enables submit only when accounts have arrived and at least one URL exists.
 * The throttled submit click sends the selected account, amount and URLs to the presenter, and
 * setSuccess picks the next screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerUpLoadProofComponent;
import com.cytadex.yx.di.module.UpLoadProofModule;
import com.cytadex.yx.mvp.contract.UpLoadProofContract;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.model.entity.UploadProofPirctureInfo;
import com.cytadex.yx.mvp.presenter.UpLoadProofPresenter;
import com.cytadex.yx.mvp.ui.adapter.BankAdapter2;
import com.cytadex.yx.mvp.ui.adapter.UploadProofPictureAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.utils.CountPriceFormater;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpLoadProofActivity extends BaseActivity<UpLoadProofPresenter> implements UpLoadProofContract.View {
    /**
     * Set to true only when showBankCardData receives a non-empty account list; Buttonenable
     * requires it before enabling submit.
     */
    private boolean isSetText = false;
    /**
     * Rebuilt on every submit click and passed to the presenter's upLoadProof.
     */
    public HashMap<String, Object> hashMap;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rv_ac_up_bank)
    RecyclerView rvAcUpBank;
    @BindView(R.id.sc_ac_up_all)
    ScrollView scAcUpAll;
    @BindView(R.id.activity_uploading_certificate)
    LinearLayout activityUploadingCertificate;
    /**
     * Cleared and refilled in place in showBankCardData and never reassigned, so the reference
     * handed to BankAdapter2 stays the one that gets updated.
     */
    private ArrayList<GetBankCartList> mList = new ArrayList();
    private BankAdapter2 bankAdapter;
    private long traderId;
    private long buyerId;
    /**
     * Boxed, but filled from getDoubleExtra with a default of 0, so it is not null after initData.
     */
    private Double amount;
    /**
     * Created on the first picture result and reused for later uploads.
     */
    private UploadFileHelper helper;

    /**
     * Read from the Intent and copied unchanged into the upload request.
     */
    private boolean calcIntegration;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter; initData dereferences mPresenter, so this injection has to happen
        // before initData runs.
        DaggerUpLoadProofComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .upLoadProofModule(new UpLoadProofModule(this))
                .build()
                .inject(this);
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
    public int initView(Bundle savedInstanceState) {
        setTitle("上传凭证");
        return R.layout.act_upload_proof; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pictureSelectorHelp = new PictureSelectorHelp(this);
        Intent intent = getIntent();
        // Missing ids default to 0 and visitId to -1; setSuccess treats -1 as "no merchant visit".
        traderId = intent.getLongExtra("traderId", 0);
        buyerId = intent.getLongExtra("buyerId", 0);
        visitId = intent.getIntExtra("visitId", -1);
        amount = intent.getDoubleExtra("amount", 0);
        orderSn = intent.getStringExtra("orderSn");
        calcIntegration = intent.getBooleanExtra("calcIntegration", false);
        btn.setText("已支付" + CountPriceFormater.format(amount) + ",确认提交");
        type = getIntent().getIntExtra("type", 0);
        // Vertical scrolling is turned off so that the outer ScrollView handles scrolling for the
        // whole page.
        rvAcUpBank.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
//设置RecyclerView 禁止滑动
                return false;
            }
        });
        bankAdapter = new BankAdapter2(R.layout.item_upload_proof_, mList);
        rvAcUpBank.setAdapter(bankAdapter);
        // Child clicks act on the account at the tapped position: tv_copy puts its card number on
        // the clipboard, and tv_qrcode opens the share screen with the holder name, bank name and
        // QR code.
        bankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy:
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(mList.get(position).bankCard);
                        ToastUtils.show("复制成功");
                        break;
                    case R.id.tv_qrcode:
                        Intent intent = new Intent(UpLoadProofActivity.this, PaymentQrcodeShareActivity.class);
                        intent.putExtra("bankUserName", mList.get(position).bankUserName);
                        intent.putExtra("bankName", mList.get(position).bankName);
                        intent.putExtra("qrCode", mList.get(position).qrCode);
                        launchActivity(intent);
                        break;
                }
            }
        });
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection. oldPostion tracks the checked item and starts at 0,
                // the item showBankCardData checks. Example: with items 0..2 and 0 checked,
                // tapping 2 checks 2, unchecks 0, sets oldPostion to 2 and redraws; tapping the
                // checked item does nothing.
                if (oldPostion == position) {
                    return;
                }
                mList.get(position).isCheck = true;
                mList.get(oldPostion).isCheck = false;
                oldPostion = position;
                bankAdapter.notifyDataSetChanged();
            }
        });

        mPresenter.getBankCartList("" + traderId, "" + buyerId);
        initPictureView();
        initClick();
    }


    private void initPictureView() {
        rvAcUpPicture.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                //设置RecyclerView 禁止滑动
                return false;
            }
        });
        // The grid starts with one entry that has a null image and isPhoto false. That trailing
        // entry acts as the add tile, and uploaded photos are inserted before it.
        pictures = new ArrayList<>();
        pictures.add(new UploadProofPirctureInfo(null, false));
        uploadProofPictureAdapter = new UploadProofPictureAdapter(R.layout.item_upload_normal, pictures);
        rvAcUpPicture.setAdapter(uploadProofPictureAdapter);
        uploadProofPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        // A photo tile opens a full-screen preview; the add tile opens the picture
                        // selector.
                        if (pictures.get(position).isPhoto) {
                            goToPreview(pictures.get(position).image, position);
                        } else {
                            pictureSelectorHelp.startPhoto(2, null, null);
                        }
                        break;
                    case R.id.iv_dle:
                        // remove(Object) drops the first equal URL from urls, then the tile is
                        // removed by position. Buttonenable refreshes both the button and the
                        // counter.
                        urls.remove(pictures.get(position).image);
                        pictures.remove(position);
                        uploadProofPictureAdapter.notifyDataSetChanged();
                        Buttonenable();
                        break;
                }
            }
        });
    }

    private void goToPreview(String image, int position) {
        Intent intent = new Intent(this, AllScreenImageActivity.class);
        intent.putExtra("image", image);
        // The shared-element transition starts from the grid child at the tapped position, under
        // the transition name "image".
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, rvAcUpPicture.getChildAt(position), "image").toBundle());
    }

    /**
     * Index into mList of the selected account, shared by the selection listener and the submit
     * request.
     */
    private int oldPostion = 0;
    private int visitId;
    private String orderSn;

    private void initClick() {
        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // sends a single request.
        RxView.clicks(btn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With no accounts loaded, nothing is sent and a toast asks the user to
                        // choose a receiving account.
                        if (mList == null || mList.size() == 0) {
                            ToastUtils.show("您还未选择对应的汇款账户,请选择对应的汇款账户");
                        } else {
                            hashMap = new HashMap<>();
                            hashMap.put("orderSn", orderSn);
                            hashMap.put("amount", amount);
                            // Every account field comes from the item at oldPostion; after tapping
                            // item 2, for example, they all describe the third account.
                            hashMap.put("bankUserName", mList.get(oldPostion).bankUserName);
                            hashMap.put("incomeAccountNum", mList.get(oldPostion).bankCard);
                            hashMap.put("incomeAccountName", mList.get(oldPostion).bankName);
                            hashMap.put("traderBankId", mList.get(oldPostion).id);
                            hashMap.put("urls", urls);
                            hashMap.put("calcIntegration", calcIntegration);
                            mPresenter.upLoadProof(hashMap);
                        }
                    }
                });
    }

    private ArrayList<String> urls = new ArrayList<>();

    private PictureSelectorHelp pictureSelectorHelp;
    private List<UploadProofPirctureInfo> pictures;
    private UploadProofPictureAdapter uploadProofPictureAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only results for request code PictureConfig.CHOOSE_REQUEST are handled. Any other code is ignored.
            case PictureConfig.CHOOSE_REQUEST:
                // The selector returns LocalMedia items, and only their compressed paths are
                // uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (LocalMedia selectImage : selectList) {
                        paths.add(selectImage.getCompressPath());
                    }
                    if (helper == null) {
                        helper = new UploadFileHelper(this);
                    }
                    helper.upload(paths, new UploadFileHelper.Callback() {
                        @Override
                        public void success(ArrayList<String> urlList) {
                            // All returned URLs are appended, but only one tile is added, for
                            // urlList.get(0), at index urls.size()-1. With one picture per upload
                            // that lands just before the add tile: urls empty and pictures [add]
                            // become urls of size 1 and pictures [photo, add].
                            urls.addAll(urlList);
                            pictures.add(urls.size() - 1, new UploadProofPirctureInfo(urlList.get(0), true));
                            uploadProofPictureAdapter.notifyDataSetChanged();
                            Buttonenable();
                        }

                        @Override
                        public void failed(String msg) {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message or intent instead of passing it on.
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
     * A null or empty list hides the whole scroll area and tells the user the seller has no
     * receiving account, so no proof can be uploaded. Otherwise mList is replaced, its first item
     * is checked, and the button state is recomputed.
     */
    @Override
    public void showBankCardData(ArrayList<GetBankCartList> list) {
//判断返回的集合数量
        if (list != null && list.size() != 0) {
            if (list.size() > 0) {
                mList.clear();
                mList.addAll(list);
                mList.get(0).isCheck = true;
                isSetText = true;
            } else {
                isSetText = false;
            }
            bankAdapter.notifyDataSetChanged();
            Buttonenable();
        } else {
            isSetText = false;
            scAcUpAll.setVisibility(View.GONE);
            ToastUtils.show("商家未设置收款账户,无法上传凭证");
        }
    }

    //判断按钮的可点击型状态
    public void Buttonenable() {
        // Example: with isSetText true and two URLs, the button is enabled and the counter reads
        // "2/3"; with no URLs it stays disabled and reads "0/3".
        if (isSetText && urls != null && urls.size() >= 1) {//判断比较严谨的,通过网络判断该商户是否设置过收款账户
            btn.setEnabled(true);
        } else {
            btn.setEnabled(false);
        }
        tvAcUpNumber.setText(urls.size() + "/3");
    }

    @BindView(R.id.tv_ac_up_number)
    TextView tvAcUpNumber;
    @BindView(R.id.rv_ac_up_picture)
    RecyclerView rvAcUpPicture;
    private int type;

    @Override
    public void setSuccess() {
        // The payment-method screen is closed first in every case. If an OrderSubmitSuccActivity
        // is still alive, this screen just closes.
        WEApplication.getInstance().getAppComponent().appManager().killActivity(PayMethodActivity.class);
        if (WEApplication.getInstance().getAppComponent().appManager().activityClassIsLive(OrderSubmitSuccActivity.class)) {
            killMyself();
        } else {
            // For type 1, a visit id leads to SubmitSuccessActivity with that id, and no visit id
            // leads to UploadSuccessActivity with the order number. Any other type only closes
            // this screen.
            if (type == 1) {//账期下的
                if (visitId != -1) {
                    Intent intent = new Intent(this, SubmitSuccessActivity.class);
                    intent.putExtra("visitId", visitId);
                    startActivity(intent);
                    killMyself();
                } else {
                    //账期上传凭证后 跳转到上传凭证成功的页面
                    Intent intent = new Intent(this, UploadSuccessActivity.class);
                    intent.putExtra("orderSn", orderSn);
                    startActivity(intent);
                    killMyself();
                }
            } else {
                killMyself();
            }
        }
    }
}
