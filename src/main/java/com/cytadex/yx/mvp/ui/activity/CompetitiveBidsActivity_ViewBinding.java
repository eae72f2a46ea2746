/*
 * ButterKnife binding for CompetitiveBidsActivity that fills the tab layout and view pager fields
 * and wires the toolbar_right view to onViewClicked. The one-argument constructor searches the
 * window's decor view, and each required lookup fails if its id is missing. unbind clears the
 * fields and the click listener and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cytadex.yx.R;

public class CompetitiveBidsActivity_ViewBinding implements Unbinder {
  private CompetitiveBidsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View toolbarRightView;

  @UiThread
  public CompetitiveBidsActivity_ViewBinding(CompetitiveBidsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitiveBidsActivity_ViewBinding(final CompetitiveBidsActivity target, View source) {
    this.target = target;

    View view;
    target.tablayoutAcCpbTab = Utils.findRequiredViewAsType(source, R.id.tablayout_ac_cpb_tab, "field 'tablayoutAcCpbTab'", TabLayout.class);
    target.vpAcCpbPage = Utils.findRequiredViewAsType(source, R.id.vp_ac_cpb_page, "field 'vpAcCpbPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
    toolbarRightView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap opens the
    // search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitiveBidsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayoutAcCpbTab = null;
    target.vpAcCpbPage = null;

    // Removing the listener drops the anonymous listener's reference to the activity, and taps
    // after unbind call nothing.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
