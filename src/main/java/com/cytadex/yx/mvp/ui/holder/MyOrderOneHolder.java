/*
 * Fills an order header row with the buyer, the seller, the creation time, a status label and an
 * optional direct-delivery icon. A split child order shows the split label instead of its status.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.utils.TimeUtil;

public class MyOrderOneHolder extends BaseHolder<MyOrderList.DataBean> {

  @BindView(R.id.iv_item_holder_send_directly)
  ImageView ivItemHolderSendDirectly;
  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.tv_status)
  TextView tvStatus;

  @BindView(R.id.tv_holder_my_order1_time)
  TextView tvHolderMyOrder1Time;
  @BindView(R.id.tv_buyer_name)
  TextView tvBuyerName;

  public MyOrderOneHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(MyOrderList.DataBean data, int position) {
    tvBuyerName.setText("买家：" + data.buyerName);
    tvShopName.setText("卖家：" + data.sellerName);
    // Example: `parentOrSon` 3 and `orderStatus` 2 shows the split label and skips the icon and
    // `setState`. The same order with status 1 goes through `setState`.
    if (data.parentOrSon == 3 && data.orderStatus != 1 && data.orderStatus != 0) {
      tvStatus.setText("已拆分");
    } else {
      // A null `openStraight` leaves the icon's visibility as it was, which may come from an
      // earlier bind of this recycled row.
      if (data.openStraight != null) {
        ivItemHolderSendDirectly.setVisibility(data.openStraight ? View.VISIBLE : View.GONE);
      }
      setState(data);
    }
    tvHolderMyOrder1Time.setText("下单时间 : " + TimeUtil.getTime(data.gmtCreate, null));
  }

  private void setState(MyOrderList.DataBean data) {
    // Starts as closed. For status 1, a negative `remainAutoCancleTime` together with a null
    // `lastestRemittanceAuditStatus` keeps the closed label.
    String state = "已关闭";
    switch (data.orderStatus) {
      case 0://已关闭
        break;
      case 1://待付款
        //剩余支付时间
        if (data.remainAutoCancleTime >= 0) {
          state = "待付款";
        } else {
          if (data.lastestRemittanceAuditStatus != null) {
            state = "待付款";
          }
        }
        break;
      case 2://待发货
        state = "待发货";
        break;
      case 3://订单已发货
        if (data.shipStatus == 4 && data.deliverySeparate) {
          state = "已发货(部分发货)";
        } else {
          state = "已发货";
        }
        break;
      case 4://订单已完成
        state = "已完成";
        break;
      case 5://订单已退款
        state = "已退款";
        break;
      // An unknown status blanks the label.
      default:
        state = null;
        break;
    }
    tvStatus.setText(state);
  }
}
