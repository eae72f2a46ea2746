/*
 * Fills one order-list row with a redemption-purchase item: a thumbnail, the name, the unit price
 * per sales unit, the spec, the quantity, a redemption badge and, when it applies, a warehouse
 * name. Unlike the gift holder, setData has no null check, so it needs a non-null item.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

public class OrderSixHolder extends BaseHolder<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_specinfo)
    TextView tvSpecinfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_redemption)
    ImageView ivRedemption;
    @BindView(R.id.tv_repository)
    TextView tvRepository;

    public OrderSixHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean data, int position) {
        // The thumbnail URL is image with Constant.iv_small_size appended. It is loaded
        // centre-cropped, skips the disk cache and falls back to def_icon.
        Glide.with(itemView.getContext())
                .load(data.image+Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);
        tvName.setText(data.skuName);

        // The formatted unitAmount is followed by "/" and salesUnitName. The same unit is used in
        // the quantity below, so price and count always read in one unit.
        tvPrice.setText(CountPriceFormater.format(data.unitAmount) + "/" + data.salesUnitName);
        tvSpecinfo.setText("规格:1X" + data.specInfoNum);
        // With num 2 and a salesUnitName of "箱", the text is "✖2箱".
        tvNum.setText("✖" + data.num + data.salesUnitName);

        // Every row of this type shows the redemption badge.
        ivRedemption.setVisibility(View.VISIBLE);

        // The warehouse name is shown only for a non-empty k3StockName on an item not sent
        // directly. Otherwise the view goes INVISIBLE, so its space is kept.
        if (!TextUtils.isEmpty(data.k3StockName) && !data.isSendDirectly) {
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else {
            tvRepository.setVisibility(View.INVISIBLE);
        }

    }
}
