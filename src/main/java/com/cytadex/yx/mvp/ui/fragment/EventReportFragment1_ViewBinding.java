/*
 * Looks up the recycler and swipe-refresh views by id into the fragment's fields when constructed;
 * unbind nulls them. A second unbind throws IllegalStateException, because the target is cleared
 * on the first.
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

public class EventReportFragment1_ViewBinding implements Unbinder {
  private EventReportFragment1 target;

  @UiThread
  public EventReportFragment1_ViewBinding(EventReportFragment1 target, View source) {
    this.target = target;

    target.rvFmtErMission = Utils.findRequiredViewAsType(source, R.id.rv_fmt_er_mission, "field 'rvFmtErMission'", RecyclerView.class);
    target.srlFmtErRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fmt_er_refresh, "field 'srlFmtErRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventReportFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFmtErMission = null;
    target.srlFmtErRefresh = null;
  }
}
