/*
 * Draws the gifts inside one gift group as a vertical chain. Connector lines join consecutive
 * rows, and a single selection icon shows the state of the whole group. Prices always show as
 * zero, and an out-of-stock gift is greyed out only when showCantBuy is also set.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

import java.util.List;

/**
 *
 * 赠品分组内部赠品
 * ------------------------------------------------------------------
 */

public class GiftGroupGiftAdapter extends BaseQuickAdapter<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean, BaseViewHolder> {


    public GiftGroupGiftAdapter(int layoutResId, List<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.CartLiExPoBean.ActPosBean.GiftExsBean item) {

        // The upper connector is hidden on the first row and the lower one on the last row. With
        // three gifts, row 0 shows only the lower connector, row 1 shows both and row 2 shows only
        // the upper. A single gift shows neither.
        helper.getView(R.id.iv_item_gifts_connect_up).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_item_gifts_connect_down).setVisibility(mData.size() == 1
                || helper.getAdapterPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);

        GlideUtils.loadImageViewLoding(mContext, item.url, helper.getView(R.id.iv_icon),
                R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);

        // cantBuy affects the display only together with showCantBuy. Then the quantity becomes
        // "库存不足" and the name, quantity and price turn black_9. Otherwise the quantity reads, for
        // example, "×2箱", and the price is formatted from 0.0.
        helper.setText(R.id.tv_name, item.giftSkuName)
                .setText(R.id.tv_specifications, "规格: 1X" + item.specInfoNum)
                .setText(R.id.tv_num, item.showCantBuy && item.cantBuy ? "库存不足"
                        : "×" + item.quantity + item.salesUnitName)
                .setText(R.id.tv_price, CountPriceFormater.format(0.0))
                .setTextColor(R.id.tv_name, item.showCantBuy && item.cantBuy ? CommonUtil.getColor(R.color.black_9) : CommonUtil.getColor(R.color.black))
                .setTextColor(R.id.tv_num, item.showCantBuy && item.cantBuy ? CommonUtil.getColor(R.color.black_9) : CommonUtil.getColor(R.color.black))
                .setTextColor(R.id.tv_price, item.showCantBuy && item.cantBuy ? CommonUtil.getColor(R.color.black_9) : CommonUtil.getColor(R.color.red));

        ImageView imageView = helper.getView(R.id.ib_select);
        // The out-of-stock grey icon takes priority over the checked state. A checked gift uses
        // select_disabled and an unchecked one select_normal.
        int res = 0;
        if (item.cantBuy && item.showCantBuy) {
            res = R.drawable.icon_select_gray;
        } else if (item.isCheck) {
            res = R.drawable.select_disabled;
        } else {
            res = R.drawable.select_normal;
        }
        imageView.setImageResource(res);

        // Only the first row, or a single-row list, shows the icon. Other rows use INVISIBLE
        // rather than GONE, so they keep its space and stay aligned.
        if (helper.getAdapterPosition() == 0 || mData.size() <= 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
