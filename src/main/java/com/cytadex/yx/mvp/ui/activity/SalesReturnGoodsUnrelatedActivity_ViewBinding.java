/*
 * Butter Knife binding for SalesReturnGoodsUnrelatedActivity. The constructor looks up each
 * annotated view under the given root, assigns it to the activity's fields, and wires four
 * clickable views to onViewClicked. The click views are kept so that unbind can detach their
 * listeners. Unbind also nulls the activity's view fields, and after that the binding cannot be
 * used again.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SalesReturnGoodsUnrelatedActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call sees the null and throws.
   */
  private SalesReturnGoodsUnrelatedActivity target;

  private View rightSearchView;

  private View ivCartView;

  private View tvAffirmView;

  private View tvCancelView;

  public SalesReturnGoodsUnrelatedActivity_ViewBinding(SalesReturnGoodsUnrelatedActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesReturnGoodsUnrelatedActivity_ViewBinding(final SalesReturnGoodsUnrelatedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw with the field named in the message, so a
    // layout mismatch shows up at bind time rather than later.
    target.tlGoods = Utils.findRequiredViewAsType(source, R.id.tl_goods, "field 'tlGoods'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", LinearLayout.class);
    // right_search is both a bound field and a click source, so one lookup serves both, and
    // castView checks that it is an AutoRelativeLayout.
    view = Utils.findRequiredView(source, R.id.right_search, "field 'autoRelativeLayout' and method 'onViewClicked'");
    target.autoRelativeLayout = Utils.castView(view, R.id.right_search, "field 'autoRelativeLayout'", AutoRelativeLayout.class);
    rightSearchView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views only take clicks; they are kept in fields just so that unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onViewClicked'");
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesReturnGoodsUnrelatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlGoods = null;
    target.viewPager = null;
    target.tvNum = null;
    target.tvNum1 = null;
    target.rl1 = null;
    target.toolbar = null;
    target.searchEtInput = null;
    target.toolbarSearch = null;
    target.autoRelativeLayout = null;

    // Listeners are cleared as well as fields, so the views no longer hold the activity through
    // the anonymous listeners.
    rightSearchView.setOnClickListener(null);
    rightSearchView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
