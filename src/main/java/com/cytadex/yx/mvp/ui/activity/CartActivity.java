/*
 * Shows the buyer's shopping cart and hands every data operation to the injected CartPresenter,
 * which reports back through view callbacks that set the adapter, footer total, select-all icon,
 * order button and empty or error state. initData reads the buyer, visit and earlier chosen gifts
 * from the launching intent and builds one request map. That map is reused by every reload: first
 * load, onResume, pull-to-refresh and a result for request code 1. The order button opens
 * OrderActivity with cart ids and selected gifts. The back arrow and back key both return all cart
 * ids and the gift list to the caller, then finish.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerCartComponent;
import com.cytadex.yx.di.module.CartModule;
import com.cytadex.yx.mvp.contract.CartContract;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.presenter.CartPresenter;
import com.cytadex.yx.mvp.ui.adapter.CartAdapter;
import com.cytadex.yx.mvp.ui.holder.CartTwoHolder;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.mvp.ui.widget.DialogGiftCartCount;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.VaryViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

/**
 * des:普通购物车页面
 */
public class CartActivity extends BaseActivity<CartPresenter>
        implements CartContract.View, VaryViewUtil.VaryView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound by ButterKnife to views in act_cart; not usable until the layout from initView has
     * been set.
     */
    @BindView(R.id.rv_cart) RecyclerView rvCart;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.iv_all_select) ImageView ivAllSelect;
    @BindView(R.id.tv_to_buy) TextView tvToBuy;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    /**
     * Created at the end of initData on rvCart (see getVaryView) to swap in empty or error
     * layouts; released and set to null in onDestroy.
     */
    private VaryViewHelper varyViewHelper;
    /**
     * Request parameters shared by every requestCartList call; buyerId and operatorType are put
     * once in initData and never changed afterwards.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Three states: null makes the select-all click do nothing, while false or true is passed to
     * the presenter as the current state. Written only by setTotalPrices and setDataView.
     */
    private Boolean isAllSelect = null;
    /**
     * Read from the intent in initData; -1 when the extra is missing, and that -1 is still sent in
     * the request map and the order intent.
     */
    private int buyerId;
    private int visitId;
    /**
     * Gifts chosen on an earlier screen; replaced by an empty list in initData when the extra is
     * absent, so the presenter never receives null.
     */
    private ArrayList<GiftInfo.ElementsBean> chooseGiftList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a CartModule that wraps this activity as the contract view;
        // mPresenter stays null until inject runs.
        DaggerCartComponent.builder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_cart;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("购物车");
        final Intent intent = getIntent();
        visitId = intent.getIntExtra("visitId", -1);
        buyerId = intent.getIntExtra("buyerId", -1);
        // Unchecked cast of the serializable extra; it yields null when the caller did not pass
        // the list.
        chooseGiftList = (ArrayList<GiftInfo.ElementsBean>) intent.getSerializableExtra("chooseGiftList");
        if (chooseGiftList == null) {
            chooseGiftList = new ArrayList<>();
        }
        // The presenter receives the earlier gift choice before the first cart request is issued.
        mPresenter.setChooseGiftList(chooseGiftList);
        hashMap.put("buyerId", buyerId);
        hashMap.put("operatorType", 3);
        // The first request goes out before the list's layout manager and the vary view helper are
        // set up a few lines below.
        mPresenter.requestCartList(true, hashMap);
        initRecycleView();
        varyViewHelper = VaryViewUtil.newInstance(this, this);
    }


    @Override
    public void showLoading() {

    }

    /**
     * Used as the end-of-request signal: it stops the pull-to-refresh spinner started by
     * onRefresh.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        refresh.setRefreshing(false);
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
    public void setAdapter(CartAdapter mAdapter) {
        rvCart.setAdapter(mAdapter);
    }

    @Override
    public void setErrorView() {
        varyViewHelper.showErrorView();
    }

    /**
     * Besides showing the empty layout, resets the footer: select-all and the order button are
     * disabled and the total shows a zero price.
     */
    @Override
    public void setEmptyView() {
        varyViewHelper.showEmptyView();
        ivAllSelect.setEnabled(false);
        ivAllSelect.setImageResource(R.drawable.select_normal);
        tvToBuy.setEnabled(false);
        tvPrice.setText(CountPriceFormater.format(0.0));
    }

    /**
     * allSelect null only resets the icon and leaves the enabled state as it was; false shows
     * select_normal and true shows select_disabled, both enabling the icon. The stored value is
     * what the next select-all click sends to the presenter.
     */
    @Override
    public void setTotalPrices(double price, Boolean allSelect) {
        isAllSelect = allSelect;
        if (allSelect == null) {
            ivAllSelect.setImageResource(R.drawable.select_normal);
        } else if (!allSelect) {
            ivAllSelect.setImageResource(R.drawable.select_normal);
            ivAllSelect.setEnabled(true);
        } else {
            ivAllSelect.setImageResource(R.drawable.select_disabled);
            ivAllSelect.setEnabled(true);
        }
        tvPrice.setText(CountPriceFormater.format(price));
    }

    /**
     * A null or empty message enables the order button with its default label; any other text
     * becomes the label and disables the button. For example, passing a short notice leaves the
     * button unclickable with that notice shown.
     */
    @Override
    public void setButtonEnable(String s) {
        if (TextUtils.isEmpty(s)) {
            tvToBuy.setEnabled(true);
            tvToBuy.setText("代下单");
        } else {
            tvToBuy.setEnabled(false);
            tvToBuy.setText(s);
        }
    }

    @Override
    public void setDataView() {
        // Moves isAllSelect out of null, so select-all clicks reach the presenter even before
        // setTotalPrices runs.
        isAllSelect = false;
    }

    @Override
    public int getBuyId() {
        return buyerId;
    }

    public void ChangeAdapter() {
        mPresenter.ChangeAdapter();
    }

    /**
     * Reloads with the same request map each time the screen comes back to the front, so
     * quantities changed elsewhere show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestCartList(true, hashMap);
    }

    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onRefresh() {
        mPresenter.requestCartList(true, hashMap);
    }

    @Override
    public void reGetData() {
        // Only shows a toast; no cart request is issued here.
        ToastUtils.show("正在刷新");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        varyViewHelper.releaseVaryView();
        varyViewHelper = null;
    }

    @Override
    public View getVaryView() {
        // rvCart is the area VaryViewHelper replaces with its empty and error layouts.
        return rvCart;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reloads; resultCode and data are not read.
        if (requestCode == 1) {
            mPresenter.requestCartList(true, hashMap);
        }


    }

    public void deleteCart(long id) {
        // Confirming hands the id to the presenter and immediately turns the dialog into a success
        // message with no confirm listener; it does not wait for the presenter's outcome.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否删除")

                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mPresenter.getDeleteCart(id);
                        sDialog.setTitleText("删除成功")
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                })
                .show();
    }

    /**
     * The hashMap parameter shadows the field of the same name; the row holder and the previous
     * quantity are passed through unchanged.
     */
    public void updataCartNum(HashMap<String, Object> hashMap, CartTwoHolder cartTwoHolder, int lastNum, CartList.DataBean.CartListResVoListBean data) {
        mPresenter.updataCartNum(hashMap, cartTwoHolder, lastNum, data);
    }

    @OnClick({R.id.ll_all_select, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_select:
                // Ignored while isAllSelect is null, that is, before setDataView or setTotalPrices
                // has run.
                if (isAllSelect != null)
                    mPresenter.setAllSelect(isAllSelect);
                break;
            case R.id.tv_to_buy:
                ArrayList<Integer> cartIds = mPresenter.getCartIds();
                Intent intent = new Intent(CartActivity.this, OrderActivity.class);
                intent.putExtra("cartIds", cartIds);
                intent.putExtra("type", 1);
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("visitId", visitId);

                // The chain of checks guards an empty or missing data list and a missing gift
                // list; only the first data entry's gifts are considered. Example: 3 gifts with 1
                // selected give a chooseList of 1; with no gift list, no chooseGiftList extra is
                // added.
                if (mPresenter.getCartListBean().data != null && mPresenter.getCartListBean().data.size() != 0 && mPresenter.getCartListBean().data.get(0) != null && mPresenter.getCartListBean().data.get(0).cartGiftListResVoList != null) {
                    ArrayList<GiftInfo.ElementsBean> chooseList = new ArrayList<>();
                    for (GiftInfo.ElementsBean elementsBean : mPresenter.getCartListBean().data.get(0).cartGiftListResVoList) {
                        if (elementsBean.select) {
                            chooseList.add(elementsBean);
                        }
                    }
                    intent.putExtra("chooseGiftList", chooseList);
                }
                // Started for result with request code 111, which onActivityResult does not treat
                // as a reload request.
                startActivityForResult(intent, 111);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        Intent intent = new Intent();

        // Unlike the order button, this returns the whole gift list, selected and unselected, or
        // an empty list when there is none; the caller must check for result code 678.
        intent.putExtra("change", mPresenter.getCartIdsAll());
        if (mPresenter.getCartListBean().data != null && mPresenter.getCartListBean().data.size() != 0 && mPresenter.getCartListBean().data.get(0) != null && mPresenter.getCartListBean().data.get(0).cartGiftListResVoList != null) {
            intent.putExtra("chooseGiftList", mPresenter.getCartListBean().data.get(0).cartGiftListResVoList);
        } else {
            intent.putExtra("chooseGiftList", new ArrayList<GiftInfo.ElementsBean>());
        }
        setResult(678, intent);
        killMyself();
    }

    public void setCartCount(int stockEnableQuantity, int goodsMaxNum, int goodsMinNum, int num, int specInfoNum, boolean notCheckedStock, DialogCartCount.CartCountChangeCallback cartCountChangeCallback) {
        // Opens the quantity dialog with stock, maximum, minimum and current count; the chosen
        // count comes back through cartCountChangeCallback.
        new DialogCartCount(this, stockEnableQuantity, goodsMaxNum, goodsMinNum, num, specInfoNum, notCheckedStock, cartCountChangeCallback).show();
    }

    public void setCartGiftCount(int stockEnableQuantity, int goodsMaxNum, int goodsMinNum, int num, int specInfoNum, boolean needCheckGiftStock, DialogGiftCartCount.CartCountChangeCallback cartCountChangeCallback) {
        // The gift dialog is built from the maximum, minimum, current count and
        // needCheckGiftStock.
        new DialogGiftCartCount(this, goodsMaxNum, goodsMinNum, num, needCheckGiftStock, cartCountChangeCallback).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result as the back arrow and finishes; the event is still
        // passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();

            intent.putExtra("change", mPresenter.getCartIdsAll());
            if (mPresenter.getCartListBean().data != null && mPresenter.getCartListBean().data.size() != 0 && mPresenter.getCartListBean().data.get(0) != null && mPresenter.getCartListBean().data.get(0).cartGiftListResVoList != null) {
                intent.putExtra("chooseGiftList", mPresenter.getCartListBean().data.get(0).cartGiftListResVoList);
            } else {
                intent.putExtra("chooseGiftList", new ArrayList<GiftInfo.ElementsBean>());
            }
            setResult(678, intent);
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void deleteChooseGift(GiftInfo.ElementsBean data) {
        // Same confirm flow as deleteCart, but the gift entry itself goes to the presenter's
        // deleteGiftCart, and the dialog shows success without waiting for the result.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否删除")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mPresenter.deleteGiftCart(data);
                        sDialog.setTitleText("删除成功")
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }
                })
                .show();
    }
}
