/*
 * Lists the price tiers of a bid, each shown as a box threshold, a per-unit price and a rebate
 * percent. skuUnit must be set before rows bind or the text shows "null", and notChoose switches
 * how the check indicator reflects isCheck.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;
import com.cytadex.yx.utils.StringUtil;

import java.util.List;

public class UncompetitiveBidsPriceAdapter extends BaseQuickAdapter<BidsDetailsInfo.BidPriceListBean, BaseViewHolder> {
    public String skuUnit;

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public UncompetitiveBidsPriceAdapter(int layoutResId, List<BidsDetailsInfo.BidPriceListBean> data) {
        super(layoutResId, data);

    }

    /**
     * Stays true until setNotChoose. After that, convert paints isCheck as a drawable background
     * instead of the selected state.
     */
    public boolean notChoose = true;

    @Override
    protected void convert(BaseViewHolder helper, BidsDetailsInfo.BidPriceListBean item) {
        // Only the first row shows the introduction label; INVISIBLE on the others keeps its space
        // in the layout.
        helper.getView(R.id.tv_item_jc_details_price_introduce).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
        // qty 10, skuUnit U and price 5 give "满10箱,每U5元,返利" followed by the rebate passed through
        // StringUtil.deletaZero and "%".
        helper.setText(R.id.tv_item_jc_details_price_jcprice, "满" + item.qty + "箱,每" + skuUnit + item.price + "元," + "返利" + StringUtil.deletaZero(item.rebate) + "%");
        if (notChoose) {
            helper.getView(R.id.iv_item_jc_details_price_check).setSelected(item.isCheck);
        } else {
            helper.getView(R.id.iv_item_jc_details_price_check).setBackgroundResource(item.isCheck? R.drawable.icon_jc_circle_unenable :R.drawable.icon_jc_circle_normal );
        }
    }


    /**
     * One-way switch; rows already bound keep their look until the list is refreshed.
     */
    public void setNotChoose() {
        this.notChoose = false;
    }
}
