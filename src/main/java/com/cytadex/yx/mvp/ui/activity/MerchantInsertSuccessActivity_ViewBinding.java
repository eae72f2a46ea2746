/*
 * Connects MerchantInsertSuccessActivity's upload and go-home buttons to its onViewClicked(View)
 * handler. No fields are bound on the activity; the two views are kept only so unbind() can remove
 * their listeners. Both listeners pass the clicked view, and the activity's switch on its id
 * chooses the action.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class MerchantInsertSuccessActivity_ViewBinding implements Unbinder {
    private MerchantInsertSuccessActivity target;

    private View btnAcAosUploadView;
    private View btnAcAosGohomeView;

    public MerchantInsertSuccessActivity_ViewBinding(MerchantInsertSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantInsertSuccessActivity_ViewBinding(final MerchantInsertSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The view must exist in the layout or findRequiredView throws IllegalStateException with
        // this description.
        view = Utils.findRequiredView(source, R.id.btn_ac_aos_upload, "method 'onViewClicked'");
        btnAcAosUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ac_aos_gohome, "method 'onViewClicked'");
        btnAcAosGohomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantInsertSuccessActivity target = this.target;
        // A second unbind() throws here because target was already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing listeners drops the references to the activity captured by the anonymous
        // listeners.
        btnAcAosUploadView.setOnClickListener(null);
        btnAcAosUploadView = null;
        btnAcAosGohomeView.setOnClickListener(null);
        btnAcAosGohomeView = null;
    }
}
