/*
 * Connects the large-payment result layout to its activity. The constructor finds ten text views
 * and stores them in the activity's fields. It then finds six clickable views and sends each click
 * to the activity's single onViewClicked(View) handler, which tells the views apart by the view
 * passed in. This object keeps its own references to the clickable views only so that unbind can
 * detach their listeners. unbind may be called once, and afterwards both the activity's fields and
 * these references are null.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OnLineLaragePayResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private OnLineLaragePayResultActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for any of
   * these six views.
   */
  private View tvPayInfoCopyAllView;
  private View tvPayResultReceiveBankNameCopyView;
  private View tvPayResultReceiveBankUserNameCopyView;
  private View tvPayResultReceiveBankNoCopyView;
  private View tvLargePayFinishView;
  private View tvPayResultReceiveBankLocationNoCopyView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window content.
   */
  public OnLineLaragePayResultActivity_ViewBinding(OnLineLaragePayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineLaragePayResultActivity_ViewBinding(final OnLineLaragePayResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description in its
    // message, if the id is absent or the view is not a TextView. A layout missing any of these
    // ids therefore fails when it is bound, not on first use.
    target.tvResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_result_money, "field 'tvResultMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_bank_user_name, "field 'tvBankUserName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvReceiveBankName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_bank_name, "field 'tvReceiveBankName'", TextView.class);
    target.tvReceiveBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_bank_user_name, "field 'tvReceiveBankUserName'", TextView.class);
    target.tvReceiveBankNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_bank_no, "field 'tvReceiveBankNo'", TextView.class);
    target.tvBankLocationNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_bank_location_no, "field 'tvBankLocationNo'", TextView.class);
    target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_dead_line, "field 'tvDeadLine'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_receive_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_info_copy_all, "method 'onViewClicked'");
    tvPayInfoCopyAllView = view;
    // The debouncing listener drops further clicks that arrive before the current click has been
    // dispatched, so a quick double tap on a copy or finish button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_result_receive_bank_name_copy, "method 'onViewClicked'");
    tvPayResultReceiveBankNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_result_receive_bank_user_name_copy, "method 'onViewClicked'");
    tvPayResultReceiveBankUserNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_result_receive_bank_no_copy, "method 'onViewClicked'");
    tvPayResultReceiveBankNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The finish button uses the same handler as the copy buttons, and the handler's check on the
    // clicked view decides what each one does.
    view = Utils.findRequiredView(source, R.id.tv_large_pay_finish, "method 'onViewClicked'");
    tvLargePayFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_result_receive_bank_location_no_copy, "method 'onViewClicked'");
    tvPayResultReceiveBankLocationNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnLineLaragePayResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity with no references to the bound views after
    // unbinding.
    target.tvResultMoney = null;
    target.tvBankName = null;
    target.tvBankUserName = null;
    target.tvBankNo = null;
    target.tvReceiveBankName = null;
    target.tvReceiveBankUserName = null;
    target.tvReceiveBankNo = null;
    target.tvBankLocationNo = null;
    target.tvDeadLine = null;
    target.tvRemind = null;

    // Each listener is removed before its reference is dropped. The anonymous listener captures
    // the activity, so a view that kept it would keep the activity reachable.
    tvPayInfoCopyAllView.setOnClickListener(null);
    tvPayInfoCopyAllView = null;
    tvPayResultReceiveBankNameCopyView.setOnClickListener(null);
    tvPayResultReceiveBankNameCopyView = null;
    tvPayResultReceiveBankUserNameCopyView.setOnClickListener(null);
    tvPayResultReceiveBankUserNameCopyView = null;
    tvPayResultReceiveBankNoCopyView.setOnClickListener(null);
    tvPayResultReceiveBankNoCopyView = null;
    tvLargePayFinishView.setOnClickListener(null);
    tvLargePayFinishView = null;
    tvPayResultReceiveBankLocationNoCopyView.setOnClickListener(null);
    tvPayResultReceiveBankLocationNoCopyView = null;
  }
}
