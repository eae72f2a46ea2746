/*
 * Shows one line item of an order: image, name, warehouse name, quantity with unit, unit price,
 * and a marker for replacement items. The position passed to setData indexes the order's
 * orderItemVos list, not a list of orders, so it must be within that list's size. setData also
 * builds the order-details Intent that a tap on the row launches.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

public class MyOrderTwoHolder extends BaseHolder<MyOrderList.DataBean> {
    @BindView(R.id.iv_commodity_icon)
    ImageView ivCommodityIcon;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_repository)
    TextView tvRepository;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.iv_item_holder_redemption)
    ImageView ivItemHolderRedemption;
    @BindView(R.id.rl_itme)
    RelativeLayout rlItme;

    private Context mContext;
    private AppComponent mAppComponent;
    /**
     * Built in setData and launched by onViewClicked, so a tap opens details for the order bound
     * most recently.
     */
    private Intent intent;

    public MyOrderTwoHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    @Override
    public void setData(MyOrderList.DataBean datas, int position) {
        // The image URL gets the Constant.iv_small_size suffix, is center-cropped, skips the disk
        // cache, and falls back to def_icon when loading fails.
        Glide.with(ivCommodityIcon.getContext())
                .load(datas.orderItemVos.get(position).image + Constant.iv_small_size)
                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.def_icon))
                .into(ivCommodityIcon);
        tvCommodityName.setText(datas.orderItemVos.get(position).skuName);
        if (!TextUtils.isEmpty(datas.orderItemVos.get(position).k3StockName)) {
            tvRepository.setText(datas.orderItemVos.get(position).k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the warehouse label's space in the layout.
            tvRepository.setVisibility(View.INVISIBLE);
        }
        // Quantity is specNum followed by unit, e.g. 3 and kg give 数量:3kg.
        tvCount.setText("数量:" + datas.orderItemVos.get(position).specNum + datas.orderItemVos.get(position).unit);
        // Price text is the formatted showUnitPrice, a slash, then showUnitName.
        tvCommodityPrice.setText(CountPriceFormater.format(datas.orderItemVos.get(position).showUnitPrice) + "/" + datas.orderItemVos.get(position).showUnitName);
        intent = new Intent(mAppComponent.application().getBaseContext(), OrderDetailsActivity.class);
        // Same serial rule as the order rows: a child order (parentOrSon 3) past status 0 and 1
        // sends orderSn, otherwise parentOrderSn.
        if (datas.parentOrSon == 3 && datas.orderStatus != 1 && datas.orderStatus != 0) {
            intent.putExtra("orderSn", datas.sn);
        } else {
            intent.putExtra("parentOrderSn", datas.parentOrderSn);
        }
        // traderId carries the seller id to the details screen.
        intent.putExtra("traderId", datas.sellerId);
        //  true为替换为 false不替换
        ivItemHolderRedemption.setVisibility(datas.orderItemVos.get(position).changePurchaseItem ? View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.rl_itme)
    public void onViewClicked() {
        ArmsUtils.startActivity(intent);
    }
}
