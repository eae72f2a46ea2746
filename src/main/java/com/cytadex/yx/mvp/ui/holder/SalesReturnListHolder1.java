/*
 * Shows one after-sales service entry as its service number and a status label, and opens
 * SalesReturnDetailsActivity for that service number when the row is tapped.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.activity.SalesReturnDetailsActivity;

public class SalesReturnListHolder1 extends BaseHolder<SalesReturnDetails> {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_state)
    TextView tvState;

    public SalesReturnListHolder1(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SalesReturnDetails data, int position) {
        tvNo.setText("服务单号:" + data.serviceNo);
        setState(data.applyState);
        // A new listener is set on every bind and captures that bind's data, so a recycled row
        // opens the entry it currently shows.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), SalesReturnDetailsActivity.class);
                intent.putExtra("serviceNo", data.serviceNo);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    private void setState(int state) {
        // Only states 0 to 4 set text; any other value leaves the label as the recycled row last
        // had it.
        switch (state) {
            case 1:
                tvState.setText("待处理");
                break;
            case 2:
                tvState.setText("已完成");
                break;
            case 3:
                tvState.setText("已拒绝");
                break;
            case 4:
                tvState.setText("处理中");
                break;
            case 0:
                tvState.setText("已关闭");
                break;
        }
    }

    /**
     * The holder keeps no loader or component, so there is nothing to release.
     */
    @Override
    protected void onRelease() {

    }
}
