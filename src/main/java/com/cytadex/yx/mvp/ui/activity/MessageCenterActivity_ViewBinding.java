/*
 * Binds MessageCenterActivity to its layout with ButterKnife. The constructor looks up the list,
 * the error panel and the swipe container by id and assigns them to the activity's fields, then
 * wires the back and retry views to onViewClicked. unbind reverses this by nulling those fields
 * and clearing both listeners; it may run only once per binding.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View toolbarBackView;

  private View vvErrorRefreshView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rvAcMcShow = Utils.findRequiredViewAsType(source, R.id.rv_ac_mc_show, "field 'rvAcMcShow'", RecyclerView.class);
    target.llAcMcError = Utils.findRequiredViewAsType(source, R.id.ll_ac_mc_error, "field 'llAcMcError'", LinearLayout.class);
    target.srlAcMcRefresh = Utils.findRequiredViewAsType(source, R.id.srl_ac_mc_refresh, "field 'srlAcMcRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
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
    MessageCenterActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcMcShow = null;
    target.llAcMcError = null;
    target.srlAcMcRefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    vvErrorRefreshView.setOnClickListener(null);
    vvErrorRefreshView = null;
  }
}
