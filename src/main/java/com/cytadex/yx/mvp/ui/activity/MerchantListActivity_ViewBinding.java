/*
 * Looks up the activity's views by id into its fields and routes clicks on four views to
 * onViewClicked, then undoes both in unbind. Each lookup is required and fails when the view is
 * missing or has the wrong type. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MerchantListActivity_ViewBinding implements Unbinder {
  private MerchantListActivity target;

  private View llAcMlSelectView;

  private View btnAcMlDistributeView;

  private View tvAcMlSearchView;

  private View vvErrorRefreshView;

  @UiThread
  public MerchantListActivity_ViewBinding(MerchantListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
    this.target = target;

    target.rvAcMlList = Utils.findRequiredViewAsType(source, R.id.rv_ac_ml_list, "field 'rvAcMlList'", RecyclerView.class);
    target.tvAcMlSelect = Utils.findRequiredViewAsType(source, R.id.tv_ac_ml_select, "field 'tvAcMlSelect'", TextView.class);
    target.ivAcMlSelect = Utils.findRequiredViewAsType(source, R.id.iv_ac_ml_select, "field 'ivAcMlSelect'", ImageView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.ll_ac_ml_select, "field 'llAcMlSelect' and method 'onViewClicked'");
    target.llAcMlSelect = Utils.castView(view, R.id.ll_ac_ml_select, "field 'llAcMlSelect'", LinearLayout.class);
    llAcMlSelectView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcMlSearch = Utils.findRequiredViewAsType(source, R.id.et_ac_ml_search, "field 'etAcMlSearch'", EditText.class);
    target.llAcMlError = Utils.findRequiredViewAsType(source, R.id.ll_ac_ml_error, "field 'llAcMlError'", LinearLayout.class);
    // The other three click targets have no activity fields; they are kept only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_ac_ml_distribute, "method 'onViewClicked'");
    btnAcMlDistributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_ml_search, "method 'onViewClicked'");
    tvAcMlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vv_error_refresh, "method 'onViewClicked'");
    vvErrorRefreshView = view;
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
    MerchantListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcMlList = null;
    target.tvAcMlSelect = null;
    target.ivAcMlSelect = null;
    target.llAcMlSelect = null;
    target.etAcMlSearch = null;
    target.llAcMlError = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    llAcMlSelectView.setOnClickListener(null);
    llAcMlSelectView = null;
    btnAcMlDistributeView.setOnClickListener(null);
    btnAcMlDistributeView = null;
    tvAcMlSearchView.setOnClickListener(null);
    tvAcMlSearchView = null;
    vvErrorRefreshView.setOnClickListener(null);
    vvErrorRefreshView = null;
  }
}
