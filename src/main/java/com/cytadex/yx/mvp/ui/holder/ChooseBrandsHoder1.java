/*
 * A header row in the brand chooser list. A tap on rl_head calls setResult on the owning
 * ChooseBrandsActivity.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.ui.activity.ChooseBrandsActivity;

import java.util.List;

public class ChooseBrandsHoder1 extends BaseHolder<List<ChooseBrands.ElementsBean>> {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    private AppComponent mAppComponent;

    private ChooseBrandsActivity mActivity;

    public ChooseBrandsHoder1(View v) {
        super(v);
        // Casting the context means this holder only works inside ChooseBrandsActivity.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mActivity = (ChooseBrandsActivity) itemView.getContext();

    }

    @Override
    public void setData(List<ChooseBrands.ElementsBean> data, int position) {
    // The list and position are unused, and each bind replaces the previous click listener on
    // rl_head.
    rlHead.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mActivity.setResult();
        }
    });
    }
}
