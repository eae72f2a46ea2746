/*
 * Connects ConfirmRefundInformationActivity to its layout for ButterKnife. The constructor looks
 * up each required view under a root view, writes five of them into the activity's fields and
 * gives five views debouncing click listeners that all forward to onViewClicked. The views that
 * carry listeners are kept in this object so unbind can detach them, and unbind clears the
 * activity fields and those listeners and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ConfirmRefundInformationActivity_ViewBinding implements Unbinder {
  private ConfirmRefundInformationActivity target;

  private View ivBankTypePublicView;
  private View ivBankTypePrivateView;
  private View tvRefundBankView;
  private View confirmView;
  private View selectRefundBankView;

  public ConfirmRefundInformationActivity_ViewBinding(ConfirmRefundInformationActivity target) {
    // Uses the window's decor view as the search root, so every id must lie inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmRefundInformationActivity_ViewBinding(final ConfirmRefundInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_bank_type_public, "field 'ivBankTypePublic' and method 'onViewClicked'");
    target.ivBankTypePublic = Utils.castView(view, R.id.iv_bank_type_public, "field 'ivBankTypePublic'", ImageView.class);
    ivBankTypePublicView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_type_private, "field 'ivBankTypePrivate' and method 'onViewClicked'");
    target.ivBankTypePrivate = Utils.castView(view, R.id.iv_bank_type_private, "field 'ivBankTypePrivate'", ImageView.class);
    ivBankTypePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_refund_bank, "field 'tvRefundBank' and method 'onViewClicked'");
    target.tvRefundBank = Utils.castView(view, R.id.tv_select_refund_bank, "field 'tvRefundBank'", TextView.class);
    tvRefundBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so only the activity field is set.
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_select_pay_opening_bank, "field 'tvOpeningBank'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.et_select_pay_bank_number, "field 'tvBankNumber'", TextView.class);
    // The confirm button and the arrow icon have no activity field; they are looked up only to
    // carry a click listener.
    view = Utils.findRequiredView(source, R.id.bt_pay_info_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_refund_bank, "method 'onViewClicked'");
    selectRefundBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRefundInformationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankTypePublic = null;
    target.ivBankTypePrivate = null;
    target.tvRefundBank = null;
    target.tvOpeningBank = null;
    target.tvBankNumber = null;

    // Listeners are removed so the views stop holding references to the activity.
    ivBankTypePublicView.setOnClickListener(null);
    ivBankTypePublicView = null;
    ivBankTypePrivateView.setOnClickListener(null);
    ivBankTypePrivateView = null;
    tvRefundBankView.setOnClickListener(null);
    tvRefundBankView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectRefundBankView.setOnClickListener(null);
    selectRefundBankView = null;
  }
}
