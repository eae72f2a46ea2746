// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrollable row of the ViewPager's page titles with an underline that follows the page.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Fixed colours and sizes: this stub reads none of the layout's tl_ attributes, which the
     * library uses for its indicator, text colours and spacing.
     */
    private static final int SELECTED = 0xFF00AAEE;
    private static final int UNSELECTED = 0xFF666666;

    private final LinearLayout tabs;
    private final Paint underline = new Paint();
    private ViewPager viewPager;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        underline.setColor(SELECTED);
    }

    /** One tab per page, titled by the adapter's getPageTitle; a tap on a tab turns to its page. */
    public void setViewPager(ViewPager vp) {
        this.viewPager = vp;
        tabs.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        // A null adapter gives an empty strip here; the library throws IllegalStateException.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int pad = dp(12);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Weight 1 gives every tab an equal width, which the library does only when
            // tl_tab_space_equal is set; by default it sizes each tab to its text.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        mark(vp.getCurrentItem());
    }

    private void mark(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : UNSELECTED);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), underline);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
