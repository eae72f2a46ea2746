/*
 * Binds DiagramFragment's fields to views in the inflated layout and wires the four clickable
 * toolbar containers to onViewClicked. The constructor looks up each id and casts it to the
 * field's type; a missing or mismatched view makes the lookup fail with the quoted field name. The
 * clickable views are also kept here, so unbind can detach their listeners after nulling the
 * fragment's fields.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewView;
import com.zhy.autolayout.AutoRelativeLayout;

public class DiagramFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds null and throws.
   */
  private DiagramFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View toolbarRightClick;
  private View toolbarBackClick;
  private View toolbarFiltrateClick;
  private View toolbarRightCartSellClick;

  @UiThread
  public DiagramFragment_ViewBinding(final DiagramFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the field, stored, and given a
    // listener.
    View view;
    target.webViewView = Utils.findRequiredViewAsType(source, R.id.webViewView, "field 'webViewView'", WebViewView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_web, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", AutoRelativeLayout.class);
    toolbarRightClick = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one
    // onViewClicked runs per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tvSubhead'", TextView.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_filtrate, "field 'toolbarFiltrate' and method 'onViewClicked'");
    target.toolbarFiltrate = Utils.castView(view, R.id.toolbar_filtrate, "field 'toolbarFiltrate'", AutoRelativeLayout.class);
    toolbarFiltrateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartSell = Utils.findRequiredViewAsType(source, R.id.tv_cart_sell, "field 'tvCartSell'", TextView.class);
    target.ivCartSell = Utils.findRequiredViewAsType(source, R.id.iv_cart_sell, "field 'ivCartSell'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_cart_sell, "field 'toolbarRightCartSell' and method 'onViewClicked'");
    target.toolbarRightCartSell = Utils.castView(view, R.id.toolbar_right_cart_sell, "field 'toolbarRightCartSell'", AutoRelativeLayout.class);
    toolbarRightCartSellClick = view;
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
    DiagramFragment target = this.target;
    // Guards against a second unbind; the target is cleared before the fields so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewView = null;
    target.progressBar = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarBack = null;
    target.tvSubhead = null;
    target.tvFiltrate = null;
    target.toolbarFiltrate = null;
    target.tvCartSell = null;
    target.ivCartSell = null;
    target.toolbarRightCartSell = null;

    // Listeners are removed so the views no longer call back into the fragment.
    toolbarRightClick.setOnClickListener(null);
    toolbarRightClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    toolbarFiltrateClick.setOnClickListener(null);
    toolbarFiltrateClick = null;
    toolbarRightCartSellClick.setOnClickListener(null);
    toolbarRightCartSellClick = null;
  }
}
