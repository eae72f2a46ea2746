/*
 * Binds one employee row in the employee-selection dialog, showing the name, a circular avatar and
 * a remove control that appears only when the bean's remove flag is set. The bound position is
 * stored on each setData call so that a tap on the control can pass it back to the owning
 * DialogSelectEmployee through reItem.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogSelectEmployee;
import com.cytadex.yx.utils.Constant;

public class DialogSelectEmployeeHolder extends BaseHolder<DepartmentList.ListBean> {


    @BindView(R.id.iv_emplo_head)
    ImageView ivEmploHead;
    @BindView(R.id.tv_emplo_name)
    TextView tvEmploName;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private AppComponent mAppComponent;

    /**
     * Owning dialog, supplied by the constructor; it receives the position of the row whose remove
     * control was tapped.
     */
    private DialogSelectEmployee dialogSelectEmployee;

    /**
     * Overwritten on every bind because holders are recycled, so onViewClicked always reports the
     * row currently displayed.
     */
    private int position;

    public DialogSelectEmployeeHolder(View itemView, DialogSelectEmployee dialogSelectEmployee) {
        super(itemView);
        this.dialogSelectEmployee = dialogSelectEmployee;

        // The application-wide component supplies the Context for Glide, which ties image requests
        // to the application rather than to this view.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }

    @Override
    public void setData(DepartmentList.ListBean data, int position) {
        this.position = position;
        // INVISIBLE rather than GONE keeps the control's space, so row layout does not shift
        // between removable and fixed entries.
        llSelect.setVisibility(data.remove ? View.VISIBLE : View.INVISIBLE);
        tvEmploName.setText(data.employeeName);
        if (data.headportraitUrl != null){
            // The small-size suffix from Constant is appended to the URL, disk caching is turned
            // off, and the result is cropped to a circle.
            Glide.with(mAppComponent.application()).load(data.headportraitUrl+ Constant.iv_small_size)
                    .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.zhenweitu_head).centerCrop().transform(new CircleCrop()))
                    .into(ivEmploHead);
        }else {
            ivEmploHead.setImageResource(R.drawable.zhenweitu_head);
        }

    }


    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        // Passes the stored position, not the bean, so the dialog resolves the item from its own
        // list.
        dialogSelectEmployee.reItem(position);
    }

}
