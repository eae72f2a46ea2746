/*
 * Shows a buyer's cart for a separate sales flow; its shape follows CartActivity. Loading,
 * selection, quantity changes and deletion go to the injected CartCartSellPresenter, which calls
 * back to fill the list, the footer total and the select-all icon. One request map is built in
 * initData and reused for the first load, onResume, pull-to-refresh and a result for request code
 * 1. setTotalPrices also receives a hasSelect flag that alone drives the order button. The order
 * button opens OrderCartSellActivity without waiting for a result. This screen has no gift
 * handling and no result for its caller.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.cytadex.yx.di.component.DaggerCartCartSellComponent;
import com.cytadex.yx.mvp.contract.CartCartSellContract;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.presenter.CartCartSellPresenter;
import com.cytadex.yx.mvp.ui.adapter.CartCartSellAdapter;
import com.cytadex.yx.mvp.ui.holder.CartCartSellTwoHolder;
import com.cytadex.yx.mvp.ui.widget.DialogCartCount;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.VaryViewUtil;

import java.util.HashMap;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

public class CartCartSellActivity extends BaseActivity<CartCartSellPresenter>
        implements CartCartSellContract.View, VaryViewUtil.VaryView,SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_cart) RecyclerView rvCart;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.iv_all_select) ImageView ivAllSelect;
    @BindView(R.id.tv_to_buy) TextView tvToBuy;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    /**
     * Created at the end of initData on rvCart; setTotalPrices also uses it, so a callback
     * arriving after onDestroy sets it to null would have no helper.
     */
    private VaryViewHelper varyViewHelper;
    /**
     * Request parameters shared by every requestCartList call, filled once in initData.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * null makes the select-all click do nothing; otherwise it holds the state last reported by
     * the presenter.
     */
    private Boolean isAllSelect = null;
    private int buyerId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component takes this activity directly through view() instead of a module;
        // mPresenter stays null until inject runs.
        DaggerCartCartSellComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_cart_sell_cart;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("购物车");
        buyerId = getIntent().getIntExtra("buyerId", -1);
        hashMap.put("buyerId", buyerId);
       // The same buyerId and operatorType go with every later reload; buyerId is -1 when the
       // intent lacks it.
       hashMap.put("operatorType", 5);
        mPresenter.requestCartList(true,hashMap);
        initRecycleView();
        varyViewHelper = VaryViewUtil.newInstance(this, this);
    }


    @Override
    public void showLoading() {

    }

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
    public void setAdapter(CartCartSellAdapter mAdapter) {
        rvCart.setAdapter(mAdapter);
    }

    @Override
    public void setErrorView() {
        varyViewHelper.showErrorView();
    }

    @Override
    public void setEmptyView() {
        varyViewHelper.showEmptyView();
        ivAllSelect.setEnabled(false);
        ivAllSelect.setImageResource(R.drawable.select_normal);
        tvToBuy.setEnabled(false);
        tvPrice.setText(CountPriceFormater.format(0.0));
    }

    /**
     * A null allSelect also switches to the empty layout. hasSelect drives the order button
     * independently: for example, allSelect false and hasSelect true show the normal icon with the
     * button enabled.
     */
    @Override
    public void setTotalPrices(double price, Boolean allSelect,boolean hasSelect) {
        isAllSelect = allSelect;
        if (allSelect == null) {
            varyViewHelper.showEmptyView();
            ivAllSelect.setImageResource(R.drawable.select_normal);
        } else if (!allSelect) {
            ivAllSelect.setImageResource(R.drawable.select_normal);
            ivAllSelect.setEnabled(true);
        } else {
            ivAllSelect.setImageResource(R.drawable.select_disabled);
            ivAllSelect.setEnabled(true);
        }
        if (hasSelect){
            tvToBuy.setEnabled(true);
        }else {
            tvToBuy.setEnabled(false);
        }
        tvPrice.setText(CountPriceFormater.format(price));
    }

    @Override
    public void setDataView() {
        // Moves isAllSelect out of null, so select-all clicks reach the presenter.
        isAllSelect = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the front; this is also what refreshes the list after the
        // order screen, which is not started for a result.
        mPresenter.requestCartList(true,hashMap);
    }
    private void initRecycleView(){
        refresh.setOnRefreshListener(this);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
    }
    @Override
    public void onRefresh(){
        mPresenter.requestCartList(true,hashMap);
    }

    @Override
    public void reGetData() {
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
        return rvCart;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reloads; resultCode and data are not read.
        if (requestCode == 1){
            mPresenter.requestCartList(true,hashMap);
        }
    }

    public void deleteCart(long id) {
        // Confirming hands the id to the presenter and closes the dialog at once, with no success
        // state shown.
        new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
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
                        sDialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * The hashMap parameter shadows the field; the holder and previous quantity are passed through
     * unchanged.
     */
    public void updataCartNum(HashMap<String, Object> hashMap, CartCartSellTwoHolder cartTwoHolder, int lastNum, CartList.DataBean.CartListResVoListBean data) {
        mPresenter.updataCartNum(hashMap, cartTwoHolder, lastNum, data);
    }

    @OnClick({R.id.ll_all_select, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_select:
                // Ignored while isAllSelect is null.
                if (isAllSelect != null)
                mPresenter.setAllSelect(isAllSelect);
                break;
            case R.id.tv_to_buy:
                // The order screen gets the selected cart ids, the buyer and the presenter's
                // sicTeamId, and is opened through launchActivity, so no result comes back.
                Intent intent = new Intent(CartCartSellActivity.this, OrderCartSellActivity.class);
                intent.putExtra("cartIds", mPresenter.getCartIds());
                intent.putExtra("buyerId", buyerId);
                intent.putExtra("sicTeamId", mPresenter.getSicTeamId());

                launchActivity(intent);
                break;
        }
    }

    public void ChangeAdapter() {
        mPresenter.ChangeAdapter();
    }

    public void setCartCount(int stockEnableQuantity, int goodsMaxNum, int goodsMinNum, int num, int specInfoNum, boolean notCheckedStock, DialogCartCount.CartCountChangeCallback cartCountChangeCallback) {
        // Opens the quantity dialog with stock and limits; the new count comes back through the
        // callback.
        new DialogCartCount(this,stockEnableQuantity,goodsMaxNum,goodsMinNum,num,specInfoNum,notCheckedStock,cartCountChangeCallback).show();
    }
}
