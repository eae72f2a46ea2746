/*
 * Connects SubmitSelectActivity to its layout. The constructor finds three required buttons under
 * the given root view and stores btn_ac_ss_other in the activity's btnAcSsOther field. It then
 * attaches debounced click listeners that call the matching onViewClicked overload. unbind
 * detaches everything and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SubmitSelectActivity_ViewBinding implements Unbinder {
  private SubmitSelectActivity target;

  private View view7f090094;

  private View view7f090092;

  private View view7f090095;

  public SubmitSelectActivity_ViewBinding(SubmitSelectActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSelectActivity_ViewBinding(final SubmitSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_other, "field 'btnAcSsOther' and method 'onViewClicked'");
    target.btnAcSsOther = Utils.castView(view, R.id.btn_ac_ss_other, "field 'btnAcSsOther'", Button.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_offline, "method 'onViewClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The offline and own buttons both call onViewClicked(View), which switches on the clicked
        // view's id to choose the next screen.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_own, "method 'onViewClicked'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSelectActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcSsOther = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
