/*
 * Butter Knife binding for AgencyOpenPwdActivity. It finds the two password fields, two delete
 * icons and the next button under a root view and assigns them to the activity's fields. It
 * attaches debouncing click listeners that route the icons and button to onViewClicked. unbind
 * reverses all of this once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class AgencyOpenPwdActivity_ViewBinding implements Unbinder {
  private AgencyOpenPwdActivity target;

  /**
   * The clickable views are kept here as well as in the activity so unbind can still remove their
   * listeners after the activity fields are nulled.
   */
  private View view7f0901bb;

  private View view7f0901bc;

  private View view7f090078;

  @UiThread
  public AgencyOpenPwdActivity_ViewBinding(AgencyOpenPwdActivity target) {
    // With no root given, lookups start from the window's decor view, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyOpenPwdActivity_ViewBinding(final AgencyOpenPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view is not an
    // InfoEditTextPwd.
    target.etAcAopPwd = Utils.findRequiredViewAsType(source, R.id.et_ac_aop_pwd, "field 'etAcAopPwd'", InfoEditTextPwd.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_aop_del_pwd1, "field 'ivAcAopDelPwd1' and method 'onViewClicked'");
    target.ivAcAopDelPwd1 = Utils.castView(view, R.id.iv_ac_aop_del_pwd1, "field 'ivAcAopDelPwd1'", ImageView.class);
    view7f0901bb = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap on next does not launch the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcAopSurePwd = Utils.findRequiredViewAsType(source, R.id.et_ac_aop_sure_pwd, "field 'etAcAopSurePwd'", InfoEditTextPwd.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_aop_del_pwd2, "field 'ivAcAopDelPwd2' and method 'onViewClicked'");
    target.ivAcAopDelPwd2 = Utils.castView(view, R.id.iv_ac_aop_del_pwd2, "field 'ivAcAopDelPwd2'", ImageView.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_aop_next, "field 'btnAcAopNext' and method 'onViewClicked'");
    target.btnAcAopNext = Utils.castView(view, R.id.btn_ac_aop_next, "field 'btnAcAopNext'", Button.class);
    view7f090078 = view;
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
    AgencyOpenPwdActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcAopPwd = null;
    target.ivAcAopDelPwd1 = null;
    target.etAcAopSurePwd = null;
    target.ivAcAopDelPwd2 = null;
    target.btnAcAopNext = null;

    // Removing the listeners drops the references that tie these views to the activity.
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
