/*
 * A brand row in the brand chooser list that shows a logo, the brand name and a select mark, and
 * toggles the select flag on tap. The holder gets the whole list and reads the element at its
 * position. After each bind and each toggle it calls setBtnEnable on the owning activity, so the
 * activity can update its button from the current flags.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.ui.activity.ChooseBrandsActivity;
import com.cytadex.yx.mvp.ui.adapter.ChooseBrandsAdapter;

import java.util.List;

public class ChooseBrandsHoder2 extends BaseHolder<List<ChooseBrands.ElementsBean>>  {

    @BindView(R.id.iv_brands)
    ImageView ivBrands;

    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;

    @BindView(R.id.iv_is_selected)
    ImageView ivIsSelected;

    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;

    /**
     * Stored from the constructor argument; this holder does not use it.
     */
    ChooseBrandsAdapter adapter;

    private AppComponent mAppComponent;

    private ChooseBrandsActivity mActivity;

    View view;

    public ChooseBrandsHoder2(View v, ChooseBrandsAdapter adapter) {
        super(v);
        this.adapter = adapter;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mActivity = (ChooseBrandsActivity) itemView.getContext();

    }

    @Override
    public void setData(List<ChooseBrands.ElementsBean> data, int position) {
        // The logo is cropped to a circle and loaded without disk caching. A circular placeholder
        // is shown until the image arrives.
        Glide.with(mAppComponent.application()).load(data.get(position).logoIcon).apply(new RequestOptions().centerCrop().
                transform(new CircleCrop()).placeholder(R.drawable.def_icon_circle).
                diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivBrands);
        tvBrandName.setText(data.get(position).brandName);
        if (data.get(position).select) {
            ivIsSelected.setImageResource(R.drawable.select_disabled);
        } else {
            ivIsSelected.setImageResource(R.drawable.select_normal);
        }
        // Called on every bind, so the activity re-evaluates its button as rows scroll into view.
        mActivity.setBtnEnable();
        // The listener captures the list and position from this bind; rebinding a recycled holder
        // replaces it with one for the new position.
        rlChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes on the shared list element, so it survives rebinding, and the
                // icon is updated here without a rebind.
                data.get(position).select = !data.get(position).select;
                if (data.get(position).select) {
                    ivIsSelected.setImageResource(R.drawable.select_disabled);
                } else {
                    ivIsSelected.setImageResource(R.drawable.select_normal);
                }
                mActivity.setBtnEnable();
            }
        });
    }
}
