/*
 * Binds rl_head into ChooseBrandsHoder1. unbind may run only once and clears that field.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class ChooseBrandsHoder1_ViewBinding implements Unbinder {
  private ChooseBrandsHoder1 target;

  public ChooseBrandsHoder1_ViewBinding(ChooseBrandsHoder1 target, View source) {
    this.target = target;

    // This throws if the row layout has no rl_head RelativeLayout.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseBrandsHoder1 target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
  }
}
