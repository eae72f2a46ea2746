/*
 * Connects OffLinePayActivity's annotated fields to views in its layout and routes the next
 * button's clicks to onViewClicked. unbind then undoes all of this. Each lookup is required and
 * throws when the id is not found, so the constructor has to run after the content view is set.
 * unbind can succeed only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class OffLinePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Because it is null afterwards, a second unbind can be detected.
   */
  private OffLinePayActivity target;

  /**
   * Keeps the button view so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View view7f090089;

  @UiThread
  public OffLinePayActivity_ViewBinding(OffLinePayActivity target) {
    // Uses the window's decor view as the search root, since it contains the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLinePayActivity_ViewBinding(final OffLinePayActivity target, View source) {
    this.target = target;

    target.ivAcOlpZfb = Utils.findRequiredViewAsType(source, R.id.iv_ac_olp_zfb, "field 'ivAcOlpZfb'", ImageView.class);
    target.tvAcOlpZfb = Utils.findRequiredViewAsType(source, R.id.tv_ac_olp_zfb, "field 'tvAcOlpZfb'", TextView.class);
    target.llAcOlpZfb = Utils.findRequiredViewAsType(source, R.id.ll_ac_olp_zfb, "field 'llAcOlpZfb'", LinearLayout.class);
    target.ivAcOlpWx = Utils.findRequiredViewAsType(source, R.id.iv_ac_olp_wx, "field 'ivAcOlpWx'", ImageView.class);
    target.tvAcOlpWx = Utils.findRequiredViewAsType(source, R.id.tv_ac_olp_wx, "field 'tvAcOlpWx'", TextView.class);
    target.llAcOlpWx = Utils.findRequiredViewAsType(source, R.id.ll_ac_olp_wx, "field 'llAcOlpWx'", LinearLayout.class);
    target.rvAcOlpBank = Utils.findRequiredViewAsType(source, R.id.rv_ac_olp_bank, "field 'rvAcOlpBank'", RecyclerView.class);
    target.llAcOpContainer = Utils.findRequiredViewAsType(source, R.id.ll_ac_op_container, "field 'llAcOpContainer'", LinearLayout.class);
    target.tvAcOpEmpty = Utils.findRequiredViewAsType(source, R.id.tv_ac_op_empty, "field 'tvAcOpEmpty'", TextView.class);
    // One lookup serves both the field and the click binding. castView then checks that the view
    // really is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_ac_olp_next, "field 'btnAcOlpNext' and method 'onViewClicked'");
    target.btnAcOlpNext = Utils.castView(view, R.id.btn_ac_olp_next, "field 'btnAcOlpNext'", Button.class);
    view7f090089 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.svAcOpContainer = Utils.findRequiredViewAsType(source, R.id.sv_ac_op_container, "field 'svAcOpContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OffLinePayActivity target = this.target;
    // A second unbind throws instead of silently nulling fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAcOlpZfb = null;
    target.tvAcOlpZfb = null;
    target.llAcOlpZfb = null;
    target.ivAcOlpWx = null;
    target.tvAcOlpWx = null;
    target.llAcOlpWx = null;
    target.rvAcOlpBank = null;
    target.llAcOpContainer = null;
    target.tvAcOpEmpty = null;
    target.btnAcOlpNext = null;
    target.svAcOpContainer = null;

    // The listener is removed through the saved view because target.btnAcOlpNext is already null
    // at this point.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
