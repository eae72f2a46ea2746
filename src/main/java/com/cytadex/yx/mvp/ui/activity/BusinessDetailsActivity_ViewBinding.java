/*
 * Binds a BusinessDetailsActivity to the views under a root view. The constructor looks up each
 * required view by id, stores it in an activity field, and gives eight views debounced click
 * listeners that all forward to the activity's one onViewClicked method. Those eight views are
 * also kept in this object's own fields. That is what lets unbind detach their listeners after
 * clearing every activity field it assigned. A second unbind call throws IllegalStateException.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements the Unbinder contract: one instance per activity binding, created when the views
 * exist and released through unbind when they should no longer be referenced.
 */
public class BusinessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that bindings
   * were already cleared.
   */
  private BusinessDetailsActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener, so unbind can reach it
   * again. The last two views have no activity field, so these fields are the only references this
   * class keeps to them.
   */
  private View view7f090517;

  private View view7f09059f;

  private View view7f0901f0;

  private View view7f090591;

  private View view7f090645;

  private View view7f0906ec;

  private View view7f0903f5;

  private View view7f0903f7;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set. Otherwise the first required lookup finds nothing and throws.
   */
  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because every anonymous click listener below captures it. Lookups run in
   * order, and a missing id throws at that point, leaving only the earlier fields assigned.
   */
  public BusinessDetailsActivity_ViewBinding(final BusinessDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast into the field, saved for
    // unbind, and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView. The quoted description only feeds the error message.
    target.tvClientType = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tvClientType'", TextView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    // Stored as a plain View, so no type check happens for this field or the next one.
    target.vCompanyDetails = Utils.findRequiredView(source, R.id.v_company_details, "field 'vCompanyDetails'");
    target.vContract = Utils.findRequiredView(source, R.id.v_contract, "field 'vContract'");
    target.rvContractList = Utils.findRequiredViewAsType(source, R.id.rv_contract_list, "field 'rvContractList'", RecyclerView.class);
    target.rlContractList = Utils.findRequiredViewAsType(source, R.id.rl_contract_list, "field 'rlContractList'", RelativeLayout.class);
    // The description names both the field and the method because a failure here breaks both the
    // field assignment and the click wiring.
    view = Utils.findRequiredView(source, R.id.toolbar_back1, "field 'toolbarBack1' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching again, and throws if it is not
    // an AutoRelativeLayout.
    target.toolbarBack1 = Utils.castView(view, R.id.toolbar_back1, "field 'toolbarBack1'", AutoRelativeLayout.class);
    // Saved so unbind can remove this listener later.
    view7f090517 = view;
    // The debouncing listener ignores rapid repeat clicks and calls doClick with the clicked view
    // for the accepted ones.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the eight sources apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, save and listen sequence as the back button, for the confirm text view.
    view = Utils.findRequiredView(source, R.id.tv_buines_sure, "field 'tvBuinesSure' and method 'onViewClicked'");
    target.tvBuinesSure = Utils.castView(view, R.id.tv_buines_sure, "field 'tvBuinesSure'", TextView.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings resume here; these views get no listener and need no reference kept for
    // unbind.
    target.rlChannelType = Utils.findRequiredViewAsType(source, R.id.rl_channel_type, "field 'rlChannelType'", RelativeLayout.class);
    target.rlClientGrade = Utils.findRequiredViewAsType(source, R.id.rl_client_grade, "field 'rlClientGrade'", RelativeLayout.class);
    target.etDisplayArea = Utils.findRequiredViewAsType(source, R.id.et_display_area, "field 'etDisplayArea'", EditText.class);
    target.rlClientArea = Utils.findRequiredViewAsType(source, R.id.rl_client_area, "field 'rlClientArea'", RelativeLayout.class);
    target.rlSellBrand = Utils.findRequiredViewAsType(source, R.id.rl_sell_brand, "field 'rlSellBrand'", RelativeLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvChannelType = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tvChannelType'", TextView.class);
    target.tvClientGrade = Utils.findRequiredViewAsType(source, R.id.tv_client_grade, "field 'tvClientGrade'", TextView.class);
    target.clientGradeDes = Utils.findRequiredViewAsType(source, R.id.client_grade_des, "field 'clientGradeDes'", TextView.class);
    target.tvClientAreas = Utils.findRequiredViewAsType(source, R.id.tv_client_areas, "field 'tvClientAreas'", TextView.class);
    target.tvSellBrands = Utils.findRequiredViewAsType(source, R.id.tv_sell_brands, "field 'tvSellBrands'", TextView.class);
    target.ivChannelType = Utils.findRequiredViewAsType(source, R.id.iv_channel_type, "field 'ivChannelType'", ImageView.class);
    target.ivClientGrade = Utils.findRequiredViewAsType(source, R.id.iv_client_grade, "field 'ivClientGrade'", ImageView.class);
    target.ivClientArea = Utils.findRequiredViewAsType(source, R.id.iv_client_area, "field 'ivClientArea'", ImageView.class);
    target.ivSellBrands = Utils.findRequiredViewAsType(source, R.id.iv_sell_brands, "field 'ivSellBrands'", ImageView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvBuinName = Utils.findRequiredViewAsType(source, R.id.tv_buin_name, "field 'tvBuinName'", TextView.class);
    target.tvBuinAddress = Utils.findRequiredViewAsType(source, R.id.tv_buin_address, "field 'tvBuinAddress'", TextView.class);
    // The location icon is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_buin_location, "field 'ivBuinLocation' and method 'onViewClicked'");
    target.ivBuinLocation = Utils.castView(view, R.id.iv_buin_location, "field 'ivBuinLocation'", ImageView.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three month text views (all, last, this) all route to onViewClicked; the activity
    // distinguishes them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_all_month, "field 'tvAllMonth' and method 'onViewClicked'");
    target.tvAllMonth = Utils.castView(view, R.id.tv_all_month, "field 'tvAllMonth'", TextView.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lastmonth, "field 'tvLastmonth' and method 'onViewClicked'");
    target.tvLastmonth = Utils.castView(view, R.id.tv_lastmonth, "field 'tvLastmonth'", TextView.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Summary and contact views below are bound without listeners.
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.orderFinish = Utils.findRequiredViewAsType(source, R.id.order_finish, "field 'orderFinish'", TextView.class);
    target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
    target.tvBaifangCount = Utils.findRequiredViewAsType(source, R.id.tv_baifang_count, "field 'tvBaifangCount'", TextView.class);
    target.tvLinkmenName = Utils.findRequiredViewAsType(source, R.id.tv_linkmen_name, "field 'tvLinkmenName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvShopAddressDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_address_des, "field 'tvShopAddressDes'", TextView.class);
    target.tvBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_License_number, "field 'tvBusinessLicenseNumber'", TextView.class);
    target.llBusinessLicensePhone = Utils.findRequiredViewAsType(source, R.id.ll_business_License_phone, "field 'llBusinessLicensePhone'", LinearLayout.class);
    target.llShopePhoto = Utils.findRequiredViewAsType(source, R.id.ll_shope_photo, "field 'llShopePhoto'", LinearLayout.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", ScrollView.class);
    target.rlCompanyDetailsContent = Utils.findRequiredViewAsType(source, R.id.rl_company_details_content, "field 'rlCompanyDetailsContent'", RelativeLayout.class);
    target.tvContractEmpty = Utils.findRequiredViewAsType(source, R.id.tv_contract_empty, "field 'tvContractEmpty'", TextView.class);
    // Bound only for clicks: no activity field receives this view, and the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.rl_company_details, "method 'onViewClicked'");
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the company details row: click-only, with the listener target kept in a field of
    // this class.
    view = Utils.findRequiredView(source, R.id.rl_contract, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target locally and nulls the field before clearing anything. A repeated call then
    // fails at the check instead of clearing twice.
    BusinessDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference the constructor set on the activity, so the activity no longer
    // holds these views once unbound.
    target.tvClientType = null;
    target.rlPhoto = null;
    target.vCompanyDetails = null;
    target.vContract = null;
    target.rvContractList = null;
    target.rlContractList = null;
    target.toolbarBack1 = null;
    target.tvBuinesSure = null;
    target.rlChannelType = null;
    target.rlClientGrade = null;
    target.etDisplayArea = null;
    target.rlClientArea = null;
    target.rlSellBrand = null;
    target.etRemarks = null;
    target.tvChannelType = null;
    target.tvClientGrade = null;
    target.clientGradeDes = null;
    target.tvClientAreas = null;
    target.tvSellBrands = null;
    target.ivChannelType = null;
    target.ivClientGrade = null;
    target.ivClientArea = null;
    target.ivSellBrands = null;
    target.tvUpdate = null;
    target.ivHead = null;
    target.tvBuinName = null;
    target.tvBuinAddress = null;
    target.ivBuinLocation = null;
    target.tvAllMonth = null;
    target.tvLastmonth = null;
    target.tvThisMonth = null;
    target.tvOrderCount = null;
    target.orderFinish = null;
    target.orderAllMoney = null;
    target.tvBaifangCount = null;
    target.tvLinkmenName = null;
    target.tvPhoneNumber = null;
    target.tvShopAddressDes = null;
    target.tvBusinessLicenseNumber = null;
    target.llBusinessLicensePhone = null;
    target.llShopePhoto = null;
    target.svScrollview = null;
    target.rlCompanyDetailsContent = null;
    target.tvContractEmpty = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity. Nulling the saved fields then releases the views from this object.
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
