/*
 * Connects OrderSearchActivity to its layout. The constructor finds the search field, history list
 * and clear button and assigns them to the activity's fields. It routes clicks on the clear
 * button, the delete icon and the back area to onViewClicked with the clicked view, which switches
 * on its id. The three clickable views are kept so unbind can detach their listeners and null
 * every reference.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View view7f090571;

  private View view7f0901c9;

  private View view7f0903df;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // With only the activity given, lookups run from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type.
    target.etAcOsSearch = Utils.findRequiredViewAsType(source, R.id.et_ac_os_search, "field 'etAcOsSearch'", EditText.class);
    target.rvAcOsHistory = Utils.findRequiredViewAsType(source, R.id.rv_ac_os_history, "field 'rvAcOsHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ac_os_clear, "field 'tvAcOsClear' and method 'onViewClicked'");
    target.tvAcOsClear = Utils.castView(view, R.id.tv_ac_os_clear, "field 'tvAcOsClear'", TextView.class);
    view7f090571 = view;
    // Debounced listener, so a rapid repeat tap is ignored instead of reaching onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_os_delete, "method 'onViewClicked'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ac_search_back, "method 'onViewClicked'");
    view7f0903df = view;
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
    OrderSearchActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException rather than
    // touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcOsSearch = null;
    target.rvAcOsHistory = null;
    target.tvAcOsClear = null;

    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
  }
}
