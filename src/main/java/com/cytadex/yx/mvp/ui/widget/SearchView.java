/*
 * Wraps an AutoCompleteTextView and forwards its text changes and drop-down item clicks to one
 * CallBackListener.
 */
package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

public class SearchView {
    private Context mContext;
    AutoCompleteTextView searchTv;
    public CallBackListener callBackListener;

    public SearchView(Context context, AutoCompleteTextView searchTv) {
        this.mContext = context;
        this.searchTv = searchTv;
        initSearch();
    }

    private void initSearch() {
        searchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only onTextChanged is forwarded. The listener must be set before the user types,
            // because it is called without a check.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                callBackListener.onMyTextChanged(charSequence, i, i1, i2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clicks on a suggestion pass the adapter view, row, position and id straight on.
        searchTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callBackListener.onItemClickListener(parent, view, position, id);
            }
        });
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListener {
        void onItemClickListener(AdapterView<?> parent, View view, int position, long id);

        void onMyTextChanged(CharSequence charSequence, int start, int before, int count);

    }
}
