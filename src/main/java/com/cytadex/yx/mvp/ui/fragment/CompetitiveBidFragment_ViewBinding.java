/*
 * Fills the fragment's list and refresh-layout fields from an inflated view, and clears them again
 * on unbind.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class CompetitiveBidFragment_ViewBinding implements Unbinder {
  private CompetitiveBidFragment target;

  public CompetitiveBidFragment_ViewBinding(CompetitiveBidFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type and fails otherwise, naming the
    // field in its message.
    target.rvFmtCbBid = Utils.findRequiredViewAsType(source, R.id.rv_fmt_cb_bid, "field 'rvFmtCbBid'", RecyclerView.class);
    target.srlFmtCbRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fmt_cb_refresh, "field 'srlFmtCbRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompetitiveBidFragment target = this.target;
    // A second unbind throws because the target is cleared on the first; the fields are set to
    // null so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFmtCbBid = null;
    target.srlFmtCbRefresh = null;
  }
}
