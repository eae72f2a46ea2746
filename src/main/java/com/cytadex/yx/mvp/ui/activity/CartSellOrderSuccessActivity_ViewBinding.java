/*
 * Binds the order and home buttons of a CartSellOrderSuccessActivity to its onViewClicked method
 * and releases them in unbind. Both buttons are looked up in the source view, stored for unbind
 * and given debouncing listeners. Because of the debouncing, a quick double tap does not run the
 * activity-closing logic twice.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class CartSellOrderSuccessActivity_ViewBinding implements Unbinder {
  private CartSellOrderSuccessActivity target;

  private View orderButtonView;

  private View homeButtonView;

  public CartSellOrderSuccessActivity_ViewBinding(CartSellOrderSuccessActivity target) {
    // The decor view root works only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CartSellOrderSuccessActivity_ViewBinding(final CartSellOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ac_nps_order, "method 'onViewClicked'");
    orderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_nps_home, "method 'onViewClicked'");
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind. After this the target is null and both listeners are
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
  }
}
