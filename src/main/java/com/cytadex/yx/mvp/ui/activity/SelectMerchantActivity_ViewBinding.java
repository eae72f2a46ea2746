/*
 * Wires SelectMerchantActivity's two clickable rows to its onViewClicked method and undoes that on
 * unbind. The constructor finds each row under the source view, failing if either id is absent,
 * keeps a reference to it and attaches a debouncing listener that forwards the tapped view. unbind
 * may run once and clears both listeners and references.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SelectMerchantActivity_ViewBinding implements Unbinder {
  private SelectMerchantActivity target;

  private View selectMerchantView;

  private View selectHotelView;

  @UiThread
  public SelectMerchantActivity_ViewBinding(SelectMerchantActivity target) {
    // Searches from the window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMerchantActivity_ViewBinding(final SelectMerchantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_select_merchant, "method 'onViewClicked'");
    selectMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_hotel, "method 'onViewClicked'");
    selectHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    selectMerchantView.setOnClickListener(null);
    selectMerchantView = null;
    selectHotelView.setOnClickListener(null);
    selectHotelView = null;
  }
}
