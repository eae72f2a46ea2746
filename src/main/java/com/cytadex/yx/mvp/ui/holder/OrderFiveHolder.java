/*
 * Binds one goods entry from the order's redemption list. It loads the small thumbnail through
 * Glide and shows the name, unit price per sales unit, spec and quantity. The redemption badge is
 * always visible. The warehouse name is shown only for items that have one and are not sent
 * directly. setRepositoryNum stores an id on the holder for later use.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class OrderFiveHolder extends BaseHolder<OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean> {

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
    @BindView(R.id.iv_redemption)
    ImageView ivRedemption;


    public String id;

    public OrderFiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderList.CartLiExPoBean.ChangePurchaseNeedGoodsVoListBean data, int position) {

        Glide.with(itemView.getContext())
                .load(data.image + Constant.iv_small_size)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.def_icon))
                .into(ivIcon);

        tvName.setText(data.skuName);
        // The unit price is formatted by CountPriceFormater and followed by the sales unit, for
        // example "12.50/箱".
        tvPrice.setText(CountPriceFormater.format(data.unitAmount) + "/" + data.salesUnitName);
        tvSpecinfo.setText("规格:1" + "X" + data.specInfoNum);
        tvNum.setText("✖" + data.num + data.salesUnitName);
        ivRedemption.setVisibility(View.VISIBLE);

        // The warehouse label needs a non-empty k3StockName and isSendDirectly false; a directly
        // sent item with a warehouse name still hides it. INVISIBLE keeps the label's space in the
        // row.
        if (!TextUtils.isEmpty(data.k3StockName) && !data.isSendDirectly) {
            tvRepository.setText(data.k3StockName);
            tvRepository.setVisibility(View.VISIBLE);
        } else {
            tvRepository.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 设置id
     *
     * @param id
     */
    public void setRepositoryNum(String id) {
        // Only stores the value; setData does not read it.
        this.id = id;
    }
}
