/*
 * Connects PayAccountPeriodActivity to its layout. The constructor finds each required view by id
 * in the source view, casts it into the matching activity field, and gives confirm_tv, get_code_bt
 * and merchant_rl debouncing listeners that forward to onViewClicked. unbind reverses all of this
 * and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PayAccountPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private PayAccountPeriodActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners later.
   */
  private View confirmView;

  private View getCodeView;

  private View merchantRlView;

  public PayAccountPeriodActivity_ViewBinding(PayAccountPeriodActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayAccountPeriodActivity_ViewBinding(final PayAccountPeriodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing,
    // and castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous click has been
    // dispatched, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_tv, "field 'tvCancelTimeTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.tvAcPapHint = Utils.findRequiredViewAsType(source, R.id.tv_ac_pap_hint, "field 'tvAcPapHint'", TextView.class);
    target.iconUpDown = Utils.findRequiredViewAsType(source, R.id.icon_up_down, "field 'iconUpDown'", TextView.class);
    target.merchantNameTv = Utils.findRequiredViewAsType(source, R.id.merchant_name_tv, "field 'merchantNameTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactTelTv = Utils.findRequiredViewAsType(source, R.id.contact_tel_tv, "field 'contactTelTv'", TextView.class);
    target.lineAddrKeyTv = Utils.findRequiredViewAsType(source, R.id.line_addr_key_tv, "field 'lineAddrKeyTv'", TextView.class);
    target.contactAddrTv = Utils.findRequiredViewAsType(source, R.id.contact_addr_tv, "field 'contactAddrTv'", TextView.class);
    target.currentPhoneTv = Utils.findRequiredViewAsType(source, R.id.current_phone_tv, "field 'currentPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_code_bt, "field 'getCodeBt' and method 'onViewClicked'");
    target.getCodeBt = Utils.castView(view, R.id.get_code_bt, "field 'getCodeBt'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_tv, "field 'verifyCodeTv'", EditText.class);
    target.merchantInfoLl = Utils.findRequiredViewAsType(source, R.id.merchant_info_ll, "field 'merchantInfoLl'", LinearLayout.class);
    target.rlAcPapCode = Utils.findRequiredViewAsType(source, R.id.rl_ac_pap_code, "field 'rlAcPapCode'", RelativeLayout.class);
    target.rlAcPapPhone = Utils.findRequiredViewAsType(source, R.id.rl_ac_pap_phone, "field 'rlAcPapPhone'", RelativeLayout.class);
    // merchant_rl has no field in the activity; it is kept only in merchantRlView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.merchant_rl, "method 'onViewClicked'");
    merchantRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayAccountPeriodActivity target = this.target;
    // A second call throws IllegalStateException, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTv = null;
    target.tvCancelTimeTv = null;
    target.timeLl = null;
    target.payMoneyTv = null;
    target.tvAcPapHint = null;
    target.iconUpDown = null;
    target.merchantNameTv = null;
    target.contactNameTv = null;
    target.contactTelTv = null;
    target.lineAddrKeyTv = null;
    target.contactAddrTv = null;
    target.currentPhoneTv = null;
    target.getCodeBt = null;
    target.verifyCodeTv = null;
    target.merchantInfoLl = null;
    target.rlAcPapCode = null;
    target.rlAcPapPhone = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    merchantRlView.setOnClickListener(null);
    merchantRlView = null;
  }
}
