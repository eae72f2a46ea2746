/*
 * Shows one selectable employee row (name, role, circular avatar and a check image) in a list
 * backed by EmploAdapter. Selection state lives in each bean's isSelect flag rather than in the
 * holder. A tap flips that flag in place, redraws the whole adapter, and then reports the position
 * to the EmployeeListContract view through refershList.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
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
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.ui.adapter.EmploAdapter;
import com.cytadex.yx.utils.Constant;

public class EmpleListDialogHollder extends BaseHolder<EmploList.ElementsBean> {

    @BindView(R.id.iv_emplo_head)
    ImageView ivEmploHead;
    @BindView(R.id.tv_emplo_name)
    TextView tvEmploName;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.tv_emplo_roleName)
    TextView tvEmploRoleName;

    private EmploAdapter emploAdapter;

    private EmployeeListContract.View mRootView;

    /**
     * The bean bound last; onViewClicked mutates it directly, so the adapter's list sees the
     * change without copying.
     */
    private EmploList.ElementsBean data;

    /**
     * Refreshed on each bind so the position sent to refershList matches the row on screen.
     */
    private int position;

    private AppComponent mAppComponent;


    public EmpleListDialogHollder(View itemView, EmploAdapter emploAdapter, EmployeeListContract.View mRootView) {
        super(itemView);
        this.emploAdapter = emploAdapter;
        this.mRootView = mRootView;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
    }


    @Override
    public void setData(EmploList.ElementsBean data, int position) {
        this.position = position;
        // The check image follows isSelect: select_dis_green when true, select_nor_green when
        // false.
        ivSelect.setImageResource(data.isSelect ? R.drawable.select_dis_green : R.drawable.select_nor_green);
        this.data = data;
        tvEmploName.setText(data.employeeName);
        tvEmploRoleName.setText(data.roleName);
        if (data.headportraitUrl != null) {
            Glide.with(mAppComponent.application()).load(data.headportraitUrl + Constant.iv_small_size)
                    .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.zhenweitu_head).centerCrop().transform(new CircleCrop()))
                    .into(ivEmploHead);
        } else {
            // Clearing cancels any load this recycled view started for an earlier row, so a late
            // image cannot replace the placeholder.
            Glide.with(mAppComponent.application()).clear(ivEmploHead);
            ivEmploHead.setImageResource(R.drawable.zhenweitu_head);
        }
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        // The order matters: the flag flips first so that notifyDataSetChanged rebinds every row
        // with the new value. For example, a row with isSelect false becomes true and then shows
        // select_dis_green. Only after that is the view told which position changed.
        data.isSelect = !data.isSelect;
        emploAdapter.notifyDataSetChanged();
        mRootView.refershList(position);
    }
}
