/*
 * Binds TimelineRow objects to recycled timeline item views. The constructor can sort the caller's
 * list by date string. getView then sets the dot image, the dot and line sizes, converted from dp
 * to px, and the texts of each row. setText both fills a text view and hides it when the text is
 * empty.
 */
package com.cytadex.yx.mvp.ui.widget.ctimelineview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytadex.yx.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Work-track timeline: per row a dot with the row's image and a line down to the next row, then
 * time, state, merchant, task, address and the offline exception. Empty texts are hidden.
 */
public class TimelineViewAdapter extends ArrayAdapter<TimelineRow> {
    private Context mContext;
    /**
     * This is the same list handed to ArrayAdapter, so sorting it or changing it outside also
     * changes what the adapter shows.
     */
    private ArrayList<TimelineRow> rows;

    /**
     * With orderTheList the rows are sorted by date first; the list is the caller's, sorted in
     * place.
     */
    public TimelineViewAdapter(Context context, int resource, ArrayList<TimelineRow> objects, boolean orderTheList) {
        super(context, resource, objects);
        this.mContext = context;
        this.rows = objects;
        if (orderTheList) {
            Collections.sort(rows, new Comparator<TimelineRow>() {
                @Override
                public int compare(TimelineRow o1, TimelineRow o2) {
                    // A null date sorts as "", so rows without a date come first. Comparison is by
                    // string, so "2017-06-09" comes before "2017-06-16" only when all dates share
                    // one format.
                    String d1 = o1.date == null ? "" : o1.date;
                    String d2 = o2.date == null ? "" : o2.date;
                    return d1.compareTo(d2);
                }
            });
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are reused, so every field that can differ between rows is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_timeline_row, parent, false);
        }
        TimelineRow row = rows.get(position);
        float density = mContext.getResources().getDisplayMetrics().density;

        ImageView image = convertView.findViewById(R.id.iv_item_tl_image);
        // With a null image, the ImageView keeps whatever bitmap it already had.
        if (row.image != null) {
            image.setImageBitmap(row.image);
        }
        if (row.imageSize > 0) {
            ViewGroup.LayoutParams imageParams = image.getLayoutParams();
            // imageSize is in dp: 12 at density 3.0 gives 36 px for both width and height. A size
            // of 0 keeps the layout's own size.
            imageParams.width = (int) (row.imageSize * density);
            imageParams.height = (int) (row.imageSize * density);
            image.setLayoutParams(imageParams);
        }
        // The color is set unconditionally, so a row with backgroundColor 0 gets a transparent dot
        // background.
        image.setBackgroundColor(row.backgroundColor);

        View line = convertView.findViewById(R.id.v_item_tl_line);
        // The last row has no line below it.
        line.setVisibility(position == rows.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        line.setBackgroundColor(row.bellowLineColor);
        if (row.bellowLineSize > 0) {
            ViewGroup.LayoutParams lineParams = line.getLayoutParams();
            // Only the line's width follows bellowLineSize; its height stays as laid out.
            lineParams.width = (int) (row.bellowLineSize * density);
            line.setLayoutParams(lineParams);
        }

        // The hour-minute track time is shown in preference to the full date, which is used only
        // when trackDateHm is null or empty.
        setText(convertView, R.id.tv_item_tl_time, !TextUtils.isEmpty(row.trackDateHm) ? row.trackDateHm : row.date);
        setText(convertView, R.id.tv_item_tl_state, row.state);
        setText(convertView, R.id.tv_item_tl_trader, row.traderName);
        setText(convertView, R.id.tv_item_tl_task, row.taskName);
        setText(convertView, R.id.tv_item_tl_addr, row.addr);
        setText(convertView, R.id.tv_item_tl_exception, row.outLineException);
        return convertView;
    }

    private void setText(View convertView, int id, String text) {
        TextView textView = convertView.findViewById(id);
        textView.setText(text);
        // GONE, not INVISIBLE, so an empty field takes no space and the texts below it move up.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
