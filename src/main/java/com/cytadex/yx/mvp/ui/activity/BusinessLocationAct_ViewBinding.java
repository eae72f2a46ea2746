/*
 * Connects the annotated fields of BusinessLocationAct to views in its layout. It sends clicks on
 * the city selector, cancel text and delete icon to onViewClicked. The constructor finds each view
 * by id and checks its type, and keeps the three clickable views so unbind can later remove their
 * listeners. unbind clears every field and listener, and it may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class BusinessLocationAct_ViewBinding implements Unbinder {
  private BusinessLocationAct target;

  private View placeSelectLlView;

  private View cancelTvView;

  private View searchDeleteIvView;

  public BusinessLocationAct_ViewBinding(BusinessLocationAct target) {
    // Uses the window's decor view as the root for lookups, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLocationAct_ViewBinding(final BusinessLocationAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The message names the field.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.place_select_ll, "field 'placeSelectLl' and method 'onViewClicked'");
    target.placeSelectLl = Utils.castView(view, R.id.place_select_ll, "field 'placeSelectLl'", LinearLayout.class);
    placeSelectLlView = view;
    // Forwards the clicked view itself, so onViewClicked tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchInputEt = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchInputEt'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.search_delete_iv, "field 'searchDeleteIv' and method 'onViewClicked'");
    target.searchDeleteIv = Utils.castView(view, R.id.search_delete_iv, "field 'searchDeleteIv'", ImageView.class);
    searchDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    BusinessLocationAct target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
    target.placeSelectLl = null;
    target.cancelTv = null;
    target.searchInputEt = null;
    target.searchDeleteIv = null;
    target.listView = null;

    placeSelectLlView.setOnClickListener(null);
    placeSelectLlView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    searchDeleteIvView.setOnClickListener(null);
    searchDeleteIvView = null;
  }
}
