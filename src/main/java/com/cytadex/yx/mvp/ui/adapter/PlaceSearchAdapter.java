/*
 * Dropdown adapter for map search results, one row per PoiInfo showing its name and address. The
 * list is set from outside and read in place. Views are recycled through a tag holder.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.cytadex.yx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Place suggestions for the merchant address search: name over address.
 */
public class PlaceSearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiInfo> data = new ArrayList<>();

    public PlaceSearchAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PoiInfo> data) {
        // Keeps the given list by reference without redrawing; the caller must call
        // notifyDataSetChanged to show the change.
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView then go uncalled, because no row
        // exists.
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
        // A fresh row is inflated and its text views are found once, then the holder rides on the
        // view's tag. A recycled row gets its holder back from the tag and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_place_search, parent, false);
            holder = new ViewHolder();
            holder.nameTv = convertView.findViewById(R.id.tv_item_ps_name);
            holder.addressTv = convertView.findViewById(R.id.tv_item_ps_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiInfo info = data.get(position);
        holder.nameTv.setText(info.getName());
        holder.addressTv.setText(info.getAddress());
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView addressTv;
    }
}
