/*
 * Fills the three view fields of RedemptionFragment from an inflated view and clears them again.
 * The constructor looks each one up by id and fails if it is missing or of the wrong type, and
 * unbind nulls them once.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class RedemptionFragment_ViewBinding implements Unbinder {
  private RedemptionFragment target;

  public RedemptionFragment_ViewBinding(RedemptionFragment target, View source) {
    this.target = target;

    target.rvFmtRedemption = Utils.findRequiredViewAsType(source, R.id.rv_fmt_redemption, "field 'rvFmtRedemption'", RecyclerView.class);
    target.tvFmtActTitle = Utils.findRequiredViewAsType(source, R.id.tv_fmt_act_title, "field 'tvFmtActTitle'", TextView.class);
    target.tvFmtActRule = Utils.findRequiredViewAsType(source, R.id.tv_fmt_act_rule, "field 'tvFmtActRule'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionFragment target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFmtRedemption = null;
    target.tvFmtActTitle = null;
    target.tvFmtActRule = null;
  }
}
