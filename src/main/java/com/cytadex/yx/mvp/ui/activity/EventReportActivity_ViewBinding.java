/*
 * Connects EventReportActivity's tab strip and pager fields to its layout and routes the add
 * button to onViewClicked. unbind can run once: it clears both fields and removes the button's
 * listener.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cytadex.yx.R;

public class EventReportActivity_ViewBinding implements Unbinder {
  private EventReportActivity target;

  /**
   * Only the button's view is kept, because it is not stored in the activity but still needs its
   * listener removed in unbind.
   */
  private View btnAcErAddView;

  @UiThread
  public EventReportActivity_ViewBinding(EventReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventReportActivity_ViewBinding(final EventReportActivity target, View source) {
    this.target = target;

    View view;
    target.vpAcErBody = Utils.findRequiredViewAsType(source, R.id.vp_ac_er_body, "field 'vpAcErBody'", ViewPager.class);
    target.tlAcErHeader = Utils.findRequiredViewAsType(source, R.id.tl_ac_er_header, "field 'tlAcErHeader'", TabLayout.class);
    // The button is required even though the activity has no field for it; a layout without this
    // id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_ac_er_add, "method 'onViewClicked'");
    btnAcErAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener drops the clicked view because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpAcErBody = null;
    target.tlAcErHeader = null;

    btnAcErAddView.setOnClickListener(null);
    btnAcErAddView = null;
  }
}
