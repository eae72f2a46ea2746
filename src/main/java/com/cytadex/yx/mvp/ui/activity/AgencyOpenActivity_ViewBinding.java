/*
 * Connects AgencyOpenActivity's layout to its fields and click handler. The constructor looks up
 * each view by id under a root view, casts it to the field's type and assigns it to the activity.
 * Three of the views get debouncing click listeners that all forward to onViewClicked, which
 * switches on the view id. unbind clears the fields and removes those listeners; it must run at
 * most once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoButton;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.suke.widget.SwitchButton;

public class AgencyOpenActivity_ViewBinding implements Unbinder {
  private AgencyOpenActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivAcAmDelPhoneView;

  private View btnAcAmGetVcodeView;

  private View btnAcAmNextView;

  public AgencyOpenActivity_ViewBinding(AgencyOpenActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AgencyOpenActivity_ViewBinding(final AgencyOpenActivity target, View source) {
    this.target = target;

    View view;
    target.etAcAmPhone = Utils.findRequiredViewAsType(source, R.id.et_ac_am_phone, "field 'etAcAmPhone'", InfoEditText.class);
    // The description text names both the field and the method; it labels the lookup should the id
    // be absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_ac_am_del_phone, "field 'ivAcAmDelPhone' and method 'onViewClicked'");
    target.ivAcAmDelPhone = Utils.castView(view, R.id.iv_ac_am_del_phone, "field 'ivAcAmDelPhone'", ImageView.class);
    ivAcAmDelPhoneView = view;
    // Each tap goes through DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcAmVcode = Utils.findRequiredViewAsType(source, R.id.et_ac_am_vcode, "field 'etAcAmVcode'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_am_get_vcode, "field 'btnAcAmGetVcode' and method 'onViewClicked'");
    target.btnAcAmGetVcode = Utils.castView(view, R.id.btn_ac_am_get_vcode, "field 'btnAcAmGetVcode'", InfoButton.class);
    btnAcAmGetVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_am_next, "field 'btnAcAmNext' and method 'onViewClicked'");
    target.btnAcAmNext = Utils.castView(view, R.id.btn_ac_am_next, "field 'btnAcAmNext'", Button.class);
    btnAcAmNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    AgencyOpenActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcAmPhone = null;
    target.ivAcAmDelPhone = null;
    target.etAcAmVcode = null;
    target.btnAcAmGetVcode = null;
    target.btnAcAmNext = null;
    target.switchButton = null;

    // Removing the listeners drops their references to the activity.
    ivAcAmDelPhoneView.setOnClickListener(null);
    ivAcAmDelPhoneView = null;
    btnAcAmGetVcodeView.setOnClickListener(null);
    btnAcAmGetVcodeView = null;
    btnAcAmNextView.setOnClickListener(null);
    btnAcAmNextView = null;
  }
}
