/*
 * Renders one department in the right column of the department select dialog, with a drill-in
 * arrow and a check box bound to the bean's select flag. The check box hands the bean to
 * cancelAndSelect and then toggles it. The name descends one tier through
 * DepartmentSearchPresenter's static tier and index, and refreshList redraws from that state.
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

public class DepartmentSelectDialogRightHolder extends BaseHolder<DepartmentList> {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_go)
  ImageView ivGo;
  @BindView(R.id.iv_select)
  ImageView ivSelect;
  private int position;
  private DepartmentSearchContract.View mRootView;
  private DepartmentList data;

  public DepartmentSelectDialogRightHolder(View itemView, DepartmentSearchContract.View mRootView) {
    super(itemView);
    this.mRootView = mRootView;
  }

  @Override
  public void setData(DepartmentList data, int position) {
    this.data = data;
    this.position = position;
    tvName.setText(data.text);
    ivGo.setVisibility(data.hasSon ? View.VISIBLE : View.INVISIBLE);
    ivSelect.setImageResource(data.select ? R.drawable.select_dis_green : R.drawable.select_nor_green);
  }

  @OnClick({R.id.ll_select, R.id.tv_name})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_select:
        // cancelAndSelect runs before the flag is flipped, so it sees the old select value.
        mRootView.cancelAndSelect(data);
        data.select = !data.select;
        mRootView.refreshList();
        break;
      case R.id.tv_name:
        // A department without sub-departments cannot be entered, so a tap on its name changes
        // nothing.
        if (!data.hasSon) return;
        // The tier is raised first, so the position is stored as the chosen index of the new tier.
        DepartmentSearchPresenter.departmentTier++;
        DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position;
        mRootView.refreshList();
        break;
    }
  }

  @Override
  protected void onRelease() {
    super.onRelease();
  }
}
