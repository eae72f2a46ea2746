/*
 * Binds a click on the tv_dialog_cancel view under a given root view to IosDialog.onViewClicked,
 * and undoes that binding in unbind().
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class IosDialog_ViewBinding implements Unbinder {
  private IosDialog target;

  private View view2131297739;

  public IosDialog_ViewBinding(final IosDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the root holds no such view.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'onViewClicked'");
    view2131297739 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that come in quick
    // succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297739.setOnClickListener(null);
    view2131297739 = null;
  }
}
