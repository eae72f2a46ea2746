/*
 * Shows one product parameter as a name/value pair in two text views. Because holders are
 * recycled, clearing both texts for an incomplete pair keeps a row from showing the previous
 * item's parameter.
 */
package com.cytadex.yx.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;

public class GoodsDateilsHolder extends BaseHolder<GoodsDteails.SpuVoBean.ParameterList> {

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    public GoodsDateilsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GoodsDteails.SpuVoBean.ParameterList data, int position) {
        // Text is set only when both name and value are non-empty. Otherwise the two texts are
        // cleared.
        if (TextUtils.isEmpty(data.spuParameterName)||TextUtils.isEmpty(data.spuParameterValue)){
            text1.setText("");
            text2.setText("");
            return;
        }
        text1.setText(data.spuParameterName);
        text2.setText(data.spuParameterValue);
    }
}
