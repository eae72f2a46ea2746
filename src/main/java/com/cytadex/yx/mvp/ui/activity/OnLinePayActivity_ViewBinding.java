/*
 * Connects the checkout layout to OnLinePayActivity. It stores the amount text view and both
 * payment option images in the activity's fields. Clicks on the two images and on the pay button
 * go to onViewClicked(View). unbind can be called once; it clears those fields and removes the
 * three listeners.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OnLinePayActivity_ViewBinding implements Unbinder {
  private OnLinePayActivity target;

  /**
   * Kept so unbind can detach the listeners. The pay button has no activity field, so
   * tvOnlinePayView is its only reference.
   */
  private View aliPaySelectView;
  private View wechatPaySelectView;
  private View tvOnlinePayView;

  public OnLinePayActivity_ViewBinding(OnLinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLinePayActivity_ViewBinding(final OnLinePayActivity target, View source) {
    this.target = target;

    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_money, "field 'payMoneyTv'", TextView.class);
    View view;
    // The image is fetched untyped and then cast because the same view both fills a field and
    // receives a click listener. A view of another type throws IllegalStateException that names
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_ali_pay_select, "field 'aliPaySelect' and method 'onViewClicked'");
    target.aliPaySelect = Utils.castView(view, R.id.iv_ali_pay_select, "field 'aliPaySelect'", ImageView.class);
    aliPaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_pay_select, "field 'wechatPaySelect' and method 'onViewClicked'");
    target.wechatPaySelect = Utils.castView(view, R.id.iv_wechat_pay_select, "field 'wechatPaySelect'", ImageView.class);
    wechatPaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_pay, "method 'onViewClicked'");
    tvOnlinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnLinePayActivity target = this.target;
    // A second unbind call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoneyTv = null;
    target.aliPaySelect = null;
    target.wechatPaySelect = null;

    // Listeners are removed before the references are dropped because each one captures the
    // activity.
    aliPaySelectView.setOnClickListener(null);
    aliPaySelectView = null;
    wechatPaySelectView.setOnClickListener(null);
    wechatPaySelectView = null;
    tvOnlinePayView.setOnClickListener(null);
    tvOnlinePayView = null;
  }
}
