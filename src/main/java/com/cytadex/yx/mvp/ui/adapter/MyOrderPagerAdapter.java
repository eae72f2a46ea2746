/*
 * Creates one MyOrderFragment per order tab up front and serves them to a ViewPager. The tab set
 * depends on the login info: a dealer user or a trader with supplierType 4 gets six tabs, anyone
 * else seven. getCount, getPageTitle and getItem each re-read that info to pick the same branch.
 * getItem maps tab positions onto fragments in a different order from the one they were created
 * in.
 */
package com.cytadex.yx.mvp.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cytadex.yx.mvp.ui.fragment.MyOrderFragment;
import com.cytadex.yx.utils.SaveInfoUtil;

import java.util.ArrayList;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles = new String[]{"全部", "待付款", "待发货", "订单提货", "已发货", "已完成", "已关闭"};
    private String[] mDealerTitles = new String[]{"全部", "待付款", "待发货", "已发货", "已完成", "已关闭"};
    private ArrayList<MyOrderFragment> list;
    private Context context;


    public MyOrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        list = new ArrayList<>();
        if (SaveInfoUtil.getLoginInfo(context).dealerUser || SaveInfoUtil.getLoginInfo(context).appTraderVO.supplierType == 4) {
            for (int i = 0; i < mDealerTitles.length; i++) {
                MyOrderFragment fragment = new MyOrderFragment();
                // Fragment i gets orderStatus i, so list index and status match for dealers.
                fragment.setOrderStatus(i);
                list.add(fragment);
            }
        } else {
            for (int i = 0; i < mTitles.length; i++) {
                MyOrderFragment fragment = new MyOrderFragment();
                // Non-dealer index 5 gets status -1; every other index keeps its own number.
                fragment.setOrderStatus(i == 5 ? -1 : i);
                list.add(fragment);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions without a case keep index 0. Dealer example: tab 0 shows list[5] (status 5)
        // and tab 5 shows list[0] (status 0). For non-dealers, tab 3 shows list[5] (status -1) and
        // tab 6 shows list[0].
        int index = 0;
        if (SaveInfoUtil.getLoginInfo(context).dealerUser || SaveInfoUtil.getLoginInfo(context).appTraderVO.supplierType == 4) {
            switch (position) {
                case 0:
                    index = 5;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                case 3:
                    index = 3;
                    break;
                case 4:
                    index = 4;
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    index = 6;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                case 3:
                    index = 5;
                    break;
                case 4:
                    index = 3;
                    break;
                case 5:
                    index = 4;
                    break;
            }
        }
        return list.get(index);
    }

    public MyOrderFragment getFragment(int orderStatus) {
        // The argument is a list index in creation order, not a tab position, so for non-dealers
        // index 5 returns the fragment whose status is -1.
        return list.get(orderStatus);
    }

    @Override
    public int getCount() {
        if (SaveInfoUtil.getLoginInfo(context).dealerUser || SaveInfoUtil.getLoginInfo(context).appTraderVO.supplierType == 4) {
            return mDealerTitles.length;
        } else {
            return mTitles.length;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (SaveInfoUtil.getLoginInfo(context).dealerUser || SaveInfoUtil.getLoginInfo(context).appTraderVO.supplierType == 4) {
            return mDealerTitles[position];
        } else {
            return mTitles[position];
        }
    }

    public ArrayList<MyOrderFragment> getFragmentList() {
        return list;
    }
}
