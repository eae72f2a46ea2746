/*
 * Binds the cart row views of a CartThreeHolder and sends clicks on its four click areas to the
 * holder's onViewClicked. The constructor looks up every view in the source row, then attaches a
 * debouncing listener to each click area. unbind must be called at most once: it nulls the
 * holder's view fields and removes the listeners that were attached.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class CartThreeHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings have already been
   * cleared.
   */
  private CartThreeHolder target;

  /**
   * Only the views that got a click listener are kept, so that unbind can detach exactly those
   * listeners.
   */
  private View rlCountClickable;
  private View llSelectClickable;
  private View rlAddClickable;
  private View rlReduceClickable;

  public CartThreeHolder_ViewBinding(final CartThreeHolder target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view has the
    // wrong class, so a layout mismatch fails here rather than later in the holder.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.itemCart = Utils.findRequiredViewAsType(source, R.id.item_cart, "field 'itemCart'", RelativeLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // rl_count is both a holder field and a click target, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onViewClicked'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    rlCountClickable = view;
    // Every listener calls the same holder method; the holder tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvRepository = Utils.findRequiredViewAsType(source, R.id.tv_repository, "field 'tvRepository'", TextView.class);
    // ll_select is only a click target in this holder, so no holder field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    rlAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reduce, "method 'onViewClicked'");
    rlReduceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartThreeHolder target = this.target;
    // A second unbind call fails fast instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.itemCart = null;
    target.ivSelect = null;
    target.tvCount = null;
    target.rlCount = null;
    target.tvUnit1 = null;
    target.tvUnit2 = null;
    target.tvRepository = null;

    // Detaching the listeners drops the anonymous classes that still reference the holder through
    // the captured target.
    rlCountClickable.setOnClickListener(null);
    rlCountClickable = null;
    llSelectClickable.setOnClickListener(null);
    llSelectClickable = null;
    rlAddClickable.setOnClickListener(null);
    rlAddClickable = null;
    rlReduceClickable.setOnClickListener(null);
    rlReduceClickable = null;
  }
}
