/*
 * Renders one department in the right column of the search screen as "name ( count )" with a
 * drill-in arrow when it has sub-departments. A tap always raises
 * DepartmentSearchPresenter.departmentTier and records the tapped position as that tier's index,
 * then either redraws or reports a final pick.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

public class DepartmentSearchRightHolder extends BaseHolder<DepartmentList> {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_go)
  ImageView ivGo;
  DepartmentSearchContract.View mRootView;
  public DepartmentSearchRightHolder(View itemView, DepartmentSearchContract.View mRootView) {
    super(itemView);
    this.mRootView = mRootView;
  }

  @Override
  public void setData(DepartmentList data, int position) {
    tvName.setText(data.text + " ( "  + data.count + " )");
    ivGo.setVisibility(data.hasSon ? View.VISIBLE : View.INVISIBLE);
    setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View view, int position) {
        // The tier is raised before the leaf check, so when selectSuccess(1) runs for a department
        // without sub-departments the tier and index already point at that department, and they
        // are not undone afterwards.
        DepartmentSearchPresenter.departmentTier++;
        DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position;
        if (!data.hasSon) {
          mRootView.selectSuccess(1);
          return;
        }
        mRootView.refreshList();
      }
    });
  }
}
