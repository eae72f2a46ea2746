/*
 * Binds one competitive-bid contract per row: its name, SKU name, bidding merchant, price terms,
 * contract period and SKU image. BaseQuickAdapter calls convert for each visible item. The public
 * showTime flag, set through setShowTime, decides for every row whether the contract-period row
 * can appear at all.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;
import com.cytadex.yx.utils.DateUtils;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;

import java.util.List;

public class CompetitiveBidsAdapter extends BaseQuickAdapter<CompetitiveBidsListInfo.ElementsBean, BaseViewHolder> {


    /**
     * When true, the contract-period row is hidden in every item. setShowTime does not refresh the
     * list, so the change only reaches rows bound after it is set.
     */
    public boolean showTime;

    public CompetitiveBidsAdapter(int layoutResId, List<CompetitiveBidsListInfo.ElementsBean> data) {
        super(layoutResId, data);
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitiveBidsListInfo.ElementsBean item) {
        // A bidderState of 2 shows a dash in place of the price terms. Otherwise, with contractQty
        // 10, skuUnit "瓶", contractPrice 5 and a rebate, the price reads "集采价: 满10箱,每瓶5元,返利…%".
        // The rebate text comes from StringUtil.deletaZero.
        helper.setText(R.id.tv_item_cbid_list_name, item.name)
                .setText(R.id.tv_item_cbid_list_skuname, item.skuName)
                .setText(R.id.tv_item_cbid_list_buyer, "竞选商户:" + item.buyerName)
                .setText(R.id.tv_item_cbid_list_price, item.bidderState == 2 ?
                        "集采价: -" : "集采价: 满" + item.contractQty + "箱,每" + item.skuUnit + item.contractPrice + "元,返利" + StringUtil.deletaZero(item.contractRebate) + "%")
                .setText(R.id.tv_item_cbid_list_time, "合约期限:" + TimeUtil.getTime(item.contractDateFrom, "yyyy-MM-dd")
                        + "至" + DateUtils.getDate(item.contractDateTo, "yyyy-MM-dd"));

        // The SKU image goes into the row icon, with def_icon passed for both drawable arguments
        // and every disk-cache strategy enabled.
        GlideUtils.loadImageViewLoding(mContext, item.skuImage,
                helper.getView(R.id.iv_item_cbid_list_icon), R.drawable.def_icon, R.drawable.def_icon,
                DiskCacheStrategy.ALL, true);

        // 合约期限: 仅在未隐藏且有开始时间时显示
        helper.setVisible(R.id.ctl_item_competitive_bid_time, showTime ?
                false : item.contractDateFrom == 0 ? false : true);
    }
}
