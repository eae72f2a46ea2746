/*
 * Connects AboutYXActivity to its layout. It finds required views by id, either in the window's
 * decor view or in a given root, and assigns the three view fields. Five clickable views get
 * debouncing listeners, and each one forwards the clicked view to onViewClicked, whose switch on
 * the id picks the action. References to the clicked views are kept only so that unbind can remove
 * their listeners. unbind also clears the activity's fields, and a second call throws.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class AboutYXActivity_ViewBinding implements Unbinder {
  private AboutYXActivity target;

  private View rlSetVersionUpdateView;

  private View tvVersionUpdateView;

  private View ysxyView;

  private View kfdhView;

  private View agreementView;

  @UiThread
  public AboutYXActivity_ViewBinding(AboutYXActivity target) {
    // Uses the whole window as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutYXActivity_ViewBinding(final AboutYXActivity target, View source) {
    this.target = target;

    View view;
    // findRequired fails if the id is missing from the layout, so a layout edit that drops a bound
    // id breaks at bind time rather than on first use.
    target.btnAcAyx = Utils.findRequiredViewAsType(source, R.id.btn_ac_ayx_, "field 'btnAcAyx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ac_set_update, "field 'rlSetVersionUpdate' and method 'onViewClicked'");
    target.rlSetVersionUpdate = Utils.castView(view, R.id.rl_ac_set_update, "field 'rlSetVersionUpdate'", RelativeLayout.class);
    rlSetVersionUpdateView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_update, "field 'tvVersionUpdate' and method 'onViewClicked'");
    target.tvVersionUpdate = Utils.castView(view, R.id.tv_version_update, "field 'tvVersionUpdate'", TextView.class);
    tvVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no field in the activity; they are looked up only to get click
    // forwarding.
    view = Utils.findRequiredView(source, R.id.ll_ac_ayx_ysxy, "method 'onViewClicked'");
    ysxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ac_ayx_kfdh, "method 'onViewClicked'");
    kfdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutYXActivity target = this.target;
    // A null target marks bindings already cleared, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcAyx = null;
    target.rlSetVersionUpdate = null;
    target.tvVersionUpdate = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    rlSetVersionUpdateView.setOnClickListener(null);
    rlSetVersionUpdateView = null;
    tvVersionUpdateView.setOnClickListener(null);
    tvVersionUpdateView = null;
    ysxyView.setOnClickListener(null);
    ysxyView = null;
    kfdhView.setOnClickListener(null);
    kfdhView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
