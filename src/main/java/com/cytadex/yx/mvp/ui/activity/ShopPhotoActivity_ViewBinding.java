/*
 * Connects ShopPhotoActivity's two image views and their container to its fields and routes
 * back-button taps to onViewClicked. Each lookup fails if its id is missing or has the wrong type.
 * unbind clears the fields, the listener and the stored target, and throws if called a second
 * time.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ShopPhotoActivity_ViewBinding implements Unbinder {
  private ShopPhotoActivity target;

  private View ivBackView;

  @UiThread
  public ShopPhotoActivity_ViewBinding(ShopPhotoActivity target) {
    // Searches from the window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPhotoActivity_ViewBinding(final ShopPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the error raised when the id is missing or the view is not
    // an ImageView.
    target.ivAcSs1 = Utils.findRequiredViewAsType(source, R.id.iv_ac_ss_1, "field 'ivAcSs1'", ImageView.class);
    target.ivAcSs2 = Utils.findRequiredViewAsType(source, R.id.iv_ac_ss_2, "field 'ivAcSs2'", ImageView.class);
    target.llAcSpNeijing = Utils.findRequiredViewAsType(source, R.id.ll_ac_sp_neijing, "field 'llAcSpNeijing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    ShopPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAcSs1 = null;
    target.ivAcSs2 = null;
    target.llAcSpNeijing = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
