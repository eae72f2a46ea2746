/*
 * Connects MyOrderThreeHolder to its layout. The constructor looks up each required view by id,
 * assigns it to the holder's field, and for the six clickable views installs a listener that
 * forwards to onViewClicked. The clickable views are also kept here so unbind can remove their
 * listeners; unbind then clears every holder field and may run only once.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MyOrderThreeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private MyOrderThreeHolder target;

  /**
   * These references let unbind detach listeners after the holder's own fields have already been
   * set to null.
   */
  private View cancleClick;
  private View itemCodClick;
  private View uploadClick;
  private View remarkBtnClick;
  private View againClick;
  private View originalOrderReturnClick;

  public MyOrderThreeHolder_ViewBinding(final MyOrderThreeHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // checks the type, so a layout missing any of these views fails at bind time rather than on
    // first click.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleClick = view;
    // The debouncing listener blocks a second click that arrives right after the first, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_cod, "field 'tvItemCod' and method 'onViewClicked'");
    target.tvItemCod = Utils.castView(view, R.id.tv_item_cod, "field 'tvItemCod'", TextView.class);
    itemCodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remark_btn, "field 'tvRemarkBtn' and method 'onViewClicked'");
    target.tvRemarkBtn = Utils.castView(view, R.id.tv_remark_btn, "field 'tvRemarkBtn'", TextView.class);
    remarkBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tv_again, "field 'tvAgain'", TextView.class);
    againClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original_order_return, "field 'tvOriginalOrderReturn' and method 'onViewClicked'");
    target.tvOriginalOrderReturn = Utils.castView(view, R.id.tv_original_order_return, "field 'tvOriginalOrderReturn'", TextView.class);
    originalOrderReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderThreeHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item views.
    target.tvCancle = null;
    target.tvItemCod = null;
    target.tvAllPrice = null;
    target.llTime = null;
    target.tvUpload = null;
    target.rlBtn = null;
    target.tvRemarkBtn = null;
    target.tvAgain = null;
    target.tvOriginalOrderReturn = null;

    // Removing the listeners drops the views' references back to the holder through the forwarding
    // callbacks.
    cancleClick.setOnClickListener(null);
    cancleClick = null;
    itemCodClick.setOnClickListener(null);
    itemCodClick = null;
    uploadClick.setOnClickListener(null);
    uploadClick = null;
    remarkBtnClick.setOnClickListener(null);
    remarkBtnClick = null;
    againClick.setOnClickListener(null);
    againClick = null;
    originalOrderReturnClick.setOnClickListener(null);
    originalOrderReturnClick = null;
  }
}
