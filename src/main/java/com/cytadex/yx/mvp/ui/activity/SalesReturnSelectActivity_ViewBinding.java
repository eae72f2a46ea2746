/*
 * Connects the three service type rows (lr_1, rl_2, rl_3) to
 * SalesReturnSelectActivity.onViewClicked, which reads the clicked view's id to choose the type.
 * The constructor throws unless it finds all three ids in the source view. unbind clears the
 * listeners and the target, and refuses to run twice.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SalesReturnSelectActivity_ViewBinding implements Unbinder {
  private SalesReturnSelectActivity target;

  /**
   * The clicked views are held only so unbind can detach their listeners.
   */
  private View lrOneView;

  private View rlTwoView;

  private View rlThreeView;

  @UiThread
  public SalesReturnSelectActivity_ViewBinding(SalesReturnSelectActivity target) {
    // Searches the activity's decor view, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnSelectActivity_ViewBinding(final SalesReturnSelectActivity target, View source
      ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lr_1, "method 'onViewClicked'");
    lrOneView = view;
    // Debounced so a quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
    rlThreeView = view;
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
    // Clearing target here makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    lrOneView.setOnClickListener(null);
    lrOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
  }
}
