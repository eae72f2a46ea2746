/*
 * Binds the views of the goods-detail screen's layout into fields of GoodsDetailsActivity using
 * ButterKnife and wires ten of those views to a single click handler. Construction looks up every
 * view under a root view and assigns it to the activity, and unbind later reverses this. Each view
 * with a click listener is also kept in a field here, so unbind can detach it. Calls must go
 * constructor first, then unbind exactly once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.includeView.GoodsDetailActiveView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null and uses that to detect a second call.
   */
  private GoodsDetailsActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners; the activity fields of
   * the same views are nulled separately.
   */
  private View viewIvCart;

  private View viewTvToBuy;

  private View viewTvAddCart;

  private View viewTvToBuyUnable;

  private View viewTvAcGdSingle;

  private View viewTvAcGdPack;

  private View viewTvNumber;

  private View viewLlAcGdQuality;

  private View viewRlAdd;

  private View viewRlReduce;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole content
   * tree can be found.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from the layout, or the view has the wrong
   * class, ButterKnife throws and names the field given in the description string. Binding stops
   * partway in that case, so fields bound before the failure stay set and later ones stay unset.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Pure field bindings use findRequiredViewAsType, which finds and casts in one step because no
    // listener needs the raw view.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", GoodsDetailActiveView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.svBody = Utils.findRequiredViewAsType(source, R.id.sv_body, "field 'svBody'", ScrollView.class);
    // Clickable views are found first as a plain View and cast afterwards, so the same reference
    // can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    viewIvCart = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first click's
    // re-enable is posted back to the main thread. A quick double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, so the activity must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Both tv_to_buy here and tv_to_buy_unable below get the same handler. Whether a tap does
    // anything depends on the activity's handling, not on this binding.
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tvToBuy' and method 'onViewClicked'");
    target.tvToBuy = Utils.castView(view, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
    viewTvToBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerGoodsdetailsAutoshow = Utils.findRequiredViewAsType(source, R.id.banner_goodsdetails_autoshow, "field 'bannerGoodsdetailsAutoshow'", Banner.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ivDefBanner = Utils.findRequiredViewAsType(source, R.id.iv_def_banner, "field 'ivDefBanner'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // The field name does not follow the id here: tv_suggest is bound to goodsMktPriceKeyTv, and
    // tv_goods_mktprice further down to goodsMktpriceValue. Search by id, not by field name, when
    // changing the layout.
    target.goodsMktPriceKeyTv = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'goodsMktPriceKeyTv'", TextView.class);
    target.tvAcGdComboPrice = Utils.findRequiredViewAsType(source, R.id.tv_ac_gd_combo_price, "field 'tvAcGdComboPrice'", TextView.class);
    target.tvAcGdComboSprice = Utils.findRequiredViewAsType(source, R.id.tv_ac_gd_combo_sprice, "field 'tvAcGdComboSprice'", TextView.class);
    target.goodsMktpriceValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_mktprice, "field 'goodsMktpriceValue'", TextView.class);
    target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.limitBuyDesTv = Utils.findRequiredViewAsType(source, R.id.limit_buy_des_tv, "field 'limitBuyDesTv'", TextView.class);
    target.limitBuyDesLl = Utils.findRequiredViewAsType(source, R.id.limit_buy_des_ll, "field 'limitBuyDesLl'", LinearLayout.class);
    target.tvGoodsSkuNumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsSkuNumber, "field 'tvGoodsSkuNumber'", TextView.class);
    target.hotelDiscountTv = Utils.findRequiredViewAsType(source, R.id.hotel_discount_tv, "field 'hotelDiscountTv'", TextView.class);
    target.hotelDiscountLl = Utils.findRequiredViewAsType(source, R.id.hotel_discount_ll, "field 'hotelDiscountLl'", LinearLayout.class);
    target.hotelDiscountIv = Utils.findRequiredViewAsType(source, R.id.hotel_discount_iv, "field 'hotelDiscountIv'", ImageView.class);
    target.rvAcGdActs = Utils.findRequiredViewAsType(source, R.id.rv_ac_gd_acts, "field 'rvAcGdActs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_buy_unable, "field 'tvToBuyUnable' and method 'onViewClicked'");
    target.tvToBuyUnable = Utils.castView(view, R.id.tv_to_buy_unable, "field 'tvToBuyUnable'", TextView.class);
    viewTvToBuyUnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_gd_single, "field 'tvAcGdSingle' and method 'onViewClicked'");
    target.tvAcGdSingle = Utils.castView(view, R.id.tv_ac_gd_single, "field 'tvAcGdSingle'", TextView.class);
    viewTvAcGdSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_gd_pack, "field 'tvAcGdPack' and method 'onViewClicked'");
    target.tvAcGdPack = Utils.castView(view, R.id.tv_ac_gd_pack, "field 'tvAcGdPack'", TextView.class);
    viewTvAcGdPack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAcGdRespotryMinbuy = Utils.findRequiredViewAsType(source, R.id.tv_ac_gd_respotry_minbuy, "field 'tvAcGdRespotryMinbuy'", TextView.class);
    // tv_number is both displayed and clickable, so it is the only count-related view that is
    // bound as a field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    viewTvNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.hotelDiscountTv2 = Utils.findRequiredViewAsType(source, R.id.hotel_discount_tv2, "field 'hotelDiscountTv2'", TextView.class);
    target.llSelectItem = Utils.findRequiredViewAsType(source, R.id.ll_select_item, "field 'llSelectItem'", LinearLayout.class);
    target.rlCountItem = Utils.findRequiredViewAsType(source, R.id.rl_count_item, "field 'rlCountItem'", RelativeLayout.class);
    target.rlSelectRepository = Utils.findRequiredViewAsType(source, R.id.rl_select_repository, "field 'rlSelectRepository'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tvDescPack = Utils.findRequiredViewAsType(source, R.id.tv_desc_pack, "field 'tvDescPack'", TextView.class);
    target.tvDescSingle = Utils.findRequiredViewAsType(source, R.id.tv_desc_single, "field 'tvDescSingle'", TextView.class);
    // ll_ac_gd_quality, rl_add and rl_reduce are bound only for clicks, with no activity field.
    // The description string therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_ac_gd_quality, "method 'onViewClicked'");
    viewLlAcGdQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reduce, "method 'onViewClicked'");
    viewRlReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every activity field and then detaches the listeners. A second call throws instead of
   * doing nothing.
   */
  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even if a later step throws, a retry still
    // reports that the bindings were already cleared.
    this.target = null;

    // The nulled fields match the assignments made in the constructor, so any field added there
    // must also be cleared here.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llActivity = null;
    target.rvGoods = null;
    target.web = null;
    target.svBody = null;
    target.ivCart = null;
    target.tvToBuy = null;
    target.tvAddCart = null;
    target.bannerGoodsdetailsAutoshow = null;
    target.rl1 = null;
    target.ivDefBanner = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.goodsMktPriceKeyTv = null;
    target.tvAcGdComboPrice = null;
    target.tvAcGdComboSprice = null;
    target.goodsMktpriceValue = null;
    target.tvS = null;
    target.tvSpecifications = null;
    target.limitBuyDesTv = null;
    target.limitBuyDesLl = null;
    target.tvGoodsSkuNumber = null;
    target.hotelDiscountTv = null;
    target.hotelDiscountLl = null;
    target.hotelDiscountIv = null;
    target.rvAcGdActs = null;
    target.tvToBuyUnable = null;
    target.tvAcGdSingle = null;
    target.tvAcGdPack = null;
    target.tvAcGdRespotryMinbuy = null;
    target.tvNumber = null;
    target.tvIntegralTime = null;
    target.tvIntegral = null;
    target.hotelDiscountTv2 = null;
    target.llSelectItem = null;
    target.rlCountItem = null;
    target.rlSelectRepository = null;
    target.mFlowLayout = null;
    target.tvDescPack = null;
    target.tvDescSingle = null;

    // Each listener is an anonymous class holding the activity. Removing it stops a view that
    // outlives the activity from keeping the activity reachable.
    viewIvCart.setOnClickListener(null);
    viewIvCart = null;
    viewTvToBuy.setOnClickListener(null);
    viewTvToBuy = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewTvToBuyUnable.setOnClickListener(null);
    viewTvToBuyUnable = null;
    viewTvAcGdSingle.setOnClickListener(null);
    viewTvAcGdSingle = null;
    viewTvAcGdPack.setOnClickListener(null);
    viewTvAcGdPack = null;
    viewTvNumber.setOnClickListener(null);
    viewTvNumber = null;
    viewLlAcGdQuality.setOnClickListener(null);
    viewLlAcGdQuality = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewRlReduce.setOnClickListener(null);
    viewRlReduce = null;
  }
}
