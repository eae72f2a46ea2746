/*
 * Hosts a two-tab work-track screen, with a map fragment and a list fragment in a ViewPager, and
 * keeps the selected person and day in the public dateName. initData reads the pageType extra.
 * initLoginInfo then fills dateName, either from a serializable extra on the web_openTrack path or
 * from the stored login. Only after that does initViews build the pager and select the starting
 * tab. Department leaders and admins get a toolbar button that opens DepartmentSearchActivity. A
 * MessageEvent with code WorkTrackAct that carries an employee element swaps the person in
 * dateName and re-signals the current tab's fragment.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerWorkTrackComponent;
import com.cytadex.yx.di.module.WorkTrackModule;
import com.cytadex.yx.mvp.contract.WorkTrackContract;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.WorkTrackPresenter;
import com.cytadex.yx.mvp.ui.fragment.WorkTrackListFrag;
import com.cytadex.yx.mvp.ui.fragment.WorkTrackMapFrag;
import com.cytadex.yx.mvp.ui.widget.includeView.WorkTrackTabView;
import com.cytadex.yx.utils.Bean;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

// 工作轨迹 地图mapView 列表
public class WorkTrackAct extends BaseActivity<WorkTrackPresenter> implements WorkTrackContract.View {
    /**
     * Log tag used in onEvent.
     */
    String TAG = getClass().getSimpleName();
    Context mContext;

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout rightRL;

    @BindView(R.id.tab_layout_view)
    public WorkTrackTabView tabLayoutView;
    WorkTrackTabView.MyPagAdapter pagerAdapter;
    /**
     * Set in initViews, so it is null until initData has run.
     */
    public ViewPager viewPager;

    /**
     * Order must match fragList: index 0 is the map and index 1 is the list.
     */
    String[] mTitles = {"地图", "列表"};// Tab标题集合
    List<Fragment> fragList;

    /**
     * Current tab, 0 for the map or 1 for the list. It is changed only by setFragmentType and is
     * read by onEvent to choose which fragment to signal.
     */
    private int tabIndex = 0;
    /**
     * Holds the selected employee's id, name and avatar, plus the track day as trackDate, year,
     * month, day and a dotted monthDayStr.
     */
    public Bean.DateName dateName = new Bean.DateName();
    String pageType = "";           // 进入的不同入口

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkTrackComponent.builder()
                .appComponent(appComponent)
                .workTrackModule(new WorkTrackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Kept for initLoginInfo and onViewClicked, which need a Context.
        mContext = this;
        return R.layout.act_work_track;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the extra is absent; TextUtils.equals then returns false, so the
        // stored-login branch runs.
        pageType = getIntent().getStringExtra("pageType");
        setTitle("工作轨迹");

        // dateName is filled here, before initViews creates the fragments.
        initLoginInfo();
        initViews();
    }

    private void initLoginInfo() {
        // Hidden by default. It is shown below only for a department leader or admin, and never on
        // the web_openTrack path.
        rightRL.setVisibility(View.GONE);

        if (TextUtils.equals(pageType, "web_openTrack")) {
            // Replaces the default object with the caller's. getCurrentDate writes into dateName,
            // so it must run after this assignment, or its year, month and day would land on the
            // discarded object.
            dateName = (Bean.DateName) getIntent().getSerializableExtra("dateName");
            dateName.trackDate = getCurrentDate();
        } else {
            // 本人登陆数据
            LoginInfo loginInfo = SPManage.getLoginInfo(mContext);
            // With no stored login, dateName keeps its defaults and the toolbar button stays
            // hidden.
            if (loginInfo != null) {
                dateName.managerId = loginInfo.managerId + "";
                dateName.employeeNameStr = loginInfo.employeeName;
                dateName.headportraitUrl = loginInfo.headportraitUrl;
                dateName.trackDate = getCurrentDate();

                // 部门领导或员工管理员可查看员工列表
                if ((loginInfo.isDepartmentLeader != null && 1 == loginInfo.isDepartmentLeader) ||
                        (loginInfo.isAdmin != null && 1 == loginInfo.isAdmin)) {
                    // Reached only when a flag is non-null and equals 1; a null flag counts as no
                    // permission.
                    rightRL.setVisibility(View.VISIBLE);
                    rightTv.setText("员工列表");
                    rightTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aaee));
                }
            }
        }

    }

    private String getCurrentDate() {
        // Only the first element of TimeUtil.getCurrentDate is used.
        String currentDate = TimeUtil.getCurrentDate()[0];

        // Example: a value 12-3-4 splits into three parts, giving monthDayStr 12.3.4, year 12,
        // month 3 and day 4. With no dash or a part count other than three, dateName's date fields
        // are left as they were, but the raw string is still returned. A non-numeric part makes
        // Integer.parseInt throw NumberFormatException.
        if (currentDate.contains("-")) {
            String[] dateList = currentDate.split("-");
            if (dateList.length == 3) {
                dateName.monthDayStr = dateList[0] + "." + dateList[1] + "." + dateList[2];

                dateName.year = Integer.parseInt(dateList[0]);
                dateName.month = Integer.parseInt(dateList[1]);
                dateName.day = Integer.parseInt(dateList[2]);
            }
        }
        return currentDate;
    }

    private void initViews() {
        // A caller can open on the list tab with 1. Other values besides 0 and 1 match no case in
        // setFragmentType.
        tabIndex = getIntent().getIntExtra("tabIndex", 0);

        fragList = new ArrayList<>();
        // A fragment's position here is its tab index. onEvent casts index 0 to WorkTrackMapFrag
        // and index 1 to WorkTrackListFrag, so reordering this list breaks those casts.
        fragList.add(WorkTrackMapFrag.newInstance(0));
        fragList.add(WorkTrackListFrag.newInstance());

        tabLayoutView.initViewPager(getSupportFragmentManager(), fragList, mTitles);

        pagerAdapter = tabLayoutView.getPageAdapter();
        viewPager = tabLayoutView.getViewPager();
        // lastIndex starts at -1, so this first call runs for any starting index.
        setFragmentType(tabIndex, viewPager);

        // Page changes reported by the tab view keep tabIndex in step with the pager.
        tabLayoutView.setVpListener(new WorkTrackTabView.ViewPagerLisener() {
            @Override
            public void onPageSelected(int position) {
                setFragmentType(position, viewPager);
            }
        });
    }

    /**
     * Last index passed to setFragmentType; -1 means no call has been made yet.
     */
    int lastIndex = -1;

    private void setFragmentType(int index, ViewPager mViewPager) {
        if (lastIndex == index) return;        // 不重复执行
        // An index other than 0 or 1 changes neither tabIndex nor the pager, but is still stored
        // in lastIndex.
        switch (index) {
            case 0:
                tabIndex = 0;
                mViewPager.setCurrentItem(0);
                break;
            case 1:
                tabIndex = 1;
                mViewPager.setCurrentItem(1);
                break;
        }
        lastIndex = index;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view and fragment calls below
     * run on the UI thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        String eventCode = messageEvent.getCode();
        switch (eventCode) {
            case "WorkTrackAct":
                if (messageEvent == null) break;

                // Any other payload under this code is ignored.
                if (messageEvent.getMessage() instanceof EmploList.ElementsBean) {
                    EmploList.ElementsBean employmentBean = (EmploList.ElementsBean) messageEvent.getMessage();

                    // Only the person changes; trackDate and the date fields keep the day already
                    // set.
                    dateName.managerId = employmentBean.managerId + "";
                    dateName.employeeNameStr = employmentBean.employeeName;
                    dateName.headportraitUrl = employmentBean.headportraitUrl;

                    LogUtils.warnInfo(TAG, "onEvent....bean=" + JsonUtil.objectToJson(employmentBean));
                    // tabIndex was last set together with lastIndex, so this normally returns at
                    // once; the refresh signal comes from the calls below.
                    setFragmentType(tabIndex, viewPager);

                    // Which cast is used depends on the fragList order built in initViews.
                    if (tabIndex == 0) {
                        ((WorkTrackMapFrag) fragList.get(tabIndex)).setUserVisibleHint(true);
                    } else {
                        ((WorkTrackListFrag) fragList.get(tabIndex)).setUserVisibleHint(true);
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right: // 进入 管理页面的员工列表
                Intent intent = new Intent(mContext, DepartmentSearchActivity.class);
                WEApplication.globalField.employeeList_state = "0";
                // The employee list returns with request code Constant.code_employee_list.
                startActivityForResult(intent, Constant.code_employee_list);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before reaching the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
