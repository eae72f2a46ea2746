/*
 * Lets the user pick gift groups for an order's activities. initData reads the activities and any
 * earlier choices from the launching intent, marks which group of each activity is checked, copies
 * group flags onto each gift, and builds one GiftFragment tab per type-1 activity. The confirm
 * button gathers every checked group across all activities, including ones with no tab, and
 * returns them to the caller. actPosBeanArrayList and giftList share activity objects, and the
 * pager adapter swaps in the copies held by restored fragments so confirm reads the checks made on
 * screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerGiftGoodsComponent;
import com.cytadex.yx.mvp.contract.GiftGoodsContract;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.presenter.GiftGoodsPresenter;
import com.cytadex.yx.mvp.ui.fragment.GiftFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftGoodsActivity extends BaseActivity<GiftGoodsPresenter> implements GiftGoodsContract.View {
    @BindView(R.id.iv_ac_gg_all_state)
    ImageView ivAcGgAllState;
    @BindView(R.id.ll_ac_gg_page)
    LinearLayout llAcGgPage;
    @BindView(R.id.vp_ac_gg_goods)
    ViewPager vpAcGgGoods;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Every activity passed in under the giftGroups extra; the confirm step scans all of them for
     * checked groups.
     */
    private ArrayList<OrderList.CartLiExPoBean.ActPosBean> actPosBeanArrayList;
    /**
     * Only the type-1 activities, in tab order; index i matches title i and fragment i, and its
     * size is the page count.
     */
    private ArrayList<OrderList.CartLiExPoBean.ActPosBean> giftList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGiftGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
        ;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("选赠品");
        return R.layout.activity_gift_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The launching intent must supply giftGroups, since the loop below iterates this list
        // directly.
        actPosBeanArrayList = (ArrayList<OrderList.CartLiExPoBean.ActPosBean>) getIntent().getSerializableExtra("giftGroups");
        boolean alreadyDeliverySeparate = getIntent().getBooleanExtra("deliverySeparate", false);
        boolean SEND_DIRECTLY = getIntent().getBooleanExtra("SEND_DIRECTLY", false);
        // Groups chosen on an earlier visit; when present they decide the checks instead of the
        // first-group default.
        ArrayList<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean> chooseGiftGroups = (ArrayList<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean>) getIntent().getSerializableExtra("chooseGiftGroups");
        for (OrderList.CartLiExPoBean.ActPosBean bean : actPosBeanArrayList) {
            for (int i = 0; i < bean.groupActivityGifts.size(); i++) {
                OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean g = bean.groupActivityGifts.get(i);
                //默认选择第一个
                if (chooseGiftGroups != null && chooseGiftGroups.size() > 0) {
                    for (OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean choose : chooseGiftGroups) {
                        boolean isActivity = choose.activityId == g.activityId;
                        boolean isGroup = choose.groupSort == g.groupSort;
                        if (isActivity && isGroup) {
                            g.isCheck = true;
                            break;
                        }
                    }
                } else if (i == 0) {
                    bean.groupActivityGifts.get(0).isCheck = true;
                }
                // Each gift takes its group's cantBuy and groupSort values.
                for (OrderList.CartLiExPoBean.ActPosBean.GiftExsBean giftExsBean : g.giftExs) {
                    giftExsBean.cantBuy = g.cantBuy;
                    giftExsBean.groupSort = g.groupSort;
                    // showCantBuy is true only when neither deliverySeparate nor SEND_DIRECTLY was
                    // passed as true; either flag turns it off.
                    if (alreadyDeliverySeparate || SEND_DIRECTLY) {
                        giftExsBean.showCantBuy = false;
                    } else {
                        giftExsBean.showCantBuy = true;
                    }
                }
            }

        }
        List<String> title = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // title, fragments and giftList are filled in the same loop, which keeps their indices
        // aligned.
        giftList = new ArrayList<>();
        // only activities of type 1 get a tab
        for (OrderList.CartLiExPoBean.ActPosBean bean : actPosBeanArrayList) {
            if (bean.activityType == 1) {
                giftList.add(bean);
                title.add(bean.activityName);
                fragments.add(new GiftFragment(bean));
            }
        }
        // With a single tab the ll_ac_gg_page container is hidden; with zero tabs it stays visible
        // and the pager shows no pages.
        if (fragments.size() == 1) {
            llAcGgPage.setVisibility(View.GONE);
        }
        // All three callbacks are empty, so page changes trigger nothing here.
        vpAcGgGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Same size as fragments and title, since all three grow together and
                // instantiateItem only replaces entries.
                return giftList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title.get(position);
            }

            /**
             * A page that the fragment manager made again after the activity was recreated holds
             * its activity with the group checked before. That copy takes the place of the one read
             * from the intent, so the confirm reads that choice.
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GiftFragment fragment = (GiftFragment) super.instantiateItem(container, position);
                OrderList.CartLiExPoBean.ActPosBean shown = fragment.getActPosBean();
                // The old object is looked up before giftList is updated, since indexOf searches
                // for giftList's current entry; e.g. tab 1 whose activity sits at index 3 leaves
                // both index 3 here and giftList[1] pointing at the fragment's object.
                actPosBeanArrayList.set(actPosBeanArrayList.indexOf(giftList.get(position)), shown);
                giftList.set(position, shown);
                return fragment;
            }
        };
        vpAcGgGoods.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpAcGgGoods);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.btn_ac_gg_confirm, R.id.iv_ac_gg_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_gg_confirm:
                // Checked groups come from all activities, not just tabbed ones, in list order.
                ArrayList<OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean> giftsBeanArrayList = new ArrayList<>();
                for (OrderList.CartLiExPoBean.ActPosBean actPosBean : actPosBeanArrayList) {
                    for (OrderList.CartLiExPoBean.ActPosBean.GroupActivityGiftsBean groupActivityGiftsBean : actPosBean.groupActivityGifts) {
                        if (groupActivityGiftsBean.isCheck) {
                            giftsBeanArrayList.add(groupActivityGiftsBean);
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("giftGroups", giftsBeanArrayList);
                // The caller receives the checked groups under giftGroups with result code 666;
                // the back button finishes without calling setResult.
                setResult(666, intent);
                killMyself();
                break;
            case R.id.iv_ac_gg_back:
                killMyself();
                break;
            default:
                break;
        }
    }
}
