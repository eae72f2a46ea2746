/*
 * Connects OptionMerchantHolder's five annotated fields to views in its item layout and clears
 * them again. The constructor looks up each required view and casts it to the field's type. unbind
 * drops the holder reference and nulls the fields; it may be called only once.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OptionMerchantHolder_ViewBinding implements Unbinder {
  private OptionMerchantHolder target;

  public OptionMerchantHolder_ViewBinding(OptionMerchantHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in source or the view has a different type,
    // so a layout missing any of these ids fails while the holder is being built.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionMerchantHolder target = this.target;
    // A second unbind call is rejected because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvNamePhone = null;
    target.tvSimple = null;
  }
}
