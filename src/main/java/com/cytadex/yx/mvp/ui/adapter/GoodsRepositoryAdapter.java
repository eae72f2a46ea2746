/*
 * Lists the warehouses a user can pick goods up from, each row giving the warehouse name and its
 * stock count with the selling unit.
 */
package com.cytadex.yx.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderRepositoryInfo;

import java.util.List;

/**
 * 选择提货仓库
 */
public class GoodsRepositoryAdapter extends BaseQuickAdapter<OrderRepositoryInfo, BaseViewHolder> {

    public GoodsRepositoryAdapter(int layoutResId, List<OrderRepositoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRepositoryInfo item) {
        // num and sellingUnitName are joined as text with no space, so 12 and 箱 show as 12箱.
        helper.setText(R.id.tv_item_pop_goods_repository_name, item.name)
                .setText(R.id.tv_item_pop_order_repository_num, item.num + item.sellingUnitName);
    }
}
