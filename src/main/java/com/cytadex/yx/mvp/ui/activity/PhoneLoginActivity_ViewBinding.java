/*
 * Connects PhoneLoginActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks each id up under the source view, stores typed views in the activity's fields,
 * and gives each of the seven clickable views a debouncing listener that forwards to
 * onViewClicked. Three of those views have no field on the activity and are kept here only so
 * unbind can detach their listeners. unbind runs once: it nulls the activity's fields, removes
 * every listener and throws on a second call.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View ivAcPlDelPhoneView;

  private View ivAcPlDelPasswordView;

  private View ivAcPlSeePasswordView;

  private View btnAcPlLoginView;

  private View llMessageLoginView;

  private View llExperienceView;

  private View tvAgreementView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming this description, when the id is
    // absent or the view has the wrong type.
    target.etAcPlPhone = Utils.findRequiredViewAsType(source, R.id.et_ac_pl_phone, "field 'etAcPlPhone'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_pl_del_phone, "field 'ivAcPlDelPhone' and method 'onViewClicked'");
    target.ivAcPlDelPhone = Utils.castView(view, R.id.iv_ac_pl_del_phone, "field 'ivAcPlDelPhone'", ImageView.class);
    ivAcPlDelPhoneView = view;
    // The debouncing listener ignores a click that follows another too closely, which keeps a
    // quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcPlPassword = Utils.findRequiredViewAsType(source, R.id.et_ac_pl_password, "field 'etAcPlPassword'", InfoEditTextPwd.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_pl_del_password, "field 'ivAcPlDelPassword' and method 'onViewClicked'");
    target.ivAcPlDelPassword = Utils.castView(view, R.id.iv_ac_pl_del_password, "field 'ivAcPlDelPassword'", ImageView.class);
    ivAcPlDelPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_pl_see_password, "field 'ivAcPlSeePassword' and method 'onViewClicked'");
    target.ivAcPlSeePassword = Utils.castView(view, R.id.iv_ac_pl_see_password, "field 'ivAcPlSeePassword'", ImageView.class);
    ivAcPlSeePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_pl_login, "field 'btnAcPlLogin' and method 'onViewClicked'");
    target.btnAcPlLogin = Utils.castView(view, R.id.btn_ac_pl_login, "field 'btnAcPlLogin'", Button.class);
    btnAcPlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound as a field only; the activity attaches its own change listener.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // This view has no field on the activity; it is stored here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_message_login, "method 'onViewClicked'");
    llMessageLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_experience, "method 'onViewClicked'");
    llExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcPlPhone = null;
    target.ivAcPlDelPhone = null;
    target.etAcPlPassword = null;
    target.ivAcPlDelPassword = null;
    target.ivAcPlSeePassword = null;
    target.btnAcPlLogin = null;
    target.cb = null;

    // Each listener holds the captured activity, so removing them releases it along with the
    // nulled fields.
    ivAcPlDelPhoneView.setOnClickListener(null);
    ivAcPlDelPhoneView = null;
    ivAcPlDelPasswordView.setOnClickListener(null);
    ivAcPlDelPasswordView = null;
    ivAcPlSeePasswordView.setOnClickListener(null);
    ivAcPlSeePasswordView = null;
    btnAcPlLoginView.setOnClickListener(null);
    btnAcPlLoginView = null;
    llMessageLoginView.setOnClickListener(null);
    llMessageLoginView = null;
    llExperienceView.setOnClickListener(null);
    llExperienceView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
