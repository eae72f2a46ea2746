/*
 * Renders one department in the right column of the department search dialog as "name ( count )",
 * with a drill-in arrow when it has sub-departments and an all-selected check. The check box
 * cascades the selection through the department tree, and the name either descends a tier through
 * the static departmentTier and departmentIndex on DepartmentSearchPresenter or opens the employee
 * dialog. Every change ends in mRootView.refreshList, which redraws from the shared state.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentEmployeeList;

public class DepartmentSearchDialogRightHolder extends BaseHolder<DepartmentList> {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_go)
  ImageView ivGo;
  @BindView(R.id.iv_select)
  ImageView ivSelect;
  private int position;
  private DepartmentSearchContract.View mRootView;
  private DepartmentList data;
  private DialogDepartmentEmployeeList dialog;

  public DepartmentSearchDialogRightHolder(View itemView, DepartmentSearchContract.View mRootView, DialogDepartmentEmployeeList dialogDepartmentEmployeeList) {
    super(itemView);
    this.mRootView = mRootView;
    dialog = dialogDepartmentEmployeeList;
  }

  @Override
  public void setData(DepartmentList data, int position) {
    this.data = data;
    this.position = position;
    // For example, text "Sales" with count 12 shows as "Sales ( 12 )".
    tvName.setText(data.text + " ( " + data.count + " )");
    ivGo.setVisibility(data.hasSon ? View.VISIBLE : View.INVISIBLE);
    ivSelect.setImageResource(data.allSelect ? R.drawable.select_dis_green : R.drawable.select_nor_green);
  }

  @OnClick({R.id.ll_select, R.id.tv_name})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_select:
        // The new value is the inverse of allSelect, so a partly selected department still flips
        // by that flag alone.
        boolean selet = !data.allSelect;
        selectAll(data, selet);
        mRootView.refreshList();
        break;
      case R.id.tv_name:
        // The view descends when the department has sub-departments and also when it has no
        // employees, so the dialog only opens for a leaf with at least one employee.
        if (data.hasSon || data.list==null||data.list.size()==0) {
          // The tier is raised first, so the row position is stored as the chosen index of the
          // new, deeper tier, and departmentIndex must be long enough for the deepest tier
          // reached.
          DepartmentSearchPresenter.departmentTier++;
          DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position;
          mRootView.refreshList();
        } else {
          // A leaf department with employees opens the employee picker
          dialog.setmList(data.list);
          dialog.show();

        }
        break;
    }
  }

  // Applies the selection to the department's employees and, recursively, to all sub-departments
  public void selectAll(DepartmentList data, boolean select) {
    data.allSelect = select;
    if (data.list != null && data.list.size() != 0)
      for (int i = 0; i < data.list.size(); i++) {
        data.list.get(i).select = select;
      }
    if (data.sub == null || data.sub.size() == 0) {
      return;
    } else {
      for (int i = 0; i < data.sub.size(); i++) {
        data.sub.get(i).allSelect = select;
        selectAll(data.sub.get(i), select);
      }
    }
  }

  @Override
  protected void onRelease() {
    super.onRelease();
    // The dialog is destroyed with the holder and the reference dropped, so a released holder
    // cannot show it again.
    if (dialog != null) {
      dialog.onDestroy();
      dialog = null;
    }
  }
}
