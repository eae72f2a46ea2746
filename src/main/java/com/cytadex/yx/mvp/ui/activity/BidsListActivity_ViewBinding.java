/*
 * Attaches BidsListActivity to the views of its inflated layout and removes that link on unbind.
 * The constructor fills twelve activity fields with views found under a root, then wires four
 * views to the activity's single onViewClicked through debounced listeners, keeping each of those
 * four in its own field. unbind nulls the fields and detaches the listeners, and may run only once
 * per binding.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BidsListActivity_ViewBinding implements Unbinder {
  private BidsListActivity target;

  /**
   * Held so unbind can detach the listeners; the last three have no activity field, so these are
   * their only references.
   */
  private View toolbarRightView;
  private View ivFmtJicaiFiltrateView;
  private View btnCommodityResetView;
  private View btnCommodityGosearchView;

  public BidsListActivity_ViewBinding(BidsListActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BidsListActivity_ViewBinding(final BidsListActivity target, View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException naming the field when the id is missing
    // under source or the view has another class, so a layout change fails here rather than as a
    // later null field.
    target.etFmtJicaiInput = Utils.findRequiredViewAsType(source, R.id.et_fmt_jicai_input, "field 'etFmtJicaiInput'", EditText.class);
    target.rvFmtJicaiBid = Utils.findRequiredViewAsType(source, R.id.rv_fmt_jicai_bid, "field 'rvFmtJicaiBid'", RecyclerView.class);
    target.srlFmtJicaiRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fmt_jicai_refresh, "field 'srlFmtJicaiRefresh'", SwipeRefreshLayout.class);
    target.llSearchFilterState = Utils.findRequiredViewAsType(source, R.id.ll_search_filter_state, "field 'llSearchFilterState'", LinearLayout.class);
    target.rvFmtBidsFilterState = Utils.findRequiredViewAsType(source, R.id.rv_fmt_bids_filter_state, "field 'rvFmtBidsFilterState'", RecyclerView.class);
    target.llSearchFilterClassify = Utils.findRequiredViewAsType(source, R.id.ll_search_filter_classify, "field 'llSearchFilterClassify'", LinearLayout.class);
    target.rvFmtJcFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_fmt_jc_filtrate, "field 'rvFmtJcFiltrate'", RecyclerView.class);
    target.rlFmtJcBtn = Utils.findRequiredViewAsType(source, R.id.rl_fmt_jc_btn, "field 'rlFmtJcBtn'", RelativeLayout.class);
    target.llFmtJcRight = Utils.findRequiredViewAsType(source, R.id.ll_fmt_jc_right, "field 'llFmtJcRight'", RelativeLayout.class);
    target.drawerlayoutFmtJc = Utils.findRequiredViewAsType(source, R.id.drawerlayout_fmt_jc, "field 'drawerlayoutFmtJc'", DrawerLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // One lookup serves both the toolbarRight field and its click handler; castView checks that
    // the view is an AutoRelativeLayout.
    View view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", AutoRelativeLayout.class);
    toolbarRightView = view;
    // The debounced listener drops a tap that arrives before its re-enable step runs, so a fast
    // double tap reaches onViewClicked once; the clicked view is passed so the single handler can
    // branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_fmt_jicai_filtrate, "method 'onViewClicked'");
    ivFmtJicaiFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commodity_reset, "method 'onViewClicked'");
    btnCommodityResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commodity_gosearch, "method 'onViewClicked'");
    btnCommodityGosearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a second unbind hits the check above and throws.
    this.target = null;

    target.etFmtJicaiInput = null;
    target.rvFmtJicaiBid = null;
    target.srlFmtJicaiRefresh = null;
    target.llSearchFilterState = null;
    target.rvFmtBidsFilterState = null;
    target.llSearchFilterClassify = null;
    target.rvFmtJcFiltrate = null;
    target.rlFmtJcBtn = null;
    target.llFmtJcRight = null;
    target.drawerlayoutFmtJc = null;
    target.rightTv = null;
    target.toolbarRight = null;

    // Each anonymous listener captured the activity, so removing it stops a surviving view from
    // keeping the activity reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    ivFmtJicaiFiltrateView.setOnClickListener(null);
    ivFmtJicaiFiltrateView = null;
    btnCommodityResetView.setOnClickListener(null);
    btnCommodityResetView = null;
    btnCommodityGosearchView.setOnClickListener(null);
    btnCommodityGosearchView = null;
  }
}
