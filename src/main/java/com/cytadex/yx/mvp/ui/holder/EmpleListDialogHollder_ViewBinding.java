/*
 * Connects EmpleListDialogHollder to its row layout. The constructor looks up four annotated views
 * by id, casting each to its field type, and routes clicks on ll_select to onViewClicked through a
 * debouncing listener. unbind undoes this once by nulling the fields and the listener; a second
 * call throws IllegalStateException.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class EmpleListDialogHollder_ViewBinding implements Unbinder {
  private EmpleListDialogHollder target;

  /**
   * Kept only so that unbind can detach the click listener, since ll_select has no field on the
   * holder.
   */
  private View llSelectView;

  public EmpleListDialogHollder_ViewBinding(final EmpleListDialogHollder target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent from source or has another
    // view type.
    target.ivEmploHead = Utils.findRequiredViewAsType(source, R.id.iv_emplo_head, "field 'ivEmploHead'", ImageView.class);
    target.tvEmploName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_name, "field 'tvEmploName'", TextView.class);
    target.tvEmploRoleName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_roleName, "field 'tvEmploRoleName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too closely, which
    // prevents double toggles of isSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmpleListDialogHollder target = this.target;
    // A null target means unbind already ran, so the field doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmploHead = null;
    target.tvEmploName = null;
    target.tvEmploRoleName = null;
    target.ivSelect = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
