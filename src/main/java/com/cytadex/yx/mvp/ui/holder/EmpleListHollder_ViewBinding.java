/*
 * Connects EmpleListHollder to its row layout. The constructor finds four annotated views by id
 * and type, and routes clicks on the whole row, rl_item, to onViewClicked through a debouncing
 * listener. unbind runs once: it nulls the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class EmpleListHollder_ViewBinding implements Unbinder {
  private EmpleListHollder target;

  /**
   * The holder has no field for rl_item, so the view is kept here only for removing its listener
   * in unbind.
   */
  private View rlItemView;

  public EmpleListHollder_ViewBinding(final EmpleListHollder target, View source) {
    this.target = target;

    View view;
    target.ivEmploHead = Utils.findRequiredViewAsType(source, R.id.iv_emplo_head, "field 'ivEmploHead'", ImageView.class);
    target.tvEmploName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_name, "field 'tvEmploName'", TextView.class);
    target.tvEmploRoleName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_roleName, "field 'tvEmploRoleName'", TextView.class);
    target.tvIsLocation = Utils.findRequiredViewAsType(source, R.id.tv_is_location, "field 'tvIsLocation'", TextView.class);
    // The string is used only in the exception raised when the layout lacks rl_item.
    view = Utils.findRequiredView(source, R.id.rl_item, "method 'onViewClicked'");
    rlItemView = view;
    // Debouncing drops rapid repeat taps, which avoids posting the event or opening the page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmpleListHollder target = this.target;
    // target is nulled below, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmploHead = null;
    target.tvEmploName = null;
    target.tvEmploRoleName = null;
    target.tvIsLocation = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
