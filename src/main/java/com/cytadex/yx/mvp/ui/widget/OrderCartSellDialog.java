/*
 * Bottom sheet with three tappable texts. Two of them close the sheet and start the activity's
 * order submit with a fixed pay-type code. The third only closes it. The activity passed in is the
 * one that gets submitOrder.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.view.View;

import butterknife.OnClick;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.OrderCartSellActivity;

/**
 * Pay type choice of a car-sale order. The chosen code goes to OrderCartSellActivity.submitOrder:
 * "1" 线下支付, "5" 货到付款 (the codes the order details screen names).
 */
public class OrderCartSellDialog extends BaseDialog {
    private OrderCartSellActivity activity;

    public OrderCartSellDialog(OrderCartSellActivity activity) {
        super(activity, R.style.BottomDialogStyle);
        this.activity = activity;
        // Touching outside the sheet closes it without submitting, the same as the cancel text.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int initView() {
        return R.layout.dialog_order_cart_sell;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_dialog_ocs_offline, R.id.tv_dialog_ocs_cod, R.id.tv_dialog_ocs_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_ocs_offline:
                // The sheet is dismissed before submitOrder runs, so anything the activity shows
                // next is not under the sheet.
                dismiss();
                activity.submitOrder("1");
                break;
            case R.id.tv_dialog_ocs_cod:
                dismiss();
                activity.submitOrder("5");
                break;
            // Cancel only closes the sheet: no code is passed and submitOrder is not called.
            case R.id.tv_dialog_ocs_cancel:
                dismiss();
                break;
        }
    }
}
