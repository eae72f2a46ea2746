/*
 * Binds return-address entries to list rows, showing the contact, phone, full address, a selection
 * mark and a review-state note.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;

import java.util.List;

public class OrderAddressAdapter extends BaseQuickAdapter<SalesReturnAddress, BaseViewHolder> {
    public OrderAddressAdapter(int layoutResId, List<SalesReturnAddress> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesReturnAddress item) {
        String streetName = item.streetName;
        // A null or empty street name becomes "" so the concatenated address does not contain the
        // text "null".
        if(TextUtils.isEmpty(streetName)){
            streetName = "";
        }
        helper.setText(R.id.tv_item_oa_name, item.linkman)
                .setText(R.id.tv_item_oa_phone, item.tel)
                .setText(R.id.tv_item_oa_reason, item.state == 1 ? "审核中,暂不支持更换" : "审核被驳回")
                .setText(R.id.tv_item_oa_address, item.provinceName + item.cityName + item.regionName + streetName +item.addr);
        helper.getView(R.id.iv_item_oa_select).setVisibility(item.isCheck ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_item_oa_reason).setVisibility(item.state == 2 ? View.GONE : View.VISIBLE);
    }
}
