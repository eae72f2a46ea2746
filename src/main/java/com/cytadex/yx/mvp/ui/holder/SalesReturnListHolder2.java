/*
 * Renders one returned goods line in the after-sales list: icon, name, price with unit, applied
 * quantity and spec. Tapping the line opens SalesReturnDetailsActivity with its service number.
 * goodsType decides whether the label shows and whether the price is struck through. Images load
 * through GlideUtils with the saved context, while the component and loader fetched at
 * construction are only released in onRelease.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ServiceAfterSalesItemVOListBean;
import com.cytadex.yx.mvp.ui.activity.SalesReturnDetailsActivity;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

public class SalesReturnListHolder2 extends BaseHolder<ServiceAfterSalesItemVOListBean> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_spec)
    TextView tvSpec;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类,默认使用 Glide,使用策略模式,可替换框架
    private final Context context;

    public SalesReturnListHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // 这里自己也可以拿到 Application 的 AppComponent ,来自己注入
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(ServiceAfterSalesItemVOListBean data, int position) {
        GlideUtils.loadImageViewLoding(context, data.fileUrl, ivIcon, R.drawable.def_icon, R.drawable.def_icon
                , DiskCacheStrategy.ALL, true);
        // goodsType 1 hides the label with INVISIBLE, which keeps its space so the row layout does
        // not shift; every other value shows the label and strikes through the price.
        if (data.goodsType == 1) {
            ivLabel.setVisibility(View.INVISIBLE);
            // In both branches the price text is the formatted showUnitPrice, then "/" and
            // showUnitName; only the label and the strike-through differ.
            tvPrice.setText(CountPriceFormater.format(data.showUnitPrice) + "/" + data.showUnitName);
            // Only the strike-through flag is cleared, removing one left on a recycled row.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ivLabel.setVisibility(View.VISIBLE);
            tvPrice.setText(CountPriceFormater.format(data.showUnitPrice) + "/" + data.showUnitName);
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tvName.setText(data.skuName);
        // The quantity reads "X", then applyNum, then boxName when isIntegerMultiple holds, else
        // baseName. For example, applyNum 3 with isIntegerMultiple true gives "X3" followed by
        // boxName.
        tvNum.setText("X" + data.applyNum + (data.isIntegerMultiple ? data.boxName : data.baseName));
        tvSpec.setText("规格：1x" + data.specInfoNum);

        // Rebuilt on every bind, so a tap uses this row's serviceNo rather than a previous item's.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), SalesReturnDetailsActivity.class);
                intent.putExtra("serviceNo", data.serviceNo);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void onRelease() {
        this.mAppComponent = null;
        this.mImageLoader = null;
    }
}
