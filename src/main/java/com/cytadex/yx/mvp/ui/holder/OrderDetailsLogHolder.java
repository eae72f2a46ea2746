/*
 * Binds one row of an order's operation log, with position 0 used as the header row. That row
 * shows fixed column titles and ignores its data. Every other row shows the operator, message,
 * creation time formatted as yyyy-MM-dd HH:mm:ss through TimeUtil.formatUTC, and supplier name.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.utils.TimeUtil;

public class OrderDetailsLogHolder extends BaseHolder<OrderDetails.OrderLogVosBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_title)
    TextView tvSupplierTitle;

    public OrderDetailsLogHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderDetails.OrderLogVosBean data, int position) {

        // Both branches set all five text views, so a recycled holder keeps no text from a row of
        // the other kind.
        if (position != 0) {
            tvSupplierTitle.setText("");
            tvName.setText(data.operatorName);
            tvContext.setText(data.message);
            tvTime.setText(TimeUtil.formatUTC(data.gmtCreate, "yyyy-MM-dd HH:mm:ss"));
            tvSupplierName.setText(data.supplierName);
        }else {
            // Header captions: region name, operator and operation content; the time and supplier
            // cells stay blank.
            tvSupplierTitle.setText("区域名称");
            tvName.setText("操作人");
            tvContext.setText("操作内容");
            tvTime.setText("");
            tvSupplierName.setText("");
        }
    }
}
