/*
 * Lists main-screen functions as a name and an icon. One entry is drawn as the fixed 全部 item with
 * a local drawable; all others load their icon from resourceIcon.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;

import java.util.List;

public class MainFunctionAdapter extends BaseQuickAdapter<HomeFunctionInfo.DataBean, BaseViewHolder> {

    public MainFunctionAdapter(int layoutResId, List<HomeFunctionInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionInfo.DataBean item) {
        // An item whose resourceId is -1999 is shown as 全部; its name and icon fields are ignored.
        if (item.resourceId == -1999) {
            helper.setText(R.id.tv_item_name, "全部");
            Glide.with(mContext)
                    .load(R.drawable.all)
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            helper.setText(R.id.tv_item_name, item.resourceName);
            // Remote icons are center-cropped and skip the disk cache, and a failed load falls
            // back to the assistor drawable.
            Glide.with(mContext)
                    .load(item.resourceIcon)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.drawable.assistor))
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }
    }
}
