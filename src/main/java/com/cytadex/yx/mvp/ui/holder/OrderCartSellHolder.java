/*
 * Binds one cart line of an order to its row, covering both paid goods and gifts. The thumbnail
 * loads through Glide with the small-size suffix. Name, spec and quantity are set for every item.
 * The isGift branch then decides between the gift look (gift badge, "赠品" price, empty stock text,
 * or "暂无库存" when there is no stock) and the normal look (unit price and stock in sales units).
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.cytadex.yx.utils.ViewUtil;

public class OrderCartSellHolder extends BaseHolder<OrderList.CartLiExPoBean.CartExPosBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_specinfo)
    TextView tvSpecinfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_repository)
    TextView tvRepository;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_gift_make)
    ImageView ivGiftMake;
    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;


    public String id;

    public OrderCartSellHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean.CartExPosBean data, int position) {
        // The URL is fileUrl followed by Constant.iv_small_size. Disk caching is turned off, and
        // def_icon is shown when the load fails.
        Glide.with(itemView.getContext())
                .load(data.fileUrl + Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);

        tvName.setText(data.skuName);
        tvSpecinfo.setTextColor(ViewUtil.getColorId(R.color.color_666));
        // The spec reads as one unit of specInfoNum pieces, for example "规格:1 x 12" when
        // specInfoNum is 12.
        tvSpecinfo.setText("规格:1 x " + data.specInfoNum);
        // This default quantity text, for example "x 3箱" for num 3 in unit 箱, stays in place
        // unless the gift branch replaces it.
        tvNum.setText("x " + data.num + data.salesUnitName);

        if (data.isGift) {
            if (data.haveStock) {
                tvNum.setText("x " + data.num + data.salesUnitName);
            } else {
                // A gift with haveStock false shows "暂无库存" (no stock) instead of its quantity.
                tvNum.setText("暂无库存");

            }

            tvPrice.setText("赠品");
            ivGiftMake.setVisibility(View.VISIBLE);
            // The stock text is cleared for gifts so a recycled row shows no stock figure left
            // from a paid item.
            tvRepository.setText("");
        } else {
            // INVISIBLE hides the gift badge but keeps its space, so paid and gift rows keep the
            // same layout.
            ivGiftMake.setVisibility(View.INVISIBLE);
            tvNum.setText("x " + data.num + data.salesUnitName);
            tvPrice.setText(CountPriceFormater.format(data.price) + "/" + data.salesUnitName);
            // goodsMaxNum is shown as the actual stock, in the item's sales unit.
            tvRepository.setText("实际库存" + data.goodsMaxNum + data.salesUnitName);
        }
    }

}
