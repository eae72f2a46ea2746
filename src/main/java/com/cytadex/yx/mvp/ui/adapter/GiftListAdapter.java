/*
 * Renders the gifts offered for selection. Each row shows the SKU name, the original gift price
 * struck through, the per-unit suffix, the spec count and the gift picture.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.GlideUtils;

import java.util.List;

/**
 *
 * 赠品选择
 * ------------------------------------------------------------------
 */

public class GiftListAdapter extends BaseQuickAdapter<GiftInfo.ElementsBean, BaseViewHolder> {


    public GiftListAdapter(int layoutResId, List<GiftInfo.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftInfo.ElementsBean item) {

        // Strike-through is added to the paint's existing flags on every bind, so the
        // original gift price is crossed out.
        TextView tv_price2 = helper.getView(R.id.tv_price2);
        tv_price2.getPaint().setFlags(tv_price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The price is passed through Double.valueOf before CountPriceFormater.formatBack0. The
        // unit and spec are formatted as text, so giftUnit "箱" gives "/箱" and specInfoNum 12 gives
        // "规格: 1X12".
        helper.setText(R.id.tv_name, item.skuName)
                .setText(R.id.tv_price2, CountPriceFormater.formatBack0(Double.valueOf(item.giftPrice)))
                .setText(R.id.tv_price3, "/" + item.giftUnit)
                .setText(R.id.tv_unit, "规格: 1X" + item.specInfoNum);


        // The gift picture goes into the icon, with def_icon passed for both drawable arguments
        // and every disk-cache strategy enabled.
        GlideUtils.loadImageViewLoding(mContext, item.giftPic, helper.getView(R.id.iv_icon),
                R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
    }
}
