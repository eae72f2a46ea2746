/*
 * Binds the four views of an employee row to DepartmentEmployeeListHolder's fields and clears them
 * again on unbind. It sets no click listeners, because the holder handles clicks itself.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytadex.yx.R;

public class DepartmentEmployeeListHolder_ViewBinding implements Unbinder {
  private DepartmentEmployeeListHolder target;

  public DepartmentEmployeeListHolder_ViewBinding(DepartmentEmployeeListHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes each lookup throw, naming the field in the quoted
    // text.
    target.ivEmploHead = Utils.findRequiredViewAsType(source, R.id.iv_emplo_head, "field 'ivEmploHead'", ImageView.class);
    target.tvEmploName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_name, "field 'tvEmploName'", TextView.class);
    target.tvEmploRoleName = Utils.findRequiredViewAsType(source, R.id.tv_emplo_roleName, "field 'tvEmploRoleName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentEmployeeListHolder target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmploHead = null;
    target.tvEmploName = null;
    target.tvEmploRoleName = null;
    target.ivSelect = null;
  }
}
