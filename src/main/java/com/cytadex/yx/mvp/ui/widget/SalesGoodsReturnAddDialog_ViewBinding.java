/*
 * Connects SalesGoodsReturnAddDialog to its layout. It looks up each needed view inside a source
 * view, stores it in the dialog's fields, and routes every clickable view to onViewClicked through
 * a debouncing listener. unbind reverses this by clearing the dialog's fields and detaching each
 * click listener. It must be called only once.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SalesGoodsReturnAddDialog_ViewBinding implements Unbinder {
  private SalesGoodsReturnAddDialog target;

  private View tvSingleView;

  private View tvPackView;

  private View ivCloseView;

  private View rlAddView;

  private View rlCountView;

  private View rlReduceView;

  private View btnSureView;

  /**
   * Uses the dialog window's decor view as the search root, so the layout must already be set on
   * the window.
   */
  public SalesGoodsReturnAddDialog_ViewBinding(SalesGoodsReturnAddDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesGoodsReturnAddDialog_ViewBinding(final SalesGoodsReturnAddDialog target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or has the wrong type. The quoted
    // description names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // also kept as plain Views so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onViewClicked'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    tvSingleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pack, "field 'tvPack' and method 'onViewClicked'");
    target.tvPack = Utils.castView(view, R.id.tv_pack, "field 'tvPack'", TextView.class);
    tvPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRepertoy = Utils.findRequiredViewAsType(source, R.id.tv_repertoy, "field 'tvRepertoy'", TextView.class);
    // Click-only views have no field on the dialog and are kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "method 'onViewClicked'");
    rlCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reduce, "method 'onViewClicked'");
    rlReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesGoodsReturnAddDialog target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSingle = null;
    target.tvPack = null;
    target.tvCount = null;
    target.tvRepertoy = null;

    // Removing the listeners drops their reference to the dialog, so bound views no longer keep it
    // reachable.
    tvSingleView.setOnClickListener(null);
    tvSingleView = null;
    tvPackView.setOnClickListener(null);
    tvPackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    rlCountView.setOnClickListener(null);
    rlCountView = null;
    rlReduceView.setOnClickListener(null);
    rlReduceView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
