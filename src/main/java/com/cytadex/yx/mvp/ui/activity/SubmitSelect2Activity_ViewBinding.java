/*
 * ButterKnife binding for SubmitSelect2Activity's three payment buttons. The constructor finds
 * each required button under the given root, assigns it to the activity's field and attaches a
 * debouncing click listener. The "other" button calls the no-argument onViewClicked, while the
 * offline and btn_ac_ss_own buttons pass their view to onViewClicked(View). unbind nulls the
 * fields, detaches the listeners and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SubmitSelect2Activity_ViewBinding implements Unbinder {
  private SubmitSelect2Activity target;

  private View btnAcSsOtherView;

  private View btnAcSsOfflineView;

  private View btnAcSsOwnView;

  @UiThread
  public SubmitSelect2Activity_ViewBinding(SubmitSelect2Activity target) {
    // Without an explicit root, the lookup runs under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSelect2Activity_ViewBinding(final SubmitSelect2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_other, "field 'btnAcSsOther' and method 'onViewClicked'");
    target.btnAcSsOther = Utils.castView(view, R.id.btn_ac_ss_other, "field 'btnAcSsOther'", Button.class);
    btnAcSsOtherView = view;
    // The "other" button's listener calls the no-argument handler, which starts the payOtherWay
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_offline, "field 'btnAcSsOffline' and method 'onViewClicked'");
    target.btnAcSsOffline = Utils.castView(view, R.id.btn_ac_ss_offline, "field 'btnAcSsOffline'", Button.class);
    btnAcSsOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_ss_own, "field 'btnAcSsOwn' and method 'onViewClicked'");
    target.btnAcSsOwn = Utils.castView(view, R.id.btn_ac_ss_own, "field 'btnAcSsOwn'", Button.class);
    btnAcSsOwnView = view;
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
    SubmitSelect2Activity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcSsOther = null;
    target.btnAcSsOffline = null;
    target.btnAcSsOwn = null;

    btnAcSsOtherView.setOnClickListener(null);
    btnAcSsOtherView = null;
    btnAcSsOfflineView.setOnClickListener(null);
    btnAcSsOfflineView = null;
    btnAcSsOwnView.setOnClickListener(null);
    btnAcSsOwnView = null;
  }
}
