/*
 * Butter Knife binding for AgreementChangeActivity. It finds the LinearLayout with id webcontent
 * under the root view and stores it in the activity's webcontent field. unbind clears that field
 * and allows only one call.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class AgreementChangeActivity_ViewBinding implements Unbinder {
  private AgreementChangeActivity target;

  @UiThread
  public AgreementChangeActivity_ViewBinding(AgreementChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementChangeActivity_ViewBinding(AgreementChangeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks webcontent or it is not a LinearLayout.
    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementChangeActivity target = this.target;
    // A second unbind call fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webcontent = null;
  }
}
