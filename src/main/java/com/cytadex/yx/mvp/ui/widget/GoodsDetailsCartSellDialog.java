package com.cytadex.yx.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.cytadex.yx.R;

/**
 * Image dialog of the car-sale goods details; holds the one image view its binding sets.
 */
public class GoodsDetailsCartSellDialog extends BaseDialog {
    @BindView(R.id.iv_imageView)
    ImageView ivImageView;

    public GoodsDetailsCartSellDialog(Context context) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int initView() {
        return R.layout.dialog_goods_details_cart_sell;
    }

    @Override
    public void initData() {

    }
}
