/*
 * Binds one goods row of a pickup history entry: name, totals, picked-up amount, image, gift and
 * redemption markers, and a status icon. On status 4 rows, tapping the icon shows or hides a
 * reason panel. changeStatus flips the bean's isShow flag and rebinds the row, and convert then
 * picks the icon and panel visibility from that flag.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.utils.GlideUtils;

import java.util.List;

/**
 * 拆单新
 */

public class NewSplitmentHistoryGoodsAdapter extends BaseQuickAdapter<NewSplitmentHistoryInfo.ElementsBean.SubDeliveryItemBean, BaseViewHolder> {
    /**
     * Reassigned on every bind and used only inside convert, so they hold the last bound row's
     * views.
     */
    private ImageView imageView;
    private LinearLayout reasonView;

    public NewSplitmentHistoryGoodsAdapter(int layoutResId, @Nullable List<NewSplitmentHistoryInfo.ElementsBean.SubDeliveryItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSplitmentHistoryInfo.ElementsBean.SubDeliveryItemBean item) {
        helper.setText(R.id.tv_item_newsh_name, item.skuName)
                .setText(R.id.tv_item_newsh_all, "总数 " + item.specNumTotal + item.specUnitName)
                .setText(R.id.tv_item_newsh_reason, "原因: " + item.rejectReason)
                .setText(R.id.tv_item_newsh_use, "提货 " + item.specNum + item.specUnitName);
        helper.getView(R.id.iv_item_newsh_gift).setVisibility(item.skuGift ? View.VISIBLE : View.GONE);
        GlideUtils.loadImageViewLoding(mContext, item.skuImage, (ImageView) helper.getView(R.id.iv_item_newsh_goods), R.drawable.def_icon, R.drawable.def_icon, DiskCacheStrategy.ALL, true);
        imageView = helper.getView(R.id.iv_item_newsh_states);
        imageView.setImageResource(getImage(item));
        reasonView = helper.getView(R.id.ll_item_newsh_reason);
        // Only status 4 registers the icon click and may show the reason; every other status hides
        // it. Example: status 4 with isShow false shows not_pass and no reason; one tap gives
        // not_pass_up and shows the reason.
        if (item.status == 4) {
            helper.addOnClickListener(R.id.iv_item_newsh_states);
            reasonView.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
        } else {
            reasonView.setVisibility(View.GONE);
        }
        // The last row hides its bottom divider.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.getView(R.id.splite_line2).setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_item_newsh_redemption).setVisibility(item.changePurchaseItem ? View.VISIBLE : View.GONE);
    }

    public void changeStatus(int position) {
        mData.get(position).isShow = !mData.get(position).isShow;
        notifyItemChanged(position);
    }

    private int getImage(NewSplitmentHistoryInfo.ElementsBean.SubDeliveryItemBean item) {
        // Statuses 1 to 4 have their own icons; any other value falls back to the error drawable.
        switch (item.status) {
            case 1:
                return R.drawable.applying;
            case 2:
                return R.drawable.shipped;
            case 3:
                return R.drawable.not_shipped;
            case 4:
                return item.isShow ? R.drawable.not_pass_up : R.drawable.not_pass;
        }
        return R.drawable.error;
    }
}
