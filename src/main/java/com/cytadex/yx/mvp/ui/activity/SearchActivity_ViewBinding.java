/*
 * Connects SearchActivity's fields and click handlers to the views of its layout. The two-argument
 * constructor finds each required view by id in source and stores three of them in the activity's
 * fields. It gives the delete-history icon, the clear-input icon and the cancel text a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three clickable views are kept
 * here so unbind can detach their listeners.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws IllegalStateException.
   */
  private SearchActivity target;

  private View ivAcSearchDelView;

  private View ivSearchDeleteView;

  private View tvAcSearchCancleView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.rvAcSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_ac_search_history, "field 'rvAcSearchHistory'", RecyclerView.class);
    // This id is both a field and a click target, so it is found once and then cast. A missing
    // view or a wrong type makes the lookup throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_ac_search_del, "field 'ivAcSearchDel' and method 'onViewClicked'");
    target.ivAcSearchDel = Utils.castView(view, R.id.iv_ac_search_del, "field 'ivAcSearchDel'", ImageView.class);
    ivAcSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear-input icon and the cancel text have no field, only a listener, so they are kept
    // just to detach it in unbind.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onViewClicked'");
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_search_cancle, "method 'onViewClicked'");
    tvAcSearchCancleView = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references from the views and this binding back
    // to the activity.
    target.searchEtInput = null;
    target.rvAcSearchHistory = null;
    target.ivAcSearchDel = null;

    ivAcSearchDelView.setOnClickListener(null);
    ivAcSearchDelView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    tvAcSearchCancleView.setOnClickListener(null);
    tvAcSearchCancleView = null;
  }
}
