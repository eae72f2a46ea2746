// Stand-in for MVPArms' BaseHolder: a RecyclerView row that binds its views and reports clicks on the row.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onViewClick(view, getLayoutPosition());
                }
            }
        });
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Called when the list is released; rows free what they hold. */
    protected void onRelease() {
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
