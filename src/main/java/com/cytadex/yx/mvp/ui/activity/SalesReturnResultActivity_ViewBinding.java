/*
 * Wires the two buttons of the result screen to SalesReturnResultActivity.onViewClicked and
 * removes those listeners on unbind. No view is stored in the activity; the two clicked views are
 * kept here only so their listeners can be cleared.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SalesReturnResultActivity_ViewBinding implements Unbinder {
  private SalesReturnResultActivity target;

  private View tvBackHomeView;

  private View tvToDetailsView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public SalesReturnResultActivity_ViewBinding(SalesReturnResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnResultActivity_ViewBinding(final SalesReturnResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and names the onViewClicked binding in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    tvBackHomeView = view;
    // The debouncing listener ignores a second tap that comes before its posted reset runs, so a
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_details, "method 'onViewClicked'");
    tvToDetailsView = view;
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    tvToDetailsView.setOnClickListener(null);
    tvToDetailsView = null;
  }
}
