/*
 * Butter Knife binding that connects AgencyOpenMessageActivity to its layout: the constructor
 * finds each required view under a source view, casts it into an activity field, and on clickable
 * views installs a debouncing listener that forwards to the activity's onViewClicked. Each
 * clickable view is also kept in a private field here, because unbind later nulls the activity's
 * fields and still needs these references to detach the listeners. Binding must happen once the
 * layout is in place, because a missing id or a view of the wrong type makes the constructor
 * throw. unbind may run only once per binding.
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

/**
 * One instance per activity binding; it holds the activity until unbind and the clickable views
 * until their listeners are removed.
 */
public class AgencyOpenMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AgencyOpenMessageActivity target;

  /**
   * The View fields below mirror every view that received a click listener, including two views
   * that have no matching activity field.
   */
  private View btnAcAomSubmitView;

  private View tvAcAomAddressView;

  private View rlChannelTypeView;

  private View rlClientGradeView;

  private View ivAcRcYyzzView;

  private View ivAcRcDelYyzzpView;

  private View ivAcRcMdzp1View;

  private View ivAcRcDelMdzzp1View;

  private View ivAcRcMdzp2View;

  private View ivAcRcDelMdzzp2View;

  private View ivAcRcDelYyzzView;

  private View ivAcRcDelSnameView;

  private View ivAcRcDelAddressView;

  private View ivAcRcDelLinkmanView;

  private View ivAcRcDelTelView;

  private View etKView;

  private View tvAcAomStreetView;

  /**
   * llAcUuTypeView and rlClientGroupView are kept only here, since the activity has no field for
   * either view.
   */
  private View llAcUuDealerView;

  private View llAcUuTypeView;

  private View rlClientGroupView;

  /**
   * Binds against the window's decor view, so lookups search the whole window; the content view
   * has to be set before this runs.
   */
  public AgencyOpenMessageActivity_ViewBinding(AgencyOpenMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or wrong view type stops binding with an exception,
   * leaving later fields unset.
   */
  public AgencyOpenMessageActivity_ViewBinding(final AgencyOpenMessageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the same view is both cast into a field and given a
    // listener.
    View view;
    // The quoted text only appears in the error message when the lookup fails.
    target.etAcAomStoreName = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_store_name, "field 'etAcAomStoreName'", EditText.class);
    target.etAcAomStoreLineman = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_store_lineman, "field 'etAcAomStoreLineman'", EditText.class);
    target.etAcAomAddress = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_address, "field 'etAcAomAddress'", EditText.class);
    // Found first as a plain View so the same reference can be stored for unbind and given a
    // listener after the typed cast.
    view = Utils.findRequiredView(source, R.id.btn_ac_aom_submit, "field 'btnAcAomSubmit' and method 'onViewClicked'");
    target.btnAcAomSubmit = Utils.castView(view, R.id.btn_ac_aom_submit, "field 'btnAcAomSubmit'", Button.class);
    btnAcAomSubmitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the single onViewClicked handler can tell the sources apart,
        // for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_aom_address, "field 'tvAcAomAddress' and method 'onViewClicked'");
    target.tvAcAomAddress = Utils.castView(view, R.id.tv_ac_aom_address, "field 'tvAcAomAddress'", TextView.class);
    tvAcAomAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvChannelType only displays a value; taps are taken by the surrounding rlChannelType bound
    // next.
    target.tvChannelType = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tvChannelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_channel_type, "field 'rlChannelType' and method 'onViewClicked'");
    target.rlChannelType = Utils.castView(view, R.id.rl_channel_type, "field 'rlChannelType'", RelativeLayout.class);
    rlChannelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClientGrade = Utils.findRequiredViewAsType(source, R.id.tv_client_grade, "field 'tvClientGrade'", TextView.class);
    // tvClientGroup gets no listener; clicks for the client group come from rl_client_group, bound
    // at the end of this constructor.
    target.tvClientGroup = Utils.findRequiredViewAsType(source, R.id.tv_client_group, "field 'tvClientGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_client_grade, "field 'rlClientGrade' and method 'onViewClicked'");
    target.rlClientGrade = Utils.castView(view, R.id.rl_client_grade, "field 'rlClientGrade'", RelativeLayout.class);
    rlClientGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The yyzz layouts and texts are bound for display only; their image and delete views below
    // carry the listeners.
    target.llAcAomYyzz = Utils.findRequiredViewAsType(source, R.id.ll_ac_aom_yyzz, "field 'llAcAomYyzz'", LinearLayout.class);
    target.tvAcRrrYyzzType = Utils.findRequiredViewAsType(source, R.id.tv_ac_rrr_yyzz_type, "field 'tvAcRrrYyzzType'", TextView.class);
    target.tvAcRrrYyzzNumber = Utils.findRequiredViewAsType(source, R.id.tv_ac_rrr_yyzz_number, "field 'tvAcRrrYyzzNumber'", TextView.class);
    target.llAcRrrYyzzDetails = Utils.findRequiredViewAsType(source, R.id.ll_ac_rrr_yyzz_details, "field 'llAcRrrYyzzDetails'", LinearLayout.class);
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
    // The count text is plain display, placed between the first image pair and the mdzp image
    // pairs.
    target.tvAcRcYyzzCount = Utils.findRequiredViewAsType(source, R.id.tv_ac_rc_yyzz_count, "field 'tvAcRcYyzzCount'", TextView.class);
    // Each mdzp image has a matching del view, and both are routed to the same handler.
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
    // rlAcRcMdzpp2 is bound without a listener; clicks inside it go through the image views bound
    // above.
    target.rlAcRcMdzpp2 = Utils.findRequiredViewAsType(source, R.id.rl_ac_rc_mdzpp2, "field 'rlAcRcMdzpp2'", RelativeLayout.class);
    target.tvAcRcMdzpCount = Utils.findRequiredViewAsType(source, R.id.tv_ac_rc_mdzp_count, "field 'tvAcRcMdzpCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_yyzz, "field 'ivAcRcDelYyzz' and method 'onViewClicked'");
    target.ivAcRcDelYyzz = Utils.castView(view, R.id.iv_ac_rc_del_yyzz, "field 'ivAcRcDelYyzz'", ImageView.class);
    ivAcRcDelYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked overload, so
        // that handler receives no view.
        target.onViewClicked();
      }
    });
    // etAcAomYyzzn is an input field with no click handling.
    target.etAcAomYyzzn = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_yyzzn, "field 'etAcAomYyzzn'", EditText.class);
    // The four del views that follow each forward their click to the shared handler.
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
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_linkman, "field 'ivAcRcDelLinkman' and method 'onViewClicked'");
    target.ivAcRcDelLinkman = Utils.castView(view, R.id.iv_ac_rc_del_linkman, "field 'ivAcRcDelLinkman'", ImageView.class);
    ivAcRcDelLinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_rc_del_tel, "field 'ivAcRcDelTel' and method 'onViewClicked'");
    target.ivAcRcDelTel = Utils.castView(view, R.id.iv_ac_rc_del_tel, "field 'ivAcRcDelTel'", ImageView.class);
    ivAcRcDelTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etAcAomTel is bound as an EditText and, like the other input fields, takes no click
    // listener.
    target.etAcAomTel = Utils.findRequiredViewAsType(source, R.id.et_ac_aom_tel, "field 'etAcAomTel'", EditText.class);
    // Although the id starts with et, etK is cast to TextView, so the layout may hold any TextView
    // subclass here.
    view = Utils.findRequiredView(source, R.id.et_k, "field 'etK' and method 'onViewClicked'");
    target.etK = Utils.castView(view, R.id.et_k, "field 'etK'", TextView.class);
    etKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAcAomType only displays a value; the type is chosen through ll_ac_uu_type, bound further
    // down.
    target.tvAcAomType = Utils.findRequiredViewAsType(source, R.id.tv_ac_aom_type, "field 'tvAcAomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ac_aom_street, "field 'tvAcAomStreet' and method 'onViewClicked'");
    target.tvAcAomStreet = Utils.castView(view, R.id.tv_ac_aom_street, "field 'tvAcAomStreet'", TextView.class);
    tvAcAomStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAcAomDealer is display only; the clickable container llAcUuDealer follows.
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
    // The description names only the method because this view is not stored on the activity; its
    // only reference is llAcUuTypeView.
    view = Utils.findRequiredView(source, R.id.ll_ac_uu_type, "method 'onViewClicked'");
    llAcUuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as ll_ac_uu_type: click handling only, with the reference kept solely in
    // rlClientGroupView.
    view = Utils.findRequiredView(source, R.id.rl_client_group, "method 'onViewClicked'");
    rlClientGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding so the views and the activity no longer reference each other through it.
   */
  @Override
  public void unbind() {
    AgencyOpenMessageActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the binding stops holding the activity even if a
    // later step throws.
    this.target = null;

    // Nulls every field set by the constructor, so the activity no longer keeps the view tree
    // reachable through them.
    target.etAcAomStoreName = null;
    target.etAcAomStoreLineman = null;
    target.etAcAomAddress = null;
    target.btnAcAomSubmit = null;
    target.tvAcAomAddress = null;
    target.tvChannelType = null;
    target.rlChannelType = null;
    target.tvClientGrade = null;
    target.tvClientGroup = null;
    target.rlClientGrade = null;
    target.llAcAomYyzz = null;
    target.tvAcRrrYyzzType = null;
    target.tvAcRrrYyzzNumber = null;
    target.llAcRrrYyzzDetails = null;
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
    target.etAcAomYyzzn = null;
    target.ivAcRcDelSname = null;
    target.ivAcRcDelAddress = null;
    target.ivAcRcDelLinkman = null;
    target.ivAcRcDelTel = null;
    target.etAcAomTel = null;
    target.etK = null;
    target.tvAcAomType = null;
    target.tvAcAomStreet = null;
    target.tvAcAomDealer = null;
    target.llAcUuDealer = null;

    // Each anonymous listener captured the activity, so removing it stops a view that outlives the
    // activity from holding it.
    btnAcAomSubmitView.setOnClickListener(null);
    btnAcAomSubmitView = null;
    tvAcAomAddressView.setOnClickListener(null);
    tvAcAomAddressView = null;
    rlChannelTypeView.setOnClickListener(null);
    rlChannelTypeView = null;
    rlClientGradeView.setOnClickListener(null);
    rlClientGradeView = null;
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
    ivAcRcDelSnameView.setOnClickListener(null);
    ivAcRcDelSnameView = null;
    ivAcRcDelAddressView.setOnClickListener(null);
    ivAcRcDelAddressView = null;
    ivAcRcDelLinkmanView.setOnClickListener(null);
    ivAcRcDelLinkmanView = null;
    ivAcRcDelTelView.setOnClickListener(null);
    ivAcRcDelTelView = null;
    etKView.setOnClickListener(null);
    etKView = null;
    tvAcAomStreetView.setOnClickListener(null);
    tvAcAomStreetView = null;
    llAcUuDealerView.setOnClickListener(null);
    llAcUuDealerView = null;
    // These two views get only listener cleanup, since no activity field was assigned for them.
    llAcUuTypeView.setOnClickListener(null);
    llAcUuTypeView = null;
    rlClientGroupView.setOnClickListener(null);
    rlClientGroupView = null;
  }
}
