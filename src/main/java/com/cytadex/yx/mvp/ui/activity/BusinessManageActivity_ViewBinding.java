/*
 * Binds BusinessManageActivity's fields to views in a layout and routes clicks on the search area,
 * the filter area and the list button to onViewClicked. The constructor finds each view by id and
 * casts it to the field's type. The three clickable views are also kept here so unbind can remove
 * their listeners. unbind clears every field and listener and may run only once.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cytadex.yx.R;

public class BusinessManageActivity_ViewBinding implements Unbinder {
  private BusinessManageActivity target;

  private View sousuoRLView;

  private View shaiXuanRLView;

  private View businessListBtView;

  public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessManageActivity_ViewBinding(final BusinessManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the described field and method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.sousuo_rl, "field 'sousuoRL' and method 'onViewClicked'");
    target.sousuoRL = Utils.castView(view, R.id.sousuo_rl, "field 'sousuoRL'", RelativeLayout.class);
    sousuoRLView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of rapid taps gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_rl, "field 'shaiXuanRL' and method 'onViewClicked'");
    target.shaiXuanRL = Utils.castView(view, R.id.shaixuan_rl, "field 'shaiXuanRL'", RelativeLayout.class);
    shaiXuanRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and need no stored
    // reference.
    target.sousuoEt = Utils.findRequiredViewAsType(source, R.id.sousuo_et, "field 'sousuoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_list_bt, "field 'businessListBt' and method 'onViewClicked'");
    target.businessListBt = Utils.castView(view, R.id.business_list_bt, "field 'businessListBt'", Button.class);
    businessListBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemSouRL = Utils.findRequiredViewAsType(source, R.id.item_sou_rl, "field 'itemSouRL'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    BusinessManageActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuoRL = null;
    target.shaiXuanRL = null;
    target.sousuoEt = null;
    target.businessListBt = null;
    target.itemSouRL = null;
    target.mapView = null;

    // Listeners are removed so the views no longer call back into the activity.
    sousuoRLView.setOnClickListener(null);
    sousuoRLView = null;
    shaiXuanRLView.setOnClickListener(null);
    shaiXuanRLView = null;
    businessListBtView.setOnClickListener(null);
    businessListBtView = null;
  }
}
