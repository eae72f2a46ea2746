/*
 * Shows dealer goods in a list built on the framework's DefaultAdapter. Every row inflates
 * item_goods_list, whatever the view type, and DealerGoodsListHolder does all the binding; the
 * adapter only passes the list on to its base class.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.ui.holder.DealerGoodsListHolder;

import java.util.List;

public class DealerGoodsAdapter extends DefaultAdapter<DealerGoodsInfo.ResultPageBean.ElementsBean> {
    public DealerGoodsAdapter(List<DealerGoodsInfo.ResultPageBean.ElementsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DealerGoodsInfo.ResultPageBean.ElementsBean> getHolder(View v, int viewType) {
        // A new holder is made per created view, and each one receives only the inflated view.
        return new DealerGoodsListHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods_list;
    }
}
