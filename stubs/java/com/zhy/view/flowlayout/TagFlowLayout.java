// Stand-in for FlowLayout's TagFlowLayout: shows a TagAdapter's tags in a FlowLayout; a tap selects or clears a tag, up to maxSelectCount.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    /**
     * Starts at -1, meaning no limit, and no XML attribute is read here; the library's
     * TagFlowLayout takes its limit from the max_select attribute, so a limit set in a layout file
     * has no effect in this stub.
     */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** -1 means no limit. With 1, a tap on another tag moves the selection there. */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(tag);
        }
        for (Object position : adapter.getPreCheckedList()) {
            int p = (Integer) position;
            if (p >= 0 && p < getChildCount()) {
                select(p, true);
            }
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            select(position, false);
        } else if (maxSelectCount == 1 && !selected.isEmpty()) {
            select(selected.iterator().next(), false);
            select(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(position, true);
        }
    }

    private void select(int position, boolean on) {
        View tag = getChildAt(position);
        tag.setSelected(on);
        if (on) {
            selected.add(position);
            adapter.onSelected(position, tag);
        } else {
            selected.remove(position);
            adapter.unSelected(position, tag);
        }
    }
}
