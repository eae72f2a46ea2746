/*
 * Couples a two-tab header, map at index 0 and list at index 1, with a ViewPager of fragments.
 * Child views are found after XML inflation, and initViewPager must then be called to install the
 * adapter and a page-change listener. A tab tap and a page swipe both end in setStyleView, which
 * colours the selected tab blue and the other grey, and both report the index to the
 * ViewPagerLisener. lastIndex is the shared state that skips restyling when the index has not
 * changed.
 */
package com.cytadex.yx.mvp.ui.widget.includeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytadex.yx.R;
import com.cytadex.yx.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the element type of the page list. Elements are cast to Fragment on use, so each one must
 * be a Fragment.
 */
public class WorkTrackTabView<T> extends LinearLayout implements View.OnClickListener {

    private String TAG = this.getClass().getSimpleName();
    ViewPager viewPager;
    LinearLayout mapLl;
    ImageView mapIcon;
    TextView mapTv;
    ImageView listIcon;
    TextView listTv;
    LinearLayout listLl;

    Context mContext;
    ViewPagerLisener vpListener;
    /**
     * -1 matches no tab, so the first setStyleView call always applies its styling.
     */
    int lastIndex = -1;
    MyPagAdapter pagerAdapter;

    public WorkTrackTabView(Context context) {
        super(context);
        mContext = context;
    }

    public WorkTrackTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public WorkTrackTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * No tab is styled here, so neither tab looks selected until the first tap or page change.
     */
    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        mapLl = findViewById(R.id.map_ll);
        mapIcon = findViewById(R.id.map_icon);
        mapTv = findViewById(R.id.map_tv);

        listIcon = findViewById(R.id.list_icon);
        listTv = findViewById(R.id.list_tv);
        listLl = findViewById(R.id.list_ll);

        mapLl.setOnClickListener(this);
        listLl.setOnClickListener(this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    public void onClick(View v) {
        // A tap restyles the tabs and passes the index to the listener, but the ViewPager's
        // current page is not changed here.
        switch (v.getId()) {
            case R.id.map_ll:
                setStyleView(0);
                if (vpListener != null) {
                    vpListener.onPageSelected(0);
                }
                break;

            case R.id.list_ll:
                setStyleView(1);
                if (vpListener != null) {
                    vpListener.onPageSelected(1);
                }
                break;
        }
    }

    /**
     * Any index other than 0 gets the list styling; for example, a third page at index 2
     * highlights the list tab.
     */
    private void setStyleView(int index) {
        if (index == lastIndex) {
            return;
        }
        if (index == 0) {
            mapTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aeff));
            listTv.setTextColor(ViewUtil.getColorId(R.color.color_666));
            mapIcon.setImageResource(R.drawable.icon_map_frag_blue);
            listIcon.setImageResource(R.drawable.icon_map_frag_list_hui);

        } else {
            mapTv.setTextColor(ViewUtil.getColorId(R.color.color_666));
            listTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aeff));
            mapIcon.setImageResource(R.drawable.icon_map_frag_hui);
            listIcon.setImageResource(R.drawable.icon_map_frag_list_blue);

        }
        lastIndex = index;
    }


    public void setVpListener(ViewPagerLisener vpListener) {
        this.vpListener = vpListener;
    }

    /**
     * Must run after inflation, because it uses the viewPager found in init; until it runs,
     * getPageAdapter returns null.
     */
    public void initViewPager(FragmentManager supportFragmentManager, List<T> list, String[] mTitles) {
        //-----------tab切换viewpager-------------
        pagerAdapter = new MyPagAdapter<>(supportFragmentManager, list, mTitles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on either side of the current one alive, so with two fragments neither
        // is torn down while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int postion) {
                // The listener is told first and the tabs are restyled after it; a repeated index
                // is skipped only for the restyle, through lastIndex.
                if (vpListener != null) {
                    vpListener.onPageSelected(postion);
                }
                //界面变化
                setStyleView(postion);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public MyPagAdapter getPageAdapter() {
        return pagerAdapter;
    }

    public class MyPagAdapter<T> extends FragmentPagerAdapter {
        List<T> list;
        String[] mTitles;

        /**
         * Stores the new titles and asks the pager to refresh its pages.
         */
        public void setmTitles(String[] mTitles) {
            this.mTitles = mTitles;
            notifyDataSetChanged();
        }

        public MyPagAdapter(FragmentManager fm, List<T> list, String[] titles) {
            super(fm);
            this.list = list;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws ClassCastException if the element at this position is not a Fragment.
            return (Fragment) list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page view belongs to an object only when it is that fragment's root view.
            return (view == ((Fragment) object).getView());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

        }
        public Fragment getFragment(int tag) {
            return (Fragment) list.get(tag);
        }


        /**
         * Casts the stored list, so the list passed to initViewPager must be an ArrayList or this
         * throws ClassCastException.
         */
        public ArrayList<T> getAllFragment() {
            return (ArrayList<T>) list;
        }
    }

    public interface ViewPagerLisener {
        void onPageSelected(int position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
