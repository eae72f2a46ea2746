/*
 * Binds one product row in the cart-selling goods list hosted by GoodsListCartSellActivity.
 * setData picks the price source: mealInfo for a combo package, otherwise boxInfo or bottleInfo
 * depending on salesUnitType. It then sets the price, unit and stop-selling states, loads the
 * thumbnail through the framework ImageLoader, and subscribes row taps to open
 * GoodsDetailsCartSellActivity. The add button opens GoodsInsertDialog, whose result goes to the
 * activity's updateCartNum along with this holder, lastCount and the bean. The activity can then
 * call setGoodsListCartId, recoverCartNum or setCartInfo on this holder to write results back.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;
import com.cytadex.yx.mvp.ui.widget.GoodsInsertDialog;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class GoodsListCartSellHolder extends BaseHolder<GoodsList.PageBean.ElementsBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Specification)
    TextView tvSpecification;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_edit)
    RelativeLayout tvCountEdit;

    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;
    @BindView(R.id.tv_item_goods_list_unable)
    TextView tvItemGoodsListUnable;
    @BindView(R.id.iv_item_goods_list_dealer)
    ImageView ivItemGoodsListDealer;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount1)
    TextView tvDiscount1;
    @BindView(R.id.tv_discount2)
    TextView tvDiscount2;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.iv_item_goods_list_not_combo)
    ImageView ivItemGoodsListNotCombo;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Rebuilt on every throttled row tap; it holds only the most recent intent.
     */
    private Intent intent;



    /**
     * A snapshot of the cart count, taken in setData and refreshed by setCartInfo. It is passed to
     * updateCartNum together with the bean, whose count may change independently.
     */
    private int lastCount;

    private GoodsList.PageBean.ElementsBean data;

    private GoodsListCartSellActivity mActivity;
    public GoodsListCartSellHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        // The cast requires the host Context to be GoodsListCartSellActivity; any other host
        // throws ClassCastException.
        mActivity = (GoodsListCartSellActivity) itemView.getContext();
    }

    @Override
    public void setData(GoodsList.PageBean.ElementsBean data, int position) {
        this.data = data;
        lastCount = data.count;
        tvName.setText(data.skuName);
        //商品是否为组合包
        boolean isGruop;
        if (data.mealInfo != null) {
            isGruop = true;
            tvSpecification.setVisibility(View.GONE);
        } else {
            isGruop = false;
            tvSpecification.setVisibility(View.VISIBLE);
            // For example, a specInfoNum of 6 produces the specification label followed by " 1X6".
            tvSpecification.setText("规格" + " 1X" + data.specInfoNum);
        }

                // The same rule picks the source for all three values below, so price, MSRP and
                // unit always come from one info object. A combo uses mealInfo; otherwise
                // salesUnitType 3 uses bottleInfo and any other value uses boxInfo. For example, a
                // null mealInfo with salesUnitType 3 reads bottleInfo.showPrice. The chosen info
                // object must be non-null, or this throws NullPointerException.
                double currentPrice = isGruop ? data.mealInfo.showPrice
                    : data.salesUnitType != 3
                    ? data.boxInfo.showPrice
                    :  data.bottleInfo.showPrice;

        double msrp    =  isGruop ? data.mealInfo.msrp
                        :data.salesUnitType != 3
                        ? data.boxInfo.msrp
                        : data.bottleInfo.msrp;

        String priceUnitName = isGruop
                ? data.mealInfo.priceUnitName :
                data.salesUnitType != 3
                        ? data.boxInfo.priceUnitName
                        : data.bottleInfo.priceUnitName;

        // A combo hides the specification line with GONE, so the first price is anchored below the
        // name instead. addRule replaces the previous BELOW anchor on each rebind.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPrice1.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, data.mealInfo != null ? R.id.tv_name : R.id.tv_Specification);
        tvPrice1.setLayoutParams(layoutParams);

        // The discount block is always hidden and the first price always shown here, which resets
        // whatever a recycled row displayed before.
        llDiscount.setVisibility(View.GONE);
        tvPrice1.setVisibility(View.VISIBLE);
        // The label switches between the dealer-price and sales-price text. The full line is
        // label, formatted price, "/" and unit name.
        tvPrice1.setText((data.dealerGoods ? "经销商价" : "销售价")
                + CountPriceFormater.format(currentPrice) + "/"
                + priceUnitName);
        tvPrice2.setText("建议零售价" + CountPriceFormater.format(msrp) + "/"
                + priceUnitName);
        // Dealer goods show only the first price; the suggested retail line and the third price
        // are hidden.
        if (data.dealerGoods) {
            tvPrice2.setVisibility(View.GONE);
            tvPrice3.setVisibility(View.GONE);
        } else {
            tvPrice2.setVisibility(View.VISIBLE);
            tvPrice3.setVisibility(View.VISIBLE);
        }
        // Each branch sets all three views, so a recycled row never keeps the other state.
        // INVISIBLE keeps the count editor's space while selling is stopped.
        if (data.isStopSellingMark == true) {
            tvCountEdit.setVisibility(View.INVISIBLE);
            tvUnit2.setVisibility(View.GONE);
            tvItemGoodsListUnable.setVisibility(View.VISIBLE);
        } else {
            tvCountEdit.setVisibility(View.VISIBLE);
            tvUnit2.setVisibility(View.VISIBLE);
            tvItemGoodsListUnable.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.fileUrl)) {
            // Uses the current activity as Context when one exists, falling back to the
            // application; errorPic shows def_icon when the load fails.
            mImageLoader.loadImage(mAppComponent.appManager().getCurrentActivity() == null ? mAppComponent.application() : mAppComponent.appManager().getCurrentActivity(),
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.drawable.def_icon)
                            .url(data.fileUrl + Constant.iv_small_size)
                            .imageView(ivIcon)
                            .build());
        } else {
            ivIcon.setImageResource(R.drawable.def_icon);
        }

        ivItemGoodsListDealer.setVisibility(data.dealerGoods ? View.VISIBLE : View.GONE);
        // throttleFirst lets the first tap through and ignores further taps for one second.
        RxView.clicks(itemGoodsList)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        intent = new Intent(mAppComponent.application(), GoodsDetailsCartSellActivity.class);
                        intent.putExtra("skuNo", data.skuNo);
                        intent.putExtra("id", data.id);
                        // The buyer id and cart ids are read from the activity at tap time, not at
                        // bind time.
                        intent.putExtra("buyerId", mActivity.getBuyerId());
                        intent.putExtra("CartIDs", mActivity.getCartID());
                        mAppComponent.appManager().startActivity(intent);
                    }
                });
    }

    @OnClick(R.id.rl_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_add) {
            // The dialog receives the bean itself; its InsertCartListener is attached right after
            // show.
            GoodsInsertDialog dialog = new GoodsInsertDialog(mActivity, data);
            dialog.show();
            dialog.setInsertCartListener(new GoodsInsertDialog.InsertCartListener() {
                @Override
                public void addCart(HashMap<String, Object> maps) {
                    // The holder passes itself so the activity can call back into it once the cart
                    // update finishes.
                    mActivity.updateCartNum(maps,GoodsListCartSellHolder.this, lastCount, data);
                }
            });
        }
    }


    public void setGoodsListCartId(long id) {
        // Stored on the bean, so the cart id survives when this row is rebound.
        data.cartId = id;
    }


    public void recoverCartNum(int count) {
        // Changes only the bean; lastCount keeps its old value until setCartInfo or the next
        // setData.
        data.count = count;
    }


    @Override
    protected void onRelease() {
        // Stops the image request for ivIcon when the holder is released.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(ivIcon).build());
    }

    public void setCartInfo(){
        // Resynchronises the snapshot with the bean's current count, so the next dialog result is
        // reported against the updated value.
        lastCount = data.count;
    }
}
