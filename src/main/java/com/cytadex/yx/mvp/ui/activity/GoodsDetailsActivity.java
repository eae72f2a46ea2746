/*
 * Shows one product's detail page and lets the user pick a variant, a quantity and a warehouse,
 * then buy at once or add to the cart. initData sends skuNo, buyerId and isHotel to the presenter,
 * and setDate receives the GoodsDteails record and fills the banner, name, prices, activities,
 * HTML description and warehouse tags. The shared field data, together with tempPack and isCombo,
 * decides whether meal, box or bottle info supplies the quantity limits, stock, prices and
 * activity texts. Switching between pack and single, or picking a warehouse, rewrites that state
 * and reruns setGoodsSelectTypeAndNumber, setPriceInfo and setActivitiesInfo in that order. The
 * cart badge shows cartIDs plus chooseGiftList and is refreshed by presenter callbacks and by the
 * results of the cart and order screens.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerGoodsDetailsComponent;
import com.cytadex.yx.di.module.GoodsDetailsModule;
import com.cytadex.yx.mvp.contract.GoodsDetailsContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartActive;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsDetailsQuality;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.model.entity.OrderRepositoryInfo;
import com.cytadex.yx.mvp.presenter.GoodsDetailsPresenter;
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
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情界面展示类
 */

