/*
 * Connects an UpgradeUsersActivity to the views of its window and routes their clicks back to it.
 * The constructor looks up each view by resource id, stores it in the matching activity field, and
 * for clickable views attaches a debouncing listener that calls the activity's onViewClicked.
 * Clickable views are also kept in this class's own fields, so unbind can later remove exactly
 * those listeners. Construction must happen after the activity's layout is in place, and unbind
 * may run only once per instance, because a second call finds target already null and throws.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;
import com.cytadex.yx.mvp.ui.widget.InfoEditTextPwd;

public class UpgradeUsersActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private UpgradeUsersActivity target;

  /**
   * These View fields exist only so unbind can detach listeners; several of them (ivAcRrrCha, the
   * two protocol links, address, type, street, client group) have no field on the activity, so
   * this is the only reference to them.
   */
  private View btnAcRrrSubmitView;

  private View ivAcRcYyzzView;

  private View ivAcRcDelYyzzpView;

  private View ivAcRcMdzp1View;

  private View ivAcRcDelMdzzp1View;

  private View ivAcRcMdzp2View;

  private View ivAcRcDelMdzzp2View;

  private View ivAcRcDelYyzzView;

  private View ivAcRcDelLinkmanView;

  private View ivAcRcDelTelView;

  private View ivAcRcDelSnameView;

  private View ivAcRcDelAddressView;

  private View llAcUuDealerView;

  private View etKView;

  private View ivAcRrrChaView;

  private View tvRegisterProtocol1View;

  private View tvRegisterProtocol2View;

  private View llAcUuAddressView;

  private View llAcUuTypeView;

  private View llAcUuStreetView;

  private View rlClientGroupView;

  public UpgradeUsersActivity_ViewBinding(UpgradeUsersActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; calling this before the layout is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeUsersActivity_ViewBinding(final UpgradeUsersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is absent; the
    // quoted text only names the field in that error message.
    target.llAcRrrGuangbo = Utils.findRequiredViewAsType(source, R.id.ll_ac_rrr_guangbo, "field 'llAcRrrGuangbo'", LinearLayout.class);
    target.tvAcRrrAccount = Utils.findRequiredViewAsType(source, R.id.tv_ac_rrr_account, "field 'tvAcRrrAccount'", TextView.class);
    target.llAcRrrAll = Utils.findRequiredViewAsType(source, R.id.ll_ac_rrr_all, "field 'llAcRrrAll'", LinearLayout.class);
    target.etAcRrrPwd = Utils.findRequiredViewAsType(source, R.id.et_ac_rrr_pwd, "field 'etAcRrrPwd'", InfoEditTextPwd.class);
    target.etAcRrrYyzz = Utils.findRequiredViewAsType(source, R.id.et_ac_rrr_yyzz, "field 'etAcRrrYyzz'", EditText.class);
    // Views that are both a field and a click target are found once as a plain View, cast for the
    // field, and the uncast reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_ac_rrr_submit, "field 'btnAcRrrSubmit' and method 'onViewClicked'");
    target.btnAcRrrSubmit = Utils.castView(view, R.id.btn_ac_rrr_submit, "field 'btnAcRrrSubmit'", Button.class);
    btnAcRrrSubmitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been released, and that state is shared by every such listener, so a fast second tap on
    // any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single handler can tell the sources
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.llAcRrr = Utils.findRequiredViewAsType(source, R.id.ll_ac_rrr, "field 'llAcRrr'", LinearLayout.class);
    target.tvAcRrrYyzzType = Utils.findRequiredViewAsType(source, R.id.tv_ac_rrr_yyzz_type, "field 'tvAcRrrYyzzType'", TextView.class);
    target.tvAcRrrYyzzNumber = Utils.findRequiredViewAsType(source, R.id.tv_ac_rrr_yyzz_number, "field 'tvAcRrrYyzzNumber'", TextView.class);
    target.llAcRrrYyzzDetails = Utils.findRequiredViewAsType(source, R.id.ll_ac_rrr_yyzz_details, "field 'llAcRrrYyzzDetails'", LinearLayout.class);
    target.llAcUuYyzz = Utils.findRequiredViewAsType(source, R.id.ll_ac_uu_yyzz, "field 'llAcUuYyzz'", LinearLayout.class);
    target.etAcRrrSname = Utils.findRequiredViewAsType(source, R.id.et_ac_rrr_sname, "field 'etAcRrrSname'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_yyzz, "field 'ivAcRcYyzz' and method 'onViewClicked'");
    target.ivAcRcYyzz = Utils.castView(view, R.id.iv_ac_rc_yyzz, "field 'ivAcRcYyzz'", ImageView.class);
    ivAcRcYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_yyzzp, "field 'ivAcRcDelYyzzp' and method 'onViewClicked'");
    target.ivAcRcDelYyzzp = Utils.castView(view, R.id.iv_ac_rc_del_yyzzp, "field 'ivAcRcDelYyzzp'", ImageView.class);
    ivAcRcDelYyzzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views in between are plain lookups with no listener and no stored reference
    // here.
    target.tvAcRcYyzzCount = Utils.findRequiredViewAsType(source, R.id.tv_ac_rc_yyzz_count, "field 'tvAcRcYyzzCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_mdzp1, "field 'ivAcRcMdzp1' and method 'onViewClicked'");
    target.ivAcRcMdzp1 = Utils.castView(view, R.id.iv_ac_rc_mdzp1, "field 'ivAcRcMdzp1'", ImageView.class);
    ivAcRcMdzp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_mdzzp1, "field 'ivAcRcDelMdzzp1' and method 'onViewClicked'");
    target.ivAcRcDelMdzzp1 = Utils.castView(view, R.id.iv_ac_rc_del_mdzzp1, "field 'ivAcRcDelMdzzp1'", ImageView.class);
    ivAcRcDelMdzzp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_mdzp2, "field 'ivAcRcMdzp2' and method 'onViewClicked'");
    target.ivAcRcMdzp2 = Utils.castView(view, R.id.iv_ac_rc_mdzp2, "field 'ivAcRcMdzp2'", ImageView.class);
    ivAcRcMdzp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_mdzzp2, "field 'ivAcRcDelMdzzp2' and method 'onViewClicked'");
    target.ivAcRcDelMdzzp2 = Utils.castView(view, R.id.iv_ac_rc_del_mdzzp2, "field 'ivAcRcDelMdzzp2'", ImageView.class);
    ivAcRcDelMdzzp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAcRcMdzpp2 = Utils.findRequiredViewAsType(source, R.id.rl_ac_rc_mdzpp2, "field 'rlAcRcMdzpp2'", RelativeLayout.class);
    target.tvAcRcMdzpCount = Utils.findRequiredViewAsType(source, R.id.tv_ac_rc_mdzp_count, "field 'tvAcRcMdzpCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_yyzz, "field 'ivAcRcDelYyzz' and method 'onViewClicked'");
    target.ivAcRcDelYyzz = Utils.castView(view, R.id.iv_ac_rc_del_yyzz, "field 'ivAcRcDelYyzz'", ImageView.class);
    ivAcRcDelYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other listener here, this one calls the no-argument onViewClicked overload,
        // so the handler does not receive the clicked view.
        target.onViewClicked();
      }
    });
    target.tvAcAomAddress = Utils.findRequiredViewAsType(source, R.id.tv_ac_aom_address, "field 'tvAcAomAddress'", TextView.class);
    target.etAcAomAddress = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_address, "field 'etAcAomAddress'", InfoEditText.class);
    target.etAcRcStoreLinkman = Utils.findRequiredViewAsType(source, R.id.et_ac_rc_store_linkman, "field 'etAcRcStoreLinkman'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_linkman, "field 'ivAcRcDelLinkman' and method 'onViewClicked'");
    target.ivAcRcDelLinkman = Utils.castView(view, R.id.iv_ac_rc_del_linkman, "field 'ivAcRcDelLinkman'", ImageView.class);
    ivAcRcDelLinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAcRcTel = Utils.findRequiredViewAsType(source, R.id.et_ac_rc_tel, "field 'etAcRcTel'", InfoEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_tel, "field 'ivAcRcDelTel' and method 'onViewClicked'");
    target.ivAcRcDelTel = Utils.castView(view, R.id.iv_ac_rc_del_tel, "field 'ivAcRcDelTel'", ImageView.class);
    ivAcRcDelTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_sname, "field 'ivAcRcDelSname' and method 'onViewClicked'");
    target.ivAcRcDelSname = Utils.castView(view, R.id.iv_ac_rc_del_sname, "field 'ivAcRcDelSname'", ImageView.class);
    ivAcRcDelSnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_address, "field 'ivAcRcDelAddress' and method 'onViewClicked'");
    target.ivAcRcDelAddress = Utils.castView(view, R.id.iv_ac_rc_del_address, "field 'ivAcRcDelAddress'", ImageView.class);
    ivAcRcDelAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAcAomType = Utils.findRequiredViewAsType(source, R.id.tv_ac_aom_type, "field 'tvAcAomType'", TextView.class);
    target.tvAcAomStreet = Utils.findRequiredViewAsType(source, R.id.tv_ac_aom_street, "field 'tvAcAomStreet'", TextView.class);
    target.tvAcAomDealer = Utils.findRequiredViewAsType(source, R.id.tv_ac_aom_dealer, "field 'tvAcAomDealer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ac_uu_dealer, "field 'llAcUuDealer' and method 'onViewClicked'");
    target.llAcUuDealer = Utils.castView(view, R.id.ll_ac_uu_dealer, "field 'llAcUuDealer'", LinearLayout.class);
    llAcUuDealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_k, "field 'etK' and method 'onViewClicked'");
    // etK is cast to TextView, so the layout element may be a TextView or any subclass of it.
    target.etK = Utils.castView(view, R.id.et_k, "field 'etK'", TextView.class);
    etKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClientGroup = Utils.findRequiredViewAsType(source, R.id.tv_client_group, "field 'tvClientGroup'", TextView.class);
    // Bound for its click only: the activity gets no field for this view, and the quoted text
    // names only the method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_ac_rrr_cha, "method 'onViewClicked'");
    ivAcRrrChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol1, "method 'onViewClicked'");
    tvRegisterProtocol1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol2, "method 'onViewClicked'");
    tvRegisterProtocol2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ac_uu_address, "method 'onViewClicked'");
    llAcUuAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ac_uu_type, "method 'onViewClicked'");
    llAcUuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ac_uu_street, "method 'onViewClicked'");
    llAcUuStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_client_group, "method 'onViewClicked'");
    rlClientGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeUsersActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that are no longer
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding counts as released.
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding; code that
    // touches them after this point sees null.
    target.llAcRrrGuangbo = null;
    target.tvAcRrrAccount = null;
    target.llAcRrrAll = null;
    target.etAcRrrPwd = null;
    target.etAcRrrYyzz = null;
    target.btnAcRrrSubmit = null;
    target.llAcRrr = null;
    target.tvAcRrrYyzzType = null;
    target.tvAcRrrYyzzNumber = null;
    target.llAcRrrYyzzDetails = null;
    target.llAcUuYyzz = null;
    target.etAcRrrSname = null;
    target.ivAcRcYyzz = null;
    target.ivAcRcDelYyzzp = null;
    target.tvAcRcYyzzCount = null;
    target.ivAcRcMdzp1 = null;
    target.ivAcRcDelMdzzp1 = null;
    target.ivAcRcMdzp2 = null;
    target.ivAcRcDelMdzzp2 = null;
    target.rlAcRcMdzpp2 = null;
    target.tvAcRcMdzpCount = null;
    target.ivAcRcDelYyzz = null;
    target.tvAcAomAddress = null;
    target.etAcAomAddress = null;
    target.etAcRcStoreLinkman = null;
    target.ivAcRcDelLinkman = null;
    target.etAcRcTel = null;
    target.ivAcRcDelTel = null;
    target.ivAcRcDelSname = null;
    target.ivAcRcDelAddress = null;
    target.tvAcAomType = null;
    target.tvAcAomStreet = null;
    target.tvAcAomDealer = null;
    target.llAcUuDealer = null;
    target.etK = null;
    target.tvClientGroup = null;

    // Each anonymous listener captures the activity, so removing it from its view breaks that
    // reference before the stored view is dropped.
    btnAcRrrSubmitView.setOnClickListener(null);
    btnAcRrrSubmitView = null;
    ivAcRcYyzzView.setOnClickListener(null);
    ivAcRcYyzzView = null;
    ivAcRcDelYyzzpView.setOnClickListener(null);
    ivAcRcDelYyzzpView = null;
    ivAcRcMdzp1View.setOnClickListener(null);
    ivAcRcMdzp1View = null;
    ivAcRcDelMdzzp1View.setOnClickListener(null);
    ivAcRcDelMdzzp1View = null;
    ivAcRcMdzp2View.setOnClickListener(null);
    ivAcRcMdzp2View = null;
    ivAcRcDelMdzzp2View.setOnClickListener(null);
    ivAcRcDelMdzzp2View = null;
    ivAcRcDelYyzzView.setOnClickListener(null);
    ivAcRcDelYyzzView = null;
    ivAcRcDelLinkmanView.setOnClickListener(null);
    ivAcRcDelLinkmanView = null;
    ivAcRcDelTelView.setOnClickListener(null);
    ivAcRcDelTelView = null;
    ivAcRcDelSnameView.setOnClickListener(null);
    ivAcRcDelSnameView = null;
    ivAcRcDelAddressView.setOnClickListener(null);
    ivAcRcDelAddressView = null;
    llAcUuDealerView.setOnClickListener(null);
    llAcUuDealerView = null;
    etKView.setOnClickListener(null);
    etKView = null;
    ivAcRrrChaView.setOnClickListener(null);
    ivAcRrrChaView = null;
    tvRegisterProtocol1View.setOnClickListener(null);
    tvRegisterProtocol1View = null;
    tvRegisterProtocol2View.setOnClickListener(null);
    tvRegisterProtocol2View = null;
    llAcUuAddressView.setOnClickListener(null);
    llAcUuAddressView = null;
    llAcUuTypeView.setOnClickListener(null);
    llAcUuTypeView = null;
    llAcUuStreetView.setOnClickListener(null);
    llAcUuStreetView = null;
    rlClientGroupView.setOnClickListener(null);
    rlClientGroupView = null;
  }
}
