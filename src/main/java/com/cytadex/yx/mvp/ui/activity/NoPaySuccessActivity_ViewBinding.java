/*
 * Connects NoPaySuccessActivity's three annotated fields to views, and sends clicks on the
 * toolbar's right slot and the two result buttons to onViewClicked. The two buttons get only a
 * listener and no field, while the back slot gets only a field and no listener. unbind clears both
 * kinds and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class NoPaySuccessActivity_ViewBinding implements Unbinder {
  private NoPaySuccessActivity target;

  private View toolbarRightView;

  private View btnAcNpsOrderView;

  private View btnAcNpsHomeView;

  public NoPaySuccessActivity_ViewBinding(NoPaySuccessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NoPaySuccessActivity_ViewBinding(final NoPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", AutoRelativeLayout.class);
    toolbarRightView = view;
    // Debounced, so a quick repeat tap does not run the navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    // Looked up only to attach the click handler; the reference is kept so that unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.btn_ac_nps_order, "method 'onViewClicked'");
    btnAcNpsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_nps_home, "method 'onViewClicked'");
    btnAcNpsHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoPaySuccessActivity target = this.target;
    // Throws when an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.toolbarRight = null;
    target.toolbarBack = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    btnAcNpsOrderView.setOnClickListener(null);
    btnAcNpsOrderView = null;
    btnAcNpsHomeView.setOnClickListener(null);
    btnAcNpsHomeView = null;
  }
}
