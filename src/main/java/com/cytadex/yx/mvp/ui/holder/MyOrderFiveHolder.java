/*
 * Fills an order row with the order number and a status label. The label is chosen from
 * `orderStatus`, and for shipped orders also from the shipping fields.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MyOrderList;

public class MyOrderFiveHolder extends BaseHolder<MyOrderList.DataBean> {
  @BindView(R.id.order_state)
  TextView orderState;
  @BindView(R.id.order_id)
  TextView orderId;

  public MyOrderFiveHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(MyOrderList.DataBean data, int position) {
    orderId.setText("订单编号：" + data.sn);
    setState(data);
  }

  private void setState(MyOrderList.DataBean data) {
    // Statuses other than 0 to 4 leave `state` null, so `setText(null)` blanks a label left over
    // from a recycled row.
    String state = null;
    switch (data.orderStatus) {
      case 0://已关闭
        state = "已关闭";
        break;
      case 1://待付款
        state = "待付款";
        break;
      case 2://待发货
        state = "待发货";
        break;
      case 3://订单已发货
        // Example: `orderStatus` 3 with `shipStatus` 4 and `deliverySeparate` true gives the
        // partial-shipment label; any other `shipStatus` gives the plain shipped label.
        if (data.shipStatus == 4 && data.deliverySeparate) {
          state = "已发货(部分发货)";
        } else {
          state = "已发货";
        }
        break;
      case 4://订单已完成
        state = "已完成";
        break;
    }
    orderState.setText(state);
  }
}
