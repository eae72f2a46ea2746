/*
 * Binds views from a root view into WebViewActivity's fields and sends clicks on three toolbar
 * views to the activity's onViewClicked. unbind undoes both steps. The constructor stores the
 * target and each clickable view, so unbind can later clear the fields and remove the listeners.
 * unbind may run only once: it nulls the target, and a second call throws IllegalStateException.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewView;
import com.zhy.autolayout.AutoRelativeLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept apart from target.toolbarRight so unbind can still remove this view's listener after the
   * target fields are nulled.
   */
  private View toolbarRightView;

  private View customerVisitRightView;

  private View toolbarRightEmployeeView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The decor view is the window's root, so every lookup searches the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", AutoRelativeLayout.class);
    toolbarRightView = view;
    // All three clickable views call the same onViewClicked, so the activity can tell them apart
    // only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_visit_right, "field 'customerVisitRight' and method 'onViewClicked'");
    target.customerVisitRight = Utils.castView(view, R.id.iv_customer_visit_right, "field 'customerVisitRight'", ImageView.class);
    customerVisitRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference.
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'tvEmployee'", TextView.class);
    target.rightIvEmployee = Utils.findRequiredViewAsType(source, R.id.right_iv_employee, "field 'rightIvEmployee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_employee, "field 'toolbarRightEmployee' and method 'onViewClicked'");
    target.toolbarRightEmployee = Utils.castView(view, R.id.toolbar_right_employee, "field 'toolbarRightEmployee'", AutoRelativeLayout.class);
    toolbarRightEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_web, "field 'toolbarTitle'", TextView.class);
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", TextView.class);
    target.webViewView = Utils.findRequiredViewAsType(source, R.id.webViewView, "field 'webViewView'", WebViewView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Because target is nulled below, any second unbind call fails here and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.customerVisitRight = null;
    target.tvEmployee = null;
    target.rightIvEmployee = null;
    target.toolbarRightEmployee = null;
    target.toolbarTitle = null;
    target.tvSubhead = null;
    target.webViewView = null;
    target.progressBar = null;

    // The saved view references are used here because the matching target fields were already set
    // to null above.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    customerVisitRightView.setOnClickListener(null);
    customerVisitRightView = null;
    toolbarRightEmployeeView.setOnClickListener(null);
    toolbarRightEmployeeView = null;
  }
}
