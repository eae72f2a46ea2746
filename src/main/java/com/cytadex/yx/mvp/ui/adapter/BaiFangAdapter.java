/*
 * A multi-type list of header rows (type 1) and body rows (type 2), where each body row holds its
 * own nested four-column grid. Each item's type selects a layout registered in the constructor,
 * and convert fills that layout.
 */
package com.cytadex.yx.mvp.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.BaiFangInfo;

import java.util.ArrayList;
import java.util.List;

public class BaiFangAdapter extends BaseMultiItemQuickAdapter<BaiFangInfo, BaseViewHolder> {

    public BaiFangAdapter(List<BaiFangInfo> data) {
        super(data);

        addItemType(1, R.layout.item_baifang_header);
        addItemType(2, R.layout.item_baifang_body);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaiFangInfo item) {

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_item_baifang_time, "我是头啊");
                break;
            case 2:
                RecyclerView rv_item_baifang_body = helper.getView(R.id.rv_item_baifang_body);

                List<String> data = new ArrayList<>();
                // Math.random() is in [0, 1), so this yields an int from 4 to 7. For example, 0.9
                // gives 7.6, which is truncated to 7 grid cells.
                int i = (int) (Math.random() * 4 + 4);
                for (int j = 0; j < i; j++) {
                    data.add("你大野");
                }
                // A new adapter and layout manager are built on every bind, so a recycled body row
                // gets new, differently sized content each time.
                BaifangAdapter2 adapter = new BaifangAdapter2(R.layout.item_baifang_body2, data);
                GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                rv_item_baifang_body.setLayoutManager(manager);
                rv_item_baifang_body.setAdapter(adapter);
                break;
        }
    }
}
