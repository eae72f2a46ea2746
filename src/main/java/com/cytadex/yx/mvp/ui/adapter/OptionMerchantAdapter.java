/*
 * Plugs OptionMerchantInfo elements into the framework's DefaultAdapter: every row, whatever its
 * viewType, inflates item_option_merchant and is bound by an OptionMerchantHolder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.mvp.ui.holder.OptionMerchantHolder;

import java.util.List;

public class OptionMerchantAdapter extends DefaultAdapter<OptionMerchantInfo.ElementsBean> {
    public OptionMerchantAdapter(List<OptionMerchantInfo.ElementsBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OptionMerchantInfo.ElementsBean> getHolder(View v, int viewType) {
        return new OptionMerchantHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_option_merchant;
    }
}
