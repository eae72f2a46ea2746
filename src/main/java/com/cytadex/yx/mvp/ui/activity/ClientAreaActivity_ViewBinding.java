/*
 * ButterKnife binding that fills the two recycler view fields of ClientAreaActivity from its
 * layout and clears them again. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if either id is missing or has another type. unbind may run only
 * once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ClientAreaActivity_ViewBinding implements Unbinder {
  private ClientAreaActivity target;

  @UiThread
  public ClientAreaActivity_ViewBinding(ClientAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientAreaActivity_ViewBinding(ClientAreaActivity target, View source) {
    this.target = target;

    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientAreaActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
  }
}
