/*
 * Shows the detail screen for one SKU whose skuNo, buyerId and cart id list come in through the
 * Intent, and lets the user buy it or add it to the cart. initData asks the presenter for the
 * goods details, and setDate then fills the banner, name, unit buttons, quantity, activities,
 * price and HTML description from the returned GoodsDteails. The user picks single or pack units
 * (tempPack), which recomputes minBuy and stock, sets the count back to the minimum and redraws
 * price and activities. The count is then sent to the presenter as an add-to-cart request or
 * passed to the order or cart screen. The cartIDs list feeds the cart badge and is changed by
 * setCartInfo and by results from those screens; every click handler reads data, so setDate must
 * have run first.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerGoodsDetailsCartSellComponent;
import com.cytadex.yx.mvp.contract.GoodsDetailsCartSellContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartActive;
import com.cytadex.yx.mvp.model.entity.GoodsDetailsQuality;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.model.entity.OrderRepositoryInfo;
import com.cytadex.yx.mvp.presenter.GoodsDetailsCartSellPresenter;
import com.cytadex.yx.mvp.ui.adapter.GoodsActivitiesAdapter;
import com.cytadex.yx.mvp.ui.adapter.GoodsDetailsComboAdapter;
import com.cytadex.yx.mvp.ui.adapter.GoodsDetailsQualityAdapter;
import com.cytadex.yx.mvp.ui.fragment.PayDetailFragment;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.mvp.ui.widget.GlideImageLoader;
import com.cytadex.yx.mvp.ui.widget.includeView.GoodsDetailActiveView;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情页
 */
public class GoodsDetailsCartSellActivity extends BaseActivity<GoodsDetailsCartSellPresenter> implements GoodsDetailsCartSellContract.View {

