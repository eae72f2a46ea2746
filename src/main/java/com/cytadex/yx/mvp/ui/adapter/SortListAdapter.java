/*
 * Feeds a list view one item_sort_list row per LocationAct.Item and shows only the item's userName
 * in it. Rows are recycled: a new row caches its TextView in the view tag, and a reused row reads
 * it back from there.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.LocationAct;

import java.util.List;

/**
 * City list of the location screen, in the order LocationAct sorted it.
 */
public class SortListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is the caller's list object itself, not a copy, so the owner's changes appear after
     * notifyDataSetChanged.
     */
    private List<LocationAct.Item> list;

    public SortListAdapter(Context context, List<LocationAct.Item> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameTv;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_list, parent, false);
            nameTv = convertView.findViewById(R.id.tv_item_sl_name);
            convertView.setTag(nameTv);
        } else {
            // The cast holds because every row is made in the branch above, which stores the
            // TextView as the tag.
            nameTv = (TextView) convertView.getTag();
        }
        nameTv.setText(list.get(position).userName);
        return convertView;
    }
}
