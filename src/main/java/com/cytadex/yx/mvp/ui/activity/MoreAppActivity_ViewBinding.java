/*
 * Connects a MoreAppActivity to the views it needs and to its click handlers, and reverses that in
 * unbind. The constructor finds each required view by id under a root view and casts it to the
 * field's type. The two toolbar views also get debouncing click listeners, and those views are
 * kept in fields so unbind can detach the listeners later. unbind may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MoreAppActivity_ViewBinding implements Unbinder {
  private MoreAppActivity target;

  private View toolbarRightView;

  private View toolbarBackView;

  /**
   * The window's decor view is the root, so ids are searched across the whole activity window.
   */
  public MoreAppActivity_ViewBinding(MoreAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreAppActivity_ViewBinding(final MoreAppActivity target, View source) {
    this.target = target;

    target.tvAcMaCustom = Utils.findRequiredViewAsType(source, R.id.tv_ac_ma_custom, "field 'tvAcMaCustom'", TextView.class);
    target.rvAcMaMyChannel = Utils.findRequiredViewAsType(source, R.id.rv_ac_ma_my_channel, "field 'rvAcMaMyChannel'", RecyclerView.class);
    target.rvAcMaRecommendedChannel = Utils.findRequiredViewAsType(source, R.id.rv_ac_ma_recommended_channel, "field 'rvAcMaRecommendedChannel'", RecyclerView.class);
    View view;
    // Lookup fails at once if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", AutoRelativeLayout.class);
    toolbarRightView = view;
    // The right toolbar item calls the one-argument onViewClicked with the clicked view; the back
    // item below calls the no-argument overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoreAppActivity target = this.target;
    // Clearing target first makes a second call throw here, so each binding is torn down at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcMaCustom = null;
    target.rvAcMaMyChannel = null;
    target.rvAcMaRecommendedChannel = null;
    target.toolbarRight = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
