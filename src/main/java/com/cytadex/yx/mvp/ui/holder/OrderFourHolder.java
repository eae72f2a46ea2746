/*
 * Binds one gift entry of an activity in the order. It loads the thumbnail and shows the gift name
 * and spec. The quantity, or a stock warning, depends on the cantBuy and showCantBuy flags. The
 * gift's price is drawn in red with a strike-through, and the warehouse name appears under the
 * same rule used for other order goods.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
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
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

public class OrderFourHolder extends BaseHolder<OrderList.CartLiExPoBean.ActPosBean.GiftExsBean> {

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
    @BindView(R.id.iv_item_holder_gift)
    ImageView ivItemHolderGift;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;

    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;
    public OrderFourHolder(View view) {
        super(view);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean.ActPosBean.GiftExsBean data, int position) {
        // A null item returns before any view is touched, so the row keeps whatever the previous
        // bind put there.
        if (data == null) {
            return;
        }
        Glide.with(itemView.getContext())
                .load(data.image + Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);

        tvName.setText(data.giftSkuName);
        tvPrice1.setTextColor(CommonUtil.getColor(R.color.red));
        tvSpecinfo.setText("规格:1" + "X" + data.specInfoNum);
        // Both cantBuy and showCantBuy must be true to show "库存不足" (stock too low); otherwise the
        // text is the quantity, for example "✖2箱".
        tvNum.setText(data.cantBuy && data.showCantBuy?"库存不足":"✖" + data.quantity + data.salesUnitName);
        ivItemHolderGift.setVisibility(View.VISIBLE);
        // The same two-flag condition grays the name with black_9; any other case uses black.
        int res = CommonUtil.getColor(data.cantBuy && data.showCantBuy ? R.color.black_9 : R.color.black);
        tvName.setTextColor(res);
        // giftPrice is shown as a crossed-out original price next to the gift badge.
        tvPrice1.setText(CountPriceFormater.format(data.giftPrice));
        // Strike-through is added to the paint's existing flags.
        tvPrice1.getPaint().setFlags(tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The warehouse name shows only when k3StockName is non-empty and the gift is not sent
        // directly; otherwise the label is made INVISIBLE and keeps its space.
        if (!TextUtils.isEmpty(data.k3StockName) && !data.isSendDirectly) {
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else {
            tvRepository.setVisibility(View.INVISIBLE);

        }

    }

}
