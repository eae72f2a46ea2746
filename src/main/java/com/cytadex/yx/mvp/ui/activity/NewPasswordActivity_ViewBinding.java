/*
 * Connects NewPasswordActivity's annotated fields to views in its layout, and forwards clicks on
 * both clear icons and the submit button to onViewClicked. The constructor does all lookups at
 * once; unbind reverses them and may be called only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View ivAcNpDelPwd1View;

  private View ivAcNpDelPwd2View;

  private View btnAcNpSubmitView;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Without an explicit root view, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etAcNpPwd = Utils.findRequiredViewAsType(source, R.id.et_ac_np_pwd, "field 'etAcNpPwd'", InfoEditTextPwd.class);
    // A required lookup fails with the quoted description when the id is missing from the layout,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_ac_np_del_pwd1, "field 'ivAcNpDelPwd1' and method 'onViewClicked'");
    target.ivAcNpDelPwd1 = Utils.castView(view, R.id.iv_ac_np_del_pwd1, "field 'ivAcNpDelPwd1'", ImageView.class);
    ivAcNpDelPwd1View = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // on submit triggers one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcNpSurePwd = Utils.findRequiredViewAsType(source, R.id.et_ac_np_sure_pwd, "field 'etAcNpSurePwd'", InfoEditTextPwd.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_np_del_pwd2, "field 'ivAcNpDelPwd2' and method 'onViewClicked'");
    target.ivAcNpDelPwd2 = Utils.castView(view, R.id.iv_ac_np_del_pwd2, "field 'ivAcNpDelPwd2'", ImageView.class);
    ivAcNpDelPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_np_submit, "field 'btnAcNpSubmit' and method 'onViewClicked'");
    target.btnAcNpSubmit = Utils.castView(view, R.id.btn_ac_np_submit, "field 'btnAcNpSubmit'", Button.class);
    btnAcNpSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcNpPwd = null;
    target.ivAcNpDelPwd1 = null;
    target.etAcNpSurePwd = null;
    target.ivAcNpDelPwd2 = null;
    target.btnAcNpSubmit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    ivAcNpDelPwd1View.setOnClickListener(null);
    ivAcNpDelPwd1View = null;
    ivAcNpDelPwd2View.setOnClickListener(null);
    ivAcNpDelPwd2View = null;
    btnAcNpSubmitView.setOnClickListener(null);
    btnAcNpSubmitView = null;
  }
}
