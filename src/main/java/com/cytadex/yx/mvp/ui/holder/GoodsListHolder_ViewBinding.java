/*
 * Connects a goods-list row holder to its layout: the constructor looks up each required child of
 * `source` by id, casts it, and stores it in the matching field of the holder. The add button also
 * gets a click listener that forwards to the holder's `onViewClicked`. `unbind` reverses this by
 * nulling every holder field and detaching that listener, and it may run only once per binding.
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

public class GoodsListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it is set to null by `unbind`, and that null is how a
   * repeated `unbind` is detected.
   */
  private GoodsListHolder target;

  /**
   * Keeps the add button so `unbind` can remove its listener after the holder's `rlAdd` field has
   * been nulled.
   */
  private View rlAddView;

  public GoodsListHolder_ViewBinding(final GoodsListHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from `source` or the view has
    // another type. The quoted text names the field in that error message.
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
    target.tvCountEdit = Utils.findRequiredViewAsType(source, R.id.tv_count_edit, "field 'tvCountEdit'", RelativeLayout.class);
    target.tvItemGoodsListUnable = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_list_unable, "field 'tvItemGoodsListUnable'", TextView.class);
    target.ivItemGoodsListNotCombo = Utils.findRequiredViewAsType(source, R.id.iv_item_goods_list_not_combo, "field 'ivItemGoodsListNotCombo'", RelativeLayout.class);
    // The add button is found and cast in two steps because the raw view is also kept in
    // `rlAddView` and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    // The debouncing listener drops repeated clicks that arrive close together, then passes the
    // clicked view on to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tvCombo'", TextView.class);
    target.tvDiscount1 = Utils.findRequiredViewAsType(source, R.id.tv_discount1, "field 'tvDiscount1'", TextView.class);
    target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tv_discount2, "field 'tvDiscount2'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListHolder target = this.target;
    // `this.target` is cleared before the fields, so a second call throws at once instead of
    // nulling the fields again.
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
    target.rlAdd = null;
    target.tvCombo = null;
    target.tvDiscount1 = null;
    target.tvDiscount2 = null;
    target.llDiscount = null;

    // The anonymous listener captured `target`, so it must be detached here or the view would keep
    // the holder reachable.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
