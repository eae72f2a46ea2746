/*
 * Fills an order row with one gift item, picked from the order's `orderGiftResVos` by the row
 * position: its image, name, quantity, struck-through unit price and warehouse name. `setData`
 * also builds an Intent to `OrderDetailsActivity`, which a click on the row launches. A click
 * before the first `setData` therefore has no Intent to start.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.CountPriceFormater;
import com.cytadex.yx.utils.SPManage;

public class MyOrderFourHolder extends BaseHolder<MyOrderList.DataBean> {
  @BindView(R.id.iv_commodity_icon)
  ImageView ivCommodityIcon;
  @BindView(R.id.tv_commodity_name)
  TextView tvCommodityName;
  @BindView(R.id.tv_commodity_price)
  TextView tvCommodityPrice;
  @BindView(R.id.tv_repository)
  TextView tvRepository;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.rl_itme)
  RelativeLayout rlItme;
  @BindView(R.id.iv_item_holder_gift)
  ImageView ivItemHolderGift;

  /**
   * The context and app component are read once in the constructor and reused on every bind.
   */
  private Context mContext;
  private AppComponent mAppComponent;
  /**
   * Rebuilt on every `setData`, so a click always opens the order bound last.
   */
  private Intent intent;

  public MyOrderFourHolder(View itemView) {
    super(itemView);
    mContext = itemView.getContext();
    mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
  }

  @Override
  public void setData(MyOrderList.DataBean data, int position) {

    // `position` indexes the gift list, so the list must hold more than `position` entries. The
    // image is loaded at the size given by the `Constant.iv_small_size` suffix, is not kept in the
    // disk cache, and falls back to `def_icon` on error.
    Glide.with(ivCommodityIcon.getContext())
            .load(data.orderGiftResVos.get(position).image + Constant.iv_small_size)
            .apply(new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.def_icon))
            .into(ivCommodityIcon);
    tvCommodityName.setText(data.orderGiftResVos.get(position).skuName);
    tvCommodityPrice.setText("数量:" +
            data.orderGiftResVos.get(position).giftNum + data.orderGiftResVos.get(position).unit);

    // Shows the sales price over the unit, for example a formatted price followed by "/" and the
    // unit. The strike-through flag is OR-ed in so the other paint flags stay set.
    tvCount.setText(CountPriceFormater.format(data.orderGiftResVos.get(position).salesPrice) + "/" + data.orderGiftResVos.get(position).unit);
    tvCount.getPaint().setFlags(tvCount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    if (!TextUtils.isEmpty(data.orderGiftResVos.get(position).k3StockName)) {
      tvRepository.setText(data.orderGiftResVos.get(position).k3StockName);
      tvRepository.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the warehouse line's space, so the row layout does not
      // shift.
      tvRepository.setVisibility(View.INVISIBLE);
    }
    // Example: `parentOrSon` 3 with `orderStatus` 2 sends `orderSn`. The same order with status 1
    // or 0 sends `parentOrderSn` instead.
    intent = new Intent(mAppComponent.application().getBaseContext(), OrderDetailsActivity.class);
    //已拆分的子订单传子订单号，否则传父订单号
    if (data.parentOrSon == 3 && data.orderStatus != 1 && data.orderStatus != 0) {
      intent.putExtra("orderSn", data.sn);
    } else {
      intent.putExtra("parentOrderSn", data.parentOrderSn);
    }
    intent.putExtra("traderId", data.sellerId);
    //代下单且下单人不是当前登录者时，不显示操作按钮
    if (mContext instanceof MyOrderActivity && !TextUtils.isEmpty(((MyOrderActivity) mContext).subEmployeeId())) {
      // The logged-in id is turned into a string to compare with `subEmployeeId`. The extra is
      // added only when they differ, so a matching user gets no `buttonVisible` extra at all.
      if (!(SPManage.getLoginInfo(mContext).id + "").equals(((MyOrderActivity) mContext).subEmployeeId())) {
        intent.putExtra("buttonVisible", false);
      }
    }
    // Always shown, since every row this holder binds is a gift item.
    ivItemHolderGift.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.rl_itme)
  public void onViewClicked() {
    ArmsUtils.startActivity(intent);
  }
}