public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.View {
    @BindView(R.id.sv_body)
    ScrollView svBody;
    /**
     * Product record set by setDate. Choosing a warehouse overwrites its bottleInfo, boxInfo and
     * mealInfo in place, so every later price and stock read follows the selected warehouse.
     */
    private GoodsDteails data;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.banner_goodsdetails_autoshow)
    Banner bannerGoodsdetailsAutoshow;
    @BindView(R.id.web)
    WebView web;            //商品详情的HTML文件
    private GlideImageLoader imageLoader;   //banner图片加载器
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;          //商品规格    3X500ML
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;          //销售价
    @BindView(R.id.tv_goods_mktprice)
    TextView goodsMktpriceValue;//RSP
    @BindView(R.id.tv_suggest)
    TextView goodsMktPriceKeyTv;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;       //展示里面包含采购列表
    @BindView(R.id.tv_integral)
    TextView tvIntegral;        //商品积分
    @BindView(R.id.tv_integral_time)
    TextView tvIntegralTime;    //积分可用时间
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;           //立即采购
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;         //加入购物车
    @BindView(R.id.tv_goodsSkuNumber)
    TextView tvGoodsSkuNumber;  //购物车加入商品数量
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_ac_gd_single)
    TextView tvAcGdSingle;//单瓶
    @BindView(R.id.tv_ac_gd_pack)
    TextView tvAcGdPack;//整箱
    @BindView(R.id.tv_ac_gd_combo_price)
    TextView tvAcGdComboPrice;
    @BindView(R.id.tv_ac_gd_combo_sprice)
    TextView tvAcGdComboSprice;
    @BindView(R.id.tv_ac_gd_respotry_minbuy)
    TextView tvAcGdRespotryMinbuy;//最低起购
    @BindView(R.id.tv_number)
    TextView tvNumber;//显示挑选的数量
    @BindView(R.id.tv_desc_single)
    TextView tvDescSingle;
    @BindView(R.id.tv_desc_pack)
    TextView tvDescPack;
    @BindView(R.id.rv_ac_gd_acts)
    RecyclerView rvAcGdActs;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.hotel_discount_iv)
    ImageView hotelDiscountIv;
    @BindView(R.id.hotel_discount_tv)
    TextView hotelDiscountTv;


    @BindView(R.id.hotel_discount_tv2)
    TextView hotelDiscountTv2;
    @BindView(R.id.hotel_discount_ll)
    LinearLayout hotelDiscountLl;
    @BindView(R.id.limit_buy_des_ll)
    LinearLayout limitBuyDesLl;
    @BindView(R.id.limit_buy_des_tv)
    TextView limitBuyDesTv;
    @BindView(R.id.ll_select_item)
    LinearLayout llSelectItem;
    @BindView(R.id.ll_activity)
    GoodsDetailActiveView llActivity;

    @BindView(R.id.rl_count_item)
    RelativeLayout rlCountItem;

    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;//存放选择库房listView

    @BindView(R.id.tv_to_buy_unable)
    TextView tvToBuyUnable;


    @BindView(R.id.rl_select_repository)
    RelativeLayout rlSelectRepository;//选择库房


    @BindView(R.id.iv_def_banner)
    ImageView ivDefBanner;


    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    /**
     * Copied from data.specInfoNum in setDate. It is shown as "1X" plus this value and is also
     * handed to the quantity dialog.
     */
    private Integer specInfoNum;            //商品规格数量
    /**
     * Minimum order quantity of the selected variant. The quantity box is reset to it on each
     * variant change, and the minus button stops at it.
     */
    private int minBuy;             //最小购买数量
    /**
     * Available stock of the selected variant. The plus button and the quantity dialog check
     * against it unless data.notCheckedStock is true.
     */
    private int stock;              //可用库存
    private String skuNo;           //商品号
    private int buyerId;    //购买用户的id

    /**
     * Read from the intent in initData, defaulting to 0. It is sent with the detail request and
     * passed on unchanged to the cart, order and combo-item screens.
     */
    private int isHotel;    //是否是酒店, 由上一界面传过来


    /**
     * 购物车中商品的id集合,用于显示购物车数量
     * 加入购物车后也会更新 {@link #insertCart(HashMap)}
     */
    private ArrayList<Integer> cartIDs;

    /**
     * Price unit of the selected variant. Only the minus-button toast uses it.
     */
    private String minUnit;        //计价单位
    /**
     * Sales unit of the selected variant. It labels the minimum order and stock line, for example
     * "2箱起购|库存50箱".
     */
    private String minSellingUnit;


    //当前选中的仓库信息
    private String k3StockNo;
    /**
     * Both warehouse fields stay null until a warehouse tag is selected. When the product has no
     * warehouse list, null values are passed to the order screen and the add-to-cart request.
     */
    private String k3StockName;


    /**
     * Tag adapter for the warehouse list. It is rebuilt by setRepositoryView each time setDate
     * runs.
     */
    private TagAdapter<GoodsDteails.skuWarehouseVoBean> adapter;

    //主要用于向下一个界面传递参数
    private boolean tempPack;
    /**
     * Derived in setDate from data.mealInfo != null. When it is true, mealInfo overrides the
     * pack/single choice for limits, stock and integral.
     */
    private boolean isCombo;

    private List<OrderRepositoryInfo> repositoryInfos;

    private PopupWindow repositoryPopupWindow;

    /**
     * Request parameters for the detail call: skuNo, buyerId and isHotel, filled in initData.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Set by setGoodsSelectTypeAndNumber when the chosen bottle or box variant has enableSales
     * false. While it is true, the cart, buy and add-to-cart clicks return at once.
     */
    private boolean noInstallCart = false;
    /**
     * Forwarded to the cart, order and combo-item screens. It is -1 when the caller did not supply
     * it.
     */
    private int visitId;//客户拜访的ID
    /**
     * Gifts chosen earlier, passed in by the caller. Their count is added to cartIDs.size() for
     * the cart badge.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view, then injects this
        // activity so mPresenter is ready before initData uses it.
        DaggerGoodsDetailsComponent
                .builder()
                .appComponent(appComponent)
                .goodsDetailsModule(new GoodsDetailsModule(this))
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
        // Content layout for this screen.
        return R.layout.act_goods_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the caller's extras, updates the cart badge, then starts the detail request. Most
        // of the screen is filled later, when the presenter calls setDate.
        setTitle("商品详情");
        Intent intent = getIntent();

        skuNo = intent.getStringExtra("skuNo");           //商品号
        buyerId = intent.getIntExtra("buyerId", 0);     //购买号

        // Both cartIDs and chooseGiftList are read before setCartNumber, because it reads the
        // sizes of both lists.
        cartIDs = intent.getIntegerArrayListExtra("CartIDs");//购物车集合
        chooseGiftList = (ArrayList<GiftInfo.ElementsBean>) getIntent().getSerializableExtra("chooseGiftList");
        setCartNumber();//设置购物车数量

        hashMap.put("skuNo", skuNo);
        hashMap.put("buyerId", buyerId);
        isHotel = intent.getIntExtra("isHotel", 0);
        hashMap.put("isHotel", isHotel);
        repositoryInfos = new ArrayList<>();
        // Asynchronous. The response arrives in setDate, or in showErrorDialog on an error.
        mPresenter.getGoodsDateils(hashMap);

        visitId = getIntent().getIntExtra("visitId", -1);//没有传进来就用-1
    }

    /**
     * Badge count is cart ids plus chosen gifts. For example, 3 ids and 1 gift shows "4", and a
     * total of 0 hides the badge but keeps its space.
     */
    private void setCartNumber() {
        if ((cartIDs.size() + chooseGiftList.size()) < 1) {
            tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsSkuNumber.setVisibility(View.VISIBLE);
        }
        tvGoodsSkuNumber.setText((cartIDs.size() + chooseGiftList.size()) + "");
    }


    @Override
    protected void onDestroy() {
        // Releases the X5 WebView before the activity itself is torn down.
        web.destroy();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Shows the message as a snackbar through the arms utility. A null message fails the
        // precondition check first.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Called from both dialog handlers to close this screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Sets the window alpha to 0.3 so the whole screen dims behind the quality popup. lighton sets
     * it back to 1 when the popup is dismissed.
     */
    private void lightoff() {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1f;
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.iv_cart, R.id.tv_ac_gd_single, R.id.tv_add_cart, R.id.rl_add, R.id.tv_ac_gd_pack, R.id.ll_ac_gd_quality, R.id.rl_reduce, R.id.tv_to_buy, R.id.tv_number})
    public void onViewClicked(View view) {
        // All branches other than add and reduce read data, so they assume setDate has already
        // run.
        switch (view.getId()) {
            case R.id.iv_cart://购物车按钮
                if (noInstallCart) {
                    return;
                }

                // Dealer goods can be opened only by a logged-in dealer user. The same check
                // guards the buy and add-to-cart branches.
                if (data.dealerGoods && !SaveInfoUtil.getLoginInfo(this).dealerUser) {
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }

                Intent cartIntent = new Intent();
                cartIntent.setClass(this, CartActivity.class);
                cartIntent.putExtra("buyerId", buyerId);
                cartIntent.putExtra("visitId", visitId);
                cartIntent.putExtra("chooseGiftList", chooseGiftList);
                cartIntent.putExtra("isHotel", getIntent().getIntExtra("isHotel", 0));
                // Request code 678 makes onActivityResult replace cartIDs with the ids the cart
                // screen returns.
                startActivityForResult(cartIntent, 678);
                break;
            case R.id.rl_add:
                // The quantity text is parsed each time, so the TextView itself holds the current
                // count.
                int i = Integer.parseInt(tvNumber.getText().toString());
                // 99999 is a hard ceiling. At that value the plus button does nothing, even when
                // stock is not checked.
                if (i == 99999) {
                    return;
                }
                // 如果不免检,库存就要做验证
                if (data.notCheckedStock || i + 1 <= stock) {
                    tvNumber.setText((i + 1) + "");
                } else {
                    ToastUtils.show("可用库存为" + stock);
                }

                break;
            case R.id.rl_reduce://减少数量
                int i1 = Integer.parseInt(tvNumber.getText().toString());
                // The count never drops below minBuy. When it is already at minBuy, only a toast
                // is shown.
                if (i1 <= minBuy) {
                    ToastUtils.show("最低起购量为" + i1 + minUnit);
                } else {
                    tvNumber.setText((i1 - 1) + "");
                }
                break;

            case R.id.tv_to_buy://立即购买
                if (noInstallCart) {
                    return;
                }

                if (data.dealerGoods && !SaveInfoUtil.getLoginInfo(this).dealerUser) {
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }

                Intent intent = new Intent(); //进入订单详情页面
                intent.setClass(this, OrderActivity.class);
                // Passes the selected variant (tempPack), the count and the chosen warehouse, so
                // the order screen prices exactly what is shown here.
                intent.putExtra("skuNo", data.skuNo);
                intent.putExtra("num", tvNumber.getText().toString());
                intent.putExtra("tempPack", tempPack);
                intent.putExtra("notCheckedStock", data.notCheckedStock);
                intent.putExtra("type", 1);//购买类型
                intent.putExtra("k3StockName", k3StockName);
                intent.putExtra("k3StockNo", k3StockNo);
                intent.putExtra("buyerId", buyerId);

                intent.putExtra("visitId", visitId);


                intent.putExtra("immediate", true);
                intent.putExtra("isHotel", getIntent().getIntExtra("isHotel", 0));
                // Request code 510 lets onActivityResult clear the cart ids after a successful
                // order.
                startActivityForResult(intent, 510);
                break;

            case R.id.tv_add_cart://加入购物车
                if (noInstallCart) {
                    return;
                }

                if (data.dealerGoods && !SaveInfoUtil.getLoginInfo(this).dealerUser) {
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }

                // Builds only the product part of the request. insertCart adds buyerId and
                // operatorType before the presenter sends it.
                HashMap<String, Object> map = new HashMap<>();
                map.put("num", tvNumber.getText().toString().trim());
                map.put("skuNo", skuNo);
                map.put("k3StockName", k3StockName);
                map.put("k3StockNo", k3StockNo);
                map.put("selectedSalesUnitType", tempPack ? 2 : 3);//单瓶的为3 整箱的为2
                insertCart(map);
                break;

            case R.id.tv_number:
                // Opens the numeric entry dialog with the current stock, minimum and count. The
                // callback writes the chosen count back into tvNumber, which the buy and
                // add-to-cart branches later read.
                new DialogCartCount(this, stock, stock, minBuy, Integer.parseInt(tvNumber.getText().toString().trim()), specInfoNum, data.notCheckedStock, new DialogCartCount.CartCountChangeCallback() {
                    @Override
                    public void callback(int count) {
                        tvNumber.setText(count + "");
                    }
                }).show();

                break;

            case R.id.tv_ac_gd_pack://整箱
                // Each variant switch recomputes limits and stock first, then prices, then
                // activity texts, because the later steps read the same tempPack and data state.
                tempPack = true;
                setGoodsSelectTypeAndNumber();
                setPriceInfo(data);
                setActivitiesInfo(data);
                break;
            case R.id.tv_ac_gd_single://单瓶
                tempPack = false;
                setGoodsSelectTypeAndNumber();
                setPriceInfo(data);
                setActivitiesInfo(data);
                break;
            case R.id.ll_ac_gd_quality:
                showQuality();
                break;
        }
    }

    private PopupWindow popupWindow;

    /**
     * The popup is built once, on first use, and reused after that. Its two close controls and an
     * outside touch all dismiss it, and every dismissal restores full brightness.
     */
    private void showQuality() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_gd_quality, null);

            view.findViewById(R.id.iv_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.btn_pop_gd_quality).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_pop_gd_quality);
            // Vertical scrolling is turned off so the list lays out at full height inside the
            // popup rather than scrolling on its own.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(linearLayoutManager);
            List<GoodsDetailsQuality> list = new ArrayList<>();
            list.add(new GoodsDetailsQuality("100%正品", "优选商城平台所售商品均100%保真、保质。"));
            list.add(new GoodsDetailsQuality("PICC承保", "优选商城平台所售商品均由中国人民财产保险有限公司（PICC）承保。"));

            GoodsDetailsQualityAdapter qualityAdapter = new GoodsDetailsQualityAdapter(R.layout.item_gd_quality_details, list);
            recyclerView.setAdapter(qualityAdapter);

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
            // A background drawable is set so that touches outside the popup can dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
        }
        lightoff();
        // Dims the window first, then anchors the popup to the bottom of the screen.
        popupWindow.showAtLocation(svBody, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Chooses the source info: mealInfo when isCombo is true, otherwise boxInfo when tempPack is
     * true, otherwise bottleInfo. It then copies that info's minimum, units and stock into fields,
     * resets the quantity to the minimum and recomputes noInstallCart.
     */
    private void setGoodsSelectTypeAndNumber() {
        Double goodsIntegration = null;//商品积分
        if (isCombo) {
            goodsIntegration = data.mealInfo.goodsIntegration;
        } else {
            if (tempPack) {
                goodsIntegration = data.boxInfo.goodsIntegration;
            } else {
                goodsIntegration = data.bottleInfo.goodsIntegration;
            }
        }

        // Example: for a non-combo product with tempPack true and boxInfo.minimunMoq 2, minBuy
        // becomes 2 and the quantity box shows "2".
        minBuy = isCombo ? data.mealInfo.minimunMoq : (tempPack ? data.boxInfo.minimunMoq : data.bottleInfo.minimunMoq);       //最小购买数量
        minUnit = isCombo ? data.mealInfo.priceUnitName : (tempPack ? data.boxInfo.priceUnitName : data.bottleInfo.priceUnitName);
        minSellingUnit = isCombo ? data.mealInfo.salesUnitName : (tempPack ? data.boxInfo.salesUnitName : data.bottleInfo.salesUnitName);
        //设置库存
        stock = isCombo ? data.mealInfo.stockEnableQuantity : (tempPack ? data.boxInfo.stockEnableQuantity : data.bottleInfo.stockEnableQuantity);

        // A missing variant gets empty text and is hidden, so only the variants the product offers
        // can be tapped.
        tvAcGdSingle.setText(data.bottleInfo != null ? data.bottleInfo.showTextContext : "");
        tvAcGdPack.setText(data.boxInfo != null ? data.boxInfo.showTextContext : "");
        tvNumber.setText(minBuy + "");
        tvAcGdSingle.setVisibility(data.bottleInfo == null ? View.GONE : View.VISIBLE);
        tvAcGdPack.setVisibility(data.boxInfo == null ? View.GONE : View.VISIBLE);
        // Exactly one of the two variant buttons shows as selected, matching tempPack.
        tvAcGdPack.setSelected(tempPack);
        tvAcGdSingle.setSelected(!tempPack);

        // Reset first so that a sellable variant clears a block left by a previously selected
        // unsellable one.
        noInstallCart = false;
        //设置不可售商品提示
        if (data.bottleInfo != null && !tempPack && !data.bottleInfo.enableSales) {
            noInstallCart = true;
            tvDescSingle.setText(data.bottleInfo.disableSalesDesc);
        } else {
            tvDescSingle.setText("");
        }

        if (data.boxInfo != null && tempPack && !data.boxInfo.enableSales) {
            noInstallCart = true;
            tvDescPack.setText(data.boxInfo.disableSalesDesc);
        } else {
            tvDescPack.setText("");
        }

        // For combos, the pack button is reused to show the meal label and is forced visible and
        // selected.
        if (isCombo) {
            tvAcGdPack.setVisibility(View.VISIBLE);
            tvAcGdPack.setSelected(true);
            tvAcGdPack.setText(data.mealInfo.showTextContext);
        }


        if (goodsIntegration != null) {
            // Formatted to two decimals, so an integral of 3.5 shows as "3.50". A null integral
            // shows "0".
            tvIntegral.setText("商品积分：" + String.format("%.2f", goodsIntegration));
        } else {
            tvIntegral.setText("商品积分：0");
        }

        tvAcGdRespotryMinbuy.setText(minBuy + minSellingUnit + "起购|库存" + stock + minSellingUnit);


    }

    @Override
    public void setDate(BaseJson<GoodsDteails> baseJson) {
        // Called by the presenter with the detail response. It fills every section of the screen
        // in order and then sets up warehouse selection, which can swap in another warehouse's
        // variant info.
        data = baseJson.getData();
        // A hotel SKU state of 1, or the stop-selling mark, replaces the buy and add-to-cart
        // buttons with the disabled label.
        if (data.hotelSkuState == 1 || data.isStopSellingMark) {
            tvToBuyUnable.setVisibility(View.VISIBLE);
            tvToBuy.setVisibility(View.GONE);
            tvAddCart.setVisibility(View.GONE);
        }

        specInfoNum = data.specInfoNum;
        showViewpager(data);//显示图片轮播
        // Pack is preselected whenever box info exists. Without box info, the single-bottle
        // branch is used.
        tempPack = data.boxInfo != null;
        isCombo = data.mealInfo != null;


        // Must run after tempPack and isCombo are set above, since it reads both.
        setGoodsSelectTypeAndNumber();//设置选择类型和数量
        //初始化采购列表
        initRecycleView();
        setActivitiesInfo(data);
        initiaWebView(data.illustrationText);

        // data.combo is set here, after setGoodsSelectTypeAndNumber and setActivitiesInfo have run
        // but before setPriceInfo, which branches on it.
        data.combo = this.data.mealInfo != null;

        // The leading space is the character that the ImageSpan draws over. The combo icon is set
        // first, and for dealer goods a second span with the dealer icon covers the same
        // character.
        SpannableString stringBuilder = new SpannableString(" " + data.skuName);
        stringBuilder.setSpan(new ImageSpan(this, R.drawable.combo), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置经销商商品的ImageSpan
        if(data.dealerGoods){
            stringBuilder.setSpan(new ImageSpan(this, R.drawable.dealer_details_big), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The spanned text is shown only for combo or dealer goods. Plain products show the bare
        // name, so the combo icon never appears for them.
        tvGoodsName.setText(data.combo||data.dealerGoods ? stringBuilder : data.skuName);

        // Only the start date is checked. When it is present, the range is shown as "start-end".
        if(data.integrationEffectiveStart!=null){
            tvIntegralTime.setText("积分有效期：" + data.integrationEffectiveStart + "-" + data.integrationEffectiveEnd);
        }else{
            tvIntegralTime.setText("");
        }


        // Combos hide the specification row, and other products show "1X" plus specInfoNum.
        if (data.combo) {
            tvS.setVisibility(View.GONE);
        } else {
            tvSpecifications.setText("1X" + data.specInfoNum);
        }


        if (data.combo) {
            // For combos, the purchase list is filled with the component SKUs.
            showComboDetails(data);
        }
        setPriceInfo(data);

        // A non-empty warehouse list shows the selector and preselects a warehouse, which reloads
        // the variant info. Otherwise the selector is hidden and the top-level info from the
        // response is used.
        if (data.skuWarehouseVoList != null && data.skuWarehouseVoList.size() > 0) {
            rlSelectRepository.setVisibility(View.VISIBLE);
            setRepositoryView(data.skuWarehouseVoList);
        } else {
            rlSelectRepository.setVisibility(View.GONE);
        }

    }




    /**
     * Turns the four activity kinds into two lists. cartActives gets one summary row per kind,
     * named after that kind's first entry, and is shown in the list. cartActiveAll gets every
     * entry and is shown in the detail sheet. The type codes are 0 for dealer gift, 2 for direct
     * cut, 1 for gift and 4 for exchange purchase.
     */
    private void setActivitiesInfo(GoodsDteails goodsDteailsGoodsDteails) {
        rvAcGdActs.setLayoutManager(new LinearLayoutManager(this));
        List<CartActive> cartActives = new ArrayList<>();

        List<CartActive> cartActiveAll = new ArrayList<>();

        GoodsDteails.SkuActivityVo skuActivityVo = goodsDteailsGoodsDteails.skuActivityVo;
        if (skuActivityVo != null) {
            //经销商赠品
            if (skuActivityVo.dealerGiftVos != null && skuActivityVo.dealerGiftVos.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityGiftVo dealerGiftVo = skuActivityVo.dealerGiftVos.get(0);
                CartActive hotelCartActive = new CartActive();
                hotelCartActive.activityType = 0;
                hotelCartActive.activityName = dealerGiftVo.activityName;
                cartActives.add(hotelCartActive);
                for (GoodsDteails.SkuActivityVo.ActivityGiftVo giftVo : skuActivityVo.dealerGiftVos) {
                    CartActive cartActive = new CartActive();
                    cartActive.activityType = 0;
                    cartActive.activityName = giftVo.activityName;
                    // Pack selection shows specMessages and single shows messages. This is why the
                    // list is rebuilt on each variant switch.
                    cartActive.messages = tempPack ? giftVo.specMessages : giftVo.messages;
                    cartActiveAll.add(cartActive);
                }
            }
            //直减
            if (skuActivityVo.activityCutVos != null && skuActivityVo.activityCutVos.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityCutVos cutVos = skuActivityVo.activityCutVos.get(0);
                CartActive cutChange = new CartActive();
                cutChange.activityType = 2;
                cutChange.activityName = cutVos.activityName;
                cartActives.add(cutChange);
                for (GoodsDteails.SkuActivityVo.ActivityCutVos cutVo : skuActivityVo.activityCutVos) {
                    CartActive cartActive = new CartActive();
                    cartActive.activityType = 2;
                    cartActive.activityName = cutVo.activityName;
                    // Direct-cut entries always use messages, whatever tempPack is.
                    cartActive.messages = cutVo.messages;
                    cartActiveAll.add(cartActive);
                }
            }
            //赠品
            if (skuActivityVo.activityGiftVos != null && skuActivityVo.activityGiftVos.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityGiftVos activityGiftVos = skuActivityVo.activityGiftVos.get(0);
                CartActive giftChange = new CartActive();
                giftChange.activityType = 1;
                giftChange.activityName = activityGiftVos.activityName;
                cartActives.add(giftChange);
                for (GoodsDteails.SkuActivityVo.ActivityGiftVos giftVo : skuActivityVo.activityGiftVos) {
                    CartActive cartActive = new CartActive();
                    cartActive.activityType = 1;
                    cartActive.activityName = giftVo.activityName;
                    cartActive.messages = tempPack ? giftVo.specMessages : giftVo.messages;
                    cartActiveAll.add(cartActive);
                }
            }
            //换购
            if (skuActivityVo.activityChangePurchases != null && skuActivityVo.activityChangePurchases.size() > 0) {
                GoodsDteails.SkuActivityVo.ActivityChangePurchases activityGiftVos = skuActivityVo.activityChangePurchases.get(0);
                CartActive giftChange = new CartActive();
                giftChange.activityType = 4;
                giftChange.activityName = activityGiftVos.activityName;
                cartActives.add(giftChange);
                for (GoodsDteails.SkuActivityVo.ActivityChangePurchases chanePurchases : skuActivityVo.activityChangePurchases) {
                    CartActive cartActive = new CartActive();
                    cartActive.activityType = 4;
                    cartActive.activityName = chanePurchases.activityName;
                    cartActive.messages = tempPack ? chanePurchases.specMessages : chanePurchases.messages;
                    cartActiveAll.add(cartActive);
                }
            }
        }

        // The adapter and layout manager are created fresh on each call, replacing the previous
        // ones.
        GoodsActivitiesAdapter adapter = new GoodsActivitiesAdapter(R.layout.item_goods_activities, cartActives);
        rvAcGdActs.setAdapter(adapter);

        List<CartActive> finalCartActiveAll = cartActiveAll;


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the first summary row opens the sheet, and the sheet always lists
                // all entries of every kind.
                if (position == 0) {
                    PayDetailFragment payDetailFragment = new PayDetailFragment(finalCartActiveAll);
                    payDetailFragment.show(getSupportFragmentManager(), "PayDetailFragment");
                }
            }
        });


    }

    /**
     * Resets price views to their non-combo defaults, then fills price, suggested retail price and
     * discount from meal, box or bottle info, and finally applies combo and dealer overrides. The
     * later blocks must stay after the defaults, because each one can only hide what came before.
     */
    void setPriceInfo(GoodsDteails data) {
        goodsMktPriceKeyTv.setText("建议零售价");
        hotelDiscountLl.setVisibility(View.GONE);
        goodsMktPriceKeyTv.setVisibility(View.VISIBLE);
        goodsMktpriceValue.setVisibility(View.VISIBLE);
        tvGoodsPrice.setTextColor(ViewUtil.getColorId(R.color.red_ff3f00));


        // Decided from the data argument's mealInfo, not from the isCombo field.
        boolean isCombo1 = data.mealInfo == null ? false : true;
        double value;
        double msrp;    //RSP建议零售价
        String priceUnitName;

        if (isCombo1) {
            value = data.mealInfo.showPrice;
            msrp = data.mealInfo.msrp;
            priceUnitName = data.mealInfo.priceUnitName;
        } else {
            value = tempPack ? data.boxInfo.showPrice : data.bottleInfo.showPrice;
            msrp = tempPack ? data.boxInfo.msrp : data.bottleInfo.msrp;
            priceUnitName = tempPack ? data.boxInfo.priceUnitName : data.bottleInfo.priceUnitName;
        }
        GoodsDteails.HotelAgreementGoodsVOBean hotelAgreementGoodsVO = data.hotelAgreementGoodsVO;
        String dealerDiscount = null;

        if (isCombo1) {
            dealerDiscount = data.mealInfo.discountStr;
        } else {
            dealerDiscount = tempPack ? data.boxInfo.discountStr : data.bottleInfo.discountStr;
        }

        // The discount row appears only when the selected variant has a discountStr. Combo and
        // dealer rules below can still change it.
        if (dealerDiscount != null) {
            hotelDiscountLl.setVisibility(View.VISIBLE);
            hotelDiscountTv.setText("" + dealerDiscount);
            hotelDiscountTv.setVisibility(View.VISIBLE);
        } else {
            hotelDiscountLl.setVisibility(View.GONE);
            hotelDiscountTv.setVisibility(View.GONE);
        }

        // Example: for a bottle showPrice of 12 and unit 瓶, non-dealer goods read "销售价" followed
        // by the formatted 12 and "/瓶".
        tvGoodsPrice.setText((data.dealerGoods ? "经销商价" : "销售价") + CountPriceFormater.formatBack0(value) + "/" + priceUnitName);

        tvAcGdComboPrice.setText(CountPriceFormater.formatBack0(value) + "/" + priceUnitName);
        goodsMktpriceValue.setText(CountPriceFormater.formatBack0(msrp) + "/" + priceUnitName);
        tvAcGdComboSprice.setText("建议零售价 " + CountPriceFormater.formatBack0(msrp) + "/" + priceUnitName);

        //若是经销商商品则建议零售价不显示
        if (this.data.dealerGoods) {
            goodsMktpriceValue.setVisibility(View.GONE);
            goodsMktPriceKeyTv.setVisibility(View.GONE);

        }


        if (data.combo) {//套餐
            tvAcGdComboSprice.setVisibility(View.VISIBLE);
            // A hotel agreement hides the combo price unless isOpenShowDiscount is true, and it
            // also hides the combo suggested price.
            if (data.hotelAgreementGoodsVO != null && !data.isOpenShowDiscount) {
                tvAcGdComboPrice.setVisibility(View.GONE);
            } else {
                tvAcGdComboPrice.setVisibility(View.VISIBLE);
            }
            /**酒店商品不显示建议零售价*/
            if (data.hotelAgreementGoodsVO != null) {
                tvAcGdComboSprice.setVisibility(View.GONE);
            }
            goodsMktpriceValue.setVisibility(View.GONE);
            goodsMktPriceKeyTv.setVisibility(View.GONE);
            tvGoodsPrice.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Anchors the discount row below the combo price when a hotel agreement exists,
            // otherwise below the combo suggested-price line.
            layoutParams.addRule(RelativeLayout.BELOW, (data.hotelAgreementGoodsVO != null) ? R.id.tv_ac_gd_combo_price : R.id.tv_ac_gd_combo_sprice);
            hotelDiscountLl.setLayoutParams(layoutParams);
        }


        // Dealer goods are checked last, so they hide the discount row and the combo suggested
        // price even after the combo block has shown them.
        if (data.dealerGoods){
            hotelDiscountLl.setVisibility(View.GONE);
            tvAcGdComboSprice.setVisibility(View.GONE);
        }

    }

    /**
     * 套餐商品时展示其包含的商品列表
     */
    private void showComboDetails(GoodsDteails data) {
        //展示采购列表 activty里面填充Recycleview
        GoodsDetailsComboAdapter adapter = new GoodsDetailsComboAdapter(R.layout.item_goods_combo, data.skuSetInfoVOList);
        // Clicking a component opens another instance of this screen for that SKU. It carries the
        // same buyer, cart ids, hotel flag, visit id and gifts, so the new screen's badge starts
        // from the same count.
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(GoodsDetailsActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("skuNo", GoodsDetailsActivity.this.data.skuSetInfoVOList.get(position).skuNo);//skuNo
                intent.putExtra("buyerId", GoodsDetailsActivity.this.buyerId);
                intent.putExtra("CartIDs", GoodsDetailsActivity.this.cartIDs);
                intent.putExtra("isHotel", getIntent().getIntExtra("isHotel", 0));
                intent.putExtra("visitId", GoodsDetailsActivity.this.visitId);
                intent.putExtra("chooseGiftList", GoodsDetailsActivity.this.chooseGiftList);
                GoodsDetailsActivity.this.launchActivity(intent);
            }
        });
    }


    /**
     * 从购物车或订单页面返回后更新购物车数量
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches need a non-null result intent. A cancelled return without data leaves the
        // badge as it is.
        super.onActivityResult(requestCode, resultCode, data);
        //当购物车返回的数据    当前返回:包含选中的购物车id
        if (data != null && requestCode == 678) {
            // The cart screen's "change" list replaces the local ids completely.
            cartIDs = data.getIntegerArrayListExtra("change");//取出返回的值

            /**组合购物车数量*/
            tvGoodsSkuNumber.setText((cartIDs.size() + chooseGiftList.size()) + "");

            if ((cartIDs.size() + chooseGiftList.size()) <= 0) {
                tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
            }
        }
        //立即购买下单成功后清空购物车数量
        if (data != null && requestCode == 510) {
            boolean isSuccess = data.getBooleanExtra("isSuccess", false);
            if (isSuccess) {
                cartIDs.clear();
                setCartNumber();
            }
        }
    }

    // 加入购物车接口.
    public void insertCart(HashMap<String, Object> map) {
        // Completes the add-to-cart request with the buyer and operatorType 3, then hands it to
        // the presenter.
        map.put("buyerId", buyerId);
        map.put("operatorType", 3);
        mPresenter.getInsertCart(map);
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        // Lets the presenter supply the adapter for the purchase list.
        rvGoods.setAdapter(mAdapter);//组合集合展示
    }

    @Override
    public void setCartInfo(long id) {
        // The returned id is narrowed to int. It is added only if it is not already present, so
        // adding the same product again keeps the badge count the same.
        if (!cartIDs.contains((int) id)) {
            cartIDs.add((int) id);
            tvGoodsSkuNumber.setText((cartIDs.size() + chooseGiftList.size()) + "");
            if ((cartIDs.size() + chooseGiftList.size()) > 0) {
                tvGoodsSkuNumber.setVisibility(View.VISIBLE);
            } else {
                tvGoodsSkuNumber.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void stopSelling(BaseJson<InsertCart> baseJson) {
        // Shown when the add-to-cart response reports that the product has stopped selling. On
        // confirm, this screen closes, MainActivity is switched to its home page, and every other
        // activity in the app manager's list is killed by class.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(baseJson.getMsg())
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        killMyself();
                        for (Activity activity : AppManager.getAppManager().getActivityList()) {
                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).showHome();
                            } else {
                                AppManager.getAppManager().killActivity(activity.getClass());
                            }
                        }
                    }
                }).show();
    }

    @Override
    public void showErrorDialog(BaseJson baseJson) {
        // Not cancelable, so the user must confirm. Confirming always closes the screen, and if
        // the code matches the stop-selling code it also sets the application-wide refresh flag.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setContentText(baseJson.getMsg());
        sweetAlertDialog.setTitleText("提示");
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog1) {
                sweetAlertDialog.dismiss();
                if (baseJson.getCode().equals(Api.LIST_GOODS_STOP_SELLING_CODE)) {
                    WEApplication.judgeInfo.GOODS_STOP_SELLING_REFRESH = true;
                }
                killMyself();
            }
        });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * 显示可选仓库,默认选中默认仓库,没有则选中第一个
     *
     * @param skuWarehouseVoList 仓库列表
     */
    private void setRepositoryView(ArrayList<GoodsDteails.skuWarehouseVoBean> skuWarehouseVoList) {

        // Finds the index of the first warehouse marked default. If none is marked, index 0 is
        // used.
        ArrayList<GoodsDteails.skuWarehouseVoBean> skuWarehouseVoBeans = skuWarehouseVoList;
        int i1 = 0;
        loop:
        for (int i = 0; i < skuWarehouseVoBeans.size(); i++) {
            GoodsDteails.skuWarehouseVoBean skuWarehouseVoBean = skuWarehouseVoBeans.get(i);
            if (skuWarehouseVoBean.defaultWarehouse) {
                i1 = i;
                break loop;
            }
        }

        //初始化适配器
        adapter = new TagAdapter<GoodsDteails.skuWarehouseVoBean>(skuWarehouseVoList) {

            int selectPosition = -1;
            @Override
            public View getView(FlowLayout parent, int position, GoodsDteails.skuWarehouseVoBean s) {
                TextView tv = (TextView) View.inflate(GoodsDetailsActivity.this, R.layout.order_details_repository_textview, null);
                tv.setText(s.warehouseName);
                return tv;
            }


            @Override
            public void onSelected(int position, View view) {
                if (selectPosition==position){
                    return;
                }
                // Selecting a warehouse stores its number and name, copies its bottle, box and
                // meal info into data, and then reruns the same three refresh steps as a variant
                // switch.
                super.onSelected(position, view);
                k3StockNo = skuWarehouseVoList.get(position).warehouseNo;
                k3StockName = skuWarehouseVoList.get(position).warehouseName;
                GoodsDetailsActivity.this.data.bottleInfo = skuWarehouseVoList.get(position).bottleInfo;
                GoodsDetailsActivity.this.data.boxInfo = skuWarehouseVoList.get(position).boxInfo;
                GoodsDetailsActivity.this.data.mealInfo = skuWarehouseVoList.get(position).mealInfo;
                setGoodsSelectTypeAndNumber();
                setPriceInfo(GoodsDetailsActivity.this.data);
                setActivitiesInfo(GoodsDetailsActivity.this.data);
            }

        };
        // Only one warehouse can be selected at a time.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(adapter);
        // Preselects the default warehouse, so the screen first shows that warehouse's stock and
        // prices.
        adapter.setSelectedList(i1);//默认选中该条目
    }

    /**
     * 初始化采购列表,禁止其自身滑动
     */
    private void initRecycleView() {
        // Scrolling is turned off because the list sits inside the page's ScrollView. That way it
        // lays out in full and scrolls with the page.
        rvGoods.setLayoutManager(new LinearLayoutManager(this) {//禁止RecyclerView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**  显示商品图片轮播   */
    private void showViewpager(GoodsDteails goodsDateils) {

        // Collects each picture's fileUrl for the banner. If there are none, the separate
        // default-banner ImageView shows a placeholder, while the banner still gets the empty
        // list.
        imageLoader = new GlideImageLoader();
        bannerGoodsdetailsAutoshow.setImageLoader(imageLoader);
        List<String> listViewpager = new ArrayList<>();
        for (GoodsDteails.SkuShowPictureVOs s : goodsDateils.skuShowPictureVOs) {
            listViewpager.add(s.fileUrl);
        }
        if (listViewpager.size() == 0) {
            ivDefBanner.setImageResource(R.drawable.def_icon);
        }
        bannerGoodsdetailsAutoshow.setImages(listViewpager);
        bannerGoodsdetailsAutoshow.setIndicatorGravity(6);//小圆点的位置
        bannerGoodsdetailsAutoshow.start();
    }

    /**
     * 设置WebView显示的内容
     *
     * @param illustrationText 商品详情的HTML
     */
    private void initiaWebView(String illustrationText) {
        // Zooming is allowed without on-screen controls, and wide viewport with overview mode fits
        // the page's width to the view.
        WebSettings webSettings = web.getSettings();
        webSettings.setSupportZoom(true);           //支持缩放
        webSettings.setBuiltInZoomControls(false);   //不显示缩放控件
        webSettings.setUseWideViewPort(true);       //支持viewport
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕

        if (!TextUtils.isEmpty(illustrationText)) {
            illustrationText.trim();
        }

        String html = illustrationText;

        //图片宽度自适应屏幕
        if(!TextUtils.isEmpty(html)){
            // For each img tag, inserts a style of width 100% with automatic height right after
            // the attributes captured in the first group, so pictures in the description scale to
            // the view width.
            html = html.replaceAll(
                    "(<img\\s+[^>]*)(style\\s*=\\s*\"[^\"]*\")?([^>]*>)",
                    "$1style=\"width:100%; height:auto; display:block;\" $3"
            );
        }


        // A plain WebViewClient keeps link navigation inside this view.
        web.setWebViewClient(new WebViewClient());

        // Loads the HTML string directly with no base URL, as UTF-8 text/html.
        web.loadDataWithBaseURL(null, html, "text/html", "UTF-8",null);

    }
}
