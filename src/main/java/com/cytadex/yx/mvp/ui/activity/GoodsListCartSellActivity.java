/*
 * Lets a seller pick goods for a buyer: the seller id comes from stored login info and the buyer
 * id from the launching intent, and both go into the maps that drive all requests. `hashMap` holds
 * goods-list query parameters; the sort header, the filter drawer and search results add or remove
 * keys in it, then `getGoodsList(true)` asks the presenter for the first page again, while
 * `Paginate` calls `getGoodsList(false)` for later pages. Paging is gated by `isLoadingMore` and
 * `noMore`, which are set through the view callbacks `startLoadMore`, `endLoadMore` and `noMore`.
 * Cart totals arrive through `setCartInfo(CartList)` and are then adjusted in place by
 * `setCartInfo(int, double)`. `VaryViewHelper` swaps the refresh layout for loading, empty or
 * error views, so `initData` must build it before any of those callbacks run.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerGoodsListCartSellComponent;
import com.cytadex.yx.mvp.contract.GoodsListCartSellContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.presenter.GoodsListCartSellPresenter;
import com.cytadex.yx.mvp.ui.adapter.FiltreteBrandAdapter;
import com.cytadex.yx.mvp.ui.holder.GoodsListCartSellHolder;
import com.cytadex.yx.mvp.ui.widget.includeView.SortHeadView;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

public class GoodsListCartSellActivity extends BaseActivity<GoodsListCartSellPresenter> implements GoodsListCartSellContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cart_count)
    TextView tvCartCount;
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;
    @BindView(R.id.ll_ac_gl_sort_header)
    SortHeadView sortHeadView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.ed_text1)
    EditText edText1;
    @BindView(R.id.ed_text2)
    EditText edText2;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.drawer)
    RelativeLayout drawer;
    @BindView(R.id.rv_ac_gl_filtrate_brand)
    RecyclerView rvAcGlFiltrateBrand;

    private DefaultAdapter adapter;
    /**
     * Goods-list request parameters; a filter is applied by putting its key and cleared by
     * removing it, so an absent key means no filter.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Cart request parameters, filled once in initData with the buyer id and operatorType 5.
     */
    HashMap<String, Object> cartHashMap = new HashMap<>();
    private Paginate mPaginate;
    /**
     * `noMore` starts true so Paginate does not load a page before the first refresh; onRefresh
     * and reGetData set it back to false.
     */
    private boolean isLoadingMore, noMore = true;
    /**
     * "-1999" is the "all categories" value and, like an empty string, sends no category key.
     */
    private String classifyId = "";//分类ID skuCalssifyId  classifyId(普通客户)
    private int buyerId;
    private int cartCount = 0;
    private int sellerId;
    private double cartPrice = 0;
    private VaryViewHelper varyViewHelper;
    private int sortType = 1;
    /**
     * 0 means no sortOrder key is sent; 1 and 2 are the two directions that changeSortOrder
     * toggles between.
     */
    private int sortOrder = 0;
    private boolean hasBrand;
    /**
     * Index 0 is always the "全部" entry with key "-1999", inserted by setBrandFiltrate.
     */
    private List<GoodsList.BrandConditionSetBean> brandList;

    /**
     * Selected index into brandList; 0 is the "all brands" entry.
     */
    private int oldBrandPos = 0;

    public DefaultAdapter getAdapter() {
        return adapter;
    }

    public int getBuyerId() {
        return buyerId;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoodsListCartSellComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list_cart_sell;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择商品");
        sellerId = SPManage.getLoginInfo(this).traderId;
        // Falls back to -1 when the intent has no buyerId extra.
        buyerId = getIntent().getIntExtra("buyerId", -1);
        //商品列表
        hashMap.put("isHotel", 0);
        hashMap.put("sortType", sortType);//商品排序，1-综合，2-价格，3-上架时间，4-销量
        hashMap.put("storeSellerId",sellerId);
        hashMap.put("buyerId",buyerId);
        //购物车信息
        cartHashMap.put("buyerId", buyerId);
        cartHashMap.put("operatorType", 5);
        // 绑定adapter
        mPresenter.setAdapter();
        initRecycleView();
        // Runs after initRecycleView so rvGoodsList already has its layout manager when Paginate
        // attaches.
        initPaginate();

        // The data view is the refresh layout from getVaryView; the retry button on the error and
        // empty views calls reGetData.
        varyViewHelper = new VaryViewHelper.Builder()
                .setDataView(getVaryView())
                .setLoadingView(LayoutInflater.from(this).inflate(R.layout.layout_loadingview, null))
                .setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_emptyview_cartsell, null))
                .setErrorView(LayoutInflater.from(this).inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reGetData();
                    }
                })
                .build();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        // Posts setRefreshing onto the main thread so showLoading may be called from any thread;
        // hideLoading calls it directly and so needs the main thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> refresh.setRefreshing(true));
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

    @OnClick({R.id.toolbar_back, R.id.iv_cart, R.id.tv_affirm, R.id.tv_to_buy, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                killMyself();
                break;
            case R.id.iv_cart:
                Intent intent = new Intent(this, CartCartSellActivity.class);
                intent.putExtra("buyerId", buyerId);
                launchActivity(intent);
                break;
            case R.id.tv_affirm:
                // getPriceSection returns null only when the minimum exceeds the maximum, so the
                // drawer stays open after the toast; an empty string means no price filter.
                if (getPriceSection() == null) {
                    return;
                }
                drawerlayout.closeDrawer(drawer);
                if (!TextUtils.isEmpty(getPriceSection())) {
                    hashMap.put("priceSections", getPriceSection());
                } else {
                    hashMap.remove("priceSections");
                }
                // The parameter name depends on the login type: dealer users send skuClassifyId,
                // others classifyId.
                if (!TextUtils.isEmpty(classifyId) && !"-1999".equals(classifyId)) {
                    hashMap.put(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId", classifyId);
                } else {
                    hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId");
                }
                // oldBrandPos is nonzero only after a tap in the brand list, so brandList has been
                // set whenever get is reached.
                if (oldBrandPos != 0 && !brandList.get(oldBrandPos).dictKey.equals("-1999")) {
                    hashMap.put(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuBrandId" : "brandId", brandList.get(oldBrandPos).dictKey);
                } else {
                    hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuBrandId" : "brandId");
                }
                // true reloads from the first page with the new filters.
                getGoodsList(true);
                break;
            case R.id.tv_cancel:
                drawerlayout.closeDrawer(drawer);
                break;
            case R.id.tv_to_buy:
                Intent intent2 = new Intent(this, OrderCartSellActivity.class);
                // Cart ids come from the presenter and are passed to the order screen together
                // with the buyer.
                intent2.putExtra("cartIds", ((GoodsListCartSellPresenter)mPresenter).getCartID());
                intent2.putExtra("buyerId", buyerId);
                intent2.putExtra("type", 1);

                launchActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 444 carries a new buyer: search keywords and category are dropped and the list reloads
        // for that buyer.
        if (resultCode == 444) {
            buyerId = data.getIntExtra("buyerId", -1);
            hashMap.put("buyerId", buyerId);
            hashMap.remove("skuName");
            hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId");
            getGoodsList(true);
        } else if (resultCode == 333) {
            // 333 carries search keywords: they replace skuName, and resetFiltrate clears
            // category, price, brand and sort before the reload.
            String keyWords = data.getStringExtra("keyWords");
            hashMap.put("skuName", keyWords);
            resetFiltrate();
            getGoodsList(true);
        }
    }

    //顶部重置
    private void resetFiltrate() {
        // "-1999" matches the "all" value checked in the tv_affirm branch.
        classifyId = "-1999";
        // hasBrandFiltrate reports false until setBrandFiltrate runs again.
        hasBrand = false;
        sortType = 1;
        sortOrder = 0;
        mPresenter.resetFiltrate();
        sortHeadView.setZongHe();
        hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuClassifyId" : "classifyId");
        hashMap.remove("priceSections");
        hashMap.remove(SaveInfoUtil.getLoginInfo(this).dealerUser ? "skuBrandId" : "brandId");
        hashMap.remove("sortOrder");
        // skuName and buyerId are kept, so a search survives the reset.
        hashMap.put("sortType", sortType);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        rvGoodsList.setAdapter(adapter);

    }

    /**
     * 初始化加载更多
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
            // Threshold 0 triggers onLoadMore only when the last item becomes visible; the loading
            // row starts hidden.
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
        // true stops Paginate from calling onLoadMore.
        this.noMore = noMore;
    }

    @Override
    public void SetFiltrate(DefaultAdapter adapter) {
        // This field holds the filter-drawer adapter for rvFiltrate, and getAdapter returns it,
        // not the goods-list adapter.
        this.adapter = adapter;
        rvFiltrate.setAdapter(adapter);
    }

    @Override
    public void setErrorView() {
        // Re-enables the sort header that onRefresh disabled, so the user can retry after a
        // failure.
        sortHeadView.setCanClick(true);
        varyViewHelper.showErrorView();
    }

    @Override
    public void setCartInfo(CartList cartList) {
        // For an absent or empty cart, the price shows 0, the badge is hidden and the buy button
        // is disabled.
        if (cartList == null || cartList.data == null || cartList.data.size() == 0) {
            tvPrice.setText(CountPriceFormater.format(0.0));
            tvCartCount.setVisibility(View.INVISIBLE);
            tvToBuy.setEnabled(false);
            return;
        }
        // Price and badge both take every group's lines. For groups of 2 and 3 lines, the badge
        // shows 5.
        double cartAllPrice = 0;
        int count = 0;
        for (int i = 0; i < cartList.data.size(); i++) {
            for (int j = 0; j < cartList.data.get(i).cartListResVoList.size(); j++) {
                cartAllPrice += cartList.data.get(i).cartListResVoList.get(j).priorityTotalPrice;
                count++;
            }
        }
        // Stores the totals as the baseline that setCartInfo(int, double) adjusts after each add
        // or remove.
        this.cartCount = count;
        this.cartPrice = cartAllPrice;
        tvCartCount.setText(this.cartCount + "");
        tvPrice.setText(CountPriceFormater.format(cartAllPrice));
        if (this.cartCount > 0) {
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
        // Re-requests cart totals with the same buyer and operator parameters.
        mPresenter.requestCartInfo(cartHashMap);
    }


    @Override
    public void setCanHeaderClick() {
        sortHeadView.setCanClick(true);
    }

    @Override
    public boolean hasBrandFiltrate() {
        return hasBrand;
    }

    @Override
    public void stopSelling(BaseJson<InsertCart> baseJson) {
        // Shows the server message; confirming reloads the list through onRefresh.
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("提示")
                .setContentText(baseJson.getMsg())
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

    @Override
    public void setBrandFiltrate(List<GoodsList.BrandConditionSetBean> brandConditionSet) {

        hasBrand = true;
        // Two-column grid for the brand choices.
        rvAcGlFiltrateBrand.setLayoutManager(new GridLayoutManager(this, 2));
        brandList = new ArrayList<>();
        // Each new brand set resets the selection to "all".
        oldBrandPos = 0;
        if (brandConditionSet != null) {
            brandList.addAll(brandConditionSet);
        }
        // Prepends the checked "全部" entry with key "-1999" so index 0 always means no brand
        // filter.
        brandList.add(0, new GoodsList.BrandConditionSetBean(true, "-1999", "全部"));
        FiltreteBrandAdapter filtreteBrandAdapter = new FiltreteBrandAdapter(R.layout.item_goodslist_flitrate, brandList);
        rvAcGlFiltrateBrand.setAdapter(filtreteBrandAdapter);
        // Tapping the selected brand does nothing; otherwise the check mark moves and oldBrandPos
        // records it. The filter is applied only when tv_affirm is pressed.
        filtreteBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (oldBrandPos == position) {
                return;
            }
            brandList.get(oldBrandPos).isCheck = false;
            brandList.get(position).isCheck = true;
            oldBrandPos = position;
            filtreteBrandAdapter.notifyDataSetChanged();

        });

    }

    /**
     * Applies a delta to the stored totals. Example: with 3 items at 20.0, a call with (-1, -5.0)
     * shows 2 and 15.0. The integer sum is evaluated before the string concatenation, and at 0 the
     * badge is hidden and buying is disabled.
     */
    public void setCartInfo(int cartCount, double price) {
        tvCartCount.setText(this.cartCount + cartCount + "");
        tvPrice.setText(CountPriceFormater.format(this.cartPrice + price));
        this.cartCount += cartCount;
        this.cartPrice += price;
        if (this.cartCount > 0) {
            tvToBuy.setEnabled(true);
            tvCartCount.setVisibility(View.VISIBLE);
        } else {
            tvCartCount.setVisibility(View.INVISIBLE);
            tvToBuy.setEnabled(false);
        }
    }

    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvFiltrate.setLayoutManager(new GridLayoutManager(this, 2));
        // Each sort option calls changeSortOrder before updating sortType, so it compares the tap
        // against the previous type, then reloads through onRefresh.
        sortHeadView.setSortListener(new SortHeadView.SortLisener() {
            //综合
            @Override
            public void onSortZongHe() {
                sortType = 1;
                sortOrder = 0;
                onRefresh();
            }

            @Override
            public void onSortSelect() {
                // Only opens the filter drawer; no request is sent until tv_affirm.
                drawerlayout.openDrawer(drawer);
            }

            @Override
            public void onSortPrice() {
                // From 综合, the first price tap gives sortOrder 1, a second tap 2, a third 1.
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
    }

    // 同一排序类型再次点击时在 1 和 2 之间切换，换类型时重置为 1
    private void changeSortOrder(int sortTypeTwo) {
        if (sortType == sortTypeTwo) {
            sortOrder = sortOrder == 1 ? 2 : 1;
        } else {
            sortOrder = 1;
        }
    }

    @Override
    public void onRefresh() {
        // The sort header stays disabled until setCanHeaderClick or setErrorView re-enables it, so
        // a second sort tap cannot start another request meanwhile.
        sortHeadView.setCanClick(false);
        // Re-allows paging that an earlier last page had stopped.
        noMore = false;
        hashMap.put("sortType", sortType);
        // 综合 leaves sortOrder at 0, which sends no direction key.
        if (sortOrder != 0) {
            hashMap.put("sortOrder", sortOrder);
        } else {
            hashMap.remove("sortOrder");
        }
        getGoodsList(true);

    }

    @Override
    public View getVaryView() {
        return refresh;
    }

    /**
     * 错误或者空数据重新加载按钮
     */
    @Override
    public void reGetData() {
        // The retry reloads both the goods list and the cart totals.
        noMore = false;
        getGoodsList(true);
        mPresenter.requestCartInfo(cartHashMap);
    }

    public void getGoodsList(boolean flush) {
        mPresenter.requestGoodsList(flush, hashMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy and nulled so the helper's views are dropped.
        varyViewHelper.releaseVaryView();
        varyViewHelper = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example from the cart or order screens, so
        // the totals and stock reflect changes made there.
        mPresenter.requestCartInfo(cartHashMap);
        getGoodsList(true);

    }

    //获取价格区间文本框的值
    private String getPriceSection() {
        // Only integer text works when both fields are filled, since parseInt throws on anything
        // else. Results: "10"/"50" gives "10-50", "10"/"" gives "10-&", ""/"50" gives "&-50", and
        // both empty give "".
        String min = edText1.getText().toString().trim();
        String max = edText2.getText().toString().trim();
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            if (Integer.parseInt(min) > Integer.parseInt(max)) {
                ToastUtils.show("最高价不能低于最低价");
                return null;
            }
        }
        String price = "";
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            price = min + "-" + max;
        } else if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
            price = min + "-&";
        } else if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            price = "&-" + max;
        } else if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {

        }
        return price;
    }

    /**
     * 增加和减少后更新购物车数据
     */
    public void updateCartNum(HashMap<String, Object> hashMap, GoodsListCartSellHolder goodsListHolder, int newCount, GoodsList.PageBean.ElementsBean data) {
        // Writes the buyer and operator type into the caller's map before the presenter sends it.
        hashMap.put("buyerId", buyerId);
        hashMap.put("operatorType", 5);
        ((GoodsListCartSellPresenter) mPresenter).updateCartSellCart(hashMap, goodsListHolder, newCount, data);
    }


    /**
     * Returns a new list copied from the presenter's cart ids, so callers can change it without
     * affecting the presenter.
     */
    public ArrayList<Integer> getCartID() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Integer id : ((GoodsListCartSellPresenter) mPresenter).getCartID()) {
            ids.add(id);
        }
        return ids;
    }

    /**
     * Only stored; the category takes effect at the next tv_affirm.
     */
    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }


}
