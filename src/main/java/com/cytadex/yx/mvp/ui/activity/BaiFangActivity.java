/*
 * Shows a customer-visit list with swipe-to-refresh and load-more, and opens a three-column date
 * picker from the toolbar button. initData fills the adapter with ten local BaiFangInfo items and
 * builds the date strings the picker reads. onRefresh and onLoadMoreRequested then replace or
 * extend the adapter data after a 2000 ms delay posted on the RecyclerView. The isRefresh and
 * isLoad flags, together with switching off the other gesture, keep a refresh and a load-more from
 * overlapping. The presenter callbacks have empty bodies, so list content comes only from the
 * local item loops.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerBaiFangComponent;
import com.cytadex.yx.di.module.BaiFangModule;
import com.cytadex.yx.mvp.contract.BaiFangContract;
import com.cytadex.yx.mvp.model.entity.BaiFangInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.presenter.BaiFangPresenter;
import com.cytadex.yx.mvp.ui.adapter.BaiFangAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BaiFangActivity extends BaseActivity<BaiFangPresenter> implements BaiFangContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_ac_bf_show)
    RecyclerView rvAcBfShow;
    @BindView(R.id.srl_ac_bf_refresh)
    SwipeRefreshLayout srlAcBfRefresh;
    /**
     * Backing list for the adapter; onRefresh swaps in a new list rather than clearing this one.
     */
    private List<BaiFangInfo> baiFangInfos;
    /**
     * True while a posted refresh is pending; onLoadMoreRequested returns at once while it is set.
     */
    private boolean isRefresh = false;
    /**
     * True while a posted load-more is pending; onRefresh returns at once while it is set, and
     * both exits of the load runnable clear it.
     */
    private boolean isLoad = false;
    /**
     * page and pageSize only bound the load-more loop; page is never changed in this class, so
     * each load appends pageSize items.
     */
    private int page = 0;
    private int pageSize = 10;
    private List<String> list;
    private List<List<String>> lists;
    /**
     * Set after the first successful load-more, after which every request ends with loadMoreEnd;
     * nothing in this class resets it, onRefresh included.
     */
    public boolean flag;
    private BaiFangAdapter baiFangAdapter;
    private OptionsPickerView pvOptions;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_baifang;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this
        // activity as the view, then injects the presenter.
        DaggerBaiFangComponent
                .builder()
                .appComponent(appComponent)
                .baiFangModule(new BaiFangModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("客户拜访");
        srlAcBfRefresh.setOnRefreshListener(this);
        srlAcBfRefresh.setColorSchemeResources(R.color.blue_00aaee, R.color.orange, R.color.red);
        baiFangInfos = new ArrayList<>();
        // Indices 0, 3, 6 and 9 become type 1 and the other six become type 2.
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                baiFangInfos.add(new BaiFangInfo(1));
            } else baiFangInfos.add(new BaiFangInfo(2));
        }
        baiFangAdapter = new BaiFangAdapter(baiFangInfos);
        baiFangAdapter.setOnLoadMoreListener(this, rvAcBfShow);
        rvAcBfShow.setLayoutManager(new LinearLayoutManager(this));
        rvAcBfShow.setAdapter(baiFangAdapter);
        baiFangAdapter.setEnableLoadMore(true);
        // Needs the layout manager and adapter already set; turns load-more off while the items do
        // not fill the screen.
        baiFangAdapter.disableLoadMoreIfNotFullPage();

        // Calendar months are zero-based. c1 is advanced before each format, so list starts the
        // day after c1 and ends on c2's day: here getDaysBetween gives 339 - 13 = 326, and 326
        // one-day steps from c1 land on c2.
        Calendar c1 = Calendar.getInstance();
        c1.set(2017, 0, 13);
        Calendar c2 = Calendar.getInstance();
        c2.set(2017, 11, 5);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int days = getDaysBetween(c1, c2);
        list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            c1.add(Calendar.DATE, 1);
            String date = format.format(c1.getTime());
            list.add(date);
        }

    }

    /**
     * Counts whole days from the earlier Calendar to the later one, in whichever order they are
     * passed, as the day-of-year difference plus the length of each year crossed. Example: day 365
     * of a 366-day year to day 2 of the next year gives 2 - 365 = -363, then adding 366 gives 3.
     */
    public static int getDaysBetween(Calendar d1, Calendar d2) {
        if (d1.after(d2)) {
            Calendar swap = d1;
            d1 = d2;
            d2 = swap;
        }
        int days = d2.get(Calendar.DAY_OF_YEAR) - d1.get(Calendar.DAY_OF_YEAR);
        int y2 = d2.get(Calendar.YEAR);
        if (d1.get(Calendar.YEAR) != y2) {
            // Cloned so stepping years does not move the caller's Calendar; the swap above only
            // reassigns local references.
            d1 = (Calendar) d1.clone();
            do {
                days += d1.getActualMaximum(Calendar.DAY_OF_YEAR);
                d1.add(Calendar.YEAR, 1);
            } while (d1.get(Calendar.YEAR) != y2);
        }
        return days;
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

    @OnClick({R.id.btn_ac_bf_add, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_bf_add:

                break;

            case R.id.toolbar_right:
                if (pvOptions == null) {
                    //条件选择器初始化，自定义布局
                    pvOptions = new OptionsPickerBuilder(BaiFangActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 and option2 index the first two wheels into list, shown as
                            // one toast joined by 至.
                            ToastUtils.show(list.get(options1) + "至" + list.get(option2));
                        }
                    })
                            .setLayoutRes(R.layout.custom_time_picker, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData passes the current wheel positions to the
                                            // OnOptionsSelectListener above before the picker
                                            // closes; cancel only dismisses.
                                            pvOptions.returnData();
                                            pvOptions.dismiss();
                                        }
                                    });
                                    tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvOptions.dismiss();
                                        }
                                    });
                                }
                            })
                            .setContentTextSize(15)
                            .build();
                    lists = new ArrayList<>();
                    lists.add(list);
                    // All three wheels show the same date list and are not linked to each other.
                    pvOptions.setNPicker(list, list, list);
                }
                pvOptions.show();
                break;
        }
    }

    @Override
    public void getBaiFangInfoSuccess(BaseJson<BaiFangInfo> BaiFangInfoBaseJson) {

    }

    @Override
    public void getBaiFangInfoFail(BaseJson<BaiFangInfo> BaiFangInfoBaseJson) {

    }

    @Override
    public void NetWorkError() {

    }

    @Override
    public void onRefresh() {
        if (isLoad) {
            return;
        }
        isRefresh = true;
        // Load-more stays off until the posted runnable finishes, so no load can start during the
        // 2000 ms wait.
        baiFangAdapter.setEnableLoadMore(false);
        rvAcBfShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                srlAcBfRefresh.setRefreshing(false);
                List<BaiFangInfo> baiFangInfos = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    if (i % 3 == 0) {
                        baiFangInfos.add(new BaiFangInfo(1));
                    } else baiFangInfos.add(new BaiFangInfo(2));
                }
                // Replaces the field with a fresh list of the same ten items before handing it to
                // setNewData.
                BaiFangActivity.this.baiFangInfos = baiFangInfos;
                baiFangAdapter.setNewData(BaiFangActivity.this.baiFangInfos);
                rvAcBfShow.scrollToPosition(0);
                isRefresh = false;
                baiFangAdapter.setEnableLoadMore(true);
            }
        }, 2000);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isRefresh) {
            return;
        }
        isLoad = true;
        // Swipe refresh is off while loading; both exits of the runnable turn it back on.
        srlAcBfRefresh.setEnabled(false);
        rvAcBfShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<BaiFangInfo> bf = new ArrayList<>();
                // Once flag is set, this branch shows the end-of-list state instead of adding
                // items.
                if (flag) {
                    srlAcBfRefresh.setEnabled(true);
                    baiFangAdapter.loadMoreEnd();
                    isLoad = false;
                    return;
                }
                // Runs pageSize times: with page 0 and pageSize 10, i goes from 0 to 9 and ten
                // type-1 items are appended.
                for (int i = page * pageSize + 0; i < page * pageSize + pageSize; i++) {
                    bf.add(new BaiFangInfo(1));
                }
                baiFangAdapter.addData(bf);
                baiFangAdapter.loadMoreComplete();
                srlAcBfRefresh.setEnabled(true);
                isLoad = false;
                flag = true;
            }
        }, 2000);
    }
}
