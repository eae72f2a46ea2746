/*
 * Connects DepartmentSearchActivity's annotated fields and click handler to the views of its
 * layout. The constructor finds each required view, casts it to the field type and assigns it, and
 * attaches debounced listeners that route both clickable views to onViewClicked. unbind reverses
 * this once: it nulls the fields and removes the listeners so the views stop referring to the
 * activity.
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

public class DepartmentSearchActivity_ViewBinding implements Unbinder {
  private DepartmentSearchActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View tvAcSearchCancleView;

  private View etSearchView;

  @UiThread
  public DepartmentSearchActivity_ViewBinding(DepartmentSearchActivity target) {
    // Starts the lookup from the window's decor view, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSearchActivity_ViewBinding(final DepartmentSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so renaming an id in the layout
    // without updating it here fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_ac_search_cancle, "field 'tvAcSearchCancle' and method 'onViewClicked'");
    target.tvAcSearchCancle = Utils.castView(view, R.id.tv_ac_search_cancle, "field 'tvAcSearchCancle'", TextView.class);
    tvAcSearchCancleView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSearchActivity target = this.target;
    // A second call to unbind throws instead of silently acting on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcSearchCancle = null;
    target.etSearch = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    tvAcSearchCancleView.setOnClickListener(null);
    tvAcSearchCancleView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
