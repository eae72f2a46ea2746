/*
 * Binds photo slots for proof uploads. An entry without a photo shows the add-picture drawable and
 * hides the delete icon, while an entry with a photo loads item.image and shows delete. Taps on
 * delete and photo go to the item-child click listener.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.UploadProofPirctureInfo;

import java.util.List;

public class UploadProofPictureAdapter extends BaseQuickAdapter<UploadProofPirctureInfo, BaseViewHolder> {
    public UploadProofPictureAdapter(int layoutResId, List<UploadProofPirctureInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadProofPirctureInfo item) {
        if (!item.isPhoto) {
            helper.getView(R.id.iv_dle).setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.add_picture).into((ImageView) helper.getView(R.id.iv_photo));
        } else {
            // setTransitionName exists from API 21, but this check is stricter, so API 21 itself
            // skips it.
            if (Build.VERSION.SDK_INT > 21) {
                helper.getView(R.id.iv_dle).setTransitionName("image");
            }
            helper.getView(R.id.iv_dle).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.iv_photo));
        }
        // With more than three entries the last slot is hidden: four entries hide position 3,
        // while three entries all stay visible.
        if (helper.getAdapterPosition() == mData.size() - 1 && mData.size()>3) {
            helper.getView(R.id.rl_photo).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_photo).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.iv_dle).addOnClickListener(R.id.iv_photo);
    }
}
