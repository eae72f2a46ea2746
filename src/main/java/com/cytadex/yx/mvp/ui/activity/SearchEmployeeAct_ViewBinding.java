/*
 * Connects SearchEmployeeAct's fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id in source and assigns five activity fields,
 * including the two RelativeLayout rows. It gives the delete-history icon, the clear-input row and
 * the cancel text a DebouncingOnClickListener that calls onViewClicked. Those three clickable
 * views are kept here so unbind can remove their listeners.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SearchEmployeeAct_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null first, so a second unbind call throws IllegalStateException.
   */
  private SearchEmployeeAct target;

  private View ivAcSearchDelView;

  private View rlSearchClearView;

  private View tvSearchCancleView;

  @UiThread
  public SearchEmployeeAct_ViewBinding(SearchEmployeeAct target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEmployeeAct_ViewBinding(final SearchEmployeeAct target, View source) {
    this.target = target;

    View view;
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.rvAcSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_ac_search_history, "field 'rvAcSearchHistory'", RecyclerView.class);
    // The delete icon serves as both field and click target, so it is looked up once and cast. A
    // missing view or a wrong type makes the lookup throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_ac_search_del, "field 'ivAcSearchDel' and method 'onViewClicked'");
    target.ivAcSearchDel = Utils.castView(view, R.id.iv_ac_search_del, "field 'ivAcSearchDel'", ImageView.class);
    ivAcSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear1, "field 'rlClear'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    // rl_search_clear and tv_search_cancle have no field, only a listener, so they are stored just
    // to detach it in unbind.
    view = Utils.findRequiredView(source, R.id.rl_search_clear, "method 'onViewClicked'");
    rlSearchClearView = view;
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
  @CallSuper
  public void unbind() {
    SearchEmployeeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all five fields and the three listeners breaks the links from the views and this
    // binding back to the activity.
    target.searchEtInput = null;
    target.rvAcSearchHistory = null;
    target.ivAcSearchDel = null;
    target.rlClear = null;
    target.rlHistory = null;

    ivAcSearchDelView.setOnClickListener(null);
    ivAcSearchDelView = null;
    rlSearchClearView.setOnClickListener(null);
    rlSearchClearView = null;
    tvSearchCancleView.setOnClickListener(null);
    tvSearchCancleView = null;
  }
}
