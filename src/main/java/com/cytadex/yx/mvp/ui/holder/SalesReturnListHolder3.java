/*
 * Renders the footer of an after-sales entry in the return list: the service type label, and a
 * cancel button shown only while the request is pending. Tapping the row opens
 * SalesReturnDetailsActivity. Tapping cancel asks the hosting SalesReturnListActivity to cancel
 * the entry, and tapping update opens SalesReturnSelectActivity preloaded with it. Both button
 * handlers read the item kept by the latest setData.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.activity.SalesReturnDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnListActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectActivity;

public class SalesReturnListHolder3 extends BaseHolder<SalesReturnDetails> {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    SalesReturnListActivity mActivity;
    private SalesReturnDetails data;

    public SalesReturnListHolder3(View itemView) {
        super(itemView);
        // The host must be a SalesReturnListActivity, since cancel calls back into it; any other
        // host fails this cast.
        mActivity = (SalesReturnListActivity) itemView.getContext();
    }

    @Override
    public void setData(SalesReturnDetails data, int position) {
        this.data = data;
        // serviceType 1 and 2 have their own labels; every other value, including 0 or unknown
        // codes, is shown as "换货".
        if (data.serviceType == 1) {
            tvType.setText("仅退款");
        } else if (data.serviceType == 2){
            tvType.setText("退款退货");
        } else {
            tvType.setText("换货");
        }
        setState(data.applyState);
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), SalesReturnDetailsActivity.class);
                intent.putExtra("serviceNo", data.serviceNo);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /*
     * 1待处理；
     * 2已完成；
     * 0已关闭；
     * 4处理中；
     * 3已拒绝；
     */
    private void setState(int state) {
        // Only state 1 shows the button bar with cancel, and update stays hidden in every handled
        // state. Values outside 0 to 4 keep the visibility left from the row's previous item.
        switch (state) {
            case 1:
                llButton.setVisibility(View.VISIBLE);
                tvUpdate.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
            case 4:
            case 0:
                llButton.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onRelease() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                mActivity.salesReturnCanCel(data);
                break;
            case R.id.tv_update:
                Intent intent = new Intent(view.getContext(), SalesReturnSelectActivity.class);
                intent.putExtra("buyerId", data.buyerId);
                intent.putExtra("isHotel", false);
                // Passing the whole SalesReturnDetails object as an extra requires it to be
                // Serializable or Parcelable; isHotel is passed explicitly as false.
                intent.putExtra("salesReturnDetails", data);
                ArmsUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
