/*
 * Connects PayMethodActivity to its layout. The two-argument constructor looks up each view by
 * resource ID under a root view, casts it to the expected widget type and stores it in a field of
 * the target. It also attaches a debouncing click listener to eleven of those views, and every one
 * of them forwards to target.onViewClicked. The click views are kept in this object's own fields
 * as well, so unbind can later detach their listeners. The constructor runs once, after the layout
 * is in place, and unbind runs once afterwards; a second unbind throws.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayMethodActivity target;

  /**
   * The views that received click listeners, held apart from the target's fields. They are needed
   * because toolbar_back and rl_large_pay_info_select get listeners but no activity field, and
   * unbind must reach all eleven to clear them.
   */
  private View rlAcPmPaymentClickView;
  private View rlAcPmCodClickView;
  private View shoxinPayRlClickView;
  private View onlinePayRlClickView;
  private View largePayRlClickView;
  private View tvLargePayInfoAddClickView;
  private View offlinePayRlClickView;
  private View payBtnClickView;
  private View ivcalcIntegrationClickView;
  private View toolbarBackClickView;
  private View rlLargePayInfoSelectClickView;

  @UiThread
  public PayMethodActivity_ViewBinding(PayMethodActivity target) {
    // Uses the window's decor view as the search root, so every ID in the activity's window can be
    // reached. If this runs before the layout is set, the required lookups below find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the ID is absent or
    // the view is not of the given class. A broken layout therefore surfaces at bind time rather
    // than as a later null.
    target.tvCancleTime = Utils.findRequiredViewAsType(source, R.id.tv_cancle_time, "field 'tvCancleTime'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.ivAcPmPayment = Utils.findRequiredViewAsType(source, R.id.iv_ac_pm_payment, "field 'ivAcPmPayment'", ImageView.class);
    // Clickable views take two steps. findRequiredView fetches the raw View so the same object can
    // be cast into the field and also kept for listener removal. The description names the method
    // too, so a missing ID reports both uses.
    View view = Utils.findRequiredView(source, R.id.rl_ac_pm_payment, "field 'rlAcPmPayment' and method 'onViewClicked'");
    target.rlAcPmPayment = Utils.castView(view, R.id.rl_ac_pm_payment, "field 'rlAcPmPayment'", RelativeLayout.class);
    rlAcPmPaymentClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely after one it already
    // handled, then calls doClick. Every listener here routes to the single onViewClicked, which
    // must tell views apart by their ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAcPmCod = Utils.findRequiredViewAsType(source, R.id.iv_ac_pm_cod, "field 'ivAcPmCod'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ac_pm_cod, "field 'rlAcPmCod' and method 'onViewClicked'");
    target.rlAcPmCod = Utils.castView(view, R.id.rl_ac_pm_cod, "field 'rlAcPmCod'", RelativeLayout.class);
    rlAcPmCodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.shouxinLimitTv = Utils.findRequiredViewAsType(source, R.id.shouxin_limit_tv, "field 'shouxinLimitTv'", TextView.class);
    target.selectShouxinIv = Utils.findRequiredViewAsType(source, R.id.select_shouxin_iv, "field 'selectShouxinIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoxin_pay_rl, "field 'shoxinPayRl' and method 'onViewClicked'");
    target.shoxinPayRl = Utils.castView(view, R.id.shoxin_pay_rl, "field 'shoxinPayRl'", RelativeLayout.class);
    shoxinPayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectOnlineIv = Utils.findRequiredViewAsType(source, R.id.select_online_iv, "field 'selectOnlineIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.online_pay_rl, "field 'onlinePayRl' and method 'onViewClicked'");
    target.onlinePayRl = Utils.castView(view, R.id.online_pay_rl, "field 'onlinePayRl'", RelativeLayout.class);
    onlinePayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectLargeIv = Utils.findRequiredViewAsType(source, R.id.select_large_iv, "field 'selectLargeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.large_pay_rl, "field 'largePayRl' and method 'onViewClicked'");
    target.largePayRl = Utils.castView(view, R.id.large_pay_rl, "field 'largePayRl'", RelativeLayout.class);
    largePayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for reading only. Clicks on this container are not routed anywhere, unlike
    // tv_large_pay_info_add just below.
    target.largePayInfoRl = Utils.findRequiredViewAsType(source, R.id.rl_large_pay_info, "field 'largePayInfoRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_large_pay_info_add, "field 'tvLargePayInfoAdd' and method 'onViewClicked'");
    target.tvLargePayInfoAdd = Utils.castView(view, R.id.tv_large_pay_info_add, "field 'tvLargePayInfoAdd'", TextView.class);
    tvLargePayInfoAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLargePayInfoDetails = Utils.findRequiredViewAsType(source, R.id.rl_large_pay_info_details, "field 'rlLargePayInfoDetails'", RelativeLayout.class);
    target.tvPayBankType = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_type, "field 'tvPayBankType'", TextView.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.tvPayOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_pay_opening_bank, "field 'tvPayOpeningBank'", TextView.class);
    target.tvPayAccountName = Utils.findRequiredViewAsType(source, R.id.tv_pay_account_name, "field 'tvPayAccountName'", TextView.class);
    target.tvPayBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank_number, "field 'tvPayBankNumber'", TextView.class);
    target.tvPaySupportMethods = Utils.findRequiredViewAsType(source, R.id.tv_pay_support_methods, "field 'tvPaySupportMethods'", TextView.class);
    target.offlinePayKeyTv = Utils.findRequiredViewAsType(source, R.id.offline_pay_key_tv, "field 'offlinePayKeyTv'", TextView.class);
    target.selectOfflineIv = Utils.findRequiredViewAsType(source, R.id.select_offline_iv, "field 'selectOfflineIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.offline_pay_rl, "field 'offlinePayRl' and method 'onViewClicked'");
    target.offlinePayRl = Utils.castView(view, R.id.offline_pay_rl, "field 'offlinePayRl'", RelativeLayout.class);
    offlinePayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is called payBtn, but the view looked up is pay_tv and it is cast to TextView, so
    // the layout must declare that ID as a TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_tv, "field 'payBtn'", TextView.class);
    payBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAcPmContent = Utils.findRequiredViewAsType(source, R.id.ll_ac_pm_content, "field 'llAcPmContent'", LinearLayout.class);
    // The container rl_ac_ao_calcIntegration gets no listener; only iv_ac_ao_calcIntegration,
    // bound next, is clickable.
    target.rlCalcIntegration = Utils.findRequiredViewAsType(source, R.id.rl_ac_ao_calcIntegration, "field 'rlCalcIntegration'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_ao_calcIntegration, "field 'ivcalcIntegration' and method 'onViewClicked'");
    target.ivcalcIntegration = Utils.castView(view, R.id.iv_ac_ao_calcIntegration, "field 'ivcalcIntegration'", ImageView.class);
    ivcalcIntegrationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_back gets a listener but no field, so it is found with findRequiredView and never
    // cast to a widget type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as toolbar_back: a click target with no field of its own on the activity.
    view = Utils.findRequiredView(source, R.id.rl_large_pay_info_select, "method 'onViewClicked'");
    rlLargePayInfoSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMethodActivity target = this.target;
    // Reads and nulls this.target before touching anything else, so a second call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-one view fields on the activity, so it stops holding references into the
    // layout.
    target.tvCancleTime = null;
    target.timeLl = null;
    target.payMoneyTv = null;
    target.ivAcPmPayment = null;
    target.rlAcPmPayment = null;
    target.ivAcPmCod = null;
    target.rlAcPmCod = null;
    target.textView = null;
    target.shouxinLimitTv = null;
    target.selectShouxinIv = null;
    target.shoxinPayRl = null;
    target.selectOnlineIv = null;
    target.onlinePayRl = null;
    target.selectLargeIv = null;
    target.largePayRl = null;
    target.largePayInfoRl = null;
    target.tvLargePayInfoAdd = null;
    target.rlLargePayInfoDetails = null;
    target.tvPayBankType = null;
    target.tvPayChannel = null;
    target.tvPayOpeningBank = null;
    target.tvPayAccountName = null;
    target.tvPayBankNumber = null;
    target.tvPaySupportMethods = null;
    target.offlinePayKeyTv = null;
    target.selectOfflineIv = null;
    target.offlinePayRl = null;
    target.payBtn = null;
    target.llAcPmContent = null;
    target.rlCalcIntegration = null;
    target.ivcalcIntegration = null;

    // Each of the eleven listeners is removed before its reference is dropped, so the views no
    // longer hold anonymous listeners that capture the target activity.
    rlAcPmPaymentClickView.setOnClickListener(null);
    rlAcPmPaymentClickView = null;
    rlAcPmCodClickView.setOnClickListener(null);
    rlAcPmCodClickView = null;
    shoxinPayRlClickView.setOnClickListener(null);
    shoxinPayRlClickView = null;
    onlinePayRlClickView.setOnClickListener(null);
    onlinePayRlClickView = null;
    largePayRlClickView.setOnClickListener(null);
    largePayRlClickView = null;
    tvLargePayInfoAddClickView.setOnClickListener(null);
    tvLargePayInfoAddClickView = null;
    offlinePayRlClickView.setOnClickListener(null);
    offlinePayRlClickView = null;
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
    ivcalcIntegrationClickView.setOnClickListener(null);
    ivcalcIntegrationClickView = null;
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    rlLargePayInfoSelectClickView.setOnClickListener(null);
    rlLargePayInfoSelectClickView = null;
  }
}
