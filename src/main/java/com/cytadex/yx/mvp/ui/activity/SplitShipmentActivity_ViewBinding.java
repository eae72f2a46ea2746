/*
 * Binds SplitShipmentActivity's view fields to the views found in a root view and sends clicks on
 * four of those views to the activity's onViewClicked. The clickable views are kept in fields so
 * that unbind can remove their listeners after it has nulled the activity's fields. Bind once per
 * instance and unbind at most once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SplitShipmentActivity_ViewBinding implements Unbinder {
  private SplitShipmentActivity target;

  /**
   * The four fields below hold the clickable views only so that unbind can detach their listeners.
   */
  private View checkCodView;

  private View uncheckCodView;

  private View timeView;

  private View needCodView;

  @UiThread
  public SplitShipmentActivity_ViewBinding(SplitShipmentActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplitShipmentActivity_ViewBinding(final SplitShipmentActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.ivAcSsNeedCod = Utils.findRequiredViewAsType(source, R.id.iv_ac_ss_need_cod, "field 'ivAcSsNeedCod'", ImageView.class);
    View view;
    // Each of the four clickable views calls the same onViewClicked, which must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_ac_ss_check_cod, "field 'ivAcSsCheckCod' and method 'onViewClicked'");
    target.ivAcSsCheckCod = Utils.castView(view, R.id.iv_ac_ss_check_cod, "field 'ivAcSsCheckCod'", ImageView.class);
    checkCodView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_ss_uncheck_cod, "field 'ivAcSsUncheckCod' and method 'onViewClicked'");
    target.ivAcSsUncheckCod = Utils.castView(view, R.id.iv_ac_ss_uncheck_cod, "field 'ivAcSsUncheckCod'", ImageView.class);
    uncheckCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAcSsFirstCod, rvAcSsGoods, tvAcSsTime, etAcSsRemark and btnAcSsSure are bound without
    // listeners; any click handling for them lies with the activity.
    target.llAcSsFirstCod = Utils.findRequiredViewAsType(source, R.id.ll_ac_ss_first_cod, "field 'llAcSsFirstCod'", LinearLayout.class);
    target.rvAcSsGoods = Utils.findRequiredViewAsType(source, R.id.rv_ac_ss_goods, "field 'rvAcSsGoods'", RecyclerView.class);
    target.tvAcSsTime = Utils.findRequiredViewAsType(source, R.id.tv_ac_ss_time, "field 'tvAcSsTime'", TextView.class);
    // The clickable time target is the surrounding layout, while tvAcSsTime only shows the text.
    view = Utils.findRequiredView(source, R.id.rl_ac_ss_time, "field 'rlAcSsTime' and method 'onViewClicked'");
    target.rlAcSsTime = Utils.castView(view, R.id.rl_ac_ss_time, "field 'rlAcSsTime'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ac_ss_need_cod, "field 'rlAcSsNeedCod' and method 'onViewClicked'");
    target.rlAcSsNeedCod = Utils.castView(view, R.id.rl_ac_ss_need_cod, "field 'rlAcSsNeedCod'", RelativeLayout.class);
    needCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcSsRemark = Utils.findRequiredViewAsType(source, R.id.et_ac_ss_remark, "field 'etAcSsRemark'", EditText.class);
    target.btnAcSsSure = Utils.findRequiredViewAsType(source, R.id.btn_ac_ss_sure, "field 'btnAcSsSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitShipmentActivity target = this.target;
    // A second unbind fails because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets this binding drop its reference to the activity.
    this.target = null;

    target.ivAcSsNeedCod = null;
    target.ivAcSsCheckCod = null;
    target.ivAcSsUncheckCod = null;
    target.llAcSsFirstCod = null;
    target.rvAcSsGoods = null;
    target.tvAcSsTime = null;
    target.rlAcSsTime = null;
    target.rlAcSsNeedCod = null;
    target.etAcSsRemark = null;
    target.btnAcSsSure = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    checkCodView.setOnClickListener(null);
    checkCodView = null;
    uncheckCodView.setOnClickListener(null);
    uncheckCodView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    needCodView.setOnClickListener(null);
    needCodView = null;
  }
}
