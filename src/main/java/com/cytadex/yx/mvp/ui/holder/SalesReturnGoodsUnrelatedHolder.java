/*
 * Renders one goods row on the return screen for goods not tied to an order, and hands the row's
 * item to the activity when its select area is tapped. setData picks the price text,
 * strike-through and visibilities by goodsType, then sets the spec text and loads the icon through
 * GlideUtils. onRelease cancels image work on the icon and drops the component and loader. The
 * click handler uses the item stored by the latest setData, so it must follow a bind.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.ui.activity.SalesReturnGoodsUnrelatedActivity;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

public class SalesReturnGoodsUnrelatedHolder extends BaseHolder<SalesReturnGoodsUnrelated> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_item_goods_list_not_combo)
    RelativeLayout ivItemGoodsListNotCombo;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.tv_price_after)
    TextView tvPriceAfter;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架
    private SalesReturnGoodsUnrelatedActivity mActivity;
    private SalesReturnGoodsUnrelated data;

    public SalesReturnGoodsUnrelatedHolder(View itemView) {
        super(itemView);
        // 这里自己也可以拿到 Application 的 AppComponent ,来自己注入
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        // The hosting context must be a SalesReturnGoodsUnrelatedActivity, or the cast fails at
        // creation; the activity both serves as the image-loading context and receives the tapped
        // item.
        mActivity = (SalesReturnGoodsUnrelatedActivity) itemView.getContext();
    }

    @Override
    public void setData(SalesReturnGoodsUnrelated data, int position) {
        this.data = data;
        tvName.setText(data.skuName);
        // goodsType 2 shows one unit price with no unit suffix. Any other value shows the
        // discounted price and a suggested retail line, each followed by "/" and the unit.
        if (data.goodsType == 2) {
            // The price source is mealInfo if present, else boxInfo when isIntegerMultiple holds,
            // else bottleInfo. For example, a null mealInfo with isIntegerMultiple false reads
            // bottleInfo.price, so bottleInfo must then be non-null.
            if (data.mealInfo != null) {
                tvPrice.setText(CountPriceFormater.format(data.mealInfo.price));
            } else {
                if (data.isIntegerMultiple) {
                    tvPrice.setText(CountPriceFormater.format(data.boxInfo.price));
                } else {
                    tvPrice.setText(CountPriceFormater.format(data.bottleInfo.price));
                }
            }
            // Strike-through is added to the existing flags. The other branch clears it so a recycled
            // row does not keep the strike-through.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ivItemGoodsListNotCombo.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
            tvPriceAfter.setVisibility(View.GONE);
            // rlSelect is made visible in both branches, so every row can open the add dialog.
            rlSelect.setVisibility(View.VISIBLE);
        } else {
            ivItemGoodsListNotCombo.setVisibility(View.GONE);
            rlSelect.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.GONE);
            tvPriceAfter.setVisibility(View.VISIBLE);
            tvPrice.setText(CountPriceFormater.format(data.getAfterPrice()) + "/" + data.getUnit());
            tvPriceAfter.setText("建议零售价" + CountPriceFormater.format(data.getOriginalPrice()) + "/" + data.getUnit());
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The spec reads "规格：1x" followed by specInfoNum, for example "规格：1x12" when specInfoNum
        // is 12.
        tvSpec.setText("规格：1x" + data.specInfoNum);
        GlideUtils.loadImageViewLoding(mActivity, data.fileUrl, ivIcon, R.drawable.def_icon, R.drawable.def_icon
                , DiskCacheStrategy.ALL, true);
    }


    @Override
    protected void onRelease() {
        // Clears pending loads on ivIcon before the loader reference is dropped, because clearing
        // needs the application taken from mAppComponent.
        this.mImageLoader.clear(mAppComponent.application(), ImageConfigImpl
                .builder()
                .imageViews(ivIcon)
                .build());
        this.mAppComponent = null;
        this.mImageLoader = null;
    }


    @OnClick(R.id.rl_select)
    public void onViewClicked() {
        mActivity.showGoodsAddDialog(data);
    }
}
