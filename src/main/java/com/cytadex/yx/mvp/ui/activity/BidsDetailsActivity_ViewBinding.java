/*
 * Binds the fields of BidsDetailsActivity to views of its layout for ButterKnife and routes three
 * clickable views to onViewClicked. Every lookup is a required one, so a missing id or a view of
 * the wrong class fails the whole bind with an IllegalStateException that carries the description
 * string. tv_ac_bid_details_unit and btn_ac_bid_details_apply are both fields and click targets;
 * rl_ac_bid_details_area is a click target only. unbind undoes all of it, once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the activity only from construction to unbind; the three View fields keep the click
 * targets so their listeners can be removed later.
 */
public class BidsDetailsActivity_ViewBinding implements Unbinder {
  private BidsDetailsActivity target;

  private View view2131297625;

  private View view2131296381;

  private View view2131297227;

  /**
   * The single-argument form searches the activity's decor view, so the content view must already
   * be set.
   */
  public BidsDetailsActivity_ViewBinding(BidsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it and call back into it.
   */
  public BidsDetailsActivity_ViewBinding(final BidsDetailsActivity target, View source) {
    this.target = target;

    // One local reused for each click target, since each needs both a lookup and a listener.
    View view;
    // Each findRequiredViewAsType finds the view under source by id and checks it against the
    // given class before assigning the field.
    target.tvAcBidsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_ac_bids_details_name, "field 'tvAcBidsDetailsName'", TextView.class);
    target.tvAcBidDetailsStateHint = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_state_hint, "field 'tvAcBidDetailsStateHint'", TextView.class);
    target.tvAcBidDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_state, "field 'tvAcBidDetailsState'", TextView.class);
    target.tvAcBidDetailsTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_time_hint, "field 'tvAcBidDetailsTimeHint'", TextView.class);
    target.tvAcBidDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_time, "field 'tvAcBidDetailsTime'", TextView.class);
    target.rlAcBidDetailsTime = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_time, "field 'rlAcBidDetailsTime'", RelativeLayout.class);
    target.ivAcBidDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_ac_bid_details_icon, "field 'ivAcBidDetailsIcon'", ImageView.class);
    target.tvAcBidDetailsSkuname = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_skuname, "field 'tvAcBidDetailsSkuname'", TextView.class);
    target.tvAcBidDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_price, "field 'tvAcBidDetailsPrice'", TextView.class);
    target.tvAcBidDetailsRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_retail_price, "field 'tvAcBidDetailsRetailPrice'", TextView.class);
    target.rlAcBidDetailsRetailPrice = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_retail_price, "field 'rlAcBidDetailsRetailPrice'", RelativeLayout.class);
    target.tvAcBidDetailsRedPrice = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_red_price, "field 'tvAcBidDetailsRedPrice'", TextView.class);
    target.rlAcBidDetailsRedPrice = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_red_price, "field 'rlAcBidDetailsRedPrice'", RelativeLayout.class);
    target.tvAcBidDetailsContractTime = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_contract_time, "field 'tvAcBidDetailsContractTime'", TextView.class);
    target.tvAcBidDetailsArea = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_area, "field 'tvAcBidDetailsArea'", TextView.class);
    // The field's class is the WebView imported from com.tencent.smtt.sdk, not
    // android.webkit.WebView, so the layout must declare a view of that class or the type check
    // fails.
    target.webviewAcBidDetailsIntroduce = Utils.findRequiredViewAsType(source, R.id.webview_ac_bid_details_introduce, "field 'webviewAcBidDetailsIntroduce'", WebView.class);
    // Looked up once as a plain View, then cast for the field, so one lookup serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_ac_bid_details_unit, "field 'tvAcBidDetailsUnit' and method 'onViewClicked'");
    target.tvAcBidDetailsUnit = Utils.castView(view, R.id.tv_ac_bid_details_unit, "field 'tvAcBidDetailsUnit'", TextView.class);
    // Kept only so unbind can remove this listener.
    view2131297625 = view;
    // The debouncer's enabled state is static, so a tap on any debounced view is ignored until the
    // re-enable posted by the previous tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-listener pattern as the unit TextView, here for the apply Button.
    view = Utils.findRequiredView(source, R.id.btn_ac_bid_details_apply, "field 'btnAcBidDetailsApply' and method 'onViewClicked'");
    target.btnAcBidDetailsApply = Utils.castView(view, R.id.btn_ac_bid_details_apply, "field 'btnAcBidDetailsApply'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups, up to rl_ac_bid_details_area, are field-only: they get no listener and are
    // only nulled again in unbind.
    target.rlAcBidDetailsApply = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_apply, "field 'rlAcBidDetailsApply'", RelativeLayout.class);
    target.tvAcBidDetailsReason = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_reason, "field 'tvAcBidDetailsReason'", TextView.class);
    target.rlAcBidDetailsReason = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_reason, "field 'rlAcBidDetailsReason'", RelativeLayout.class);
    target.tvAcBidDetailsBuyer = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_buyer, "field 'tvAcBidDetailsBuyer'", TextView.class);
    target.rlAcBidDetailsBuyer = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_buyer, "field 'rlAcBidDetailsBuyer'", RelativeLayout.class);
    target.tvAcBidDetailsContractDate = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_contract_date, "field 'tvAcBidDetailsContractDate'", TextView.class);
    target.rlAcBidDetailsContractDate = Utils.findRequiredViewAsType(source, R.id.rl_ac_bid_details_contract_date, "field 'rlAcBidDetailsContractDate'", RelativeLayout.class);
    target.ivAcBidDetailsState = Utils.findRequiredViewAsType(source, R.id.iv_ac_bid_details_state, "field 'ivAcBidDetailsState'", ImageView.class);
    target.rlAcBdContent = Utils.findRequiredViewAsType(source, R.id.rl_ac_bd_content, "field 'rlAcBdContent'", RelativeLayout.class);
    target.clAcBidDetailsCompetitive = Utils.findRequiredViewAsType(source, R.id.cl_ac_bid_details_competitive, "field 'clAcBidDetailsCompetitive'", ConstraintLayout.class);
    target.ivAcBidDetailsUncompetitiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_ac_bid_details_uncompetitive_icon, "field 'ivAcBidDetailsUncompetitiveIcon'", ImageView.class);
    target.tvAcBidDetailsUncompetitiveSkuname = Utils.findRequiredViewAsType(source, R.id.tv_ac_bid_details_uncompetitive_skuname, "field 'tvAcBidDetailsUncompetitiveSkuname'", TextView.class);
    target.clAcBidDetailsUncompetitive = Utils.findRequiredViewAsType(source, R.id.cl_ac_bid_details_uncompetitive, "field 'clAcBidDetailsUncompetitive'", ConstraintLayout.class);
    target.rvAcBidDetailsUncompetitivePrice = Utils.findRequiredViewAsType(source, R.id.rv_ac_bid_details_uncompetitive_price, "field 'rvAcBidDetailsUncompetitivePrice'", RecyclerView.class);
    // Uses findRequiredView without a type, because the field is a plain View and needs no cast.
    target.viewSpliteLine = Utils.findRequiredView(source, R.id.view_splite_line, "field 'viewSpliteLine'");
    // Click target with no field: only the listener and the view2131297227 reference are kept.
    view = Utils.findRequiredView(source, R.id.rl_ac_bid_details_area, "method 'onViewClicked'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are nulled.
    BidsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity drops its
    // references to the view tree.
    target.tvAcBidsDetailsName = null;
    target.tvAcBidDetailsStateHint = null;
    target.tvAcBidDetailsState = null;
    target.tvAcBidDetailsTimeHint = null;
    target.tvAcBidDetailsTime = null;
    target.rlAcBidDetailsTime = null;
    target.ivAcBidDetailsIcon = null;
    target.tvAcBidDetailsSkuname = null;
    target.tvAcBidDetailsPrice = null;
    target.tvAcBidDetailsRetailPrice = null;
    target.rlAcBidDetailsRetailPrice = null;
    target.tvAcBidDetailsRedPrice = null;
    target.rlAcBidDetailsRedPrice = null;
    target.tvAcBidDetailsContractTime = null;
    target.tvAcBidDetailsArea = null;
    target.webviewAcBidDetailsIntroduce = null;
    target.tvAcBidDetailsUnit = null;
    target.btnAcBidDetailsApply = null;
    target.rlAcBidDetailsApply = null;
    target.tvAcBidDetailsReason = null;
    target.rlAcBidDetailsReason = null;
    target.tvAcBidDetailsBuyer = null;
    target.rlAcBidDetailsBuyer = null;
    target.tvAcBidDetailsContractDate = null;
    target.rlAcBidDetailsContractDate = null;
    target.ivAcBidDetailsState = null;
    target.rlAcBdContent = null;
    target.clAcBidDetailsCompetitive = null;
    target.ivAcBidDetailsUncompetitiveIcon = null;
    target.tvAcBidDetailsUncompetitiveSkuname = null;
    target.clAcBidDetailsUncompetitive = null;
    target.rvAcBidDetailsUncompetitivePrice = null;
    target.viewSpliteLine = null;

    // Removing the listeners also drops the anonymous DebouncingOnClickListeners, which hold the
    // activity through the captured target.
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
  }
}
