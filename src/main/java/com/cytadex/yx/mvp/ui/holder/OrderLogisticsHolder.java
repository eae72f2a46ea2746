/*
 * Binds one logistics record of an order: its time, its message, and its notes with a "备注: " label
 * in front.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.OrderDetails;

public class OrderLogisticsHolder extends BaseHolder<OrderDetails.LogisticsVosBean> {


    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;
    @BindView(R.id.tv_logistics_messages)
    TextView tvLogisticsMessages;
    @BindView(R.id.tv_logistics_notes)
    TextView tvLogisticsNotes;

    public OrderLogisticsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderDetails.LogisticsVosBean data, int position) {

        tvLogisticsTime.setText(data.time);
        tvLogisticsMessages.setText(data.message);
        // The prefix is added even when notes is empty or null; string concatenation turns a null
        // value into the text "null".
        tvLogisticsNotes.setText("备注: " + data.notes);
    }
}
