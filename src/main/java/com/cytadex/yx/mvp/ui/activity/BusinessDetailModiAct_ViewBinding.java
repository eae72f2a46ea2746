/*
 * Attaches BusinessDetailModiAct to the views of its inflated layout and removes that link on
 * unbind. The constructor fills thirty activity fields with views found under a root and wires
 * nine views to the activity's single onViewClicked through debounced listeners, keeping each of
 * those nine in its own field. unbind reverses both steps in one pass: it nulls the thirty fields,
 * then removes and drops the nine listeners. It may run only once per binding.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class BusinessDetailModiAct_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, which is how a repeated unbind is detected.
   */
  private BusinessDetailModiAct target;

  /**
   * The nine clickable views are held here so unbind can remove their listeners; toolbarBack1View
   * is the only one with no matching activity field.
   */
  private View tvTvBuinesSureView;
  private View tvChannelTypeView;
  private View tvClientGradeView;
  private View tvClientAreasView;
  private View tvSellBrandsView;
  private View tvMaplocValueView;
  private View tvAddressView;
  private View tvAcBdDetailsStreetView;
  private View toolbarBack1View;

  public BusinessDetailModiAct_ViewBinding(BusinessDetailModiAct target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailModiAct_ViewBinding(final BusinessDetailModiAct target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing
    // under source or the view is of another class. For example, llMerchantName is looked up by
    // R.id.ll_business_name, so that id, not one spelled like the field, must exist in the layout.
    target.llMerchantName = Utils.findRequiredViewAsType(source, R.id.ll_business_name, "field 'llMerchantName'", LinearLayout.class);
    target.rlMapLoc = Utils.findRequiredViewAsType(source, R.id.rl_map_loc, "field 'rlMapLoc'", RelativeLayout.class);
    target.llMerchantAddr = Utils.findRequiredViewAsType(source, R.id.ll_merchant_addr, "field 'llMerchantAddr'", LinearLayout.class);
    target.llFirstGroup = Utils.findRequiredViewAsType(source, R.id.ll_first_group, "field 'llFirstGroup'", LinearLayout.class);
    target.llCompanyDetail = Utils.findRequiredViewAsType(source, R.id.ll_company_detail, "field 'llCompanyDetail'", LinearLayout.class);
    // A single lookup feeds both the tvBuinesSure field and its click listener; the stored
    // reference is named tvTvBuinesSureView, and unbind uses that name.
    View view = Utils.findRequiredView(source, R.id.tv_buines_sure, "field 'tvBuinesSure' and method 'onViewClicked'");
    target.tvBuinesSure = Utils.castView(view, R.id.tv_buines_sure, "field 'tvBuinesSure'", TextView.class);
    tvTvBuinesSureView = view;
    // The debounced listener drops a tap that arrives before its re-enable step runs, so a quick
    // double tap on this view reaches onViewClicked once; each listener passes the clicked view so
    // the one handler can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings are interleaved with clickable ones; lookups are independent, so the
    // order only decides which missing view is reported first.
    target.rlChannelType = Utils.findRequiredViewAsType(source, R.id.rl_channel_type, "field 'rlChannelType'", RelativeLayout.class);
    target.rlClientGrade = Utils.findRequiredViewAsType(source, R.id.rl_client_grade, "field 'rlClientGrade'", RelativeLayout.class);
    target.etDisplayArea = Utils.findRequiredViewAsType(source, R.id.et_display_area, "field 'etDisplayArea'", EditText.class);
    target.rlClientArea = Utils.findRequiredViewAsType(source, R.id.rl_client_area, "field 'rlClientArea'", RelativeLayout.class);
    target.rlSellBrand = Utils.findRequiredViewAsType(source, R.id.rl_sell_brand, "field 'rlSellBrand'", RelativeLayout.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remarks, "field 'rlRemark'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_channel_type, "field 'tvChannelType' and method 'onViewClicked'");
    target.tvChannelType = Utils.castView(view, R.id.tv_channel_type, "field 'tvChannelType'", TextView.class);
    tvChannelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivChannelType, ivClientGrade, ivClientArea and ivSellBrands get no listener here; only their
    // matching text views are clickable.
    target.ivChannelType = Utils.findRequiredViewAsType(source, R.id.iv_channel_type, "field 'ivChannelType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_client_grade, "field 'tvClientGrade' and method 'onViewClicked'");
    target.tvClientGrade = Utils.castView(view, R.id.tv_client_grade, "field 'tvClientGrade'", TextView.class);
    tvClientGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClientGrade = Utils.findRequiredViewAsType(source, R.id.iv_client_grade, "field 'ivClientGrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_client_areas, "field 'tvClientAreas' and method 'onViewClicked'");
    target.tvClientAreas = Utils.castView(view, R.id.tv_client_areas, "field 'tvClientAreas'", TextView.class);
    tvClientAreasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClientArea = Utils.findRequiredViewAsType(source, R.id.iv_client_area, "field 'ivClientArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sell_brands, "field 'tvSellBrands' and method 'onViewClicked'");
    target.tvSellBrands = Utils.castView(view, R.id.tv_sell_brands, "field 'tvSellBrands'", TextView.class);
    tvSellBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSellBrands = Utils.findRequiredViewAsType(source, R.id.iv_sell_brands, "field 'ivSellBrands'", ImageView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_maploc_value, "field 'tvMaplocValue' and method 'onViewClicked'");
    target.tvMaplocValue = Utils.castView(view, R.id.tv_maploc_value, "field 'tvMaplocValue'", TextView.class);
    tvMaplocValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etLinkmenName = Utils.findRequiredViewAsType(source, R.id.et_linkmen_name, "field 'etLinkmenName'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.recyVShopPhoto = Utils.findRequiredViewAsType(source, R.id.recyv_shope_photo, "field 'recyVShopPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ac_bd_details_street, "field 'tvAcBdDetailsStreet' and method 'onViewClicked'");
    target.tvAcBdDetailsStreet = Utils.castView(view, R.id.tv_ac_bd_details_street, "field 'tvAcBdDetailsStreet'", TextView.class);
    tvAcBdDetailsStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; there is no toolbarBack1 field, so the held view is the sole
    // reference unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back1, "method 'onViewClicked'");
    toolbarBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessDetailModiAct target = this.target;
    // target is read into a local and the field cleared before any work, so a second unbind throws
    // IllegalStateException instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty view fields drops the activity's references to the old view tree.
    target.llMerchantName = null;
    target.rlMapLoc = null;
    target.llMerchantAddr = null;
    target.llFirstGroup = null;
    target.llCompanyDetail = null;
    target.tvBuinesSure = null;
    target.rlChannelType = null;
    target.rlClientGrade = null;
    target.etDisplayArea = null;
    target.rlClientArea = null;
    target.rlSellBrand = null;
    target.rlRemark = null;
    target.tvChannelType = null;
    target.ivChannelType = null;
    target.tvClientGrade = null;
    target.ivClientGrade = null;
    target.tvClientAreas = null;
    target.ivClientArea = null;
    target.tvSellBrands = null;
    target.ivSellBrands = null;
    target.etRemarks = null;
    target.tvMaplocValue = null;
    target.ivRightArrow = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.etBusinessName = null;
    target.etLinkmenName = null;
    target.tvRemark = null;
    target.recyVShopPhoto = null;
    target.tvAcBdDetailsStreet = null;

    // Each listener was an anonymous class holding the activity, so clearing it breaks the link
    // from a view back to the activity; every stored click view is cleared the same way, nine in
    // all.
    tvTvBuinesSureView.setOnClickListener(null);
    tvTvBuinesSureView = null;
    tvChannelTypeView.setOnClickListener(null);
    tvChannelTypeView = null;
    tvClientGradeView.setOnClickListener(null);
    tvClientGradeView = null;
    tvClientAreasView.setOnClickListener(null);
    tvClientAreasView = null;
    tvSellBrandsView.setOnClickListener(null);
    tvSellBrandsView = null;
    tvMaplocValueView.setOnClickListener(null);
    tvMaplocValueView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAcBdDetailsStreetView.setOnClickListener(null);
    tvAcBdDetailsStreetView = null;
    toolbarBack1View.setOnClickListener(null);
    toolbarBack1View = null;
  }
}
