/*
 * Connects the order and home buttons of OtherPaySuccessActivity to its onViewClicked, which tells
 * the two apart by view id. unbind detaches the click listeners and drops the references.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OtherPaySuccessActivity_ViewBinding implements Unbinder {
    private OtherPaySuccessActivity target;

    private View view2131296408;
    private View view2131296407;

    public OtherPaySuccessActivity_ViewBinding(OtherPaySuccessActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OtherPaySuccessActivity_ViewBinding(final OtherPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the method name string is used in that
        // error.
        view = Utils.findRequiredView(source, R.id.btn_ac_ucs_order, "method 'onViewClicked'");
        view2131296408 = view;
        // A debouncing listener swallows a quick second tap, so one tap cannot open two detail
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ac_ucs_gohome, "method 'onViewClicked'");
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops the buttons from keeping the activity reachable after
        // unbinding.
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
    }
}
