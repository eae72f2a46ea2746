/*
 * Renders bank accounts as text rows, with bank name and deposit on one line and the card number
 * below.
 */
package com.cytadex.yx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<GetBankCartList, BaseViewHolder> {

    public BankAdapter(int layoutResId, @Nullable List<GetBankCartList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetBankCartList item) {
        // Only the first row gets the transfer prefix. Every other row shows just bank
        // and card.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            // Subtracting the header count keeps the prefix on the first data row even after
            // headers are added. With one header, layout position 1 maps to 0.
            helper.setText(R.id.tv_item_bank, "或者通过汇款账号转账：\n" + item.bankName + item.bankDeposit + "\n" + item.bankCard);
        } else {
            helper.setText(R.id.tv_item_bank, item.bankName + item.bankDeposit + "\n" + item.bankCard);
        }
    }
}
