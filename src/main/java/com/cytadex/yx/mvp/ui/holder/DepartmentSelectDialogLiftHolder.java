/*
 * Renders one row of the left column of the department select dialog, with a check box bound to
 * the bean's select flag. At tier 0 row n maps directly to departmentIndex[0] = n. At deeper tiers
 * row 0 is a back header with its check box hidden and always drawn blue, and row n maps to index
 * n − 1. Navigation changes DepartmentSearchPresenter's static tier and index, and both paths end
 * in mRootView.refreshList, which redraws from that state.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

public class DepartmentSelectDialogLiftHolder extends BaseHolder<DepartmentList> {
  @BindView(R.id.iv_select)
  ImageView ivSelect;
  @BindView(R.id.ll_select)
  LinearLayout llSelect;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.item)
  RelativeLayout item;
  DepartmentSearchContract.View mRootView;
  public DepartmentSelectDialogLiftHolder(View itemView, DepartmentSearchContract.View mRootView) {
    super(itemView);
    this.mRootView = mRootView;
  }
  private DepartmentList data;
  @Override
  public void setData(DepartmentList data, int position) {
    this.data = data;
    // INVISIBLE keeps the header row's layout aligned with the other rows while hiding its check
    // box.
    if (DepartmentSearchPresenter.departmentTier != 0 && position == 0) {
      llSelect.setVisibility(View.INVISIBLE);
    } else {
      llSelect.setVisibility(View.VISIBLE);
      ivSelect.setImageResource(data.select ? R.drawable.select_dis_green : R.drawable.select_nor_green);
    }
    tvName.setText(data.text);

    // At tier 0 there is no header, so the highlighted row equals the index; deeper down it is the
    // index plus one. For example, at tier 1 with departmentIndex[1] = 0, row 1 is highlighted.
    if (DepartmentSearchPresenter.departmentTier == 0) {
      tvName.setTextColor(
              mRootView.getContext().getResources().getColor(position ==  DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier]? R.color.blue_blue : R.color.black_6)
      );
      view.setVisibility((position ==  DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier])? View.VISIBLE : View.INVISIBLE);
    } else {
      tvName.setTextColor(
              mRootView.getContext().getResources().getColor((position ==  DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] + 1)? R.color.blue_blue : R.color.black_6)
      );
      view.setVisibility((position ==  DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] + 1)? View.VISIBLE : View.INVISIBLE);
    }
    if (DepartmentSearchPresenter.departmentTier != 0 && position == 0) {
      tvName.setTextColor(
              mRootView.getContext().getResources().getColor(  R.color.blue_blue)
      );
    }
    setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View view, int position) {
        // At tier 0 the tapped row becomes the index; deeper down row 0 pops a tier and row n
        // stores n − 1.
        if (DepartmentSearchPresenter.departmentTier == 0) {
          DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position;
        } else {
          if (position == 0) {
            DepartmentSearchPresenter.departmentTier--;
          } else {
            DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position - 1;
          }
        }
        mRootView.refreshList();
      }
    });
  }

  @OnClick(R.id.ll_select)
  public void onViewClicked() {
    // cancelAndSelect is passed the bean before its flag is flipped, so it sees the old select
    // value.
    mRootView.cancelAndSelect(data);
    data.select = !data.select;
    mRootView.refreshList();

  }
}
