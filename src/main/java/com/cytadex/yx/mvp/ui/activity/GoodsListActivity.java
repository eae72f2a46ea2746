/*
 * Shows a buyer's goods list with sorting, a filter drawer, keyword search and paging, plus a
 * second tab listing gifts and a bottom bar that shows the cart count and total. It acts as the
 * MVP view: it keeps the goods query parameters in hashMap, and the sort header, filter drawer and
 * search result all edit that map before calling getGoodsList. The presenter answers by calling
 * back setAdapter, noMore, setCartInfo, setBrandFiltrate and the other view methods. The cart
 * badge is the server cart item count plus the locally chosen gifts in chooseGiftList, and the buy
 * button is enabled only while that sum is positive. Dealer users get different request keys and
 * presenter methods. When the buyer has changed, the cart is cleared on the next onResume instead
 * of being reloaded.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerGoodsListComponent;
import com.cytadex.yx.di.module.GoodsListModule;
import com.cytadex.yx.mvp.contract.GoodsListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.presenter.GoodsListPresenter;
import com.cytadex.yx.mvp.ui.adapter.FiltreteBrandAdapter;
import com.cytadex.yx.mvp.ui.adapter.GiftListAdapter;
import com.cytadex.yx.mvp.ui.holder.DealerGoodsListHolder;
import com.cytadex.yx.mvp.ui.holder.GoodsListHolder;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.mvp.ui.widget.GiftInsertDialog;
import com.cytadex.yx.mvp.ui.widget.includeView.SortHeadView;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class GoodsListActivity extends BaseActivity<GoodsListPresenter> implements GoodsListContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    @BindView(R.id.ll_ac_gl_sort_header)
    SortHeadView sortHeadView;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.ed_text1)
    EditText edText1;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.drawer)
    RelativeLayout drawer;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.ed_text2)
    EditText edText2;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.toolbar_old)
    AutoToolbar toolbarOld;
    /**
     * Holds the adapter given through SetFiltrate for the filter grid, and getAdapter returns it;
     * the goods list adapter passed to setAdapter is not stored here.
     */
    private DefaultAdapter adapter;
    View toolBar;
    private View contentView;
    private Paginate mPaginate;
    /**
     * isLoadingMore is switched by the presenter through startLoadMore and endLoadMore and read by
     * Paginate's isLoading; openSalesGift comes from login info and decides whether the gift tab
     * is shown.
     */
    private boolean isLoadingMore, openSalesGift;
    /**
     * Starts true so Paginate does not ask for more before the first response arrives; onRefresh
     * and reGetData set it to false, and the presenter sets it through noMore().
     */
    private boolean noMore = true;
    /**
     * Goods query parameters sent with every getGoodsList call; keys used here are sortType,
     * sortOrder, storeSellerId, buyerId or appGoodsState, skuName, priceSections and the classify
     * and brand keys, whose names differ for dealer users.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Cart query parameters, filled with buyerId and operatorType 3 in each onResume; refershCart
     * and reGetData send whatever it holds at that moment.
     */
    HashMap<String, Object> cartHashMap = new HashMap<>();
    private int isHotel;
    /**
     * Switches the refresh container between its data, empty and error views; it is created in
     * initData and released in onDestroy.
     */
    private VaryViewHelper varyViewHelper;
    //商品分类
    private String classifyId = "";
    //购物车数量
    private int cartCount = 0;
    //品牌
    private List<GoodsList.BrandConditionSetBean> brandList;
    /**
     * Read from the intent; when true the cart is kept even if the buyer differs from the one
     * stored in WEApplication.CartBuyerId.
     */
    private boolean isAgain;
    /**
     * -1 when the intent has no visitId; it is forwarded to the cart and order screens.
     */
    public int visitId;
    @BindView(R.id.rv_ac_gl_filtrate_brand)
    RecyclerView rvAcGlFiltrateBrand;

    /**
     * 赠品搜索关键字
     */

    private String skuName;

    /**
     * Trader id from login info, sent as storeSellerId in the goods query.
     */
    private int sellerId;
    private int buyerId;//Buyer的id
    @BindView(R.id.ll_ac_gl_goods_content)
    LinearLayout llAcGlGoodsContent;
    @BindView(R.id.rv_ac_gl_gift)
    RecyclerView rvAcGlGift;
    @BindView(R.id.srl_ac_gl_refresh_gift)
    SwipeRefreshLayout srlAcGlRefreshGift;
    @BindView(R.id.rl_ac_gl_gift_content)
    RelativeLayout rlAcGlGiftContent;
    private GiftListAdapter giftListAdapter;
    private ArrayList<GiftInfo.ElementsBean> giftList;
    /**
     * 当前选择的赠品列表
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList = new ArrayList<>();
    /**
     * Gift page number starting at 1; refreshGiftList resets it, and load-more increments it only
     * when the previous gift request did not fail, so a failed page is requested again.
     */
    private int giftPageIndex = 1;
    private GiftInsertDialog giftInsertDialog;
    /**
     * True while the goods tab is shown; onActivityResult uses it to send a search keyword either
     * to the goods query or to the gift query.
     */
    private boolean showGoods = true;
    private boolean giftError;
    /**
     * Set in initData and onEvent, then read and cleared in onResume to choose between clearing
     * the cart and loading it.
     */
    private boolean isDeleteCartInfo = true;
    private int existIndex = -1;//位置

    /**
     * Returns the same list instance the activity and GiftInsertDialog edit, so callers see and
     * change the live selection.
     */
    public ArrayList<GiftInfo.ElementsBean> getChooseGiftList() {
        return chooseGiftList;
    }

    public DefaultAdapter getAdapter() {
        return adapter;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public int getIsHotel() {
        return isHotel;
    }

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * initData runs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsListComponent.builder()
                .appComponent(appComponent)
                .goodsListModule(new GoodsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_goods_list;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Looks up the same toolbar id again as a plain View so its visibility can be swapped with
        // toolbarOld below.
        toolBar = findViewById(R.id.toolbar);

        tvGoods.setSelected(true);

        isHotel = getIntent().getIntExtra("isHotel", 0);
        isAgain = getIntent().getBooleanExtra("isAgain", false);

        sellerId = SPManage.getLoginInfo(this).traderId;

        buyerId = getIntent().getIntExtra("buyerId", -1);
        openSalesGift = SaveInfoUtil.getLoginInfo(this).appTraderVO.openSalesGift;
        //判断用户是否切换buyer
        if (WEApplication.CartBuyerId == buyerId || isAgain) {
            isDeleteCartInfo = false;
        } else {
            WEApplication.CartBuyerId = buyerId;
            isDeleteCartInfo = true;
        }

        // Locked closed so swiping cannot open the filter drawer; only the sort header's filter
        // action opens it through openDrawer.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        visitId = getIntent().getIntExtra("visitId", -1);

        if (SPManage.getLoginInfo(this).dealerUser) {
            toolBar.setVisibility(View.GONE);
            toolbarOld.setVisibility(View.VISIBLE);
        } else {
            toolbarOld.setVisibility(View.GONE);
            toolBar.setVisibility(View.VISIBLE);
        }

        // Non-dealer queries carry buyerId, while dealer queries carry appGoodsState 1 instead.
        hashMap.put("sortType", sortType);
        hashMap.put("storeSellerId", sellerId);
        if (!SaveInfoUtil.getLoginInfo(this).dealerUser) {
            hashMap.put("buyerId", buyerId);
        } else {
            hashMap.put("appGoodsState", 1);
        }

        // Sent before the RecyclerViews are set up; the list is attached later when the presenter
        // calls setAdapter.
        getGoodsList(true);

        initRecycleView();
        initPaginate();
        varyViewHelper = VaryViewUtil.newInstance(this, this);

        // Without sales gifts the gift tab is hidden and the goods tab is styled as the only
        // selected tab.
        if (!openSalesGift) {
            tvGoods.setBackground(CommonUtil.getDrawable(R.drawable.tv_bg_blue_conners_blue));
            tvGoods.setTextColor(CommonUtil.getColor(R.color.white));
            tvGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        // Posts the spinner change onto the Android main thread through RxJava, so it works no
        // matter which thread calls showLoading.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> refresh.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        refresh.setRefreshing(false);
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

    @OnClick({R.id.tv_goods, R.id.tv_gift, R.id.toolbar_back, R.id.toolbar_back_old, R.id.tv_affirm, R.id.tv_cancel, R.id.et_search, R.id.toolbar_right, R.id.iv_cart, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods:
                showGoodsOrGiftStatusView(true);
                break;
            case R.id.tv_gift:
                showGoodsOrGiftStatusView(false);
                break;
            case R.id.toolbar_back_old:
                killMyself();
                break;
            case R.id.toolbar_right://搜索
            case R.id.et_search:
                goSearch();
                break;
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.tv_affirm: //确认筛选
                // A null price section means the minimum price exceeded the maximum; a toast was
                // already shown, and the drawer stays open with the query unchanged.
                if (getPriceSection() == null)
                    return;
                drawerlayout.closeDrawer(drawer);
                ArrayList list = new ArrayList();
                if (!TextUtils.isEmpty(getPriceSection())) {
                    list.add(getPriceSection());
                    hashMap.put("priceSections", list);
                } else {
                    hashMap.remove("priceSections");
                }
                // "-1999" is the same key the "全部" brand entry uses, so it and an empty id both
                // clear the classify filter.
                if (!TextUtils.isEmpty(classifyId) && !"-1999".equals(classifyId)) {
                    //b端上传的key不一样
                    hashMap.put(!SaveInfoUtil.getLoginInfo(this).dealerUser ? "classifyId" : "skuClassifyId", classifyId);
                } else {
                    hashMap.remove(!SaveInfoUtil.getLoginInfo(this).dealerUser ? "classifyId" : "skuClassifyId");
                }

                // Position 0 is the "全部" entry that setBrandFiltrate inserts, and checking it
                // first keeps brandList from being read before any brands were loaded.
                if (oldBrandPos != 0 && !brandList.get(oldBrandPos).dictKey.equals("-1999")) {//品牌传有
                    //b端上传的key不一样
                    hashMap.put(!SaveInfoUtil.getLoginInfo(this).dealerUser ? "brandId" : "skuBrandId", brandList.get(oldBrandPos).dictKey);
                } else {
                    hashMap.remove(!SaveInfoUtil.getLoginInfo(this).dealerUser ? "brandId" : "skuBrandId");
                }

                getGoodsList(true);
                break;

            case R.id.tv_cancel:
                drawerlayout.closeDrawer(drawer);
                break;
            case R.id.iv_cart:
                Intent intent = new Intent(this, CartActivity.class);
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("visitId", visitId);
                intent.putExtra("chooseGiftList", chooseGiftList);
                // The cart screen's reply is told apart by resultCode in onActivityResult, not by
                // the request code 222.
                startActivityForResult(intent, 222);
                break;
            case R.id.tv_to_buy:
                ArrayList<Integer> cartID = ((GoodsListPresenter) mPresenter).getCartID(); //获取选择的购物车商品
                // Checkout needs at least one cart id from the presenter or one chosen gift.
                if (cartID.size() == 0 && chooseGiftList.size() == 0) {//没有选择商品
                    ToastUtils.show("无有效商品");
                    return;
                }
                Intent intent1 = new Intent(this, OrderActivity.class);
                intent1.putExtra("cartIds", cartID);
                intent1.putExtra("type", 1);
                intent1.putExtra("buyerId", buyerId);
                intent1.putExtra("visitId", visitId);
                intent1.putExtra("chooseGiftList", chooseGiftList);
                launchActivity(intent1);

                break;
        }
    }

    private void goSearch() {
        Intent intent1 = new Intent(this, SearchActivity.class);
        // SearchActivity's reply arrives in onActivityResult, where result code 333 carries the
        // keyword.
        startActivityForResult(intent1, 1);
    }

    /**
     * 展示当前页面是商品列表展示还是赠品展示
     *
     * @param current
     */
    private void showGoodsOrGiftStatusView(boolean current) {
        // Toggles which content panel is visible and swaps the text colour and selected state of
        // the two tab labels to match.
        this.showGoods = current;
        rlAcGlGiftContent.setVisibility(current ? View.GONE : View.VISIBLE);
        llAcGlGoodsContent.setVisibility(current ? View.VISIBLE : View.GONE);

        tvGift.setTextColor(CommonUtil.getColor(current ? R.color.blue : R.color.white));
        tvGoods.setTextColor(CommonUtil.getColor(current ? R.color.white : R.color.blue));
        tvGoods.setSelected(current);
        tvGift.setSelected(!current);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result goes to the goods query with all filters reset, or, on the gift tab,
        // becomes the gift keyword and reloads gifts from page 1.
        if (resultCode == 333) {//搜索
            if (showGoods) {
                etSearch.setText(data.getStringExtra("keyWords"));
                hashMap.put("skuName", data.getStringExtra("keyWords"));
                resetFiltrate();
                getGoodsList(true);
            } else {
                skuName = data.getStringExtra("keyWords");
                refreshGiftList();
            }

        } else if (resultCode == 444) {
            buyerId = data.getIntExtra("buyerId", -1);
            hashMap.put("buyerId", buyerId);
            hashMap.remove("skuName");
            hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId");
            getGoodsList(true);
        } else if (resultCode == 678) {
            chooseGiftList = (ArrayList<GiftInfo.ElementsBean>) data.getSerializableExtra("chooseGiftList");
            if (chooseGiftList == null) {
                chooseGiftList = new ArrayList<>();
            }
            tvCartCount.setText((cartCount + chooseGiftList.size()) + "");
            if (cartCount + chooseGiftList.size() > 0) {
                tvToBuy.setEnabled(true);
                tvCartCount.setVisibility(View.VISIBLE);
            } else {
                tvCartCount.setVisibility(View.INVISIBLE);
                tvToBuy.setEnabled(false);
            }
        }
    }

    /**
     * Puts sorting back to type 1 with no order, marks the header as 综合, and removes the classify,
     * price, brand and order keys so only sortType stays. With hasBrand false, hasBrandFiltrate
     * reports false until setBrandFiltrate runs again.
     */
    private void resetFiltrate() {
        classifyId = "-1999";
        hasBrand = false;
        sortType = 1;
        sortOrder = 0;
        mPresenter.resetFiltrate();
        sortHeadView.setZongHe();
        hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId");
        hashMap.remove("priceSections");
        hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuBrandId" : "brandId");
        hashMap.remove("sortOrder");
        hashMap.put("sortType", sortType);
    }

    /**
     * A "GoodsListAct" event carries a buyer id; when it equals the stored cart buyer the cart is
     * kept, otherwise the static and local buyerId are updated and the cart is marked for clearing
     * on the next onResume.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        switch (event.getCode()) {
            case "GoodsListAct":
                if (event == null)
                    return;
                if (((OptionMerchantActivity.GoodsListEventBean) event.getMessage()).buyerId == WEApplication.CartBuyerId) {
                    isDeleteCartInfo = false;
                } else {
                    isDeleteCartInfo = true;
                    WEApplication.CartBuyerId = ((OptionMerchantActivity.GoodsListEventBean) event.getMessage()).buyerId;
                    buyerId = ((OptionMerchantActivity.GoodsListEventBean) event.getMessage()).buyerId;
                }

                break;
        }
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        rvGoodsList.setAdapter(adapter);
    }


    /**
     * Threshold 0 requests the next page only when the last item becomes visible;
     * setHasMoreDataToLoad(false) hides the loading row at start.
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    getGoodsList(false);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMore;
                }
            };

            mPaginate = Paginate.with(rvGoodsList, callbacks).setLoadingTriggerThreshold(0).build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void noMore(boolean noMore) {
        this.noMore = noMore;
    }

    /**
     * Adds buyerId and operatorType 3 to the caller's map before passing it on, so the same map
     * object is changed.
     */
    public void insertCart(HashMap<String, Object> map, GoodsListHolder holder, int lastCount, String skuNo, int nowCount) {
        map.put("buyerId", buyerId);
        map.put("operatorType", 3);
        ((GoodsListPresenter) mPresenter).insertCart(map, holder, lastCount, skuNo, nowCount);
    }

    /**
     * Same as insertCart for the dealer item holder and the dealer cart request.
     */
    public void insertDealerCart(HashMap<String, Object> map, DealerGoodsListHolder holder, int lastCount, String skuNo, int nowCount) {
        map.put("buyerId", buyerId);
        map.put("operatorType", 3);
        ((GoodsListPresenter) mPresenter).insertDealerCart(map, holder, lastCount, skuNo, nowCount);
    }

    @Override
    public void SetFiltrate(DefaultAdapter adapter) {
        this.adapter = adapter;
        rvFiltrate.setAdapter(adapter);
    }

    /**
     * Re-enables the sort header, which onRefresh disabled, and shows the error view whose retry
     * calls reGetData.
     */
    @Override
    public void setErrorView() {
        sortHeadView.setCanClick(true);
        varyViewHelper.showErrorView();
    }

    /**
     * Counts one per item across all cart groups and sums each item's priorityTotalPrice. For
     * example, groups holding items priced 10, 5 and 3 give count 3 and total 18, and with one
     * chosen gift the badge shows 4.
     */
    @Override
    public void setCartInfo(CartList cartInfo) {
        //购物车数量
        int count = 0;
        //购物车总金额
        double totalPrice = 0;
        //遍历购物车总数量和总金额
        for (int i = 0; i < cartInfo.data.size(); i++) {
            //累加购买总金额
            for (int j = 0; j < cartInfo.data.get(i).cartListResVoList.size(); j++) {
                totalPrice += cartInfo.data.get(i).cartListResVoList.get(j).priorityTotalPrice;
                count++;
            }
        }

        cartCount = count;
        tvCartCount.setText(count + chooseGiftList.size() + "");
        tvPrice.setText(CountPriceFormater.format(totalPrice));
        if (cartCount + chooseGiftList.size() > 0) {
            tvToBuy.setEnabled(true);
            tvCartCount.setVisibility(View.VISIBLE);
        } else {
            tvCartCount.setVisibility(View.INVISIBLE);
            tvToBuy.setEnabled(false);
        }

    }


    @Override
    public void setEmpty() {
        varyViewHelper.showEmptyView();
    }

    @Override
    public void setDataView() {
        varyViewHelper.showDataView();
    }

    @Override
    public void refershCart() {
        ((GoodsListPresenter) mPresenter).requestCartInfo(cartHashMap);
    }

    @Override
    public void setCanHeaderClick() {
        sortHeadView.setCanClick(true);
    }

    private boolean hasBrand;

    @Override
    public boolean hasBrandFiltrate() {
        return hasBrand;
    }

    /**
     * Shows the server message in a dialog, and confirming it reloads the goods list through
     * onRefresh.
     */
    @Override
    public void stopSelling(BaseJson<InsertCart> map) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(map.getMsg())
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        onRefresh();
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Page 1 replaces the gift list or shows an empty view; later pages append. A page with fewer
     * than 10 elements is treated as the last one. For example, 10 then 4 elements ends paging
     * after page 2.
     */
    @Override
    public void getGiftListInfoSucc(GiftInfo bean) {
        this.giftError = false;
        int leftVisible = rlAcGlGiftContent.getVisibility();
        if (giftPageIndex == 1) {
            if (bean.elements == null || bean.elements.size() == 0) {
                giftList.clear();
                giftListAdapter.notifyDataSetChanged();
                View empty = getLayoutInflater()
                        .inflate(R.layout.layout_emptyview,
                                (ViewGroup) rvAcGlGift.getParent(), false);
                giftListAdapter.setEmptyView(empty);
            } else {
                giftList.clear();
                giftList.addAll(bean.elements);
                giftListAdapter.setNewData(giftList);
                if (bean.elements.size() < 10) {
                    giftListAdapter.loadMoreEnd();
                } else {
                    giftListAdapter.setEnableLoadMore(true);
                }
            }
            srlAcGlRefreshGift.setRefreshing(false);
        } else {
            // Swipe refresh was disabled when load-more started and is turned back on once the
            // page arrives.
            giftList.addAll(bean.elements);
            giftListAdapter.notifyDataSetChanged();
            if (bean.elements.size() < 10) {
                giftListAdapter.loadMoreEnd();
            } else {
                giftListAdapter.loadMoreComplete();
            }
            srlAcGlRefreshGift.setEnabled(true);

        }
    }

    /**
     * Marks the failure so the next load-more request asks for the same page number instead of the
     * next one.
     */
    @Override
    public void getGiftListInfoError() {
        this.giftError = true;
        srlAcGlRefreshGift.setRefreshing(false);
        srlAcGlRefreshGift.setEnabled(true);
        giftListAdapter.loadMoreFail();
    }

    //品牌当前选择的下标
    private int oldBrandPos = 0;

    /**
     * Rebuilds the brand list on every call, with a checked "全部" entry (key "-1999") at index 0
     * and the selection reset to it. Tapping a brand only moves the check mark; the choice reaches
     * the query when the user confirms in the drawer.
     */
    @Override
    public void setBrandFiltrate(List<GoodsList.BrandConditionSetBean> brandConditionSet) {
        hasBrand = true;
        rvAcGlFiltrateBrand.setLayoutManager(new GridLayoutManager(this, 2));
        brandList = new ArrayList<>();
        oldBrandPos = 0;
        if (brandConditionSet != null) {
            brandList.addAll(brandConditionSet);
        }
        brandList.add(0, new GoodsList.BrandConditionSetBean(true, "-1999", "全部"));
        FiltreteBrandAdapter brandAdapter = new FiltreteBrandAdapter(R.layout.item_goodslist_flitrate, brandList);
        rvAcGlFiltrateBrand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected brand again does nothing, so exactly one entry stays
                // checked.
                if (oldBrandPos == position) {
                    return;
                }
                brandList.get(oldBrandPos).isCheck = false;
                brandList.get(position).isCheck = true;
                oldBrandPos = position;
                brandAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Disables the sort header until the presenter calls setCanHeaderClick or setErrorView, and
     * sends sortOrder only when it is 1 or 2.
     */
    @Override
    public void onRefresh() {
        sortHeadView.setCanClick(false);
        noMore = false;
        hashMap.put("sortType", sortType);
        if (sortOrder != 0) {
            hashMap.put("sortOrder", sortOrder);
        } else {
            hashMap.remove("sortOrder");
        }
        getGoodsList(true);
    }

    /**
     * Connects the goods list's swipe refresh, the filter grid, the sort header callbacks and the
     * gift list with its paging, then requests the first gift page.
     */
    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));

        rvFiltrate.setLayoutManager(new GridLayoutManager(this, 2));

        sortHeadView.setSortListener(new SortHeadView.SortLisener() {
            @Override
            public void onSortZongHe() {//综合
                sortType = 1;
                sortOrder = 0;
                onRefresh();
            }

            @Override
            public void onSortSelect() {//筛选
                drawerlayout.openDrawer(drawer);
            }

            @Override
            public void onSortPrice() {
                // changeSortOrder must run before sortType is reassigned, because it compares the
                // new type with the previous one. Tapping price three times gives sortOrder 1,
                // then 2, then 1.
                changeSortOrder(2);
                sortType = 2;
                onRefresh();
            }

            @Override
            public void onVolume() {
                changeSortOrder(4);
                sortType = 4;
                onRefresh();
            }

            @Override
            public void onSortGroundingTime() {
                changeSortOrder(3);
                sortType = 3;
                onRefresh();
            }
        });


        srlAcGlRefreshGift.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshGiftList();
            }
        });
        rvAcGlGift.setLayoutManager(new LinearLayoutManager(this));
        giftList = new ArrayList<>();
        giftListAdapter = new GiftListAdapter(R.layout.item_gift_list, giftList);
        giftListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Disables swipe refresh during load-more so a page-1 reload cannot start while
                // the next page is on its way.
                srlAcGlRefreshGift.setEnabled(false);
                if (!giftError)
                    giftPageIndex += 1;
                getGiftListInfo();
            }
        }, rvAcGlGift);
        rvAcGlGift.setAdapter(giftListAdapter);
        // Turns off load-more while the gift list does not fill the screen, so it is not triggered
        // on an empty or short list.
        giftListAdapter.disableLoadMoreIfNotFullPage();
        giftListAdapter.setEnableLoadMore(true);
        giftListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showInsertGiftDialog(giftList.get(position));
            }
        });
        // The first gift page is requested during setup even when the goods tab is showing.
        getGiftListInfo();
    }

    /**
     * Disables load-more while page 1 reloads; getGiftListInfoSucc enables it again when that page
     * is full.
     */
    private void refreshGiftList() {
        giftListAdapter.setEnableLoadMore(false);
        giftPageIndex = 1;
        getGiftListInfo();
    }

    /**
     * Recomputes the badge from the last server cart count plus the current gift selection,
     * without asking the server again.
     */
    private void changeCartCount() {
        if (cartCount + chooseGiftList.size() > 0) {
            tvCartCount.setText((cartCount + chooseGiftList.size()) + "");
            tvToBuy.setEnabled(true);
            tvCartCount.setVisibility(View.VISIBLE);
        } else {
            tvCartCount.setText((cartCount + chooseGiftList.size()) + "");
            tvToBuy.setEnabled(false);
            tvCartCount.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog gets the shared selection list, and its callback refreshes the badge after the
     * selection changes.
     */
    private void showInsertGiftDialog(GiftInfo.ElementsBean bean) {
        this.giftInsertDialog = new GiftInsertDialog(this, bean, chooseGiftList);
        giftInsertDialog.setCallBack(() -> changeCartCount());
        giftInsertDialog.show();
    }

    /**
     * Builds the gift query from giftType 0, the current buyer and the trader id, adding skuName
     * only when a gift keyword is set.
     */
    public void getGiftListInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("giftType", 0);
        params.put("buyerId", buyerId);
        params.put("sellerId", SaveInfoUtil.getLoginInfo(this).traderId);
        if (!TextUtils.isEmpty(skuName)) {
            params.put("skuName", skuName);
        }
        ((GoodsListPresenter) mPresenter).getGiftListInfo(params, giftPageIndex);
    }

    //排序类型：1.综合 2.价格 3.上架时间 4.销量；sortOrder为0时不传排序方向
    private int sortType = 1, sortOrder = 0;

    /**
     * Choosing the active sort type again flips the order between 1 and 2; choosing a different
     * type starts at order 1.
     */
    private void changeSortOrder(int type) {
        if (sortType == type) {
            sortOrder = sortOrder == 1 ? 2 : 1;
        } else {
            sortOrder = 1;
        }
    }

    /**
     * The refresh container is the view whose place the empty and error views take.
     */
    @Override
    public View getVaryView() {
        return refresh;
    }

    /**
     * Retry from the error view: reloads page one of the goods list and the cart info.
     */
    @Override
    public void reGetData() {
        noMore = false;
        getGoodsList(true);
        ((GoodsListPresenter) mPresenter).requestCartInfo(cartHashMap);
    }

    /**
     * Dealer users go to the dealer request and everyone else to the regular one, both with the
     * shared hashMap; isRefresh is false only when Paginate asks for the next page.
     */
    public void getGoodsList(boolean isRefresh) {
        if (SaveInfoUtil.getLoginInfo(this).dealerUser) {
            ((GoodsListPresenter) mPresenter).requestDealerGoodsList(isRefresh, hashMap);
        } else {
            ((GoodsListPresenter) mPresenter).requestGoodsList(isRefresh, hashMap);
        }
    }

    /**
     * Releases the vary views and tells any gift dialog that the activity is gone, dropping the
     * references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        varyViewHelper.releaseVaryView();
        varyViewHelper = null;
        if (this.giftInsertDialog != null) {
            this.giftInsertDialog.onActivityDestroy();
            this.giftInsertDialog = null;
        }
    }

    /**
     * Refreshes cartHashMap with the current buyer on every resume. After a buyer change the first
     * resume clears the operator's cart through deleteByOperator(3, -1) instead of loading it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cartHashMap.put("buyerId", buyerId);
        cartHashMap.put("operatorType", 3);
        if (isDeleteCartInfo) {
            mPresenter.deleteByOperator(3, -1);
            isDeleteCartInfo = false;
        } else {
            ((GoodsListPresenter) mPresenter).requestCartInfo(cartHashMap);
        }
        // A global flag set outside this screen asks for one forced reload; it is cleared first so
        // the reload runs only once.
        if (WEApplication.judgeInfo.GOODS_STOP_SELLING_REFRESH) {
            WEApplication.judgeInfo.GOODS_STOP_SELLING_REFRESH = false;
            refresh.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * Stores the chosen classify id; it is added to the query only when the user confirms the
     * filter drawer.
     */
    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }


    /**
     * Builds the price filter from the two inputs and compares them as integers only when both are
     * filled. For example, 10 and 50 give "10-50", only 10 gives "10-&", only 50 gives "&-50", and
     * both empty give "". A minimum above the maximum shows a toast and returns null.
     */
    private String getPriceSection() {
        String text1 = edText1.getText().toString().trim();
        String text2 = edText2.getText().toString().trim();
        if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2) && Integer.parseInt(text1) > Integer.parseInt(text2)) {
            ToastUtils.show("最高价不能低于最低价");
            return null;
        }
        String rangeString;
        if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
            rangeString = text1 + "-" + text2;
        } else if (!TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) {
            rangeString = text1 + "-" + "&";
        } else if (TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
            rangeString = "&-" + text2;
        } else if (TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) {
            rangeString = "";
        } else {
            rangeString = "";
        }

        return rangeString;
    }

    /**
     * Forwards to the presenter's dealer cart delete with the holder and previous count, so the
     * presenter can update that row.
     */
    public void deleteDealerCart(HashMap<String, Object> map, DealerGoodsListHolder holder, int lastCount, long cartId) {
        ((GoodsListPresenter) mPresenter).deleteDealerCart(map, holder, lastCount, cartId);
    }

    public void DeleteCart(HashMap<String, Object> map, GoodsListHolder holder, int lastCount, long cartId) {
        ((GoodsListPresenter) mPresenter).DeleteCart(map, holder, lastCount, cartId);
    }

    public void updataCartNum(HashMap<String, Object> map, GoodsListHolder holder, int lastCount) {
        ((GoodsListPresenter) mPresenter).updataCartNum(map, holder, lastCount);
    }

    public void updataDealerCartNum(HashMap<String, Object> map, DealerGoodsListHolder holder, int lastCount) {
        ((GoodsListPresenter) mPresenter).updataDealerCartNum(map, holder, lastCount);
    }

    /**
     * Copies the presenter's cart ids into a new list, so changes made by the caller do not reach
     * the presenter's list.
     */
    public ArrayList<Integer> getCartID() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i : ((GoodsListPresenter) mPresenter).getCartID()) {
            list.add(i);
        }
        return list;
    }

    /**
     * Opens a quantity dialog with the given stock, multiple and minimum limits; the callback
     * receives the chosen count.
     */
    public void setCartCount(int stockEnableQuantity, int isIntegerMultiple, int minimunMoq, int num, int specInfoNum, DialogCartCount.CartCountChangeCallback callback) {
        new DialogCartCount(this, stockEnableQuantity, isIntegerMultiple, minimunMoq, num, specInfoNum, false, callback).show();
    }
}
