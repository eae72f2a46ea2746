/*
 * Connects a DialogDepartmentSerach to its layout: the constructor looks up each required view,
 * stores the ones the dialog reads in its fields and routes every clickable view to onViewClicked
 * through a debounced listener. The click-only views are kept here so unbind can detach their
 * listeners. unbind reverses all of this and may run only once.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class DialogDepartmentSerach_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the already-cleared marker.
   */
  private DialogDepartmentSerach target;

  private View viewTvAffirm;

  private View viewToolbarBack;

  private View viewEtSearch;

  private View viewTvAllEmployee;

  private View viewLlSelect;

  public DialogDepartmentSerach_ViewBinding(DialogDepartmentSerach target) {
    // Views are searched in the decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDepartmentSerach_ViewBinding(final DialogDepartmentSerach target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the expected type, so
    // layout and fields must agree.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    viewTvAffirm = view;
    // The debounced listener ignores taps arriving before it re-enables itself, so a fast double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_employee, "method 'onViewClicked'");
    viewTvAllEmployee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDepartmentSerach target = this.target;
    // A second unbind throws; the dialog avoids that by nulling its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvAffirm = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    // Detaching the listeners stops the views from holding the dialog through the anonymous
    // classes.
    viewTvAffirm.setOnClickListener(null);
    viewTvAffirm = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewTvAllEmployee.setOnClickListener(null);
    viewTvAllEmployee = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}
