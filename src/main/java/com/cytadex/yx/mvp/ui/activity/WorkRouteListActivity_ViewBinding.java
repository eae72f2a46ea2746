/*
 * Connects a WorkRouteListActivity to its layout. The constructor looks up ten views by resource
 * id and stores them in the activity's fields. It also sends clicks on three of those views to the
 * activity's onViewClicked, and unbind undoes all of this. The single-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. Three View
 * fields hold the clickable views so their listeners can be removed later. unbind may run only
 * once, because it clears target and throws if called again.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkRouteListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WorkRouteListActivity target;

    /**
     * Holds the date spinner row only so unbind can detach its click listener; the next two fields
     * do the same for the toolbar right area and the map list button.
     */
    private View view2131296531;
    private View view2131296580;
    private View view2131296336;

    public WorkRouteListActivity_ViewBinding(WorkRouteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkRouteListActivity_ViewBinding(final WorkRouteListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text is used only in that error message.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.dateSpinnerIv = Utils.findRequiredViewAsType(source, R.id.date_spinner_iv, "field 'dateSpinnerIv'", ImageView.class);
        // Found as a plain View first, so the same reference can be cast into the field and also
        // receive a listener.
        view = Utils.findRequiredView(source, R.id.date_spinner_ll, "field 'dateSpinnerLl' and method 'onViewClicked'");
        target.dateSpinnerLl = Utils.castView(view, R.id.date_spinner_ll, "field 'dateSpinnerLl'", LinearLayout.class);
        view2131296531 = view;
        // The debouncing listener ignores further clicks until its reset is posted to the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, and the activity tells them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_icon_iv, "field 'avatarIv'", CircleImageView.class);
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
        view = Utils.findRequiredView(source, R.id.map_list_bt, "field 'mapListBt' and method 'onViewClicked'");
        target.mapListBt = Utils.castView(view, R.id.map_list_bt, "field 'mapListBt'", Button.class);
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rcListView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcListView'", ListView.class);
        target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WorkRouteListActivity target = this.target;
        // A second unbind fails here instead of calling into views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any use of them after unbind throws
        // a NullPointerException.
        target.dateTv = null;
        target.dateSpinnerIv = null;
        target.dateSpinnerLl = null;
        target.nameTv = null;
        target.avatarIv = null;
        target.rightRL = null;
        target.rightTv = null;
        target.mapListBt = null;
        target.rcListView = null;
        target.emptyLL = null;

        // Each anonymous listener captures target, so detaching them stops these views from
        // keeping the activity reachable.
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
