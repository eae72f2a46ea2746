/*
 * Connects PaymentQrcodeShareActivity's @BindView fields and @OnClick handler for ButterKnife. The
 * two-argument constructor looks up the four fields and both buttons in source. The one-argument
 * form passes the window's decor view as source. Both buttons route to onViewClicked, so the
 * activity tells them apart by view id. unbind clears the fields and listeners and may run only
 * once per binding.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class PaymentQrcodeShareActivity_ViewBinding implements Unbinder {
    private PaymentQrcodeShareActivity target;

    private View viewSave;
    private View viewShare;

    public PaymentQrcodeShareActivity_ViewBinding(PaymentQrcodeShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentQrcodeShareActivity_ViewBinding(final PaymentQrcodeShareActivity target, View source) {
        this.target = target;

        // These lookups fail immediately when an id is absent or has the wrong view type, so
        // layout ids must match the fields.
        target.llAcPqsContent = Utils.findRequiredViewAsType(source, R.id.ll_ac_pqs_content, "field 'llAcPqsContent'", LinearLayout.class);
        target.ivAcPqsQrcode = Utils.findRequiredViewAsType(source, R.id.iv_ac_pqs_qrcode, "field 'ivAcPqsQrcode'", ImageView.class);
        target.tvAcPqsBankuser = Utils.findRequiredViewAsType(source, R.id.tv_ac_pqs_bankuser, "field 'tvAcPqsBankuser'", TextView.class);
        target.tvAcPqsBank = Utils.findRequiredViewAsType(source, R.id.tv_ac_pqs_bank, "field 'tvAcPqsBank'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ac_pqs_save, "method 'onViewClicked'");
        viewSave = view;
        // The debouncing listener drops rapid repeat taps, which keeps a double tap from starting
        // two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ac_pqs_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentQrcodeShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other fields makes a second unbind hit the exception above.
        this.target = null;

        target.llAcPqsContent = null;
        target.ivAcPqsQrcode = null;
        target.tvAcPqsBankuser = null;
        target.tvAcPqsBank = null;

        // Removing the listeners drops the references to the activity held by the anonymous click
        // listeners.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
