/*
 * Fills one row of an order list with a gift item: a thumbnail, the name, a struck-through red
 * price, the quantity, the spec, a gift badge and, when it applies, a warehouse name. setData is
 * the only entry point, and a null item leaves the row exactly as it was.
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
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;

public class OrderSevenHolder extends BaseHolder<GiftInfo.ElementsBean> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_specinfo)
    TextView tvSpecinfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_item_holder_gift)
    ImageView ivItemHolderGift;
    @BindView(R.id.item_goods_list)
    RelativeLayout itemGoodsList;
    @BindView(R.id.tv_repository)
    TextView tvRepository;

    public OrderSevenHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GiftInfo.ElementsBean data,  int position) {
        // This return happens before any view is touched, so a recycled row with a null item keeps
        // whatever the previous item showed.
        if (data == null) {
            return;
        }
        // The URL is giftPic with Constant.iv_small_size appended. Glide's disk cache is skipped,
        // and def_icon is shown if the load fails.
        Glide.with(itemView.getContext())
                .load(data.giftPic+Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);
        tvName.setText(data.skuName);

        tvPrice1.setTextColor(CommonUtil.getColor(R.color.red));
        // The unit depends on isPack. With cumulativeNum 3 and isPack true, the text is "✖" + 3 +
        // integerUnitName; with isPack false, giftUnit is used instead.
        tvNum.setText("✖"+data.cumulativeNum + (data.isPack ? data.integerUnitName : data.giftUnit));


        // A specInfoNum of 12 gives "规格:1X12".
        tvSpecinfo.setText("规格:1X" + data.specInfoNum);


        ivItemHolderGift.setVisibility(View.VISIBLE);

        tvPrice1.setText(CountPriceFormater.format(data.giftPrice));
        // The strike-through flag is OR-ed into the existing paint flags, so the others are kept.
        // The flag stays on this TextView's paint across rebinds.
        tvPrice1.getPaint().setFlags(tvPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The warehouse shows only when k3StockName is non-empty and isSendDirectly is false.
        // INVISIBLE, unlike GONE, keeps the view's space, so the row layout does not shift.
        if (!TextUtils.isEmpty(data.k3StockName) && !data.isSendDirectly) {
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else {
            tvRepository.setVisibility(View.INVISIBLE);
        }
    }
}
