/*
 * Screen for picking goods and gifts for a sales return. Two SalesReturnGoodsUnrelatedFragment
 * pages sit in a ViewPager under a sliding tab bar, and the chosen items collect in
 * mReturnGoodsList. That list is seeded from a SalesReturnDetails intent extra, merged into by
 * showGoodsAddDialog's add-to-cart callback, trimmed through the select dialog, and sent to
 * SalesReturnRequestActivity on confirm. Each change the activity makes to the list is followed by
 * setCount, so the counter and red dot show the list size. Search text, typed inline or returned
 * from SearchActivity, goes to whichever fragment the pager is showing.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.model.entity.ServiceAfterSalesItemVOListBean;
import com.cytadex.yx.mvp.ui.adapter.MyPagerAdapter;
import com.cytadex.yx.mvp.ui.fragment.SalesReturnGoodsUnrelatedFragment;
import com.cytadex.yx.mvp.ui.widget.SalesGoodsReturnAddDialog;
import com.cytadex.yx.mvp.ui.widget.SalesGoodsReturnSelectDialog;
import com.cytadex.yx.utils.CommonUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class SalesReturnGoodsUnrelatedActivity extends BaseActivity {

    @BindView(R.id.tl_goods)
    SlidingTabLayout tlGoods;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * 待选择数量
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * 待选择数量红点
     */
    @BindView(R.id.tv_num_1)
    TextView tvNum1;

    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.toolbar_search)
    LinearLayout toolbarSearch;
    @BindView(R.id.right_search)
    AutoRelativeLayout autoRelativeLayout;

    /**
     * Pages are indexed by tab position. The search handlers cast the entry at
     * viewPager.getCurrentItem(), so this list and the adapter must keep the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTab = new ArrayList<String>();
    private MyPagerAdapter mAdapter;
    SalesGoodsReturnSelectDialog selectDialog;
    private SalesGoodsReturnAddDialog goodsAddDialog;
    /**
     * Items chosen for return. The same list is handed to the select dialog and sent whole to the
     * request screen, and addCart matches entries in it by skuNo plus goodsType.
     */
    ArrayList<SalesReturnGoodsUnrelated> mReturnGoodsList = new ArrayList<>();
    /**
     * Null when the screen is opened without that extra; it is passed unchanged to both fragments.
     */
    private OriginalOrderReturnInfo originalOrderReturnInfo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_return_goods_unrelated;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the fragments and tab titles must exist before initTab builds the
        // adapter. The right-side search button is hidden only after setup has finished.
        setTitle("添加商品");
        initFragments();
        initTab();
        initGoodsList();

        initSearch();

        autoRelativeLayout.setVisibility(View.GONE);

    }

    private void initSearch() {
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CommonUtil.hideKeyboard(v);

                String searchText = v.getText().toString().trim();
                SalesReturnGoodsUnrelatedFragment fragment = (SalesReturnGoodsUnrelatedFragment) mFragments.get(viewPager.getCurrentItem());
                fragment.skuNameSearch(searchText);
                return true;
            }
        });
    }


    private void initGoodsList() {
        // 初始化已选择的商品
        SalesReturnDetails salesReturnDetails = (SalesReturnDetails) getIntent().getSerializableExtra("salesReturnDetails");
        // With no prefilled details the list stays empty and setCount is not called, so the
        // counters keep their layout state.
        if (salesReturnDetails == null)
            return;
        for (ServiceAfterSalesItemVOListBean itemVOListBean : salesReturnDetails.serviceAfterSalesItemVOList) {
            SalesReturnGoodsUnrelated unrelated = new SalesReturnGoodsUnrelated();
            // Packed items take the box unit and box price, loose items the base unit and base
            // price, and the other price field keeps its default. For example, isIntegerMultiple
            // true copies only boxName and boxPrice.
            if (itemVOListBean.isIntegerMultiple) {
                unrelated.selectCountUnit = itemVOListBean.boxName;
                unrelated.boxPrice = itemVOListBean.boxPrice;
            } else {
                unrelated.selectCountUnit = itemVOListBean.baseName;
                unrelated.basePrice = itemVOListBean.basePrice;
            }

            unrelated.selectPrice = itemVOListBean.showUnitPrice;
            unrelated.selectUnit = itemVOListBean.showUnitName;

            unrelated.specInfoNum = itemVOListBean.specInfoNum;

            unrelated.skuNo = itemVOListBean.skuNo;
            unrelated.id = itemVOListBean.id;
            unrelated.skuName = itemVOListBean.skuName;
            unrelated.goodsType = itemVOListBean.goodsType;

            unrelated.fileUrl = itemVOListBean.fileUrl;
            unrelated.priceUnit = itemVOListBean.setPriceUnit;
            // isUpdate marks entries that came from the existing return, so that addCart carries
            // their count, units and price over when the same product is added again.
            unrelated.isUpdate = true;
            unrelated.num = itemVOListBean.applyNum;
            unrelated.isIntegerMultiple = itemVOListBean.isIntegerMultiple;
            mReturnGoodsList.add(unrelated);
        }
        setCount(mReturnGoodsList.size());
    }

    private void initFragments() {
        mTab.add("商品");
        mTab.add("赠品");
        // Without the originalOrderReturnInfo extra (a return by client) the fragments load from the server.
        originalOrderReturnInfo = (OriginalOrderReturnInfo) getIntent().getSerializableExtra("originalOrderReturnInfo");
        // Gift entries from the original order are tagged goodsType 2 in place, which lets addCart
        // tell a gift apart from a regular item with the same skuNo.
        if (originalOrderReturnInfo != null) {
            for (SalesReturnGoodsUnrelated unrelated : originalOrderReturnInfo.availableGiftList) {
                unrelated.goodsType = 2;
            }
        }
        // One fragment is created per tab title, and the index i (0 for the first tab, 1 for the
        // second) tells each fragment which page it serves.
        for (int i = 0; i < mTab.size(); i++) {
            mFragments.add(SalesReturnGoodsUnrelatedFragment.newInstance(i, originalOrderReturnInfo));
        }
    }

    private void initTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTab);
        viewPager.setAdapter(mAdapter);
        tlGoods.setViewPager(viewPager);
    }

    @OnClick({R.id.iv_cart, R.id.tv_cancel, R.id.right_search, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_search: {
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("formSalesReturn", true);
                startActivityForResult(intent, 222);
            }
            break;
            case R.id.iv_cart: {
                showSelectDialog();
            }
            break;
            case R.id.tv_cancel: {
                setSearchVisible(false);
            }
            break;
            case R.id.tv_affirm: {
                affirmReturn();
            }
            break;
        }
    }

    /**
     * Does nothing while the list is empty. Otherwise it forwards the caller's extras to
     * SalesReturnRequestActivity, with fallbacks of type 1, buyerId 0 and openIntegration false,
     * along with the current item list. This screen is not finished, so it stays open.
     */
    public void affirmReturn(){
        if (mReturnGoodsList.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, SalesReturnRequestActivity.class);
        intent.putExtra("type", getIntent().getIntExtra("type", 1));
        intent.putExtra("buyerId", getIntent().getIntExtra("buyerId", 0));
        intent.putExtra("mReturnGoodsList", mReturnGoodsList);
        intent.putExtra("salesReturnDetails", getIntent().getSerializableExtra("salesReturnDetails"));
        intent.putExtra("openIntegration", getIntent().getBooleanExtra("openIntegration", false));
        intent.putExtra("orderSn", getIntent().getStringExtra("orderSn"));
        intent.putExtra("payTypeName", getIntent().getStringExtra("payTypeName"));
        startActivity(intent);
    }

    /**
     * Writes the count to both text views. The red dot turns INVISIBLE at zero or below, which
     * keeps its layout space, and is shown for one or more.
     */
    private void setCount(int count) {
        if (count < 1) {
            tvNum1.setVisibility(View.INVISIBLE);
        } else {
            tvNum1.setVisibility(View.VISIBLE);
        }
        tvNum.setText("" + count);
        tvNum1.setText("" + count);
    }

    private void showSelectDialog() {
        // The dialog, its callback and its list are set up only on the first open and reused
        // afterwards, so mReturnGoodsList must stay the same list object.
        if (selectDialog == null) {
            selectDialog = new SalesGoodsReturnSelectDialog(this);
            selectDialog.setCallBack(new SalesGoodsReturnSelectDialog.CallBack() {
                @Override
                public void clear() {
                    setCount(0);
                }

                @Override
                public void removeOne(SalesReturnGoodsUnrelated item) {
                    mReturnGoodsList.remove(item);
                    setCount(mReturnGoodsList.size());
                }

                @Override
                public void affirm() {
                    affirmReturn();
                }
            });
            selectDialog.setGoodsList(mReturnGoodsList);
        }
        selectDialog.show();
    }

    public void showGoodsAddDialog(SalesReturnGoodsUnrelated data) {
        // The listener is attached only once, but the item data and the return type from the
        // intent (default 1) are refreshed on every open.
        if (goodsAddDialog == null) {
            goodsAddDialog = new SalesGoodsReturnAddDialog(this, this);
            goodsAddDialog.setInsertCartListener(new SalesGoodsReturnAddDialog.InsertCartListener() {
                @Override
                public void addCart(SalesReturnGoodsUnrelated item, int num, String selectCountUnit, String selectUnit, double price, Double goodsIntegration, Double discount, boolean tempPack) {
                    // Removes every entry with the same skuNo and goodsType. If a removed entry
                    // came from the prefilled return (isUpdate), its count, units, price and
                    // packing mode are first copied onto item, so the merge below starts from
                    // them.
                    Iterator<SalesReturnGoodsUnrelated> it = mReturnGoodsList.iterator();
                    while (it.hasNext()) {
                        SalesReturnGoodsUnrelated unrelated = it.next();
                        if (unrelated.skuNo.equals(item.skuNo))
                            if (unrelated.goodsType == item.goodsType) {
                                if (unrelated.isUpdate) {
                                    item.isIntegerMultiple = unrelated.isIntegerMultiple;
                                    item.num = unrelated.num;
                                    item.selectCountUnit = unrelated.selectCountUnit;
                                    item.selectUnit = unrelated.selectUnit;
                                    item.selectPrice = unrelated.selectPrice;
                                    item.goodsType = unrelated.goodsType;
                                }
                                it.remove();
                            }
                    }
                    // Quantities add up only when the packing mode is unchanged; switching between
                    // box and base units replaces the count. For example, 2 stored boxes plus 3
                    // with tempPack true gives 5, while tempPack false sets the count to 3.
                    if (item.isIntegerMultiple == tempPack) {
                        item.num += num;
                    } else
                        item.num = num;
                    item.selectUnit = selectUnit;
                    item.selectCountUnit = selectCountUnit;
                    item.selectPrice = price;
                    item.isIntegerMultiple = tempPack;
                    item.goodsIntegration = goodsIntegration;

                    // Adding after the removal loop leaves a single entry per skuNo and goodsType,
                    // placed at the end of the list.
                    mReturnGoodsList.add(item);
                    setCount(mReturnGoodsList.size());
                }
            });
        }
        goodsAddDialog.setData(data);
        goodsAddDialog.setType(getIntent().getIntExtra("type", 1));
        goodsAddDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the select dialog that the activity is gone, but only if the dialog was ever
        // created.
        if (selectDialog != null)
            selectDialog.onActivityDestroy();
    }

    /**
     * true swaps the toolbar and tabs for the inline search bar. false restores them, opens
     * SearchActivity again with request code 222, and clears the current page's name filter.
     */
    public void setSearchVisible(boolean visible) {
        if (visible) {
            toolbar.setVisibility(View.GONE);
            tlGoods.setVisibility(View.GONE);
            toolbarSearch.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("formSalesReturn", true);
            startActivityForResult(intent, 222);
            toolbar.setVisibility(View.VISIBLE);
            tlGoods.setVisibility(View.VISIBLE);
            toolbarSearch.setVisibility(View.GONE);
            ((SalesReturnGoodsUnrelatedFragment) mFragments.get(viewPager.getCurrentItem())).skuName("");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with code 223 is handled, and the request code is not checked.
        // The returned skuName is applied to the current page and shown in the inline search
        // field.
        if (data != null && resultCode == 223) {
            setSearchVisible(true);
            String searchText = data.getStringExtra("skuName");
            SalesReturnGoodsUnrelatedFragment fragment = (SalesReturnGoodsUnrelatedFragment) mFragments.get(viewPager.getCurrentItem());
            fragment.skuName(searchText);
            searchEtInput.setText(searchText);
        }
    }
}
