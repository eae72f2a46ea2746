/*
 * Lists BankInfoData in a ListView through a PopBankInfoAdapter. The adapter is built in initData,
 * which BaseDialog runs on first show. Bank data can be set through setElements at any time. Taps
 * are forwarded to the listener, and the close icon dismisses the dialog.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.ui.adapter.PopBankInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of refund banks. A tapped bank goes to the InsertBankInfoSelectListener; the caller
 * dismisses the dialog.
 */
public class BankInfoSelectDialog extends BaseDialog {
    @BindView(R.id.lv_dialog_bis_list)
    ListView lvDialogBisList;

    /**
     * Starts as an empty list, so an adapter built before setElements still gets a non-null list.
     */
    private List<BankInfoData> elements = new ArrayList<>();
    private PopBankInfoAdapter adapter;
    private InsertBankInfoSelectListener listener;

    public interface InsertBankInfoSelectListener {
        void didClickListener(BankInfoData dataBean);
    }

    public BankInfoSelectDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int initView() {
        return R.layout.dialog_bank_info_select;
    }

    @Override
    public void initData() {
        adapter = new PopBankInfoAdapter(getContext(), elements);
        lvDialogBisList.setAdapter(adapter);
        lvDialogBisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, taps do nothing. The size check also skips any position
                // beyond the current list.
                if (listener != null && position < elements.size()) {
                    listener.didClickListener(elements.get(position));
                }
            }
        });
    }

    public void setInsertBankInfoSelectListener(InsertBankInfoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the banks shown. It may come before or after show(); the list is drawn from this
     * field either way.
     */
    public void setElements(List<BankInfoData> elements) {
        // A null argument becomes an empty list, so the adapter and the tap guard never see null.
        this.elements = elements == null ? new ArrayList<BankInfoData>() : elements;
        // The adapter is null until the first show; initData then reads the field stored here.
        if (adapter != null) {
            adapter.setElements(this.elements);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_dialog_bis_close)
    public void onViewClicked(View view) {
        dismiss();
    }
}
