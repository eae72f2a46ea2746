/*
 * Wires the two buttons of UploadSuccessActivity to its onViewClicked handler, which switches on
 * the view id to decide what to do. Both views are kept only so unbind can detach their listeners.
 * unbind must be called at most once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class UploadSuccessActivity_ViewBinding implements Unbinder {
  private UploadSuccessActivity target;

  private View btnOrderView;

  private View btnGohomeView;

  public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Only the click method is bound; the activity has no field for these buttons.
    view = Utils.findRequiredView(source, R.id.btn_ac_ucs_order, "method 'onViewClicked'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_ucs_gohome, "method 'onViewClicked'");
    btnGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadSuccessActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnGohomeView.setOnClickListener(null);
    btnGohomeView = null;
  }
}
