/*
 * Binds the two order-row text views to the holder's fields by id and clears them again in
 * `unbind`, which may run only once.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MyOrderFiveHolder_ViewBinding implements Unbinder {
  private MyOrderFiveHolder target;

  public MyOrderFiveHolder_ViewBinding(MyOrderFiveHolder target, View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderFiveHolder target = this.target;
    // A second `unbind` throws because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderState = null;
  }
}
