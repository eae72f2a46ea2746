/*
 * Binds RedemptionActivity's views and clicks: the constructor looks up four views by id in the
 * given root, casting each to its field's type and throwing if one is missing, and routes clicks
 * on two more views to onViewClicked. unbind clears those fields and listeners and can run only
 * once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cytadex.yx.R;

public class RedemptionActivity_ViewBinding implements Unbinder {
  private RedemptionActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View ivAcMoAllState;
  private View btnAcRgConfirm;

  @UiThread
  public RedemptionActivity_ViewBinding(RedemptionActivity target) {
    // Without a root given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedemptionActivity_ViewBinding(final RedemptionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpAcRgGoods = Utils.findRequiredViewAsType(source, R.id.vp_ac_rg_goods, "field 'vpAcRgGoods'", ViewPager.class);
    target.tvAcRgNum = Utils.findRequiredViewAsType(source, R.id.tv_ac_rg_num, "field 'tvAcRgNum'", TextView.class);
    target.llAcRgPage = Utils.findRequiredViewAsType(source, R.id.ll_ac_rg_page, "field 'llAcRgPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_mo_all_state, "method 'onViewClicked'");
    ivAcMoAllState = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_rg_confirm, "method 'onViewClicked'");
    btnAcRgConfirm = view;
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
    RedemptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.tabLayout = null;
    target.vpAcRgGoods = null;
    target.tvAcRgNum = null;
    target.llAcRgPage = null;

    ivAcMoAllState.setOnClickListener(null);
    ivAcMoAllState = null;
    btnAcRgConfirm.setOnClickListener(null);
    btnAcRgConfirm = null;
  }
}
