/*
 * Binds the map fragment's views by id and wires two click targets, the search row and the
 * location button, to the fragment's one onViewClicked handler, which tells them apart by view id.
 * Each required lookup fails at once, naming the field or method, if the id is missing from the
 * inflated layout. unbind reverses this by clearing the fragment's fields and both listeners.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MerchantManageMapFrag_ViewBinding implements Unbinder {
  private MerchantManageMapFrag target;

  private View sousuoRLView;

  private View locBtnView;

  public MerchantManageMapFrag_ViewBinding(final MerchantManageMapFrag target, View source) {
    this.target = target;

    target.itemSouRL = Utils.findRequiredViewAsType(source, R.id.item_sou_rl, "field 'itemSouRL'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sousuo_rl, "field 'sousuoRL' and method 'onViewClicked'");
    target.sousuoRL = Utils.castView(view, R.id.sousuo_rl, "field 'sousuoRL'", RelativeLayout.class);
    sousuoRLView = view;
    // DebouncingOnClickListener drops a click that arrives just after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sousuoEt = Utils.findRequiredViewAsType(source, R.id.sousuo_et, "field 'sousuoEt'", EditText.class);
    target.sousuoLL = Utils.findRequiredViewAsType(source, R.id.sousuo_ll, "field 'sousuoLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loc_btn, "method 'onViewClicked'");
    locBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantManageMapFrag target = this.target;
    // Nulling target first makes any second unbind throw instead of working on views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSouRL = null;
    target.sousuoRL = null;
    target.sousuoEt = null;
    target.sousuoLL = null;

    sousuoRLView.setOnClickListener(null);
    sousuoRLView = null;
    locBtnView.setOnClickListener(null);
    locBtnView = null;
  }
}
