/*
 * Pages over a caller-supplied list of fragments, with each title taken from a parallel list at
 * the same index, so mTab needs at least as many entries as mFragments.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTab;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments, ArrayList<String> mTab) {
        super(fm);
        this.mFragments = mFragments;
        this.mTab = mTab;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }

    /**
     * Because super is not called, FragmentPagerAdapter never detaches a fragment once it has been
     * added.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面，保留已创建的 Fragment
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
