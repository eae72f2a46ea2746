/*
 * Binds MyOrderFragment's list and swipe-refresh fields to views found by id in the given view,
 * failing if either is missing or of the wrong type, and unbind clears both fields again.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.rvFmtMoBody = Utils.findRequiredViewAsType(source, R.id.rv_fmt_mo_body, "field 'rvFmtMoBody'", RecyclerView.class);
    target.srfFmtUpdate = Utils.findRequiredViewAsType(source, R.id.srf_fmt_update, "field 'srfFmtUpdate'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // Unbinding works once; the target is cleared, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFmtMoBody = null;
    target.srfFmtUpdate = null;
  }
}
