/*
 * Binds GoodsDetailsCartSellDialog's single image field to the view in its window and clears it
 * again in unbind().
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class GoodsDetailsCartSellDialog_ViewBinding implements Unbinder {
  private GoodsDetailsCartSellDialog target;

  public GoodsDetailsCartSellDialog_ViewBinding(GoodsDetailsCartSellDialog target) {
    // Uses the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsCartSellDialog_ViewBinding(GoodsDetailsCartSellDialog target, View source) {
    this.target = target;

    target.ivImageView = Utils.findRequiredViewAsType(source, R.id.iv_imageView, "field 'ivImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsCartSellDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivImageView = null;
  }
}
