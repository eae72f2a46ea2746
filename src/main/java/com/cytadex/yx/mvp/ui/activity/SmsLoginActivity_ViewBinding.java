/*
 * ButterKnife binding for SmsLoginActivity: the constructor looks up each bound view by id under
 * the activity's decor view or a given root and fills the activity's fields. It routes clicks on
 * the delete, get-code, login and agreement views to onViewClicked. Clicks pass through
 * DebouncingOnClickListener, which ignores repeat clicks in quick succession. unbind undoes all of
 * this and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  private View ivAcSlDelPhoneView;

  private View btnAcSlGetVcodeView;

  private View btnAcSlLoginView;

  private View tvAgreementView;

  /**
   * The one-argument form binds against the activity's whole window content.
   */
  @UiThread
  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout, and the field or method
    // description is used in the error message.
    target.etAcSlPhone = Utils.findRequiredViewAsType(source, R.id.et_ac_sl_phone, "field 'etAcSlPhone'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_sl_del_phone, "field 'ivAcSlDelPhone' and method 'onViewClicked'");
    target.ivAcSlDelPhone = Utils.castView(view, R.id.iv_ac_sl_del_phone, "field 'ivAcSlDelPhone'", ImageView.class);
    ivAcSlDelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcSlVcode = Utils.findRequiredViewAsType(source, R.id.et_ac_sl_vcode, "field 'etAcSlVcode'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_sl_get_vcode, "field 'btnAcSlGetVcode' and method 'onViewClicked'");
    target.btnAcSlGetVcode = Utils.castView(view, R.id.btn_ac_sl_get_vcode, "field 'btnAcSlGetVcode'", InfoButton.class);
    btnAcSlGetVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_sl_login, "field 'btnAcSlLogin' and method 'onViewClicked'");
    target.btnAcSlLogin = Utils.castView(view, R.id.btn_ac_sl_login, "field 'btnAcSlLogin'", Button.class);
    btnAcSlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // The agreement view has no field, so only its view is kept, for removing the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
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
    SmsLoginActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcSlPhone = null;
    target.ivAcSlDelPhone = null;
    target.etAcSlVcode = null;
    target.btnAcSlGetVcode = null;
    target.btnAcSlLogin = null;
    target.cb = null;

    // The click listeners are removed so the views no longer reach the activity through them.
    ivAcSlDelPhoneView.setOnClickListener(null);
    ivAcSlDelPhoneView = null;
    btnAcSlGetVcodeView.setOnClickListener(null);
    btnAcSlGetVcodeView = null;
    btnAcSlLoginView.setOnClickListener(null);
    btnAcSlLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
