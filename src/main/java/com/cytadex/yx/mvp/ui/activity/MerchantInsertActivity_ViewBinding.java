/*
 * Binds the merchant entry screen's views to fields on MerchantInsertActivity and routes clicks on
 * nine of them to its onViewClicked handlers. The constructor looks up each view by its layout id
 * in the source view and assigns it to the activity field. For clickable views it also keeps the
 * view in a local field and attaches a debouncing listener. unbind() later clears both the
 * activity fields and those listeners. The object is meant to be unbound at most once: a second
 * unbind() throws.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoEditText;

public class MerchantInsertActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null in unbind(), which is how a second unbind() is
     * detected.
     */
    private MerchantInsertActivity target;

    /**
     * These hold the clickable views only so unbind() can detach their listeners; they are not
     * visible on the activity.
     */
    private View rlMapLocView;
    private View tvAcMiStreetView;
    private View tvAcMiAddressView;
    private View btnAcMiInsertView;
    private View rlAcMiMdzpView;
    private View rlChannelTypeView;
    private View rlClientGradeView;
    private View rlClientAreaView;
    private View rlSellBrandView;


    /**
     * Searches the window's decor view, so the activity's content layout must already be set, or
     * each required lookup fails.
     */
    public MerchantInsertActivity_ViewBinding(MerchantInsertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantInsertActivity_ViewBinding(final MerchantInsertActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view is not of the given class; the quoted text names the field in that error
        // message.
        target.tvMaplocValue = Utils.findRequiredViewAsType(source, R.id.tv_maploc_value, "field 'tvMaplocValue'", TextView.class);
        target.llMerchantAddr = Utils.findRequiredViewAsType(source, R.id.ll_merchant_addr, "field 'llMerchantAddr'", LinearLayout.class);
        View view;
        // Clickable views are found first as plain View so the same reference can be cast for the
        // field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_map_loc, "field 'rlMapLoc' and method 'onViewClicked'");
        target.rlMapLoc = Utils.castView(view, R.id.rl_map_loc, "field 'rlMapLoc'", RelativeLayout.class);
        rlMapLocView = view;
        // The listener is anonymous and captures the final target, so the view holds a reference
        // to the activity until unbind() clears it; debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity's handler can tell the clickable views
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ac_mi_street, "field 'tvAcMiStreet' and method 'onViewClicked'");
        target.tvAcMiStreet = Utils.castView(view, R.id.tv_ac_mi_street, "field 'tvAcMiStreet'", TextView.class);
        tvAcMiStreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAcMiPhone = Utils.findRequiredViewAsType(source, R.id.et_ac_mi_phone, "field 'etAcMiPhone'", InfoEditText.class);
        target.etAcMiStoreName = Utils.findRequiredViewAsType(source, R.id.et_ac_mi_store_name, "field 'etAcMiStoreName'", InfoEditText.class);
        // The field etAcMiAddress is bound to the et_address id, not an et_ac_mi_ prefixed one.
        target.etAcMiAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAcMiAddress'", InfoEditText.class);
        target.etAcMiName = Utils.findRequiredViewAsType(source, R.id.et_ac_mi_name, "field 'etAcMiName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ac_mi_address, "field 'tvAcMiAddress' and method 'onViewClicked'");
        target.tvAcMiAddress = Utils.castView(view, R.id.tv_ac_mi_address, "field 'tvAcMiAddress'", TextView.class);
        tvAcMiAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ac_mi_insert, "field 'btnAcMiInsert' and method 'onViewClicked'");
        target.btnAcMiInsert = Utils.castView(view, R.id.btn_ac_mi_insert, "field 'btnAcMiInsert'", Button.class);
        btnAcMiInsertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The insert button calls the no-argument onViewClicked(), a separate overload
                // from the one the other clickable views use.
                target.onViewClicked();
            }
        });
        target.tvAcMiMdzp = Utils.findRequiredViewAsType(source, R.id.tv_ac_mi_mdzp, "field 'tvAcMiMdzp'", TextView.class);
        target.tvChannelType = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tvChannelType'", TextView.class);
        target.tvClientGrade = Utils.findRequiredViewAsType(source, R.id.tv_client_grade, "field 'tvClientGrade'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ac_mi_mdzp, "field 'rlAcMiMdzp' and method 'onViewClicked'");
        target.rlAcMiMdzp = Utils.castView(view, R.id.rl_ac_mi_mdzp, "field 'rlAcMiMdzp'", RelativeLayout.class);
        rlAcMiMdzpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_channel_type, "field 'rlChannelType' and method 'onViewClicked'");
        target.rlChannelType = Utils.castView(view, R.id.rl_channel_type, "field 'rlChannelType'", RelativeLayout.class);
        rlChannelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_client_grade, "field 'rlClientGrade' and method 'onViewClicked'");
        target.rlClientGrade = Utils.castView(view, R.id.rl_client_grade, "field 'rlClientGrade'", RelativeLayout.class);
        rlClientGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClientArea = Utils.findRequiredViewAsType(source, R.id.tv_client_area, "field 'tvClientArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_client_area, "field 'rlClientArea' and method 'onViewClicked'");
        target.rlClientArea = Utils.castView(view, R.id.rl_client_area, "field 'rlClientArea'", RelativeLayout.class);
        rlClientAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSellBrand = Utils.findRequiredViewAsType(source, R.id.tv_sell_brand, "field 'tvSellBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sell_brand, "field 'rlSellBrand' and method 'onViewClicked'");
        target.rlSellBrand = Utils.castView(view, R.id.rl_sell_brand, "field 'rlSellBrand'", RelativeLayout.class);
        rlSellBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These five TextViews are bound for display only; no listener is attached to them.
        target.isfillPhoto = Utils.findRequiredViewAsType(source, R.id.isfill_photo, "field 'isfillPhoto'", TextView.class);
        target.isfillType = Utils.findRequiredViewAsType(source, R.id.isfill_type, "field 'isfillType'", TextView.class);
        target.isfillGrade = Utils.findRequiredViewAsType(source, R.id.isfill_grade, "field 'isfillGrade'", TextView.class);
        target.isfillArea = Utils.findRequiredViewAsType(source, R.id.isfill_area, "field 'isfillArea'", TextView.class);
        target.isfillBrands = Utils.findRequiredViewAsType(source, R.id.isfill_brands, "field 'isfillBrands'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantInsertActivity target = this.target;
        // Checked before anything is cleared, so a repeated call fails without touching the views.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbinding.
        target.tvMaplocValue = null;
        target.llMerchantAddr = null;
        target.rlMapLoc = null;
        target.tvAcMiStreet = null;
        target.etAcMiPhone = null;
        target.etAcMiStoreName = null;
        target.etAcMiAddress = null;
        target.etAcMiName = null;
        target.tvAcMiAddress = null;
        target.btnAcMiInsert = null;
        target.tvAcMiMdzp = null;
        target.tvChannelType = null;
        target.tvClientGrade = null;
        target.rlAcMiMdzp = null;
        target.rlChannelType = null;
        target.rlClientGrade = null;
        target.tvClientArea = null;
        target.rlClientArea = null;
        target.tvSellBrand = null;
        target.rlSellBrand = null;
        target.isfillPhoto = null;
        target.isfillType = null;
        target.isfillGrade = null;
        target.isfillArea = null;
        target.isfillBrands = null;

        // Removing each listener breaks the view-to-activity reference the anonymous listeners
        // hold; without it the view tree would keep the activity reachable.
        rlMapLocView.setOnClickListener(null);
        rlMapLocView = null;
        tvAcMiStreetView.setOnClickListener(null);
        tvAcMiStreetView = null;
        tvAcMiAddressView.setOnClickListener(null);
        tvAcMiAddressView = null;
        btnAcMiInsertView.setOnClickListener(null);
        btnAcMiInsertView = null;
        rlAcMiMdzpView.setOnClickListener(null);
        rlAcMiMdzpView = null;
        rlChannelTypeView.setOnClickListener(null);
        rlChannelTypeView = null;
        rlClientGradeView.setOnClickListener(null);
        rlClientGradeView = null;
        rlClientAreaView.setOnClickListener(null);
        rlClientAreaView = null;
        rlSellBrandView.setOnClickListener(null);
        rlSellBrandView = null;
    }
}
