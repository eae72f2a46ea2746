/*
 * Hosts the app's main screen. A bottom switcher's child views map one-to-one by index onto the
 * fragments list, and every fragment is added to one container once and afterwards only shown or
 * hidden. initData builds the fragments, wires the switcher and opens tab 0 through the same click
 * listener users trigger. That listener checks permission for tab 1, then changeUi marks the
 * selected tab and changeFragment swaps visibility using oldIndex. Each resume refreshes the GPS
 * hint, asks the presenter for sign status and applies a pending showHome request, while
 * showIsSign starts or stops the location service.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerMainComponent;
import com.cytadex.yx.di.module.MainModule;
import com.cytadex.yx.mvp.contract.MainContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.presenter.HomePresenter;
import com.cytadex.yx.mvp.presenter.MainPresenter;
import com.cytadex.yx.mvp.ui.fragment.DiagramFragment;
import com.cytadex.yx.mvp.ui.fragment.HomeFragment;
import com.cytadex.yx.mvp.ui.fragment.MyFragment;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocDBUtils;
import com.cytadex.yx.utils.locdaemon.DaemonUtil;
import com.dalvenor.lazy.logger.LazyLogger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * nowIndex records the last tab accepted by the click listener; oldIndex is the tab currently
     * shown, with -1 meaning no switch has happened yet, so changeFragment has nothing to hide.
     */
    private int nowIndex = 0;
    private int oldIndex = -1;
    private String TAG = getClass().getSimpleName();

    LinearLayout mainBottomeSwitcherContainer;
    FrameLayout mainFragmentContainer;
    @BindView(R.id.ll_gps_hint)
    LinearLayout llGpsHint;


    /**
     * Ordered home, diagram, my for ordinary users and home, my for dealer users; these indexes
     * must match the switcher's children, which is why initFragment removes child 1 for dealers.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Set only in the non-dealer branch of initFragment, so it stays null for dealer users.
     */
    DiagramFragment diagramFragment;

    public static final int REQUEST_CODE_CENTER_PAY_INFO = 0x04;
    public final static int REQUEST_CODE_REFUND_PAY_INFO = 0x05;

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    public AutoRelativeLayout toolbarRight;

    /**
     * Runs on every return to the screen: the GPS hint and sign-status query are refreshed each
     * time, and a tab-0 switch requested through showHome is applied once and then cleared, so
     * later resumes keep the user's tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        initGPSHintVisable();
        initIsLocation();
        if (showHome) {
            changeUi(0);
            changeFragment(0);
            showHome = false;
        }
        WEApplication.globalField.employeeList_state = "0";
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the Dagger component with a MainModule bound to this view and injects it, which
     * supplies the mPresenter that initIsLocation uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_main;
    }

    /**
     * Order matters: both containers must be looked up before initFragment, which removes a
     * switcher child and reads child 0. initFragment opens tab 0 by calling onClickListener
     * directly, so it works before setListener attaches the listener to the tabs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        WEApplication.initAllSDK();
        mainFragmentContainer = findViewById(R.id.main_fragment_container);
        mainBottomeSwitcherContainer = findViewById(R.id.main_bottome_switcher_container);
        initFragment();
        setListener();
        initBuglyUserInfo();

    }

    /**
     * Attaches the saved login name, or an empty string when none is stored, plus a fixed
     * environment value to crash reports.
     */
    private void initBuglyUserInfo() {
        String loginName = (String) SPUtils.get(this, "loginName", "");
        CrashReport.putUserData(this, "environment", "https://api.example/gateway/");
        CrashReport.putUserData(this, "loginName", loginName);
    }

    /**
     * Shows the hint bar while GPS is off; tapping it opens the GPS settings through
     * onViewClicked.
     */
    private void initGPSHintVisable() {
        boolean gpsEnabled = AppUtil.isGpsEnabled(this);
        if (!gpsEnabled) {
            llGpsHint.setVisibility(View.VISIBLE);
        } else {
            llGpsHint.setVisibility(View.GONE);
        }

    }

    private void initIsLocation() {
        mPresenter.getIsSign("");
    }


    public DiagramFragment getDiagramFragment() {
        return diagramFragment;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The dealerUser flag decides between two layouts. For dealers there are two fragments, and
     * switcher child 1 is removed so that child 1 becomes the my tab; otherwise there are three.
     * All fragments are added at once with only home visible, using commitAllowingStateLoss so the
     * commit doesn't throw if state was already saved.
     */
    private void initFragment() {
        if (SaveInfoUtil.getLoginInfo(this).dealerUser) {
            fragments.add(HomeFragment.newInstance());
            fragments.add(MyFragment.newInstance());
            mainBottomeSwitcherContainer.removeViewAt(1);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragment_container, fragments.get(0), "home")
                    .add(R.id.main_fragment_container, fragments.get(1), "my")
                    .show(fragments.get(0))
                    .hide(fragments.get(1))
                    .commitAllowingStateLoss();
        } else {
            fragments.add(HomeFragment.newInstance());
            diagramFragment = DiagramFragment.newInstance();
            fragments.add(diagramFragment);
            fragments.add(MyFragment.newInstance());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragment_container, fragments.get(0), "home")
                    .add(R.id.main_fragment_container, fragments.get(1), "diagram")
                    .add(R.id.main_fragment_container, fragments.get(2), "my")
                    .show(fragments.get(0))
                    .hide(fragments.get(1))
                    .hide(fragments.get(2))
                    .commitAllowingStateLoss();
        }
        // Simulates a tap on the first tab: index 0 passes the permission check, so changeUi(0)
        // and changeFragment(0) run and oldIndex becomes 0. onClickListener is a field initialized
        // at construction, so it is already set here.
        onClickListener.onClick(mainBottomeSwitcherContainer.getChildAt(0));

        //显示跳转消息详情消息
        if (WEApplication.jumpType != null) {
            Intent intent = new Intent();
            String jumpType = WEApplication.jumpType;
            switch (jumpType) {
                case "1":
                    intent.setClass(this, OrderDetailsActivity.class);
                    intent.putExtra("orderSn", WEApplication.goSn);
                    break;
                case "3":
                    intent.setClass(this, SignMapActivity.class);
                    break;
                case "4":
                    intent.setClass(this, MyOrderActivity.class);
                    break;
            }
            startActivity(intent);
        }
    }

    @OnClick({R.id.ll_gps_hint})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_gps_hint:
                AppUtil.openGpsSet(this);
                break;
        }

    }

    /**
     * Attaches the shared listener to every switcher child; each child is cast to LinearLayout, so
     * the layout must hold only LinearLayout tabs.
     */
    private void setListener() {
        int childCount = mainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((LinearLayout) mainBottomeSwitcherContainer.getChildAt(i)).setOnClickListener(onClickListener);
        }
    }

    /**
     * The tab index is the clicked view's position in the switcher. Tab 1 is refused with a toast
     * when the diagram is disabled or the login has no managerId, unless the user is a dealer,
     * whose tab 1 is the my tab. Example: a non-dealer with a null managerId taps index 1 and
     * stays where they are, while tapping index 2 switches normally.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = mainBottomeSwitcherContainer.indexOfChild(v);
            if (!HomePresenter.diagramIsEnable || SPManage.getLoginInfo(MainActivity.this).managerId == null) {
                if (index == 1 && !SaveInfoUtil.getLoginInfo(MainActivity.this).dealerUser) {
                    ToastUtils.show("暂无权限，请联系管理员开通");
                    return;
                }
            }
            nowIndex = index;
            changeUi(index);
            changeFragment(index);
        }
    };

    /**
     * The first call (oldIndex -1) only shows the target, since initFragment already hid the
     * others. Later calls show the new fragment and hide the old one in one transaction, and
     * repeating the current index does nothing. Example: going from 0 to 2 shows fragment 2, hides
     * 0 and sets oldIndex to 2.
     */
    private void changeFragment(int index) {
        Fragment fragment = fragments.get(index);
        if (oldIndex == -1) {
            getSupportFragmentManager().beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
        } else {
            if (index != oldIndex) {
                Fragment oldFragment = fragments.get(oldIndex);
                getSupportFragmentManager().beginTransaction()
                        .show(fragment)
                        .hide(oldFragment)
                        .commitAllowingStateLoss();
            }
        }
        oldIndex = index;
    }

    /**
     * The selected tab and all its descendants are disabled and the others enabled; a disabled
     * view receives no clicks, so tapping the current tab again does nothing.
     */
    private void changeUi(int index) {
        int childCount = mainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == index) {
                setEnable(mainBottomeSwitcherContainer.getChildAt(i), false);
            } else {
                setEnable(mainBottomeSwitcherContainer.getChildAt(i), true);
            }
        }
    }

    /**
     * Recurses through view groups so that icons and labels inside a tab share the tab's enabled
     * state.
     */
    private void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setEnable(parent.getChildAt(i), enable);
            }
        }
    }


    /**
     * Both bodies are empty and do not call super, so this activity writes and reads no saved
     * instance state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Dispatches on resultCode rather than requestCode, and only when data is present. 654 with
     * change=true and 444 with flag=true refresh the home fragment at index 0, while 655 with a
     * headUrl passes it to the my fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (resultCode == 654) {
                boolean change = data.getBooleanExtra("change", false);
                if (change) {
                    HomeFragment fragment = (HomeFragment) fragments.get(0);
                    fragment.setData(true);
                }
            } else if (resultCode == 655) {
                String headUrl = data.getStringExtra("headUrl");
                if (headUrl != null) {
                    // The my fragment sits at index 1 for dealers and at index 2 otherwise,
                    // matching initFragment.
                    MyFragment fragment = (MyFragment) fragments.get(SaveInfoUtil.getLoginInfo(this).dealerUser ? 1 : 2);
                    fragment.setData(headUrl);
                }
            } else if (resultCode == 444) {
                boolean flag = data.getBooleanExtra("flag", false);
                if (flag) {
                    HomeFragment fragment = (HomeFragment) fragments.get(0);
                    fragment.setData(1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.clear();
    }


    public void goneToolBar(boolean isGone) {
        toolbar.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * 判断是不是签到的
     *
     * @param baseJson
     */
    @Override
    public void showIsSign(BaseJson<SignMap> baseJson) {
        LogUtils.warnInfo(TAG, "showIsSign.." + JsonUtil.objectToJson(baseJson));
        // Null data leaves the service as it is. Otherwise the server time is stored globally;
        // signStatus 1 clears the stored location records and then starts the location service,
        // while any other value stops the service and then clears the records.
        SignMap data = baseJson.getData();
        if (data != null) {
            int signStatus = data.signStatus;
            WEApplication.serverCurrTime = data.serverCurrTime;
            if (1 == signStatus) {
                LazyLogger.d(TAG + "--- 定位开启");
                LocDBUtils.getInstance(this).clearAllDBData();//清空本地定位数据
                DaemonUtil.startLocService(this);//开启service
            } else {
                DaemonUtil.stopLocService(this);//停止service
                LocDBUtils.getInstance(this).clearAllDBData();//清空本地定位数据
            }
        }

    }


    /**
     * 获取权限
     */
    public void getPermission() {
        // Requests location permission through RxPermissions; both callbacks are empty, so the
        // outcome is not acted on here.
        PermUtils.requestLocation(new PermUtils.RequestPerm() {
            @Override
            public void onPermSuccess() {
            }

            @Override
            public void onPermFailure() {

            }
        }, new RxPermissions(MainActivity.this));

    }

    /**
     * Only one listener is kept, and setting a new one replaces the previous one.
     */
    MainBackListener listener;

    public interface MainBackListener {
        boolean onKeyDown();
    }

    public void setMainBackListener(MainBackListener listener) {
        this.listener = listener;
    }

    /**
     * Back presses go to the listener first, and if it returns true the press is consumed.
     * Otherwise the home screen is launched instead of finishing, so the activity stays alive in
     * the background. Without a listener, the default back handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null) {
            if (listener.onKeyDown()) {
                return true;
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the switcher when b is false and tells the diagram fragment to show its own back
     * control, and the reverse when b is true; diagramFragment is set only for non-dealer users.
     */
    public void showTab(boolean b) {
        mainBottomeSwitcherContainer.setVisibility(b ? View.VISIBLE : View.GONE);
        diagramFragment.setBackVisibility(!b);
    }

    /**
     * Set by showHome and consumed by the next onResume.
     */
    private boolean showHome;

    public void showHome() {
        showHome = true;
    }
}
