/*
 * Connects a GoodsListCartSellHolder to the views of its item layout and later disconnects it. The
 * constructor finds each view by id inside source, checks its widget type, stores it in the
 * matching holder field, and attaches a debounced click listener to the add button that calls the
 * holder's onViewClicked. unbind reverses this: it drops the holder reference, nulls every field
 * it set and removes that listener, and it may run only once per binding.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class GoodsListCartSellHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind, which is how a repeated unbind is detected.
   */
  private GoodsListCartSellHolder target;

  /**
   * Kept only so unbind can remove the listener set on the add button.
   */
  private View viewRlAdd;

  public GoodsListCartSellHolder_ViewBinding(final GoodsListCartSellHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view is not of the given class, so the layout must contain every id listed
    // here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    target.rlReduce = Utils.findRequiredViewAsType(source, R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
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
    // tvCountEdit is bound as a RelativeLayout, so the holder field must be declared with that
    // type.
    target.tvCountEdit = Utils.findRequiredViewAsType(source, R.id.tv_count_edit, "field 'tvCountEdit'", RelativeLayout.class);
    target.tvItemGoodsListUnable = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_list_unable, "field 'tvItemGoodsListUnable'", TextView.class);
    target.ivItemGoodsListNotCombo = Utils.findRequiredViewAsType(source, R.id.iv_item_goods_list_not_combo, "field 'ivItemGoodsListNotCombo'", ImageView.class);
    target.tvDiscount1 = Utils.findRequiredViewAsType(source, R.id.tv_discount1, "field 'tvDiscount1'", TextView.class);
    target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tv_discount2, "field 'tvDiscount2'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    // The add button gets no holder field; the quoted text names the handler method in the error
    // raised if the id is missing.
    View view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    viewRlAdd = view;
    // The debouncing listener ignores repeat taps arriving in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor parameter, not the field, so the listener keeps the holder
        // reachable until unbind removes it from the view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListCartSellHolder target = this.target;
    // A second unbind finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ivItemGoodsListNotCombo = null;
    target.tvDiscount1 = null;
    target.tvDiscount2 = null;
    target.llDiscount = null;

    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
  }
}
