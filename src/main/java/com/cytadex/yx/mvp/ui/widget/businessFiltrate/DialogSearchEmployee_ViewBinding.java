/*
 * ButterKnife binding for DialogSearchEmployee. The constructor finds each required view, stores
 * it in the dialog's fields, and attaches debounced click listeners to three views that all
 * forward to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners. Calling unbind a second time throws.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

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

public class DialogSearchEmployee_ViewBinding implements Unbinder {
  private DialogSearchEmployee target;

  private View ivAcSearchDelView;

  private View rlSearchClearView;

  private View tvSearchCancleView;

  @UiThread
  public DialogSearchEmployee_ViewBinding(DialogSearchEmployee target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSearchEmployee_ViewBinding(final DialogSearchEmployee target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the expected type. The quoted text names the
    // field in that error.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.rvAcSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_ac_search_history, "field 'rvAcSearchHistory'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_ac_search_del, "field 'ivAcSearchDel' and method 'onViewClicked'");
    target.ivAcSearchDel = Utils.castView(view, R.id.iv_ac_search_del, "field 'ivAcSearchDel'", ImageView.class);
    ivAcSearchDelView = view;
    // Debounced, so a second click that arrives before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear1, "field 'rlClear'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    // Click handler only, with no field in the dialog.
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
    DialogSearchEmployee target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEtInput = null;
    target.rvAcSearchHistory = null;
    target.ivAcSearchDel = null;
    target.rlClear = null;
    target.rlHistory = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog.
    ivAcSearchDelView.setOnClickListener(null);
    ivAcSearchDelView = null;
    rlSearchClearView.setOnClickListener(null);
    rlSearchClearView = null;
    tvSearchCancleView.setOnClickListener(null);
    tvSearchCancleView = null;
  }
}
