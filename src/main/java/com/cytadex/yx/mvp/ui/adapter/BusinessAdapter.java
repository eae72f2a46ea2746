/*
 * A single-choice list of strings. One row can be highlighted with red text and a visible check
 * icon, while the others use grey text and a hidden icon. onBindViewHolder tags each row's view
 * with its position, and the shared click handler reads that tag to report taps through
 * OnItemClickListener.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.R;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private List<String> mData;
    public void setData(List<String> data) {
        mData = data;
    }

    private Context mContext;
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;// 选中的位置

    /**
     * Only stores the position. Rows repaint with the new selection only after the caller notifies
     * the adapter.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_business_manage, null);//加载布局(选择样式的布局)
        ViewHolder holder = new ViewHolder(inflate);
        // mContext is captured here and used in onBindViewHolder for the grey color, so binding
        // depends on a holder having been created first.
        mContext = inflate.getContext();
        inflate.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder)viewHolder;
        holder.contextTv.setText(mData.get(position));
        // The tag is reset on every bind, so a recycled view reports its current position rather
        // than the one it had when created.
        holder.itemView.setTag(position);

        if(selectedPosition == position){//设置对应时候的字体颜色
            holder.contextTv.setTextColor(Color.RED);
            holder.checkIv.setVisibility(View.VISIBLE);
        }else{
            holder.contextTv.setTextColor(mContext.getResources().getColor(R.color.color_666));
            holder.checkIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView contextTv;
        public ImageView checkIv;



        public ViewHolder(View itemView) {
            super(itemView);
            contextTv=itemView.findViewById(R.id.content_tv);
            checkIv=itemView.findViewById(R.id.check_iv);
        }


    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (mOnItemClickListener!= null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    //define interface

    private OnItemClickListener mOnItemClickListener = null;

    public static interface OnItemClickListener {

        public void  onItemClick(View view , int position);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener=mOnItemClickListener;
    }
}
