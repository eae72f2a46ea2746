/*
 * Connects BaiFangActivity to its layout for ButterKnife. The constructor puts the RecyclerView
 * and SwipeRefreshLayout into the activity's fields and routes clicks on toolbar_right and
 * btn_ac_bf_add to onViewClicked. It keeps the target and both clicked views, so unbind can null
 * the fields and detach the listeners, once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class BaiFangActivity_ViewBinding implements Unbinder {
  private BaiFangActivity target;

  private View view2131297565;

  private View view2131296380;

  public BaiFangActivity_ViewBinding(BaiFangActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BaiFangActivity_ViewBinding(final BaiFangActivity target, View source) {
    this.target = target;

    View view;
    target.rvAcBfShow = Utils.findRequiredViewAsType(source, R.id.rv_ac_bf_show, "field 'rvAcBfShow'", RecyclerView.class);
    target.srlAcBfRefresh = Utils.findRequiredViewAsType(source, R.id.srl_ac_bf_refresh, "field 'srlAcBfRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
    view2131297565 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_bf_add, "method 'onViewClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaiFangActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcBfShow = null;
    target.srlAcBfRefresh = null;

    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
