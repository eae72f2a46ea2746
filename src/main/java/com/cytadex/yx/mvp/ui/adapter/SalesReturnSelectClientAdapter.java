/*
 * Binds a list of SalesReturnSelectClient entities through the DefaultAdapter base: every row,
 * whatever its viewType, inflates item_sales_return_select_client and hands the view to a
 * SalesReturnSelectClientHolder, which fills it in.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;
import com.cytadex.yx.mvp.ui.holder.SalesReturnSelectClientHolder;

import java.util.List;

public class SalesReturnSelectClientAdapter extends DefaultAdapter<SalesReturnSelectClient> {
    public SalesReturnSelectClientAdapter(List<SalesReturnSelectClient> infos) {
        super(infos);
    }

    /**
     * viewType is ignored here and in getLayoutId, so all rows share one holder type and one
     * layout.
     */
    @Override
    public BaseHolder<SalesReturnSelectClient> getHolder(View v, int viewType) {
        return new SalesReturnSelectClientHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sales_return_select_client;
    }
}
