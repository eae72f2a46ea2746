/*
 * Wires the item views of a DealerGoodsListHolder row to the holder's fields and sends clicks on
 * the count, reduce and add containers to its onViewClicked. The constructor does all lookups
 * against the row's root view in one pass, and unbind undoes them. The three clickable views are
 * also kept in this object's own fields, because unbind must detach their listeners even though
 * the add container has no field on the holder. Construct once per holder and unbind at most once,
 * since a second unbind throws.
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

public class DealerGoodsListHolder_ViewBinding implements Unbinder {
  private DealerGoodsListHolder target;

  /**
   * Holds the rl_count view only so unbind can remove the click listener that was set on it.
   */
  private View view7f0903f9;

  private View view7f090419;

  private View view7f0903e5;

  public DealerGoodsListHolder_ViewBinding(final DealerGoodsListHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in that error, so the layout must contain every id bound here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The view is looked up once and used both for the field cast and for the click listener, so
    // both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_count, "field 'rlCount' and method 'onViewClicked'");
    target.rlCount = Utils.castView(view, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    view7f0903f9 = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once, so the count
    // is not changed twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reduce, "field 'rlReduce' and method 'onViewClicked'");
    target.rlReduce = Utils.castView(view, R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_Specification, "field 'tvSpecification'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.ivItemGoodsListDealer = Utils.findRequiredViewAsType(source, R.id.iv_item_goods_list_dealer, "field 'ivItemGoodsListDealer'", ImageView.class);
    target.itemGoodsList = Utils.findRequiredViewAsType(source, R.id.item_goods_list, "field 'itemGoodsList'", RelativeLayout.class);
    // tvCountEdit is bound as a RelativeLayout, so the layout must declare tv_count_edit as a
    // RelativeLayout or a subclass, or the cast fails.
    target.tvCountEdit = Utils.findRequiredViewAsType(source, R.id.tv_count_edit, "field 'tvCountEdit'", RelativeLayout.class);
    target.tvItemGoodsListUnable = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_list_unable, "field 'tvItemGoodsListUnable'", TextView.class);
    // rl_add has a click handler but no holder field, so its only reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealerGoodsListHolder target = this.target;
    // target is cleared before the fields are, so a repeat call fails here instead of touching
    // already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the row's views be collected while the holder object still
    // exists.
    target.tvCount = null;
    target.rlCount = null;
    target.rlReduce = null;
    target.tvUnit1 = null;
    target.tvUnit2 = null;
    target.tvSpecification = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.ivItemGoodsListDealer = null;
    target.itemGoodsList = null;
    target.tvCountEdit = null;
    target.tvItemGoodsListUnable = null;

    // The listeners capture target, so they are detached here or the views would keep the holder
    // reachable.
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
