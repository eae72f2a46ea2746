/*
 * Fills one order-list row with a regular cart item: a thumbnail, the name, the price per sales
 * unit, the spec, the quantity and, when it applies, a warehouse name. setData has no null check,
 * so it needs a non-null item.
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

public class OrderTwoHolder extends BaseHolder<OrderList.CartLiExPoBean.CartExPosBean> {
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
    @BindView(R.id.tv_repository)
    TextView tvRepository1;

    public String id;

    public OrderTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean.CartExPosBean data, int position) {
        // The thumbnail URL is fileUrl with Constant.iv_small_size appended. It is loaded
        // centre-cropped, skips the disk cache and falls back to def_icon on error.
        Glide.with(itemView.getContext())
                .load(data.fileUrl+Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);
        tvName.setText(data.skuName);

        // The price and the quantity both use salesUnitName, so "/unit" and "✖n unit" always
        // match.
        tvPrice.setText(CountPriceFormater.format(data.price) + "/" + data.salesUnitName);
        // A specInfoNum of 6 gives "规格:1X6".
        tvSpecinfo.setText("规格:1X"+data.specInfoNum);
        tvNum.setText("✖"+data.num + data.salesUnitName);


        // The warehouse name shows only when k3StockName is non-empty and the item is not sent
        // directly. INVISIBLE keeps the row layout fixed when it is hidden.
        if (!TextUtils.isEmpty(data.k3StockName) && !data.isSendDirectly) {
            tvRepository1.setText(data.k3StockName);
            tvRepository1.setVisibility(View.VISIBLE);
        } else {
            tvRepository1.setVisibility(View.INVISIBLE);
        }
    }
}
