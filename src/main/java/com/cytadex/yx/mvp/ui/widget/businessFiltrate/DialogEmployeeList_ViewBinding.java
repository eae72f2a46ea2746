/*
 * Connects a DialogEmployeeList to its views and routes clicks from four of them to the dialog's
 * onViewClicked, keeping those views so their listeners can be removed later. The constructor
 * looks each view up by id in the source hierarchy, writes the typed ones into the dialog's fields
 * and installs debouncing click listeners. unbind reverses this once: it nulls the dialog's
 * fields, detaches every listener and drops the held views, and a second call throws.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class DialogEmployeeList_ViewBinding implements Unbinder {
  private DialogEmployeeList target;

  /**
   * Views that received click listeners are kept so unbind can clear those listeners; views bound
   * only as fields are not stored here.
   */
  private View tvAffirmView;

  private View rlSearchClearView;

  private View llSelectView;

  private View tvSearchCancleView;

  public DialogEmployeeList_ViewBinding(DialogEmployeeList target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog must already have a
    // window whose content includes these ids.
    this(target, target.getWindow().getDecorView());
  }

  public DialogEmployeeList_ViewBinding(final DialogEmployeeList target, View source) {
    this.target = target;

    View view;
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // One lookup serves both the tvAffirm field and its click handler; the description string
    // names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Bound only for its click, so the dialog gets no field for it; the same handler receives all
    // four clicks and tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_search_clear, "method 'onViewClicked'");
    rlSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancle, "method 'onViewClicked'");
    tvSearchCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogEmployeeList target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvAffirm = null;
    target.searchEtInput = null;
    target.recyclerView = null;

    // Listeners are cleared before the references are dropped so the views no longer call back
    // into the released dialog.
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    rlSearchClearView.setOnClickListener(null);
    rlSearchClearView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvSearchCancleView.setOnClickListener(null);
    tvSearchCancleView = null;
  }
}
