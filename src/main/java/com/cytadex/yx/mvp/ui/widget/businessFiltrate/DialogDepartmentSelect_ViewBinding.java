/*
 * Connects a DialogDepartmentSelect to its layout. The constructor looks up the title and both
 * lists in the dialog's decor view, assigns them to the dialog's fields, and routes clicks on
 * back, confirm and all to onViewClicked through debouncing listeners. unbind undoes all of it and
 * may run only once.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class DialogDepartmentSelect_ViewBinding implements Unbinder {
  private DialogDepartmentSelect target;

  private View toolbarBackView;

  private View tvAffirmView;

  private View tvAllView;

  public DialogDepartmentSelect_ViewBinding(DialogDepartmentSelect target) {
    // The decor view is searched, so the dialog's content must already be set; a missing view
    // makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDepartmentSelect_ViewBinding(final DialogDepartmentSelect target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // Debouncing listeners drop a second tap that arrives before the first is handled, so a quick
    // double tap on confirm does not run affirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onViewClicked'");
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDepartmentSelect target = this.target;
    // A second unbind throws; the dialog's onDestroy avoids that by nulling its Unbinder after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    // Removing the listeners stops late clicks from reaching a dialog whose view fields are
    // already null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
