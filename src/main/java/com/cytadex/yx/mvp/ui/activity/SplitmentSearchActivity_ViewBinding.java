/*
 * ButterKnife binding for SplitmentSearchActivity. The constructor looks up the required views
 * under the given root, assigns them to the activity's fields and attaches click listeners that
 * forward to onViewClicked. The clickable views are also kept here so that unbind can detach their
 * listeners and null every field. unbind may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SplitmentSearchActivity_ViewBinding implements Unbinder {
  private SplitmentSearchActivity target;

  private View ivAcOsDeleteView;

  private View tvAcSsCancleView;

  @UiThread
  public SplitmentSearchActivity_ViewBinding(SplitmentSearchActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplitmentSearchActivity_ViewBinding(final SplitmentSearchActivity target, View source) {
    this.target = target;

    target.etAcSsSearch = Utils.findRequiredViewAsType(source, R.id.et_ac_ss_search, "field 'etAcSsSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_ac_os_delete, "field 'ivAcOsDelete' and method 'onViewClicked'");
    target.ivAcOsDelete = Utils.castView(view, R.id.iv_ac_os_delete, "field 'ivAcOsDelete'", ImageView.class);
    ivAcOsDeleteView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAcSsRecord = Utils.findRequiredViewAsType(source, R.id.rv_ac_ss_record, "field 'rvAcSsRecord'", RecyclerView.class);
    target.srlAcSsRefresh = Utils.findRequiredViewAsType(source, R.id.srl_ac_ss_refresh, "field 'srlAcSsRefresh'", SwipeRefreshLayout.class);
    // The cancel text has no field in the activity; only its click listener is bound, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ac_ss_cancle, "method 'onViewClicked'");
    tvAcSsCancleView = view;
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
    SplitmentSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcSsSearch = null;
    target.ivAcOsDelete = null;
    target.rvAcSsRecord = null;
    target.srlAcSsRefresh = null;

    ivAcOsDeleteView.setOnClickListener(null);
    ivAcOsDeleteView = null;
    tvAcSsCancleView.setOnClickListener(null);
    tvAcSsCancleView = null;
  }
}
