/*
 * Assigns PayDialog.ivImageView from the iv_imageView view under a root view, and clears it again
 * in unbind().
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  public PayDialog_ViewBinding(PayDialog target) {
    // Without an explicit root, the decor view of the dialog's window is searched, so the window
    // must already hold the content.
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView.
    target.ivImageView = Utils.findRequiredViewAsType(source, R.id.iv_imageView, "field 'ivImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageView = null;
  }
}
