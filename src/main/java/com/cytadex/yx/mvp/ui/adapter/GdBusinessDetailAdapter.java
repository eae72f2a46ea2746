/*
 * Photo grid for a merchant's store pictures. Each cell shows one LocalMedia with a delete badge.
 * One extra add cell follows the photos until the count reaches selectMax. Taps on the add cell
 * and deletions go to the listener given at construction. Photo taps go to the optional item
 * listener. Both view types use the same cell layout and differ only in how they are bound.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cytadex.yx.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Store photos of a merchant, in a grid. While fewer than selectMax photos are shown, a last
 * "add" cell asks the screen to pick more. Deleting removes the photo from the list given in
 * setList, so the screen's own list follows.
 */
public class GdBusinessDetailAdapter extends RecyclerView.Adapter<GdBusinessDetailAdapter.ViewHolder> {
    /**
     * View type of the trailing cell that asks for more photos; it never holds a LocalMedia.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on photos; at or above it the add cell disappears. Defaults to 9 until
     * setSelectMax changes it.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Layout inflated for every cell of either type.
     */
    private final int itemLayout;

    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * Called after the photo has been taken out of the list, with the index it had.
         */
        void onDeleteClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GdBusinessDetailAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this(context, mOnAddPicClickListener, R.layout.item_gd_business_detail);
    }

    /** The same grid with cells of another layout holding iv_photo and iv_dle. */
    protected GdBusinessDetailAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int itemLayout) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.itemLayout = itemLayout;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell while under the limit. With selectMax 9, three photos
        // give 4 cells with the add cell at position 3, and nine photos give exactly 9 cells with
        // no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to list.size() is the slot past the last photo, so that slot is
        // the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because both types share this layout.
        View view = LayoutInflater.from(mContext).inflate(itemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPhoto.setImageResource(R.drawable.add_picture);
            // The badge is hidden here and shown again for photo cells on each bind, because
            // holders are reused.
            holder.ivDle.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.ivDle.setVisibility(View.VISIBLE);
        holder.ivDle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position at click time instead of the bound one,
                // since earlier deletions shift rows without rebinding this click listener.
                int index = holder.getAdapterPosition();
                // Skips taps on a row that is being removed or lies past the end of the list.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows after the removed one so each shows its new neighbour, and
                    // brings back the add cell once the count drops below the limit.
                    notifyItemRangeChanged(index, list.size());
                    mOnAddPicClickListener.onDeleteClick(index);
                }
            }
        });
        LocalMedia media = list.get(position);
        // Compressed, then cropped, then the original path; remote photos carry their URL as path.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        Glide.with(mContext).load(path).into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read at click time for the same reason as in the delete
                    // handler.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDle;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder. A layout without these ids leaves the
            // fields null.
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDle = itemView.findViewById(R.id.iv_dle);
        }
    }
}
