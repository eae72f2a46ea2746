/*
 * Shows a buyer's bid records in three tabs, one CompetitiveBidFragment per bid state, and lets
 * the user filter them by a search string. The title and the buyerId and isAll extras come from
 * the launching Intent and are passed into every fragment. The toolbar's right button opens
 * BidsSearchActivity. When that returns with result code 333, its "searchBuyerString" goes into
 * all three fragments and only the page on screen reloads.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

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
import com.cytadex.yx.di.component.DaggerCompetitiveBidsComponent;
import com.cytadex.yx.mvp.contract.CompetitiveBidsContract;
import com.cytadex.yx.mvp.presenter.CompetitiveBidsPresenter;
import com.cytadex.yx.mvp.ui.fragment.CompetitiveBidFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 招标记录
 */
public class CompetitiveBidsActivity extends BaseActivity<CompetitiveBidsPresenter> implements CompetitiveBidsContract.View {
    @BindView(R.id.tablayout_ac_cpb_tab)
    TabLayout tablayoutAcCpbTab;
    @BindView(R.id.vp_ac_cpb_page)
    ViewPager vpAcCpbPage;

    private List<String> titles;
    private List<CompetitiveBidFragment> competitiveBidFragments;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompetitiveBidsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // With a missing or empty buyerName the plain title is used; otherwise the title is the
        // name followed by "的招标记录".
        String buyerName = getIntent().getStringExtra("buyerName");
        if (TextUtils.isEmpty(buyerName)) {
            setTitle("招标记录");
        } else {
            setTitle(buyerName + "的招标记录");
        }

        return R.layout.activity_competitive_bids; // 设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String buyerId = getIntent().getStringExtra("buyerId");
        // isAll defaults to false when the extra is absent.
        boolean isAll = getIntent().getBooleanExtra("isAll", false);
        titles = new ArrayList<>();
        titles.add("竞标成功");
        titles.add("竞标中");
        titles.add("竞标失败");

        competitiveBidFragments = new ArrayList<>();

        // Maps tab position to each fragment's state code: position 0 (竞标成功) gets 1, position 1
        // (竞标中) gets 0 and position 2 (竞标失败) gets 2, so tab order and code order differ.
        for (int i = 0; i < titles.size(); i++) {
            CompetitiveBidFragment competitiveBidFragment = new CompetitiveBidFragment(
                    i == 0 ? 1 : i == 1 ? 0 : 2,
                    buyerId,
                    isAll);
            competitiveBidFragments.add(competitiveBidFragment);
        }

        // getItem and getCount index both lists by the same position, so titles and
        // competitiveBidFragments must stay the same length.
        vpAcCpbPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return competitiveBidFragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            /**
             * A page that the fragment manager made again after the activity was recreated takes
             * the place of the new one in competitiveBidFragments, so a search reaches the pages
             * on screen.
             */
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                CompetitiveBidFragment fragment = (CompetitiveBidFragment) super.instantiateItem(container, position);
                competitiveBidFragments.set(position, fragment);
                return fragment;
            }
        });
        // The tabs take their labels from getPageTitle and so show the three titles in list order.
        tablayoutAcCpbTab.setupWithViewPager(vpAcCpbPage);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // onActivityResult reacts to result code 333 from BidsSearchActivity, not to this request
        // code.
        startActivityForResult(new Intent(this, BidsSearchActivity.class), 333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, including a cancelled search, leaves the fragments untouched; with 333
        // the data Intent is read directly, so the search screen has to return one.
        if (resultCode == 333) {
            for (CompetitiveBidFragment competitiveBidFragment : competitiveBidFragments) {
                competitiveBidFragment.setsearchBuyerString(data.getStringExtra("searchBuyerString"));
            }

            // Only the visible page reloads here; the other pages just receive the new search
            // string.
            competitiveBidFragments.get(vpAcCpbPage.getCurrentItem()).onRefresh();
        }
    }
}
