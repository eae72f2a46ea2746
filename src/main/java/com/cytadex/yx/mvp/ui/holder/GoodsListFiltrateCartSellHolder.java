/*
 * Draws one classification filter option for GoodsListCartSellActivity and makes a tap select it
 * alone. setData styles the row from the bean's isSelected flag and installs a listener that hands
 * the option's dictKey to the activity, clears the flag on every item in the activity's adapter,
 * sets it on this bean and redraws the whole list so each row restyles from its own flag.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;

import java.util.List;

public class GoodsListFiltrateCartSellHolder extends BaseHolder<GoodsList.ClassifyConditionSetBean> {
    @BindView(R.id.tv_item)
    TextView tvItem;
    private AppComponent mAppComponent;
    private final GoodsListCartSellActivity mActivity;

    public GoodsListFiltrateCartSellHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // The cast needs the item view to be inflated with a GoodsListCartSellActivity context,
        // otherwise construction throws ClassCastException.
        mActivity = (GoodsListCartSellActivity) itemView.getContext();
    }

    @Override
    public void setData(GoodsList.ClassifyConditionSetBean data, int position) {
        tvItem.setText(data.dictValue);
        if (data.isSelected) {
            tvItem.setBackgroundResource(R.drawable.shape_corner_red);
            tvItem.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvItem.setBackgroundResource(R.drawable.shape_corner);
            tvItem.setTextColor(Color.parseColor("#333333"));
        }
        // Installed again on every bind, so after recycling the callback acts on the bean of the
        // latest bind.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v, int position) {
                mActivity.setClassifyId(data.dictKey);
                List infos = mActivity.getAdapter().getInfos();
                for (int i = 0; i < mActivity.getAdapter().getInfos().size(); i++) {
                    ((GoodsList.ClassifyConditionSetBean) infos.get(i)).isSelected = false;
                }
                data.isSelected = true;
                mActivity.getAdapter().notifyDataSetChanged();
            }
        });
    }


}
