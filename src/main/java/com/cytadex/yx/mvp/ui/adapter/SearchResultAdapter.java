/*
 * List adapter for nearby places. Each PoiInfo row shows name and address, plus a check mark on
 * the row whose index equals selectedPosition. Data and selection are set from outside and read in
 * place, and views are recycled through a tag holder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.cytadex.yx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby places around the map centre. The selected row shows its check mark; the screen moves the
 * selection with setSelectedPosition.
 */
public class SearchResultAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> data = new ArrayList<>();
    /**
     * Starts at 0, so the first row is checked before any selection is made. An index past the end
     * checks no row.
     */
    private int selectedPosition = 0;

    public SearchResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PoiInfo> data) {
        // Keeps the given list by reference without redrawing; the caller must call
        // notifyDataSetChanged.
        this.data = data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; the check mark moves once the list redraws, for example after
        // notifyDataSetChanged.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its three views are found once, then the holder rides on the
        // tag. A recycled row gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false);
            holder = new ViewHolder();
            holder.nameTv = convertView.findViewById(R.id.tv_item_sr_name);
            holder.addressTv = convertView.findViewById(R.id.tv_item_sr_address);
            holder.checkIv = convertView.findViewById(R.id.iv_item_sr_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiInfo info = data.get(position);
        holder.nameTv.setText(info.getName());
        holder.addressTv.setText(info.getAddress());
        // Set on every bind, because a recycled row may carry the mark of its earlier position.
        // INVISIBLE keeps the icon's space, so the text does not shift as the selection moves.
        holder.checkIv.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView addressTv;
        ImageView checkIv;
    }
}
