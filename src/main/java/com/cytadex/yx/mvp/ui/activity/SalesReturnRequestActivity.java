/*
 * A form for filing an after-sales request of type 1, 2 or 3 (titled refund only, return and
 * refund, or exchange) for goods passed in the launching intent. initData reads any saved request
 * into the form, sets the title from the type, lists the goods, builds the proof-picture grid and
 * shows estimated refund totals before asking the presenter for addresses. Picked pictures are
 * uploaded at once, and their URLs are kept in urls alongside the photo tiles in pictures.
 * Confirming needs an address, may first check the order's pay info and open a confirmation
 * screen, and always ends in initParam, which builds the request map and hands it to the
 * presenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerSalesReturnRequestComponent;
import com.cytadex.yx.mvp.contract.SalesReturnRequestContract;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.model.entity.UploadProofPirctureInfo;
import com.cytadex.yx.mvp.presenter.SalesReturnRequestPresenter;
import com.cytadex.yx.mvp.ui.adapter.UploadProofPictureAdapter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SalesReturnRequestActivity extends BaseActivity<SalesReturnRequestPresenter> implements SalesReturnRequestContract.View {

    @BindView(R.id.tv_original_order_sn)
    TextView tvOriginalOrderSn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.rv_ac_up_picture)
    RecyclerView rvAcUpPicture;
    /**
     * Request type from the intent extra "type", defaulting to 1; initParam sends it as
     * serviceType.
     */
    private int type;
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Uploaded proof picture URLs, kept in step with the photo tiles in pictures and sent as
     * additionalUrls.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    /**
     * One tile per uploaded picture followed by a single trailing tile with isPhoto false that
     * opens the picker.
     */
    private List<UploadProofPirctureInfo> pictures = new ArrayList<>();
    private PictureSelectorHelp pictureSelectorHelp;
    private UploadProofPictureAdapter uploadProofPictureAdapter;
    /**
     * Set only when an existing request is loaded in initUpdate; otherwise null is sent.
     */
    private String serviceNo;
    ArrayList<SalesReturnGoodsUnrelated> mReturnGoodsList;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_original_order_pay_type)
    TextView tvOriginalPayType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_desc)
    TextView tvMoneyDesc;

    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_activity_cut_price)
    TextView tvActivityCutPrice;
    @BindView(R.id.tv_coupon_cut_price)
    TextView tvCouponCutPrice;
    @BindView(R.id.tv_discount_value)
    TextView tvDiscountValue;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.tv_refund_value)
    TextView tvRefundValue;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.iv_ac_sales_return_calcIntegration)
    ImageView ivSalesReturnCalcIntegration;
    @BindView(R.id.rl_ac_sales_return_calcIntegration)
    RelativeLayout rlSalesReturnCalcIntegration;

    private ArrayList<SalesReturnAddress> addressList = new ArrayList<>();
    /**
     * -1 means no address is chosen yet: it blocks confirming and lets setAddress fill in the
     * default address.
     */
    private int addrId = -1;
    /**
     * Initialised from the openIntegration extra in setData and flipped by the toggle icon; sent
     * as calcIntegration.
     */
    private boolean calcIntegration = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalesReturnRequestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_return_request;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initUpdate();
        setTitleWithType();
        initRecycleView();
        this.pictureSelectorHelp = new PictureSelectorHelp(this);
        initPictureView();
        setData();
    }

    private void initUpdate() {
        // Present only when an existing request is opened; without it the form starts empty and
        // the address comes from setAddress.
        SalesReturnDetails salesReturnDetails = (SalesReturnDetails) getIntent().getSerializableExtra("salesReturnDetails");
        if (salesReturnDetails == null) return;
        serviceNo = salesReturnDetails.serviceNo;
        addrId = salesReturnDetails.addrId;
        if (!TextUtils.isEmpty(salesReturnDetails.additionalRemarks))
            edRemark.setText(salesReturnDetails.additionalRemarks);
        if (!TextUtils.isEmpty(salesReturnDetails.additionalUrls)) {
            // Each saved URL gets a photo tile at the same index, so urls and the photo tiles
            // start aligned.
            urls.addAll(CommonUtil.getStringToList(salesReturnDetails.additionalUrls));
            for (String url : urls) {
                pictures.add(new UploadProofPirctureInfo(url, true));
            }
        }
        tvName.setText(salesReturnDetails.addrName);
        tvTel.setText(salesReturnDetails.addrTel);
        // A missing street becomes an empty string so it drops out of the joined address text.
        String s1 = TextUtils.isEmpty(salesReturnDetails.streetName) ? "" : salesReturnDetails.streetName;
        String address = salesReturnDetails.provinceName + salesReturnDetails.cityName + salesReturnDetails.regionName + s1 + salesReturnDetails.addr;
        tvDetails.setText(address);

    }

    private void setData() {
        // Uses the login's platformDescription, or traderName when that is empty.
        tvStoreName.setText(TextUtils.isEmpty(SPManage.getLoginInfo(this).platformDescription) ? SPManage.getLoginInfo(this).traderName : SPManage.getLoginInfo(this).platformDescription);
        double money = 0, inegrMoney = 0, activityCutPrice = 0, couponCutPrice = 0, discountMoney = 0;
        // Totals come from the selected unit: type 1 reads mealInfo and unit cuts, type 2 reads
        // boxInfo, integer cuts and integerIntegration, type 3 reads bottleInfo, unit cuts and
        // unitIntegration; other types add nothing but the isUpdate amount.
        for (SalesReturnGoodsUnrelated goods : mReturnGoodsList) {
            // Items with goodsType 2 add nothing to any total; the list shows them with a label
            // and a struck-through price.
            if (goods.goodsType == 2) continue;
            if (goods.selectedSalesUnitType == 1) {
                discountMoney += goods.mealInfo.discount * goods.num;
                money += goods.mealInfo.price * goods.num;
                activityCutPrice += goods.activityCutUnitPrice * goods.num;
                couponCutPrice += goods.couponCutUnitPrice * goods.num;
            } else if (goods.selectedSalesUnitType == 2) {
                discountMoney += goods.boxInfo.discount * goods.num;
                inegrMoney += goods.integerIntegration * goods.num;
                money += goods.boxInfo.price * goods.num;
                activityCutPrice += goods.activityCutIntegerPrice * goods.num;
                couponCutPrice += goods.couponCutIntegerPrice * goods.num;
            } else if (goods.selectedSalesUnitType == 3) {
                discountMoney += goods.bottleInfo.discount * goods.num;
                inegrMoney += goods.unitIntegration * goods.num;
                money += goods.bottleInfo.price * goods.num;
                activityCutPrice += goods.activityCutUnitPrice * goods.num;
                couponCutPrice += goods.couponCutUnitPrice * goods.num;
            }
            if (goods.isUpdate) {
                // For goods from an existing request, a further num times boxPrice or basePrice is
                // added to money, chosen by isIntegerMultiple.
                money += goods.isIntegerMultiple ? goods.boxPrice * goods.num : goods.basePrice * goods.num;
            }
        }

        tvOriginalOrderSn.setText(getIntent().getStringExtra("orderSn"));
        tvOriginalPayType.setText(getIntent().getStringExtra("payTypeName"));
        tvMoney.setText(CountPriceFormater.format(money));
        tvIntegralValue.setText(String.format("%.2f", inegrMoney));
        tvActivityCutPrice.setText(CountPriceFormater.format(activityCutPrice));
        tvCouponCutPrice.setText(CountPriceFormater.format(couponCutPrice));
        tvDiscountValue.setText(CountPriceFormater.format(discountMoney));
        // The estimated refund is money less every cut, e.g. 100.00 - 10.00 activity - 5.00 coupon
        // - 3.00 discount shows 82.00.
        tvRefundValue.setText(CountPriceFormater.format(money - activityCutPrice - couponCutPrice - discountMoney));
        tvMoneyDesc.setText("此退款金额仅作参考，具体的退款金额，请与卖家协商处理");
        calcIntegration = getIntent().getBooleanExtra("openIntegration", false);
        // The openIntegration extra decides both whether the toggle row is shown and its initial
        // state.
        rlSalesReturnCalcIntegration.setVisibility(calcIntegration ? View.VISIBLE : View.GONE);
        ivSalesReturnCalcIntegration.setSelected(calcIntegration);
        HashMap<String, Object> map = new HashMap<>();
        // Addresses are fetched for the buyer, with 0 when the extra is missing; the result comes
        // back through setAddress.
        map.put("traderId", getIntent().getIntExtra("buyerId", 0));
        mPresenter.getSalesReturnAddress(map);
    }

    private void initRecycleView() {
        // The same list backs the adapter, the totals in setData and the items built in initParam.
        mReturnGoodsList = (ArrayList<SalesReturnGoodsUnrelated>) getIntent().getSerializableExtra("mReturnGoodsList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SalesReturnGoodsUnrelated, BaseViewHolder>(R.layout.item_sales_return_goods_add_related, mReturnGoodsList) {
            @Override
            protected void convert(BaseViewHolder helper, SalesReturnGoodsUnrelated item) {
                GlideUtils.loadImageViewLoding(mContext, item.fileUrl, (ImageView) helper.getView(R.id.iv_icon)
                        , R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
                helper.setText(R.id.tv_name, item.skuName);
                // Shows the quantity as "x" then num, directly followed by selectCountUnit.
                helper.setText(R.id.tv_num, "x" + item.num + item.selectCountUnit);
                if (item.goodsType == 2) {
                    // Once any goodsType 2 row is bound, the hint stays visible; nothing here
                    // hides it again.
                    hint.setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_label).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(0d));
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.selectPrice) + "/" + item.selectUnit);
                    ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.getView(R.id.iv_label).setVisibility(View.INVISIBLE);
                    ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.setText(R.id.tv_price, CountPriceFormater.format(item.selectPrice) + "/" + item.selectUnit);
                }
                helper.setText(R.id.tv_spec, "规格：1x" + item.specInfoNum);
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private void setTitleWithType() {
        type = getIntent().getIntExtra("type", 1);
        // A type outside 1 to 3 leaves the title and rlMoney as the layout has them.
        switch (type) {
            case 1:
                setTitle("申请仅退款");
                rlMoney.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle("申请退货退款");
                rlMoney.setVisibility(View.VISIBLE);
                break;
            case 3:
                rlMoney.setVisibility(View.GONE);
                setTitle("换货");
                break;
        }
    }

    private void initPictureView() {
        // Three-column grid whose vertical scrolling is turned off.
        rvAcUpPicture.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictures.add(new UploadProofPirctureInfo(null, false));
        uploadProofPictureAdapter = new UploadProofPictureAdapter(R.layout.item_upload_picture, pictures);
        rvAcUpPicture.setAdapter(uploadProofPictureAdapter);

        uploadProofPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_dle:
                        // Removes the first URL equal to this tile's image, then the tile, keeping
                        // both lists aligned.
                        urls.remove(pictures.get(position).image);
                        pictures.remove(position);
                        uploadProofPictureAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photo:
                        // A photo tile opens the full-screen preview; the trailing picker tile
                        // starts the picture selector instead.
                        if (pictures.get(position).isPhoto) {
                            goToPreview(pictures.get(position).image, position);
                        } else {
                            pictureSelectorHelp.startPhoto(2, null, null);
                        }
                        break;
                }
            }
        });
    }

    private void goToPreview(String image, int position) {
        Intent intent = new Intent(SalesReturnRequestActivity.this, AllScreenImageActivity.class);
        intent.putExtra("image", image);
        // The tapped grid child is the shared element, matched to the next screen by the
        // transition name "image".
        ActivityCompat.startActivity(SalesReturnRequestActivity.this, intent
                , ActivityOptionsCompat.makeSceneTransitionAnimation(
                        SalesReturnRequestActivity.this, rvAcUpPicture.getChildAt(position), "image")
                        .toBundle());
    }

    private void initParam() {
        // The map is a field, so each call overwrites the same keys with the current form values.
        hashMap.put("buyerId", getIntent().getIntExtra("buyerId", 0));//退换货客户id
        hashMap.put("sellerId", SaveInfoUtil.getLoginInfo(this).traderId);//服务商id
        hashMap.put("serviceType", type);//退货类型1:仅退款2:退货退款3:换货
        hashMap.put("serviceNo", serviceNo);//退换货单号，修改单传
        hashMap.put("addrId", addrId);//地址id
        hashMap.put("additionalRemarks", edRemark.getText().toString().trim());//附加说明
        hashMap.put("additionalUrls", urls);//附加图片路径
        // dealRemark is always sent as null from this screen.
        hashMap.put("dealRemark", null);//处理备注
        hashMap.put("calcIntegration", calcIntegration);//补计积分
        hashMap.put("orderSn", getIntent().getStringExtra("orderSn"));//客户退货订单号
        ArrayList items = new ArrayList();
        // Every goods item, whatever its goodsType, becomes one entry in serviceAfterSalesItems.
        for (SalesReturnGoodsUnrelated goods : mReturnGoodsList) {
            HashMap map = new HashMap();

            map.put("skuNo", goods.skuNo);//原始商品skuNo
            map.put("skuName", goods.skuName);//原始商品名称
            if (goods.isUpdate) {
                //退换货明细ID,修改退货单时需要
                map.put("id", goods.id);
            }
            map.put("isIntegerMultiple", goods.isIntegerMultiple);//是否整数倍编辑
            map.put("setPriceUnit", goods.priceUnit);//编辑价格为箱或件
            map.put("goodsType", goods.goodsType);//商品类型
            map.put("applyNum", goods.num);//申请数量
            // Only goodsType 1 items carry the cut amounts; type 2 reads box discount and integer
            // cuts, types 1 and 3 read their info's discount and unit cuts, matching setData.
            if (goods.goodsType == 1) {
                if (goods.selectedSalesUnitType == 1) {
                    // discountCutPrice is num times the info's discount value, like the coupon and
                    // activity fields are num times the per-unit cut.
                    map.put("discountCutPrice", goods.num * goods.mealInfo.discount);// 套餐总折扣金额
                    map.put("couponCutTotalPrice", goods.num * goods.couponCutUnitPrice);// 优惠券抵扣总金额
                    map.put("activityCutTotalPrice", goods.num * goods.activityCutUnitPrice);// 活动抵扣总金额
                } else if (goods.selectedSalesUnitType == 2) {
                    map.put("discountCutPrice", goods.num * goods.boxInfo.discount);// 套餐总折扣金额
                    map.put("couponCutTotalPrice", goods.num * goods.couponCutIntegerPrice);// 优惠券抵扣总金额
                    map.put("activityCutTotalPrice", goods.num * goods.activityCutIntegerPrice);// 活动抵扣总金额
                } else if (goods.selectedSalesUnitType == 3) {
                    map.put("discountCutPrice", goods.num * goods.bottleInfo.discount);// 套餐总折扣金额
                    map.put("couponCutTotalPrice", goods.num * goods.couponCutUnitPrice);// 优惠券抵扣总金额
                    map.put("activityCutTotalPrice", goods.num * goods.activityCutUnitPrice);// 活动抵扣总金额
                }
            }
            items.add(map);
        }
        hashMap.put("serviceAfterSalesItems", items);//申请单明细
        // The built map is handed to the presenter's getSalesReturnRequest.
        mPresenter.getSalesReturnRequest(hashMap);
    }

    @OnClick({R.id.rl_address, R.id.rl_affirm, R.id.iv_ac_sales_return_calcIntegration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_sales_return_calcIntegration:
                // Flips the flag and mirrors it in the icon's selected state so initParam sends
                // what is shown.
                calcIntegration = !calcIntegration;
                ivSalesReturnCalcIntegration.setSelected(calcIntegration);
                break;
            case R.id.rl_address:
                Intent intent = new Intent(SalesReturnRequestActivity.this, OrderAddressActivity.class);
                // The stored list goes along with the isCheck marks set in onEvent, so the address
                // screen receives the current choice.
                intent.putExtra("addressList", addressList);
                launchActivity(intent);
                break;
            case R.id.rl_affirm: //确认请求
                // An address must be set, from a loaded request, the default or a pick, before
                // anything is sent.
                if (addrId == -1) {
                    ToastUtils.show("请选择地址");
                    return;
                }
                handleConfirmRefundInformation();
                break;
        }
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
        // Messages appear as a snackbar through ArmsUtils.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results with request code PictureConfig.CHOOSE_REQUEST are read as picture selector output. Compressed
                // paths are uploaded, and an upload failure is ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() <= 0) return;
                    // Collects the compressed path of each picked item; these paths are what gets
                    // uploaded.
                    ArrayList<String> imageArr = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        imageArr.add(localMedia.getCompressPath());
                    }
                    UploadFileHelper uploadFileHelper = new UploadFileHelper(this);
                    uploadFileHelper.upload(imageArr, new UploadFileHelper.Callback() {
                        @Override
                        public void success(ArrayList<String> urlList) {
                            urls.addAll(urlList);
                            // Inserting at urls.size() - 1 puts the tile for the first returned
                            // URL just before the picker tile when one URL comes back, e.g. 2
                            // photos then the picker become 3 photos then the picker.
                            pictures.add(urls.size() - 1, new UploadProofPirctureInfo(urlList.get(0), true));
                            uploadProofPictureAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failed(String msg) {
                        }
                    });
                    break;
                // Reached when the refund information screen returns RESULT_OK; the request is
                // then built and sent.
                case 5:// 退款信息确认后提交申请
                    initParam();
                    break;
            }
        }
    }

    @Override
    public void setAddress(ArrayList<SalesReturnAddress> data) {
        // A null result leaves the current list and address unchanged.
        if (data == null) return;
        addressList = data;
        for (SalesReturnAddress address : data) {
            // Only a default address with state 2 is applied, and only while no address is set, so
            // an address from a loaded request or one picked earlier is kept and the first match
            // wins.
            if (address.isDefault == 1 && address.state == 2 && addrId == -1) {
                addrId = address.id;
                tvName.setText(address.linkman);
                tvTel.setText(address.tel);
                String s1 = TextUtils.isEmpty(address.streetName) ? "" : address.streetName;
                String s2 = address.provinceName + address.cityName + address.regionName + s1 + address.addr;
                tvDetails.setText(s2);
            }
        }
    }

    @Override
    public void selectOrderPayInfBySnSuccess(OrderBigPayInfo info) {
        // A missing pay info or any payType other than 12 submits directly.
        if (info == null || info.payType != 12) {
            initParam();
        } else {// 银行转账
            // For payType 12, a missing paymentBankName or paymentCardType sends the user to
            // confirm refund information first; submission then resumes in onActivityResult.
            if (TextUtils.isEmpty(info.paymentBankName) || TextUtils.isEmpty(info.paymentCardType)) {
                need2UpdatePayInfo(info);
            } else {
                initParam();
            }
        }
    }

    private void need2UpdatePayInfo(OrderBigPayInfo info) {
        Intent intent = new Intent(this, ConfirmRefundInformationActivity.class);
        intent.putExtra("orderBigPayInfo", info);
        // Request code 5 is the one onActivityResult answers by calling initParam.
        startActivityForResult(intent, 5);
    }

    private void handleConfirmRefundInformation() {
        String orderSn = getIntent().getStringExtra("orderSn");
        // With no orderSn (a return by client) nothing is queried and the request is sent at once.
        if (!TextUtils.isEmpty(orderSn)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("outSn", orderSn);
            map.put("outType", "order");// 订单来源
            // The presenter's reply arrives in selectOrderPayInfBySnSuccess, which decides whether
            // to submit or confirm first.
            mPresenter.selectOrderPayInfBySn(map);
        } else {
            initParam();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        // Only the "orderAddress" code is handled; other codes are ignored.
        switch (message.getCode()) {
            case "orderAddress":
                if (message.getMessage() == null) return;
                SalesReturnAddress newAddress = (SalesReturnAddress) message.getMessage();
                // Marks only the matching stored address as checked, so reopening the address
                // screen shows this choice.
                for (SalesReturnAddress address : addressList) {
                    if (address.id == newAddress.id) {
                        address.isCheck = true;
                    } else {
                        address.isCheck = false;
                    }
                }
                // The picked address replaces any earlier one, including one loaded from an
                // existing request.
                addrId = newAddress.id;
                tvName.setText(newAddress.linkman);
                tvTel.setText(newAddress.tel);
                String s1 = TextUtils.isEmpty(newAddress.streetName) ? "" : newAddress.streetName;
                String s2 = newAddress.provinceName + newAddress.cityName + newAddress.regionName + s1 + newAddress.addr;
                tvDetails.setText(s2);
                break;
        }
    }
}
