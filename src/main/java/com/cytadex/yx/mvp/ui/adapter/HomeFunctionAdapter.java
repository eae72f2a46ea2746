/*
 * Shows home function entries as a name plus a remotely loaded icon. Two public flags set the row
 * state: isCustom turns on edit mode, with a delete control and child-click wiring, and
 * isRecommend marks the delete icon as selected. showIcon and hideIcon flip edit mode and rebind
 * every row.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;

import java.util.List;

public class HomeFunctionAdapter extends BaseQuickAdapter<HomeFunctionInfo.DataBean, BaseViewHolder> {
    /**
     * Read on each bind; callers set it directly, and it takes effect on the next rebind.
     */
    public boolean isRecommend = false;//是不是常用
    //是不是可以编辑
    public boolean isCustom = false;


    public HomeFunctionAdapter(int layoutResId, List<HomeFunctionInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionInfo.DataBean item) {
        helper.setText(R.id.text_item, item.resourceName);
        // Icons skip the disk cache, so each bind fetches them again; a failed load shows the
        // assistor drawable.
        Glide.with(mContext).load(item.resourceIcon)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.assistor))
                .into((ImageView) helper.getView(R.id.item_imageview));
        // In edit mode the delete control is shown. Its selected state is set only when
        // isRecommend is true.
        if (isCustom){
            if (isRecommend){
                helper.getView(R.id.iv_item_del).setSelected(true);
            }
            helper.getView(R.id.iv_item_del).setVisibility(View.VISIBLE);
            // Routes taps on rl_item_del to the adapter's item-child click listener, which
            // receives the clicked position.
            helper.addOnClickListener(R.id.rl_item_del);
        }else {
            helper.getView(R.id.iv_item_del).setVisibility(View.INVISIBLE);
            // Out of edit mode a tap there moves nothing: the tap a bound row got in edit mode
            // is taken off again.
            helper.getView(R.id.rl_item_del).setOnClickListener(null);
            helper.getView(R.id.rl_item_del).setClickable(false);
        }
    }

    /**
     * 显示删除按钮
     */
    public void showIcon() {
        // notifyDataSetChanged rebinds all rows, so each one re-runs convert with the new isCustom
        // value.
        isCustom = true;
        notifyDataSetChanged();
    }

    /**
     * 隐藏删除按钮
     */
    public void hideIcon() {
        isCustom = false;
        notifyDataSetChanged();
    }

}
