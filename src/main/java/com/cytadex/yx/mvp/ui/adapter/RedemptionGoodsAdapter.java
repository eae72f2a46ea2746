/*
 * Lists exchange-purchase goods, each row showing an image, name, spec, quantity, price and a
 * check icon.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderList;

import java.util.List;

public class RedemptionGoodsAdapter extends BaseQuickAdapter<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean, BaseViewHolder> {

    public RedemptionGoodsAdapter(int layoutResId, List<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean item) {
        // Loads item.image center-cropped without disk caching and shows def_icon when the load
        // fails.
        Glide.with(mContext).load(item.image)
                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.def_icon)).into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_name, item.skuName)
                .setText(R.id.tv_specifications, "规格: 1X"+item.specInfoNum)
                .setText(R.id.tv_num,  "×"+item.num+item.salesUnitName)
                .setText(R.id.tv_price, item.unitAmount+"/"+item.salesUnitName);
        ImageView checkImg = helper.getView(R.id.ib_select);
        // isCheck selects select_disabled and otherwise select_normal. The icon is set on every
        // bind because row views are reused.
        checkImg.setImageResource(item.isCheck?R.drawable.select_disabled:R.drawable.select_normal);
    }

}
