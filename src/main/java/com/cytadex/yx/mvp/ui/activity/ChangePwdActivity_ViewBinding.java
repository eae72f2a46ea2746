/*
 * Fills the four bound fields of a ChangePwdActivity from the source view and sends clicks on its
 * two buttons to onViewClicked. unbind reverses both. The fields must be set before initData uses
 * them.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View getVcodeButtonView;

  private View nextButtonView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not an InfoEditText.
    target.etAcCpPhone = Utils.findRequiredViewAsType(source, R.id.et_ac_cp_phone, "field 'etAcCpPhone'", InfoEditText.class);
    target.etAcCpVcode = Utils.findRequiredViewAsType(source, R.id.et_ac_cp_vcode, "field 'etAcCpVcode'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_cp_get_vcode, "field 'btnAcCpGetVcode' and method 'onViewClicked'");
    // The same view serves as both field and click source, and castView checks its type first.
    target.btnAcCpGetVcode = Utils.castView(view, R.id.btn_ac_cp_get_vcode, "field 'btnAcCpGetVcode'", InfoButton.class);
    getVcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_cp_next, "field 'btnAcCpNext' and method 'onViewClicked'");
    target.btnAcCpNext = Utils.castView(view, R.id.btn_ac_cp_next, "field 'btnAcCpNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the activity's fields can still be nulled after this.target is
    // cleared.
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcCpPhone = null;
    target.etAcCpVcode = null;
    target.btnAcCpGetVcode = null;
    target.btnAcCpNext = null;

    getVcodeButtonView.setOnClickListener(null);
    getVcodeButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
