/*
 * Shows one employee in a selectable list: name, position text, a round head image and a check
 * icon that reflects the bean's select flag. Tapping the row flips that flag on the bean itself
 * and asks the owning DialogDepartmentEmployeeList to redraw its selection. The bean is shared
 * with the dialog, so selection state lives in the data and not in the view.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.adapter.EmploAdapter;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentEmployeeList;
import com.cytadex.yx.utils.Constant;

public class DepartmentEmployeeListHolder extends BaseHolder<DepartmentList.ListBean> {

  @BindView(R.id.iv_emplo_head)
  ImageView ivEmploHead;
  @BindView(R.id.tv_emplo_name)
  TextView tvEmploName;
  @BindView(R.id.tv_emplo_roleName)
  TextView tvEmploRoleName;
  @BindView(R.id.iv_select)
  ImageView ivSelect;


  private EmploAdapter emploAdapter;
  private EmployeeListContract.View mRootView;
  private AppComponent mAppComponent;
  private DialogDepartmentEmployeeList dialogDepartmentEmployeeList;

  public DepartmentEmployeeListHolder(View itemView, DialogDepartmentEmployeeList dialogDepartmentEmployeeList) {
    super(itemView);
    this.dialogDepartmentEmployeeList = dialogDepartmentEmployeeList;
    this.emploAdapter = emploAdapter;
    this.mRootView = mRootView;
    // The Application from the app component is used as the Glide context, so image loads are tied
    // to the application and not to whatever screen hosts the dialog.
    mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();


  }

  private DepartmentList.ListBean data;

  @Override
  public void setData(DepartmentList.ListBean data, int position) {
    // The check icon comes straight from data.select on every bind, so a recycled row never shows
    // the previous row's state.
    ivSelect.setImageResource(data.select ? R.drawable.select_dis_green : R.drawable.select_nor_green);
    this.data = data;
    tvEmploName.setText(data.employeeName);
    tvEmploRoleName.setText(data.position);
    // With a null URL no load is issued; any earlier load is cleared and the placeholder is shown.
    if (data.headportraitUrl != null) {
      // Constant.iv_small_size is appended to the URL to request the small image, disk caching is
      // off, and the placeholder head shows until the round-cropped result arrives.
      Glide.with(mAppComponent.application()).load(data.headportraitUrl + Constant.iv_small_size)
              .apply(new RequestOptions()
                      .centerCrop()
                      .diskCacheStrategy(DiskCacheStrategy.NONE)
                      .placeholder(R.drawable.zhenweitu_head)
                      .centerCrop()
                      .transform(new CircleCrop())).into(ivEmploHead);
    } else {
      // Clearing first cancels any load still pending for this recycled view, so a late result for
      // an earlier row cannot overwrite the placeholder.
      Glide.with(mAppComponent.application()).clear(ivEmploHead);
      ivEmploHead.setImageResource(R.drawable.zhenweitu_head);
    }
    // A listener is registered on each bind and captures this bind's bean, so a click always
    // toggles the employee currently shown.
    setOnItemClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View view, int position) {
        // Selection is kept in the bean, so refershSelect can rebuild the dialog's view from the
        // data alone.
        data.select = !data.select;
        dialogDepartmentEmployeeList.refershSelect();
      }
    });

  }
}
