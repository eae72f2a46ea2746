/*
 * Binds a payment account card with the bank label, holder name and account number. It also adds
 * copy and QR code buttons whose taps go to the adapter's child click listener.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;

import java.util.List;

public class BankAdapter2 extends BaseQuickAdapter<GetBankCartList, BaseViewHolder> {

    public BankAdapter2(int layoutResId, @Nullable List<GetBankCartList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetBankCartList item) {
        // Only bankType 3 appends the deposit in parentheses after the bank name. Other types show
        // the bank name alone.
        helper.setText(R.id.tv_bank_type, item.bankName + (item.bankType == 3 ? ("(" + item.bankDeposit + ")") : ""))
                .setText(R.id.tv_bank_name, item.bankUserName)
                .setText(R.id.tv_bank_account, item.bankCard)
                .addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_qrcode);

        // The QR button shows only when qrCode is non-empty. The check mark uses GONE, so it takes
        // no space when the item is unchecked.
        helper.setVisible(R.id.tv_qrcode, !TextUtils.isEmpty(item.qrCode));
        helper.getView(R.id.iv_item_up_check).setVisibility(item.isCheck ? View.VISIBLE : View.GONE);
    }
}
