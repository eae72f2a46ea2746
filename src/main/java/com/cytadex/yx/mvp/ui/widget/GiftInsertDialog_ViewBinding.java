/*
 * Binds GiftInsertDialog's fields to the views in its window and sends clicks on seven views to
 * its onViewClicked, then undoes all of this in unbind(). The click views are kept in fields only
 * so that unbind() can detach their listeners; for example, iv_close, rl_count and btn_sure have
 * no matching dialog field.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GiftInsertDialog_ViewBinding implements Unbinder {
  private GiftInsertDialog target;

  private View singleClickView;
  private View packClickView;
  private View addClickView;
  private View reduceClickView;
  private View closeClickView;
  private View countClickView;
  private View sureClickView;

  /**
   * Looks up views in the dialog window's decor view, so the dialog's content must already be set
   * when this runs.
   */
  public GiftInsertDialog_ViewBinding(GiftInsertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftInsertDialog_ViewBinding(final GiftInsertDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws with the quoted field description rather
    // than leaving the field null.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onViewClicked'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    singleClickView = view;
    // The debouncing listener drops repeated taps that arrive before clicks are re-enabled, so one
    // fast double tap does not run the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pack, "field 'tvPack' and method 'onViewClicked'");
    target.tvPack = Utils.castView(view, R.id.tv_pack, "field 'tvPack'", TextView.class);
    packClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the dialog's field, though no click handler is attached to this view.
    target.tvRepository = Utils.findRequiredViewAsType(source, R.id.tv_repository, "field 'tvRepository'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.rlSelectRepository = Utils.findRequiredViewAsType(source, R.id.rl_select_repository, "field 'rlSelectRepository'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reduce, "field 'rlReduce' and method 'onViewClicked'");
    target.rlReduce = Utils.castView(view, R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    reduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepertoy = Utils.findRequiredViewAsType(source, R.id.tv_repertoy, "field 'tvRepertoy'", TextView.class);
    // This view gets only a click listener and no dialog field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count, "method 'onViewClicked'");
    countClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called once only; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    GiftInsertDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the view fields stops the dialog from holding views after unbinding; calling a
    // handler that reads them afterwards would fail.
    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvSingle = null;
    target.tvPack = null;
    target.tvRepository = null;
    target.flowLayout = null;
    target.rlSelectRepository = null;
    target.rlAdd = null;
    target.tvCount = null;
    target.rlReduce = null;
    target.tvRepertoy = null;

    // Removing each listener breaks the link from the view back to the dialog.
    singleClickView.setOnClickListener(null);
    singleClickView = null;
    packClickView.setOnClickListener(null);
    packClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
