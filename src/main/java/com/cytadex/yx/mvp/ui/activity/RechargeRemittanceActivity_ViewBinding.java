/*
 * Connects RechargeRemittanceActivity's twelve annotated view fields to views found by id under a
 * root view. It also attaches click listeners on seven views, each forwarding to onViewClicked.
 * Those seven views are kept in fields so unbind can detach their listeners. unbind clears the
 * target, nulls every bound field and removes the listeners, and throws if it is called a second
 * time.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.cytadex.yx.R;

public class RechargeRemittanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private RechargeRemittanceActivity target;

  /**
   * Click-target views, one per listener, kept only so unbind can remove those listeners.
   */
  private View view7f0906b3;

  private View view7f0906b4;

  private View view7f0906b0;

  private View view7f0906b8;

  private View view7f0906ad;

  private View view7f0906a6;

  private View view7f0906a7;

  public RechargeRemittanceActivity_ViewBinding(RechargeRemittanceActivity target) {
    // Searches the window's decor view, so each id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRemittanceActivity_ViewBinding(final RechargeRemittanceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.llRechargePayTime = Utils.findRequiredViewAsType(source, R.id.ll_recharge_pay_time, "field 'llRechargePayTime'", LinearLayout.class);
    target.tvCancleTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay_cancle_time, "field 'tvCancleTime'", TextView.class);
    target.llRechargePayMoney = Utils.findRequiredViewAsType(source, R.id.ll_recharge_pay_money, "field 'llRechargePayMoney'", LinearLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llRechargePayInfoAdd = Utils.findRequiredViewAsType(source, R.id.ll_recharge_pay_info_add, "field 'llRechargePayInfoAdd'", LinearLayout.class);
    target.llRechargePayInfo = Utils.findRequiredViewAsType(source, R.id.ll_recharge_pay_info, "field 'llRechargePayInfo'", LinearLayout.class);
    target.rvRechargePayInfo = Utils.findRequiredViewAsType(source, R.id.rv_recharge_pay_info, "field 'rvRechargePayInfo'", LuRecyclerView.class);
    target.tvReceiveAmountName = Utils.findRequiredViewAsType(source, R.id.tv_receive_amount_name, "field 'tvReceiveAmountName'", TextView.class);
    target.tvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'tvReceiveUserName'", TextView.class);
    target.tvReceiveBankName = Utils.findRequiredViewAsType(source, R.id.tv_receive_bank_name, "field 'tvReceiveBankName'", TextView.class);
    target.tvReceiveBankLocationNoName = Utils.findRequiredViewAsType(source, R.id.tv_receive_bank_locationNo_name, "field 'tvReceiveBankLocationNoName'", TextView.class);
    // The confirm button is both a field and a click target. It is found once, cast to TextView,
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_recharge_pay_confirm, "field 'tvRechargePayConfirm' and method 'onViewClicked'");
    target.tvRechargePayConfirm = Utils.castView(view, R.id.tv_recharge_pay_confirm, "field 'tvRechargePayConfirm'", TextView.class);
    view7f0906b3 = view;
    // Every listener passes the clicked view to the same onViewClicked, which switches on its id.
    // The debouncing base class ignores repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six ids are click targets only and get no field.
    view = Utils.findRequiredView(source, R.id.tv_recharge_pay_info_add, "method 'onViewClicked'");
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_one_key_copy, "method 'onViewClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_receive_amount_copy, "method 'onViewClicked'");
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_user_copy, "method 'onViewClicked'");
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_bank_copy, "method 'onViewClicked'");
    view7f0906a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_bank_locationNo_copy, "method 'onViewClicked'");
    view7f0906a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeRemittanceActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referring to the activity before the fields below are
    // reset.
    this.target = null;

    // After this, any activity code that touches these view fields sees null.
    target.llRechargePayTime = null;
    target.tvCancleTime = null;
    target.llRechargePayMoney = null;
    target.tvPayMoney = null;
    target.llRechargePayInfoAdd = null;
    target.llRechargePayInfo = null;
    target.rvRechargePayInfo = null;
    target.tvReceiveAmountName = null;
    target.tvReceiveUserName = null;
    target.tvReceiveBankName = null;
    target.tvReceiveBankLocationNoName = null;
    target.tvRechargePayConfirm = null;

    // Removing the listeners drops their reference to the activity, which they hold through
    // target.
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
  }
}
