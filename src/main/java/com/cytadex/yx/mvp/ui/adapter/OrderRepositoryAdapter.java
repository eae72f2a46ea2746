/*
 * Fills a pop-up list of repositories, with each row showing the repository name and a check mark.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderRepositoryInfo;

import java.util.List;

public class OrderRepositoryAdapter extends BaseQuickAdapter<OrderRepositoryInfo, BaseViewHolder> {
    public OrderRepositoryAdapter(int layoutResId, List<OrderRepositoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRepositoryInfo item) {
        helper.setText(R.id.tv_item_pop_order_repository_name, item.name);
        // The mark is visible only while tempCheck is true and GONE otherwise, so an unchecked row
        // reserves no space for it.
        helper.getView(R.id.iv_item_pop_order_repository_check).setVisibility(item.tempCheck ? View.VISIBLE : View.GONE);
    }
}
