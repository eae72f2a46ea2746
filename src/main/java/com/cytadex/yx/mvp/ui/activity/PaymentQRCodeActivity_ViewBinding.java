/*
 * Binds the five views of PaymentQRCodeActivity by resource ID into its fields and clears them
 * again in unbind; none of them gets a listener. A lookup throws an exception naming the field if
 * its ID is missing or the view has the wrong type.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PaymentQRCodeActivity_ViewBinding implements Unbinder {
  private PaymentQRCodeActivity target;

  @UiThread
  public PaymentQRCodeActivity_ViewBinding(PaymentQRCodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentQRCodeActivity_ViewBinding(PaymentQRCodeActivity target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPayDeadline = Utils.findRequiredViewAsType(source, R.id.tv_pay_deadline, "field 'tvPayDeadline'", TextView.class);
    target.imageViewPayAlipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_alipay, "field 'imageViewPayAlipay'", ImageView.class);
    target.imageViewPayQRCode = Utils.findRequiredViewAsType(source, R.id.iv_pay_qr_code, "field 'imageViewPayQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentQRCodeActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvOrderSn = null;
    target.tvPayDeadline = null;
    target.imageViewPayAlipay = null;
    target.imageViewPayQRCode = null;
  }
}
