/*
 * Binds WorkTrackAct's toolbar right area, its text view and the tab view from the activity's
 * layout. Clicks on the toolbar area go to onViewClicked through a debouncing listener. Views are
 * searched in the decor view and a missing one throws, so the layout must be set first. unbind
 * nulls those three fields and removes the listener, and it may run only once. viewPager is not
 * bound here; initViews takes it from tabLayoutView.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.includeView.WorkTrackTabView;
import com.zhy.autolayout.AutoRelativeLayout;

public class WorkTrackAct_ViewBinding implements Unbinder {
    private WorkTrackAct target;

    private View view2131296580;

    public WorkTrackAct_ViewBinding(WorkTrackAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkTrackAct_ViewBinding(final WorkTrackAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'rightRL' and method 'onViewClicked'");
        target.rightRL = Utils.castView(view, R.id.toolbar_right, "field 'rightRL'", AutoRelativeLayout.class);
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tabLayoutView'", WorkTrackTabView.class);
    }

    @Override
    public void unbind() {
        WorkTrackAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightRL = null;
        target.rightTv = null;
        target.tabLayoutView = null;

        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
