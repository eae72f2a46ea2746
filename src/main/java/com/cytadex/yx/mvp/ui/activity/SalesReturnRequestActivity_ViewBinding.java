/*
 * Binds the views of the sales return request screen into SalesReturnRequestActivity's fields and
 * sends clicks on three views to its onViewClicked. The constructor looks up every view by id in
 * the source view, so the layout must already be set. unbind reverses the work: it nulls each
 * field and detaches the three listeners, whose views are kept here. Only one of those three views
 * is also a field on the activity; the address and confirm rows exist only as click targets.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class SalesReturnRequestActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private SalesReturnRequestActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View calcIntegrationView;

  private View rlAddressView;

  private View rlAffirmView;

  @UiThread
  public SalesReturnRequestActivity_ViewBinding(SalesReturnRequestActivity target) {
    // For an activity the decor view is searched, and it contains the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnRequestActivity_ViewBinding(final SalesReturnRequestActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rvAcUpPicture = Utils.findRequiredViewAsType(source, R.id.rv_ac_up_picture, "field 'rvAcUpPicture'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlSalesReturnCalcIntegration = Utils.findRequiredViewAsType(source, R.id.rl_ac_sales_return_calcIntegration, "field 'rlSalesReturnCalcIntegration'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found as a plain View first, then
    // cast for the field, while the plain View is kept for the listener.
    View view = Utils.findRequiredView(source, R.id.iv_ac_sales_return_calcIntegration, "field 'ivSalesReturnCalcIntegration' and method 'onViewClicked'");
    target.ivSalesReturnCalcIntegration = Utils.castView(view, R.id.iv_ac_sales_return_calcIntegration, "field 'ivSalesReturnCalcIntegration'", ImageView.class);
    calcIntegrationView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_money_desc, "field 'tvMoneyDesc'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tvDiscountValue'", TextView.class);
    target.tvRefundValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_value, "field 'tvRefundValue'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvOriginalOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_original_order_sn, "field 'tvOriginalOrderSn'", TextView.class);
    target.tvOriginalPayType = Utils.findRequiredViewAsType(source, R.id.tv_original_order_pay_type, "field 'tvOriginalPayType'", TextView.class);
    target.tvActivityCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_cut_price, "field 'tvActivityCutPrice'", TextView.class);
    target.tvCouponCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cut_price, "field 'tvCouponCutPrice'", TextView.class);
    // The address and confirm rows have no field on the activity; they only forward clicks, and
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_affirm, "method 'onViewClicked'");
    rlAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind throws
    // instead of touching views that were already released.
    SalesReturnRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcUpPicture = null;
    target.tvName = null;
    target.tvTel = null;
    target.hint = null;
    target.tvDetails = null;
    target.tvStoreName = null;
    target.tvMoney = null;
    target.rlSalesReturnCalcIntegration = null;
    target.ivSalesReturnCalcIntegration = null;
    target.tvMoneyDesc = null;
    target.tvIntegralValue = null;
    target.tvDiscountValue = null;
    target.tvRefundValue = null;
    target.rlMoney = null;
    target.recyclerView = null;
    target.edRemark = null;
    target.tvOriginalOrderSn = null;
    target.tvOriginalPayType = null;
    target.tvActivityCutPrice = null;
    target.tvCouponCutPrice = null;

    // The listeners hold the activity, so they are removed to stop the views referencing it after
    // unbind.
    calcIntegrationView.setOnClickListener(null);
    calcIntegrationView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlAffirmView.setOnClickListener(null);
    rlAffirmView = null;
  }
}
