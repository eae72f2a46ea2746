/*
 * Connects a MyInformationActivity to its views and click handlers, and reverses that in unbind.
 * The constructor finds each required view by id under a root view and casts it to the field's
 * type. It routes clicks on the notification icon and the avatar row to onViewClicked(View),
 * keeping both views so unbind can detach their listeners. unbind may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  private View ivAcSsNeedCodView;

  private View rlAcMiHeadView;

  /**
   * The window's decor view is the root, so ids are searched across the whole activity window.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_ac_ss_need_cod, "field 'ivAcSsNeedCod' and method 'onViewClicked'");
    target.ivAcSsNeedCod = Utils.castView(view, R.id.iv_ac_ss_need_cod, "field 'ivAcSsNeedCod'", ImageView.class);
    ivAcSsNeedCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAcMiName = Utils.findRequiredViewAsType(source, R.id.tv_ac_mi_name, "field 'tvAcMiName'", TextView.class);
    target.tvAcMiAccount = Utils.findRequiredViewAsType(source, R.id.tv_ac_mi_account, "field 'tvAcMiAccount'", TextView.class);
    target.tvAcMiArrea = Utils.findRequiredViewAsType(source, R.id.tv_ac_mi_arrea, "field 'tvAcMiArrea'", TextView.class);
    target.ivAcMiHead = Utils.findRequiredViewAsType(source, R.id.iv_ac_mi_head, "field 'ivAcMiHead'", ImageView.class);
    // The avatar row is only a click source; no field receives it, and only its listener is
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_ac_mi_head, "method 'onViewClicked'");
    rlAcMiHeadView = view;
    // Debouncing drops a second tap that comes too soon after the first, so one tap does not open
    // the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Clearing target first makes a second call throw here, so each binding is torn down at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAcSsNeedCod = null;
    target.tvAcMiName = null;
    target.tvAcMiAccount = null;
    target.tvAcMiArrea = null;
    target.ivAcMiHead = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    ivAcSsNeedCodView.setOnClickListener(null);
    ivAcSsNeedCodView = null;
    rlAcMiHeadView.setOnClickListener(null);
    rlAcMiHeadView = null;
  }
}
