/*
 * Renders one row of the left column of the department search screen. At tier 0 the rows are the
 * departments. At deeper tiers row 0 is a header for the current parent without a count, and row n
 * stands for departmentIndex entry n − 1. Highlight and clicks both read and write the static tier
 * and index on DepartmentSearchPresenter, and refreshList then redraws from that state.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

public class DepartmentSearchLiftHolder extends BaseHolder<DepartmentList> {
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.item)
  RelativeLayout item;

  DepartmentSearchContract.View mRootView;

  public DepartmentSearchLiftHolder(View itemView, boolean isDialog, DepartmentSearchContract.View mRootView) {
    super(itemView);
    this.mRootView = mRootView;
  }

  @Override
  public void setData(DepartmentList data, int position) {
    // A department with id -1 is hidden with GONE, so it takes no space in the list.
    item.setVisibility(data.id == -1 ? View.GONE : View.VISIBLE);
    if (DepartmentSearchPresenter.departmentTier != 0 && position == 0) {
      tvName.setText(data.text);
    } else {
      tvName.setText(data.text + " ( " + data.count + " )");
    }
    // The row whose position is one more than the current tier's index is drawn blue with its
    // marker shown; for example, with departmentIndex[tier] = 2 row 3 is highlighted.
    tvName.setTextColor(
            mRootView.getContext().getResources().getColor((position == DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] + 1) ? R.color.blue_blue :
                    R.color.black_6)
    );
    view.setVisibility((position == DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] + 1) ? View.VISIBLE : View.INVISIBLE);
    // Row 0 is always blue, overriding the colour chosen above.
    if (position == 0) {
      tvName.setTextColor(
              mRootView.getContext().getResources().getColor((R.color.blue_blue))
      );
    }
    setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View view, int position) {
        // The current index is saved so it can be restored if the tap only picks a department
        // rather than moving through the tree.
        int i = DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier];
        // At the top tier row 0 is not a back entry, so a tap on it does nothing.
        if (DepartmentSearchPresenter.departmentTier == 0 && position == 0) {
          return;
        }
        // Row 0 moves back one tier; any other row n sets the tier's index to n − 1, matching the
        // one-row offset used for the highlight.
        if (position == 0) {
          DepartmentSearchPresenter.departmentTier--;
        } else {
          DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = position - 1;
        }
        // For a department without sub-departments, selectSuccess(0) reports the pick and the
        // saved index is written back, so the list keeps its previous highlight and refreshList is
        // not called.
        if (!data.hasSon) {
          mRootView.selectSuccess(0);
          DepartmentSearchPresenter.departmentIndex[DepartmentSearchPresenter.departmentTier] = i;
          return;
        }
        mRootView.refreshList();
      }
    });
  }
}
