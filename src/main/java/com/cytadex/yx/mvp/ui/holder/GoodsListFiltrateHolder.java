/*
 * The same single-choice filter option as the cart-sell variant, wired to GoodsListActivity
 * instead. Each row shows dictValue styled by isSelected; a tap reports dictKey to the activity,
 * unselects every adapter item, selects this bean and refreshes the adapter.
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
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;

import java.util.List;

public class GoodsListFiltrateHolder extends BaseHolder<GoodsList.ClassifyConditionSetBean> {
    @BindView(R.id.tv_item)
    TextView tvItem;
    private AppComponent mAppComponent;
    private final GoodsListActivity mActivity;


    public GoodsListFiltrateHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        // Requires a GoodsListActivity context; any other context makes the cast throw.
        mActivity = (GoodsListActivity) itemView.getContext();

    }

    @Override
    public void setData(GoodsList.ClassifyConditionSetBean data, int position) {
        tvItem.setText(data.dictValue);
      // Selected options get the red rounded background with white text; others get the plain
      // rounded background with dark grey text.
      if (data.isSelected) {
          tvItem.setBackgroundResource(R.drawable.shape_corner_red);
          tvItem.setTextColor(Color.parseColor("#ffffff"));
      } else {
          tvItem.setBackgroundResource(R.drawable.shape_corner);
          tvItem.setTextColor(Color.parseColor("#333333"));
      }
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v, int position) {
                mActivity.setClassifyId(data.dictKey);
                List infos = mActivity.getAdapter().getInfos();
                // Each adapter item is cast to ClassifyConditionSetBean, so the adapter must hold
                // only that type.
                for (int i = 0; i < mActivity.getAdapter().getInfos().size(); i++) {
                    ((GoodsList.ClassifyConditionSetBean) infos.get(i)).isSelected = false;
                }
                data.isSelected= true;
                mActivity.getAdapter().notifyDataSetChanged();
            }
        });
    }


}
