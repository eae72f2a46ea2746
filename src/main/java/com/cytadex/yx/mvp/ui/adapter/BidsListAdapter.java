/*
 * Binds a bid listing row: name, SKU name, sign-up date, SKU image, a state badge, and a price
 * block with one line per price tier. convert builds the tier text first and then sets every
 * field. It loads the image through GlideUtils and asks getIvState for the badge drawable.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.utils.GlideUtils;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;

import java.util.List;

public class BidsListAdapter extends BaseQuickAdapter<BidListInfo.ElementsBean, BaseViewHolder> {
    public BidsListAdapter(int layoutResId, @Nullable List<BidListInfo.ElementsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidListInfo.ElementsBean item) {

        StringBuffer s = new StringBuffer("集采价: ");
        // Each tier becomes one line. Lines after the first start with three full-width spaces and
        // two plain spaces so they sit under the label. With two tiers the text holds exactly one
        // newline, because none is added after the last tier.
        for (int i = 0; i < item.bidPriceList.size(); i++) {
            BidListInfo.ElementsBean.BidPriceListBean priceListBean = item.bidPriceList.get(i);
            if (i != 0) {
                s.append("　");
                s.append("　");
                s.append("　");
                s.append("  ");
            }
            s.append("满" + priceListBean.qty + "箱," + "每" + item.skuUnit + priceListBean.price + "元," + "返利" + StringUtil.deletaZero(priceListBean.rebate) + "%");
            if (i != item.bidPriceList.size() - 1) {
                s.append("\n");
            }
        }

        helper.setText(R.id.tv_item_bids_list_name, item.name)
                .setText(R.id.tv_item_bid_list_skuname, item.skuName)
                .setText(R.id.tv_item_bid_list_price, s)
                .setText(R.id.tv_item_bid_list_time, "报名时间:" + TimeUtil.getTime(item.bidDateFrom, "yyyy-MM-dd"));

        // def_icon is passed as both the loading image and the failure image, so a row without a
        // usable skuImage still shows a picture.
        GlideUtils.loadImageViewLoding(mContext, item.skuImage,  (ImageView) helper.getView(R.id.iv_item_bid_list_icon), R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);

        helper.getView(R.id.iv_item_bid_list_state).setBackgroundResource(getIvState(item.state));
    }

    /**
     * Maps states 0, 1 and 3 to badges. State 2 or any other value returns 0, and
     * setBackgroundResource(0) removes the background.
     */
    private int getIvState(int state) {
        int resId = 0;
        switch (state) {
            case 0:
                resId = R.drawable.weikaishi;
                break;
            case 1:
                resId = R.drawable.baoming;

                break;
            case 3:
                resId = R.drawable.yibaoming;
                break;
        }
        return resId;
    }
}
