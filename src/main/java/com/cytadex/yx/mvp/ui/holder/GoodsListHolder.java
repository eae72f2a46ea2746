/*
 * Binds one product entry to a row of the GoodsListActivity list and handles its add-to-cart and
 * detail taps. setData keeps the bean and its count, then sets the name, spec, discount, prices,
 * dealer badge and icon, and picks which controls show from the agreement, dealer and stop-selling
 * flags. Tapping the row opens the details screen with state read from the activity; tapping add
 * opens GoodsInsertDialog, whose callback passes the form data, this holder and both counts to the
 * activity's insertCart. setGoodsListCartId, recoverCartNum and setCartInfo let a caller write
 * back into the same bean.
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

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.widget.GoodsInsertDialog;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class GoodsListHolder extends BaseHolder<GoodsList.PageBean.ElementsBean> {
    /**
     * Rebuilt on every row tap; only the latest intent is kept.
     */
    private Intent intent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_discount1)
    TextView tvDiscount1;
    @BindView(R.id.tv_discount2)
    TextView tvDiscount2;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_edit)
    RelativeLayout tvCountEdit;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.tv_Specification)
    TextView tvSpecification;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.iv_item_goods_list_dealer)
    ImageView ivItemGoodsListDealer;
    @BindView(R.id.tv_item_goods_list_unable)
    TextView tvItemGoodsListUnable;
    @BindView(R.id.iv_item_goods_list_not_combo)
    RelativeLayout ivItemGoodsListNotCombo;

    private AppComponent mAppComponent;
    /**
     * Bean from the latest setData; the dialog callback and the setters below read and write this
     * same object.
     */
    private GoodsList.PageBean.ElementsBean data;
    private GoodsListActivity mActivity;
    /**
     * Count as of the last bind or setCartInfo, passed to insertCart beside data.count so the
     * activity receives both the earlier and the current value.
     */
    private int lastCount;
    private ImageLoader mImageLoader;

    public GoodsListHolder(View itemView) {
        super(itemView);
        // 可以在任何可以拿到 Application 的地方, 拿到 AppComponent
        // 从而得到用 Dagger 管理的单例对象, 例如 ImageLoader, AppManager
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The item view must be inflated with a GoodsListActivity context, otherwise the cast
        // throws.
        mActivity = (GoodsListActivity) itemView.getContext();
    }

    @Override
    public void setData(GoodsList.PageBean.ElementsBean data, int position) {
        this.data = data;
        lastCount = data.count;
        tvName.setText(data.skuName);

        // Combo rows hide the spec line; others show it, e.g. specInfoNum 6 gives 规格 1X6.
        if (data.mealInfo != null) {
            tvSpecification.setVisibility(View.GONE);

        } else {
            tvSpecification.setVisibility(View.VISIBLE);
            tvSpecification.setText("规格 1X" + data.specInfoNum);
        }
        double unitPrice = data.showUnitPrice;
        double msrpUnitPrice = data.msrp;
        String showUnitName = data.showUnitName;


        boolean havaMeal = data.mealInfo == null ? false : true;
        // True only when both bottleInfo and boxInfo are present.
        boolean havaBottleInfo = (data.bottleInfo == null || data.boxInfo == null) ? false : true;

        String discountStr = havaMeal ? data.mealInfo.discountStr : (havaBottleInfo ? data.boxInfo.discountStr : (data.bottleInfo != null ? data.bottleInfo.discountStr : null));
        discountStr = data.discountStr;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvPrice1.getLayoutParams();
        // The params object is reused across binds, so the BELOW anchor is set on every bind:
        // under the name for combos, whose spec line is gone, and under the spec line otherwise.
        layoutParams.addRule(RelativeLayout.BELOW, data.mealInfo != null ? R.id.tv_name : R.id.tv_Specification);
        tvPrice1.setLayoutParams(layoutParams);
        // A null discount hides the whole discount row; any other value is shown in tvDiscount1.
        if (discountStr != null) {


            tvDiscount1.setText(discountStr);
            llDiscount.setVisibility(View.VISIBLE);
        } else {
            llDiscount.setVisibility(View.GONE);

        }
        // Non-agreement goods hide add as INVISIBLE so its space is kept, hide the discount, count
        // editor and second unit, and show a badge with nonAgreementGoodsIconfont.
        if (data.agreementGood) {
            tvPrice1.setVisibility(View.VISIBLE);
            tvPrice3.setVisibility(View.GONE);
            ivItemGoodsListNotCombo.setVisibility(View.GONE);
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlAdd.setVisibility(View.INVISIBLE);
            llDiscount.setVisibility(View.GONE);
            ivItemGoodsListNotCombo.setVisibility(View.VISIBLE);
            tvCombo.setText(data.nonAgreementGoodsIconfont);
            tvCountEdit.setVisibility(View.INVISIBLE);
            tvUnit2.setVisibility(View.GONE);
            tvPrice1.setVisibility(View.GONE);
        }
        tvPrice1.setVisibility(View.VISIBLE);
        // Label, formatted unit price and unit name, with the dealer label chosen for dealer
        // goods.
        tvPrice1.setText((data.dealerGoods ? "经销商价" : "销售价") + CountPriceFormater.format(unitPrice) + "/" + showUnitName);
        tvPrice2.setText("建议零售价" + CountPriceFormater.format(msrpUnitPrice) + "/" + showUnitName);
        // Dealer goods show no suggested retail price line and no tvPrice3.
        if (data.dealerGoods) {
            tvPrice2.setVisibility(View.GONE);
            tvPrice3.setVisibility(View.GONE);
        } else {
            tvPrice2.setVisibility(View.VISIBLE);
            tvPrice3.setVisibility(View.VISIBLE);
        }
        // Runs after the agreement branch, so it decides the count editor and tvUnit2 last: a
        // non-agreement row that is not stopped shows them again.
        if (data.isStopSellingMark) {
            tvCountEdit.setVisibility(View.INVISIBLE);
            tvUnit2.setVisibility(View.GONE);
            tvItemGoodsListUnable.setVisibility(View.VISIBLE);
        } else {
            tvCountEdit.setVisibility(View.VISIBLE);
            tvUnit2.setVisibility(View.VISIBLE);
            tvItemGoodsListUnable.setVisibility(View.GONE);
        }
        // Null or empty URLs use the default icon directly; otherwise the small-size suffix from
        // Constant is appended and def_icon covers a failed load. The load context is the current
        // activity from AppManager, or the application when there is none.
        if (!TextUtils.isEmpty(data.fileUrl)) {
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
        // 1 秒内只响应第一次点击, 打开商品详情

        RxView.clicks(itemGoodsList)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // throttleFirst lets through only the first tap in each one-second window;
                    // extras are read at tap time, so the visit, buyer, cart and gift values
                    // reflect the activity's state when tapped.
                    intent = new Intent(mAppComponent.application(), GoodsDetailsActivity.class);
                    intent.putExtra("skuNo", data.skuNo);
                    intent.putExtra("visitId", mActivity.visitId);
                    intent.putExtra("buyerId", mActivity.getBuyerId());
                    intent.putExtra("isHotel", false);
                    intent.putExtra("CartIDs", mActivity.getCartID());
                    intent.putExtra("chooseGiftList", mActivity.getChooseGiftList());
                    mAppComponent.appManager().startActivity(intent);
                }
            });
    }


    @OnClick(R.id.rl_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                // Dealer goods stop here with a toast and no dialog.
                if (data.dealerGoods) {
                    ToastUtils.show("暂不支持对经销商的商品进行购买");
                    return;
                }
                GoodsInsertDialog goodsInsertDialog = new GoodsInsertDialog(mActivity, data);
                goodsInsertDialog.show();
                goodsInsertDialog.setInsertCartListener(new GoodsInsertDialog.InsertCartListener() {
                    @Override
                    public void addCart(HashMap<String, Object> dataMap) {
                        // lastCount, skuNo and count are read when the dialog reports, not when it
                        // was opened.
                        mActivity.insertCart(dataMap, GoodsListHolder.this, lastCount, data.skuNo, data.count);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Writes into the bean from the last bind; calling it before any setData throws
     * NullPointerException.
     */
    public void setGoodsListCartId(long goodsListCartId) {
        data.cartId = goodsListCartId;
    }

    /**
     * Changes only the bean; lastCount keeps its value until setCartInfo, and the views until the
     * next bind.
     */
    public void recoverCartNum(int count) {
        data.count = count;
    }

    @Override
    protected void onRelease() {
        // Clears image loading for ivIcon through the shared ImageLoader when the holder is
        // released.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                .imageViews(ivIcon)
                .build());
    }

    public void setCartInfo(int cartNum) {
        // Syncs lastCount to the bean's current count, so the next insertCart receives it as the
        // earlier value.
        lastCount = data.count;
    }

}
