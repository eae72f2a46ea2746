/*
 * Butter Knife binding for AllScreenImageActivity. It finds the PhotoView with id pv_ac_asi_all
 * under the root view and assigns it to the activity. unbind clears that reference and can be
 * called only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.cytadex.yx.R;

public class AllScreenImageActivity_ViewBinding implements Unbinder {
  private AllScreenImageActivity target;

  @UiThread
  public AllScreenImageActivity_ViewBinding(AllScreenImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllScreenImageActivity_ViewBinding(AllScreenImageActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a PhotoView.
    target.pvAcAsiAll = Utils.findRequiredViewAsType(source, R.id.pv_ac_asi_all, "field 'pvAcAsiAll'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllScreenImageActivity target = this.target;
    // Nulling target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvAcAsiAll = null;
  }
}
