/*
 * Connects OrderCartSellActivity's fields and clicks to the views under a root view, and undoes
 * that in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each view by id and stores it in the matching field. It routes
 * taps on the submit, gift and address views to onViewClicked through DebouncingOnClickListener,
 * and keeps those three views for later. unbind nulls target first, so a second call throws
 * IllegalStateException, then clears every field and removes the three listeners.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderCartSellActivity_ViewBinding implements Unbinder {
  private OrderCartSellActivity target;

  private View submitViewRef;
  private View giftViewRef;
  private View addressViewRef;

  public OrderCartSellActivity_ViewBinding(OrderCartSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCartSellActivity_ViewBinding(final OrderCartSellActivity target, View source) {
    this.target = target;

    // Reused for the three clickable lookups, each of which needs both a field and a listener.
    View view;
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvAcOrderNoaddress = Utils.findRequiredViewAsType(source, R.id.tv_ac_order_noaddress, "field 'tvAcOrderNoaddress'", TextView.class);
    target.tvOrderLinkmen = Utils.findRequiredViewAsType(source, R.id.tv_order_linkmen, "field 'tvOrderLinkmen'", TextView.class);
    target.tvOrderLinkmenNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_linkmen_number, "field 'tvOrderLinkmenNumber'", TextView.class);
    target.llAcOrderLinkman = Utils.findRequiredViewAsType(source, R.id.ll_ac_order_linkman, "field 'llAcOrderLinkman'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    // If the id is missing from the layout, the lookup fails with an error naming this field and
    // the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitViewRef = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps one quick double tap from
    // running verify twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCartSellName = Utils.findRequiredViewAsType(source, R.id.tv_cart_sell_name, "field 'tvCartSellName'", TextView.class);
    target.etItemDesc = Utils.findRequiredViewAsType(source, R.id.et_item_desc, "field 'etItemDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ctl_item_affirm1_gift, "field 'ctlItemAffirm1Gift' and method 'onViewClicked'");
    target.ctlItemAffirm1Gift = Utils.castView(view, R.id.ctl_item_affirm1_gift, "field 'ctlItemAffirm1Gift'", ConstraintLayout.class);
    giftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row has no field, only a click handler, so only its reference is kept so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_ac_order_address, "method 'onViewClicked'");
    addressViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCartSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyerName = null;
    target.tvAcOrderNoaddress = null;
    target.tvOrderLinkmen = null;
    target.tvOrderLinkmenNumber = null;
    target.llAcOrderLinkman = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.rvOrder = null;
    target.tvSubmit = null;
    target.tvPrice = null;
    target.tvCartSellName = null;
    target.etItemDesc = null;
    target.ctlItemAffirm1Gift = null;

    // Removing the listeners stops clicks after unbind from reaching an activity whose fields are
    // now null.
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
    giftViewRef.setOnClickListener(null);
    giftViewRef = null;
    addressViewRef.setOnClickListener(null);
    addressViewRef = null;
  }
}
