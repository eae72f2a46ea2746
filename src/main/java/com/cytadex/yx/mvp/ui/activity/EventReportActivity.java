/*
 * Event report screen with three tabs, "全部", "进行中" and "已结束", over a ViewPager. initData fills the
 * title list, installs a pager adapter that creates an EventReportFragment1 for each page, and
 * links the TabLayout to the pager so that the tab labels come from getPageTitle. The add button
 * shows a toast only.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerEventReportComponent;
import com.cytadex.yx.di.module.EventReportModule;
import com.cytadex.yx.mvp.contract.EventReportContract;
import com.cytadex.yx.mvp.presenter.EventReportPresenter;
import com.cytadex.yx.mvp.ui.fragment.EventReportFragment1;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 事件报备
 * <p>
 *
 * ================================================
 */
public class EventReportActivity extends BaseActivity<EventReportPresenter> implements EventReportContract.View {

    @BindView(R.id.tl_ac_er_header)
    TabLayout tlAcErHeader;
    @BindView(R.id.vp_ac_er_body)
    ViewPager vpAcErBody;
    /**
     * The tab labels, which getPageTitle reads by index; they are filled in initData.
     */
    private List<String> title = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEventReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .eventReportModule(new EventReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_event_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("事件报备");

        title.add("全部");
        title.add("进行中");
        title.add("已结束");
        // getCount returns a fixed 3, which matches the three titles added above; changing one
        // without the other makes getPageTitle go out of range or leaves a tab without a page.
        vpAcErBody.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position gets a new EventReportFragment1 with no arguments, so all three
                // pages start out identical.
                return new EventReportFragment1();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title.get(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // Builds one tab for each page of the adapter, labelled from getPageTitle, and keeps tab
        // selection and paging in step.
        tlAcErHeader.setupWithViewPager(vpAcErBody);
        // MODE_FIXED shows all three tabs at once, sharing the width, without scrolling.
        tlAcErHeader.setTabMode(TabLayout.MODE_FIXED);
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
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void NetWorkError() {

    }


    @OnClick(R.id.btn_ac_er_add)
    public void onViewClicked() {
        ToastUtils.show("发起报备");
    }
}
