/*
 * Supplies rows for a bank pick list from BankInfoData elements. Each row is a single text made of
 * the short bank name followed by its supported business in parentheses.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.PaymentInforData;

import java.util.List;

public class PopBankInfoAdapter extends ArrayAdapter<PaymentInforData.PaymentInforDataBean> {

    private Context context;
    private List<BankInfoData> elements;


    public PopBankInfoAdapter(Context context, List<BankInfoData> elements) {
        // No items go to ArrayAdapter's own storage; getCount and getView read elements instead,
        // so elements must be non-null.
        super(context, 0);
        this.context = context;
        this.elements = elements;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given, so item_bank_info is inflated only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_info, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tvItem);
        BankInfoData bankInfoData = elements.get(position);
        textView.setText(bankInfoData.bankShortName + "(支持:" + bankInfoData.supportBusiness + ")");
        return convertView;
    }

    /**
     * Only swaps the reference; getCount and getView read the new list the next time the view asks
     * for rows.
     */
    public void setElements(List<BankInfoData> elements) {
        this.elements = elements;
    }

    @Override
    public int getCount() {
        return elements.size();
    }
}
