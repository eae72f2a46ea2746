/*
 * Binds HomeFragment's views by id. The constructor assigns the banner and the recycler view to
 * the fragment's fields and routes tv_all clicks to onViewClicked through a debouncing listener.
 * unbind undoes all of this exactly once.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvAllView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, naming the field in the message.
    target.bannerFmtHomeAutoshow = Utils.findRequiredViewAsType(source, R.id.banner_fmt_home_autoshow, "field 'bannerFmtHomeAutoshow'", Banner.class);
    target.rvFmtHomeFunction = Utils.findRequiredViewAsType(source, R.id.rv_fmt_home_function, "field 'rvFmtHomeFunction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFmtHomeAutoshow = null;
    target.rvFmtHomeFunction = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