    /**
     * SKU requested from the server; also sent as-is in add-to-cart requests.
     */
    private String skuNo;
    @BindView(R.id.banner_goodsdetails_autoshow)
    Banner bannerGoodsdetailsAutoshow;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.iv_def_banner)
    ImageView ivDefBanner;
    /**
     * Details from the last setDate; null until the presenter answers, and read by nearly every
     * click handler.
     */
    private GoodsDteails data;
    @BindView(R.id.tv_goods_mktprice)
    TextView goodsMktpriceValue;
    @BindView(R.id.tv_suggest)
    TextView goodsMktPriceKeyTv;

    /**
     * Read from the Intent with -1 as default; it is only passed on to the detail screens opened
     * for combo items.
     */
    private int visitId;
    private PopupWindow popupWindow;
    private PopupWindow repositoryPopupWindow;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;
    @BindView(R.id.tv_to_buy_unable)
    TextView tvToBuyUnable;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_goodsSkuNumber)
    TextView tvGoodsSkuNumber;
    /**
     * Buyer the page acts for; read from the Intent with 0 as default and added to every request
     * and screen launch.
     */
    private int buyerId;
    /**
     * Cart item ids behind the badge count; replaced or cleared by returning screens and grown by
     * setCartInfo.
     */
    private ArrayList<Integer> cartIDs;
    /**
     * Request parameters for the details call; add-to-cart builds its own map instead of reusing
     * this one.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private GlideImageLoader imageLoader;
    @BindView(R.id.sv_body)
    ScrollView svBody;
    @BindView(R.id.limit_buy_des_tv)
    TextView limitBuyDesTv;
    @BindView(R.id.limit_buy_des_ll)
    LinearLayout limitBuyDesLl;
    @BindView(R.id.hotel_discount_tv)
    TextView hotelDiscountTv;
    @BindView(R.id.hotel_discount_tv2)
    TextView hotelDiscountTv2;
    @BindView(R.id.hotel_discount_iv)
    ImageView hotelDiscountIv;
    @BindView(R.id.hotel_discount_ll)
    LinearLayout hotelDiscountLl;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.rv_ac_gd_acts)
    RecyclerView rvAcGdActs;
    @BindView(R.id.tv_ac_gd_respotry_minbuy)
    TextView tvAcGdRespotryMinbuy;
    @BindView(R.id.ll_select_item)
    LinearLayout llSelectItem;
    @BindView(R.id.rl_count_item)
    RelativeLayout rlCountItem;
    private List<OrderRepositoryInfo> repositoryInfos;
    @BindView(R.id.ll_activity)
    GoodsDetailActiveView llActivity;
    /**
     * Copied from the details and passed to the quantity dialog; also shown as the "1X" spec text.
     */
    private Integer specInfoNum;
    /**
     * True when the details carry mealInfo; then the meal values win over box and bottle values.
     */
    private boolean isCombo;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_ac_gd_single)
    TextView tvAcGdSingle;
    @BindView(R.id.tv_ac_gd_pack)
    TextView tvAcGdPack;
    @BindView(R.id.tv_ac_gd_combo_price)
    TextView tvAcGdComboPrice;
    @BindView(R.id.tv_ac_gd_combo_sprice)
    TextView tvAcGdComboSprice;
    private int stock;//库存
    private int minBuy;//最小起购量
    /**
     * True is sent as selectedSalesUnitType 2 in add-to-cart and false as 3; activity messages
     * also switch between specMessages and messages on it.
     */
    private boolean tempPack;//是否选中箱规格
    private String minUnit;//起购单位
    private String minSellingUnit;//销售单位

    //@formatter:off
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component for this view and injects the presenter used as mPresenter.
        DaggerGoodsDetailsCartSellComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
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
        // The base activity inflates this layout itself because a non-zero id is returned.
        return R.layout.act_goods_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商品详情");
        Intent intent = getIntent();
        skuNo = intent.getStringExtra("skuNo");
        buyerId = intent.getIntExtra("buyerId", 0);
        // The badge count is set from this list right away, before any server data arrives.
        cartIDs = intent.getIntegerArrayListExtra("CartIDs");
        setCartNumber();
        hashMap.put("skuNo", skuNo);
        hashMap.put("buyerId", buyerId);
        repositoryInfos = new ArrayList<>();
        // Async call; the result arrives in setDate, or in showErrorDialog when the server
        // refuses.
        mPresenter.getGoodsDateils(hashMap);

        visitId = getIntent().getIntExtra("visitId", -1);
    }

    /**
     * Hides the badge when the list is empty but still writes its size, so the text becomes "0"
     * while hidden.
     */
    private void setCartNumber() {
        if (cartIDs.size() < 1) {
            tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
        } else tvGoodsSkuNumber.setVisibility(View.VISIBLE);
        tvGoodsSkuNumber.setText(cartIDs.size() + "");
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity tears down.
        web.destroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Empty messages are allowed, but a null message fails the check before any snackbar is
        // shown.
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
     * Dims the whole window to 30% opacity while the quality popup is up; lighton sets it back to
     * full.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * One handler for all bottom-bar, quantity, unit and quality clicks; the cases that touch data
     * need setDate to have run first.
     */
    @OnClick({R.id.iv_cart, R.id.tv_add_cart, R.id.tv_to_buy, R.id.ll_ac_gd_quality, R.id.tv_number, R.id.rl_reduce, R.id.rl_add, R.id.tv_ac_gd_single, R.id.tv_ac_gd_pack, R.id.tv_to_buy_unable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ac_gd_quality:
                showQuality();
                break;
            case R.id.rl_reduce://减
                // The count is read back from the TextView. With minBuy 6, a count of 6 stops here
                // with a toast, while 7 drops to 6.
                int parseInt = Integer.parseInt(tvNumber.getText().toString());
                if (parseInt <= minBuy) {
                    ToastUtils.show("最低起购量为" + parseInt + minUnit);
                    return;
                }
                tvNumber.setText((parseInt - 1) + "");
                break;

            case R.id.rl_add://加
                int num = Integer.parseInt(tvNumber.getText().toString());
                // Adding stops silently once the count reaches 99999.
                if (num == 99999)
                    return;
                // The stock limit only applies when the goods check stock. With stock 10 and a
                // count of 10, the next add shows a toast instead.
                if (!data.notCheckedStock && num + 1 > stock) {
                    ToastUtils.show("可用库存为" + stock);
                    return;
                }
                tvNumber.setText((num + 1) + "");
                break;

            case R.id.tv_number://选数量
                // The dialog gets stock as both limits, minBuy as the floor, the current count,
                // specInfoNum and the stock-check flag; the callback writes the chosen number
                // back.
                DialogCartCount dialogCartCount = new DialogCartCount(this, stock, stock, minBuy, Integer.parseInt(tvNumber.getText().toString().trim())
                        , specInfoNum, data.notCheckedStock, new DialogCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int number) {
                        tvNumber.setText(number + "");
                    }
                });
                dialogCartCount.show();
                break;

            case R.id.iv_cart://购物车
                // Dealer goods can only be bought by dealer users, so this check guards cart,
                // buy-now and add-to-cart.
                if (data.dealerGoods && !(SaveInfoUtil.getLoginInfo(this).dealerUser)) { //非经销商用户不能购买经销商的商品
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, CartCartSellActivity.class);
                intent.putExtra("buyerId", buyerId);
                // Request code 678 brings back the updated cart id list under "change" in
                // onActivityResult.
                startActivityForResult(intent, 678);
                break;

            case R.id.tv_to_buy://立即购买 + 数量num
                if (data.dealerGoods && !(SaveInfoUtil.getLoginInfo(this).dealerUser)) { //非经销商用户不能购买经销商的商品
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(this, OrderCartSellActivity.class);
                // Buy-now sends the count as a String, together with the unit choice and stock
                // flag, as type 1.
                intent1.putExtra("skuNo", data.skuNo);
                intent1.putExtra("num", tvNumber.getText().toString());
                intent1.putExtra("tempPack", tempPack);
                intent1.putExtra("notCheckedStock", data.notCheckedStock);
                intent1.putExtra("type", 1);//1立即购买
                intent1.putExtra("buyerId", buyerId);
                intent1.putExtra("immediate", true);//来自立即购买
                // Request code 510: a result with isSuccess true empties the local cart id list.
                startActivityForResult(intent1, 510);
                break;

            case R.id.tv_add_cart: //加入到购物车 + 数量num
                if (data.dealerGoods && !(SaveInfoUtil.getLoginInfo(this).dealerUser)) { //非经销商用户不能购买经销商的商品
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }
                // A fresh local map that hides the field of the same name, so the details
                // parameters are never changed by cart requests.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("num", tvNumber.getText().toString().trim());
                hashMap.put("skuNo", skuNo);
                // Pack becomes 2 and single becomes 3, the same codes salesUnitType uses in
                // setGoodsSelectTypeAndNumber.
                hashMap.put("selectedSalesUnitType", tempPack ? 2 : 3);
                insertCart(hashMap);
                break;

            case R.id.tv_ac_gd_pack:
                // Switching units resets the count to the new minimum, then redraws price and
                // activities because both depend on tempPack.
                tempPack = true;
                setGoodsSelectTypeAndNumber();
                setPriceInfo(data);
                setActivitiesInfo(data);
                break;
            case R.id.tv_ac_gd_single:
                tempPack = false;
                setGoodsSelectTypeAndNumber();
                setPriceInfo(data);
                setActivitiesInfo(data);
                break;
        }
    }

    /**
     * Builds the quality popup on first use and reuses it later; both close controls just dismiss
     * it.
     */
    private void showQuality() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_gd_quality, null);
            view.findViewById(R.id.iv_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            RecyclerView rvPopQuality = view.findViewById(R.id.rv_pop_gd_quality);
            // Vertical scrolling is turned off so the fixed two-item list is laid out at full
            // height inside the popup.
            rvPopQuality.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<GoodsDetailsQuality> list = new ArrayList<>();
            list.add(new GoodsDetailsQuality("100%正品", "SAUS平台所售商品均100%保真、保质。"));
            list.add(new GoodsDetailsQuality("PICC承保", "SAUS平台所售商品均由中国人民财产保险有限公司（PICC）承保。"));
            rvPopQuality.setAdapter(new GoodsDetailsQualityAdapter(R.layout.item_gd_quality_details, list));

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            // A background drawable is set so that, together with outside-touchable, a tap outside
            // dismisses the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Any dismissal, by button or outside tap, puts the window back to full brightness.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
        }
        // The window is dimmed on every show, and the dismiss listener undoes it.
        lightoff();
        popupWindow.showAtLocation(svBody, Gravity.BOTTOM, 0, 0);
    }


    private void setGoodsSelectTypeAndNumber() {
        // Picks limits in the order combo, then pack, then single. With no meal, tempPack true and
        // boxInfo.minimunMoq 2, minBuy is 2 and the count below is reset to "2".
        minBuy = isCombo ? data.mealInfo.minimunMoq : (tempPack ? data.boxInfo.minimunMoq : data.bottleInfo.minimunMoq);
        minUnit = isCombo ? data.mealInfo.priceUnitName : (tempPack ? data.boxInfo.priceUnitName : data.bottleInfo.priceUnitName);
        minSellingUnit = isCombo ? data.mealInfo.salesUnitName : (tempPack ? data.boxInfo.salesUnitName : data.bottleInfo.salesUnitName);
        stock = isCombo ? data.mealInfo.stockEnableQuantity : (tempPack ? data.boxInfo.stockEnableQuantity : data.bottleInfo.stockEnableQuantity);

        // A unit button is hidden when its info block is null; an empty label is set first so a
        // null block never gets dereferenced here.
        tvAcGdSingle.setText(data.bottleInfo != null ? data.bottleInfo.showTextContext : "");
        tvAcGdPack.setText(data.boxInfo != null ? data.boxInfo.showTextContext : "");
        tvNumber.setText(String.valueOf(minBuy));
        tvAcGdSingle.setVisibility(data.bottleInfo == null ? View.GONE : View.VISIBLE);
        tvAcGdPack.setVisibility(data.boxInfo == null ? View.GONE : View.VISIBLE);
        tvAcGdPack.setSelected(tempPack);
        tvAcGdSingle.setSelected(!tempPack);
        // salesUnitType 2 allows only pack and 3 only single, so the other button is hidden.
        if (data.salesUnitType == 2) {
            tvAcGdSingle.setVisibility(View.GONE);
        }
        if (data.salesUnitType == 3) {
            tvAcGdPack.setVisibility(View.GONE);
        }
        // For combos the pack button is reused: forced visible, selected and labelled with the
        // meal text.
        if (isCombo) {
            tvAcGdPack.setVisibility(View.VISIBLE);
            tvAcGdPack.setSelected(true);
            tvAcGdPack.setText(data.mealInfo.showTextContext);
        }
        // Shows "minBuy unit 起购|库存 stock unit". With minBuy 2 and stock 50 it reads 2, the sales
        // unit, 起购|库存50 and the unit again.
        tvAcGdRespotryMinbuy.setText(minBuy + minSellingUnit + "起购|库存" + stock + minSellingUnit);
    }

    @Override
    public void setDate(BaseJson<GoodsDteails> data) {

        // Called by the presenter with the details response; unwraps it and lays out the whole
        // page in a fixed order.
        this.data = data.getData();
        // A hotel SKU state of 1 or the stop-selling mark swaps the buy buttons for the disabled
        // one; the count controls stay active.
        if (this.data.hotelSkuState == 1 || this.data.isStopSellingMark)        //停售时变成不可购买状态
        {
            tvToBuyUnable.setVisibility(View.VISIBLE);
            tvToBuy.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
        }
        specInfoNum = this.data.specInfoNum;
        showViewpager(this.data);

        // Defaults to pack unless the goods sell only as single units (type 3).
        tempPack = this.data.salesUnitType != 3 ? true : false;
        // Must be set before setGoodsSelectTypeAndNumber, which reads it.
        isCombo = this.data.mealInfo != null;

        setGoodsSelectTypeAndNumber();

        // The layout manager has to be on rvGoods before showComboDetails attaches its adapter.
        initRecycleView();
        setActivitiesInfo(this.data);
        initiaWebView(this.data.illustrationText);
        // setPriceInfo reads this flag, so it is set before the price is drawn.
        this.data.combo = this.data.mealInfo != null;
        //第一个位置放个图片占位
        SpannableString spannableString = new SpannableString(" " + this.data.skuName);
        spannableString.setSpan(new ImageSpan(this, R.drawable.combo), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (this.data.dealerGoods) {
            // Dealer goods put a second image span on the same placeholder character.
            spannableString.setSpan(new ImageSpan(this, R.drawable.dealer_details_big), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spannable is only used when a badge applies; otherwise the plain name is shown.
        tvGoodsName.setText(this.data.combo || this.data.dealerGoods ? spannableString : this.data.skuName);
        if (this.data.combo) {
            tvS.setVisibility(View.GONE);
        } else {
            // For example a specInfoNum of 12 shows as "1X12".
            tvSpecifications.setText("1X" + this.data.specInfoNum);
        }

        if (this.data.combo) {
            showComboDetails(this.data);
        }
        // Price is drawn last, after the combo flag and unit choice are settled.
        setPriceInfo(this.data);
    }

    /**
     * Builds two lists: one summary row per activity kind, named after its first entry, and every
     * entry for the detail sheet. The kinds are added as dealer gifts (0), cuts (2), gifts (1) and
     * change purchases (4). It runs again on unit switches, so it creates a new layout manager and
     * adapter each time.
     */
    private void setActivitiesInfo(GoodsDteails data) {

        rvAcGdActs.setLayoutManager(new LinearLayoutManager(this));
        List<CartActive> list = new ArrayList<>();//展示的活动
        List<CartActive> acts = new ArrayList<>();//用于弹窗显示
        GoodsDteails.SkuActivityVo skuActivityVo = data.skuActivityVo;
        if (skuActivityVo != null) {
            List<GoodsDteails.SkuActivityVo.ActivityGiftVo> skusActivites = skuActivityVo.dealerGiftVos;//    //经销商专属赠品信息
            if (skusActivites != null && skusActivites.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityGiftVo temp = skusActivites.get(0);
                CartActive cartActive = new CartActive();
                cartActive.activityType = 0;
                cartActive.activityName = temp.activityName;
                list.add(cartActive);
                for (GoodsDteails.SkuActivityVo.ActivityGiftVo vos : skusActivites) {//    //赠品活动信息
                    CartActive cartActive1 = new CartActive();
                    cartActive1.activityType = 0;
                    cartActive1.activityName = vos.activityName;
                    // Gift messages follow the unit choice: spec messages for pack, plain messages
                    // for single.
                    cartActive1.messages = tempPack ? vos.specMessages : vos.messages;
                    acts.add(cartActive1);
                }
            }
            List<GoodsDteails.SkuActivityVo.ActivityCutVos> skusActists = skuActivityVo.activityCutVos;
            if (skusActists != null && skusActists.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityCutVos temp = skusActists.get(0);
                CartActive cartActive = new CartActive();
                cartActive.activityType = 2;
                cartActive.activityName = temp.activityName;
                list.add(cartActive);
                for (GoodsDteails.SkuActivityVo.ActivityCutVos vos : skusActists) {//     //	满减活动信息
                    CartActive cartActive1 = new CartActive();
                    cartActive1.activityType = 2;
                    cartActive1.activityName = vos.activityName;
                    // Cut activities use the same messages whatever unit is chosen.
                    cartActive1.messages = vos.messages;
                    acts.add(cartActive1);
                }
            }
            List<GoodsDteails.SkuActivityVo.ActivityGiftVos> skucActivites = skuActivityVo.activityGiftVos;
            if (skucActivites != null && skucActivites.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityGiftVos temp = skucActivites.get(0);
                CartActive cartActive = new CartActive();
                cartActive.activityType = 1;
                cartActive.activityName = temp.activityName;
                list.add(cartActive);
                for (GoodsDteails.SkuActivityVo.ActivityGiftVos vos : skucActivites) {//    //赠品活动信息
                    CartActive cartActive1 = new CartActive();
                    cartActive1.activityType = 1;
                    cartActive1.activityName = vos.activityName;
                    cartActive1.messages = tempPack ? vos.specMessages : vos.messages;
                    acts.add(cartActive1);
                }
            }
            List<GoodsDteails.SkuActivityVo.ActivityChangePurchases> skusAc = skuActivityVo.activityChangePurchases;
            if (skusAc != null && skusAc.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityChangePurchases temp = skusAc.get(0);
                CartActive cartActive = new CartActive();
                cartActive.activityType = 4;
                cartActive.activityName = temp.activityName;
                list.add(cartActive);
                for (GoodsDteails.SkuActivityVo.ActivityChangePurchases vos : skusAc) {//		//换购活动信息
                    CartActive cartActive1 = new CartActive();
                    cartActive1.activityType = 4;
                    cartActive1.activityName = vos.activityName;
                    cartActive1.messages = tempPack ? vos.specMessages : vos.messages;
                    acts.add(cartActive1);
                }
            }
        }
        GoodsActivitiesAdapter goodsActivitiesAdapter = new GoodsActivitiesAdapter(R.layout.item_goods_activities, list);
        rvAcGdActs.setAdapter(goodsActivitiesAdapter);
        goodsActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first summary row opens the sheet, and the sheet lists entries of all
                // kinds, not just that row's.
                if (position == 0) {
                    new PayDetailFragment(acts).show(getSupportFragmentManager(), "PayDetailFragment");
                }
            }
        });

    }

    /**
     * Resets labels and visibilities first because it runs again on each unit switch and must undo
     * the previous run.
     */
    void setPriceInfo(GoodsDteails data) {
        goodsMktPriceKeyTv.setText("建议零售价");
        hotelDiscountLl.setVisibility(View.GONE);
        goodsMktPriceKeyTv.setVisibility(View.VISIBLE);
        goodsMktpriceValue.setVisibility(View.VISIBLE);
        tvGoodsPrice.setTextColor(ViewUtil.getColorId(R.color.red_ff3f00));
        // Recomputed from mealInfo here, so it does not rely on the field of the same name.
        boolean isCombo = data.mealInfo != null;
        double showPrice;
        double msrp;
        String priceUnitName;
        if (isCombo) {
            showPrice = data.mealInfo.showPrice;
            msrp = data.mealInfo.msrp;
            priceUnitName = data.mealInfo.priceUnitName;
        } else {
            // Without a meal the price, suggested price and unit come from the box or bottle block
            // chosen by tempPack.
            showPrice = tempPack ? data.boxInfo.showPrice : data.bottleInfo.showPrice;
            msrp = tempPack ? data.boxInfo.msrp : data.bottleInfo.msrp;
            priceUnitName = tempPack ? data.boxInfo.priceUnitName : data.bottleInfo.priceUnitName;
        }

        GoodsDteails.HotelAgreementGoodsVOBean hotelAgreementGoodsVO = data.hotelAgreementGoodsVO;
        // Prefixes dealer price or sale price; formatBack0 formats each amount and the price unit
        // follows a slash.
        tvGoodsPrice.setText((data.dealerGoods ? "经销商价" : "销售价") + CountPriceFormater.formatBack0((Double) showPrice) + "/" + priceUnitName);
        tvAcGdComboPrice.setText(CountPriceFormater.formatBack0((Double) showPrice) + "/" + priceUnitName);
        goodsMktpriceValue.setText(CountPriceFormater.formatBack0((Double) msrp) + "/" + priceUnitName);
        tvAcGdComboSprice.setText("建议零售价 " + CountPriceFormater.formatBack0((Double) msrp) + "/" + priceUnitName);
        // Dealer goods never show a suggested retail price.
        if (data.dealerGoods) { //经销商商品不展示建议零售价
            goodsMktpriceValue.setVisibility(View.GONE);
            goodsMktPriceKeyTv.setVisibility(View.GONE);
        }
        // Combos hide the main price row and use the combo price rows; the hotel discount layout
        // is moved below whichever combo row stays visible.
        if (data.combo) {
            tvAcGdComboSprice.setVisibility(View.VISIBLE);
            if (data.hotelAgreementGoodsVO != null && !data.isOpenShowDiscount) {
                tvAcGdComboPrice.setVisibility(View.GONE);
            } else {
                tvAcGdComboPrice.setVisibility(View.VISIBLE);
            }
            if (data.hotelAgreementGoodsVO != null) {
                tvAcGdComboSprice.setVisibility(View.GONE);
            }
            tvAcGdComboPrice.setVisibility(View.VISIBLE);
            goodsMktpriceValue.setVisibility(View.GONE);
            goodsMktPriceKeyTv.setVisibility(View.GONE);
            tvGoodsPrice.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the discount layout under the combo price when there is a hotel agreement,
            // else under the suggested price row.
            layoutParams.addRule(RelativeLayout.BELOW, data.hotelAgreementGoodsVO != null ? R.id.tv_ac_gd_combo_price : R.id.tv_ac_gd_combo_sprice);
            hotelDiscountLl.setLayoutParams(layoutParams);
        }
        // Applied last, so dealer goods hide these rows even after the combo branch.
        if (data.dealerGoods) {
            hotelDiscountLl.setVisibility(View.GONE);
            tvAcGdComboSprice.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the goods in a combo; tapping one opens a new detail screen for that item with the
     * same buyer, cart ids and visitId.
     */
    private void showComboDetails(GoodsDteails data) {
        GoodsDetailsComboAdapter goodsDetailsComboAdapter = new GoodsDetailsComboAdapter(R.layout.item_goods_combo, data.skuSetInfoVOList);
        rvGoods.setAdapter(goodsDetailsComboAdapter);
        goodsDetailsComboAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GoodsDetailsCartSellActivity.this, GoodsDetailsCartSellActivity.class);
                // Reads the position from the activity's current data rather than the method
                // parameter.
                intent.putExtra("skuNo", GoodsDetailsCartSellActivity.this.data.skuSetInfoVOList.get(position).skuNo);
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("CartIDs", cartIDs);
                intent.putExtra("visitId", visitId);
                launchActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two request codes started by the click handler; null result intents are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 678) {
            // The cart screen returns the full new id list, which replaces the local one; the
            // badge is hidden when it is empty.
            cartIDs = data.getIntegerArrayListExtra("change");
            tvGoodsSkuNumber.setText(cartIDs.size() + "");
            if (cartIDs.size() <= 0) {
                tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
            }
        }
        if (data != null && requestCode == 510 && data.getBooleanExtra("isSuccess", false)) {
            // A successful order from buy-now clears the local cart ids and refreshes the badge.
            cartIDs.clear();
            setCartNumber();
        }
    }

    /**
     * Adds buyerId and operatorType 5 to the caller's map before the presenter sends the
     * add-to-cart request.
     */
    public void insertCart(HashMap<String, Object> hashMap) {
        hashMap.put("buyerId", buyerId);
        hashMap.put("operatorType", 5);
        mPresenter.getInsertCart(hashMap);
    }

    private void initRecycleView() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        rvGoods.setAdapter(adapter);
    }

    @Override
    public void setCartInfo(long cartId) {
        // Ids are stored as int; an id already in the list is ignored so the badge doesn't count
        // it twice.
        if (!cartIDs.contains((int) cartId)) {
            cartIDs.add((int) cartId);
            tvGoodsSkuNumber.setText(cartIDs.size() + "");
            if (cartIDs.size() > 0) {
                tvGoodsSkuNumber.setVisibility(View.VISIBLE);
            } else {
                tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void stopSelling(BaseJson<InsertCart> insertCartBaseJson) {
        // Shows the server message; on confirm this screen finishes, MainActivity goes to its home
        // tab and every other tracked activity is killed.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(insertCartBaseJson.getMsg())
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        killMyself();

                        for (Activity activity : AppManager.getAppManager().getActivityList()) {
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).showHome();
                            } else {
                                AppManager.getAppManager().killActivity(activity.getClass());
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void showErrorDialog(BaseJson response) {
        // Not cancelable, so the only way out is confirm, which finishes this screen.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setContentText(response.getMsg())
                .setTitleText("提示")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // For the list stop-selling code, a global flag asks other screens to
                        // refresh before this one closes.
                        if (response.getCode().equals(Api.LIST_GOODS_STOP_SELLING_CODE)) {
                            WEApplication.judgeInfo.GOODS_STOP_SELLING_REFRESH = true;
                        }
                        killMyself();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * Collects picture URLs for the banner; start must be the last banner call, after the loader
     * and images are set.
     */
    private void showViewpager(GoodsDteails data) {
        // 设置自定义的ImageLoader
        imageLoader = new GlideImageLoader();
        bannerGoodsdetailsAutoshow.setImageLoader(imageLoader);
        List<String> images = new ArrayList<>();
        List<GoodsDteails.SkuShowPictureVOs> skuShowPictureVOs = data.skuShowPictureVOs;
        for (GoodsDteails.SkuShowPictureVOs vos : skuShowPictureVOs) {
            images.add(vos.fileUrl);
        }
        // With no pictures the default icon is put on the fallback image view, and the banner
        // still starts with an empty list.
        if (images.size() == 0) {
            ivDefBanner.setImageResource(R.drawable.def_icon);
        }
        bannerGoodsdetailsAutoshow.setImages(images);
        bannerGoodsdetailsAutoshow.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        bannerGoodsdetailsAutoshow.start();
    }

    /**
     * Renders the description HTML from a string with no base URL; pinch zoom works without the
     * built-in zoom buttons, and wide viewport with overview mode fits the page to the screen
     * width.
     */
    private void initiaWebView(String illustrationText) {
        WebSettings settings = web.getSettings();
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A plain WebViewClient makes links open inside this WebView.
        web.setWebViewClient(new WebViewClient());
        web.loadDataWithBaseURL(null,
                illustrationText,
                "text/html",
                "UTF-8",
                null);
    }
}
