/*
 * Reuses the business-photo grid adapter and only supplies the upload cell layout. Every grid
 * behaviour comes from the parent class.
 */
package com.cytadex.yx.utils.pick;

import android.content.Context;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.adapter.GdBusinessDetailAdapter;

/**
 * 选图预览的九宫格：已选图片加上最后一个“添加”格（未选满时），与商户照片的九宫格相同，格子用 item_upload_normal
 */
public class GridImageAdapter extends GdBusinessDetailAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        super(context, listener, R.layout.item_upload_normal);
    }
}
