/*
 * Connects OrderOneHolder's fields to its layout and routes clicks on the redemption and gift
 * areas to onViewClicked. The clickable views are held in their own fields so unbind can remove
 * their listeners after nulling the holder's fields. unbind can run only once, and it must run
 * after construction has set every reference.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OrderOneHolder_ViewBinding implements Unbinder {
  private OrderOneHolder target;

  /**
   * Kept apart from the holder's fields because unbind nulls those first and still needs these
   * views to detach the listeners.
   */
  private View redemptionView;
  private View giftView;

  public OrderOneHolder_ViewBinding(final OrderOneHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    View view;
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ctl_item_affirm1_redemption, "field 'ctlItemAffirm1Redemption' and method 'onViewClicked'");
    target.ctlItemAffirm1Redemption = Utils.castView(view, R.id.ctl_item_affirm1_redemption, "field 'ctlItemAffirm1Redemption'", ConstraintLayout.class);
    redemptionView = view;
    // DebouncingOnClickListener from ButterKnife drops a click that follows another too quickly,
    // so a fast double tap opens the redemption screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gift caption is bound as a field only and gets no click listener of its own.
    target.tvItemAffirmGift = Utils.findRequiredViewAsType(source, R.id.tv_item_affirm_gift, "field 'tvItemAffirmGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctl_item_affirm1_gift, "field 'ctlItemAffirm1Gift' and method 'onViewClicked'");
    target.ctlItemAffirm1Gift = Utils.castView(view, R.id.ctl_item_affirm1_gift, "field 'ctlItemAffirm1Gift'", ConstraintLayout.class);
    giftView = view;
    // Both areas call the same onViewClicked, which tells them apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderOneHolder target = this.target;
    // A second unbind throws here, before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.ctlItemAffirm1Redemption = null;
    target.tvItemAffirmGift = null;
    target.ctlItemAffirm1Gift = null;

    // Removing the listeners drops the anonymous listeners' references to the holder.
    redemptionView.setOnClickListener(null);
    redemptionView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
