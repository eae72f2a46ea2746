/*
 * Looks up this activity's views in a root view, assigns them to the activity's fields and
 * attaches the click handlers that call onViewClicked. unbind later clears both the fields and the
 * handlers. The binding must be created after the layout is set, and unbind may be called only
 * once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.includeView.WorkTrackTabView;

public class MerchantManageAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MerchantManageAct target;

  private View view2131297294;

  private View view2131296618;

  public MerchantManageAct_ViewBinding(MerchantManageAct target) {
    // With no root given, the lookup searches the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantManageAct_ViewBinding(final MerchantManageAct target, View source) {
    this.target = target;

    target.rlGlobalTitle = Utils.findRequiredViewAsType(source, R.id.rl_global_title, "field 'rlGlobalTitle'", RelativeLayout.class);
    View view;
    // A required lookup throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_merchant_type_title, "field 'rlMerchantType' and method 'onViewClicked'");
    target.rlMerchantType = Utils.castView(view, R.id.rl_merchant_type_title, "field 'rlMerchantType'", RelativeLayout.class);
    view2131297294 = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, so rapid taps do not open the popup or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.global2_right, "field 'rightRL' and method 'onViewClicked'");
    target.rightRL = Utils.castView(view, R.id.global2_right, "field 'rightRL'", RelativeLayout.class);
    view2131296618 = view;
    // The filter button shares the same onViewClicked handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right2_tv, "field 'rightTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.merchantTypeToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type_toolbar_title, "field 'merchantTypeToolbarTitle'", TextView.class);
    target.ivMerchantTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_merchant_type_icon, "field 'ivMerchantTypeIcon'", ImageView.class);
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tabLayoutView'", WorkTrackTabView.class);
  }

  @Override
  public void unbind() {
    MerchantManageAct target = this.target;
    // A second unbind call fails here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGlobalTitle = null;
    target.rlMerchantType = null;
    target.rightRL = null;
    target.rightTv = null;
    target.rightIv = null;
    target.merchantTypeToolbarTitle = null;
    target.ivMerchantTypeIcon = null;
    target.tabLayoutView = null;

    // The listeners are removed so that these views no longer hold a reference back to the
    // activity.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
