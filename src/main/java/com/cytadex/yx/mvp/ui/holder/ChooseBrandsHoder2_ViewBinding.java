/*
 * Finds the four views of a ChooseBrandsHoder2 row in the source view by resource id and stores
 * them in the holder's fields. ButterKnife's Utils throws if a required view is missing or has
 * another type. unbind later clears those same fields.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ChooseBrandsHoder2_ViewBinding implements Unbinder {
  private ChooseBrandsHoder2 target;

  public ChooseBrandsHoder2_ViewBinding(ChooseBrandsHoder2 target, View source) {
    this.target = target;

    target.ivBrands = Utils.findRequiredViewAsType(source, R.id.iv_brands, "field 'ivBrands'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.ivIsSelected = Utils.findRequiredViewAsType(source, R.id.iv_is_selected, "field 'ivIsSelected'", ImageView.class);
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseBrandsHoder2 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrands = null;
    target.tvBrandName = null;
    target.ivIsSelected = null;
    target.rlChoose = null;
  }
}
