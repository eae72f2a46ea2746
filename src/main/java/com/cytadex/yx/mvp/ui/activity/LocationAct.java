/*
 * Lets the user pick a city, either from the device's current location or from a pinyin-sorted
 * list of cities built from a bundled JSON asset, and returns it to the caller as the "selectCity"
 * extra. initData starts a one-shot location request and, on a background thread, prepares the
 * city list, then moves back to the main thread to bind the list and index view. Both the location
 * callback and a list tap write the shared selectCity field, which the back button and list clicks
 * send back with result code -1. The location service is stopped in onPause and torn down with the
 * loading dialog in onDestroy.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.util.ConvertUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.zhikaizhang.indexview.Binder;
import cn.zhikaizhang.indexview.IndexView;
import cn.zhikaizhang.indexview.PinyinComparator;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerLocationComponent;
import com.cytadex.yx.di.module.LocationModule;
import com.cytadex.yx.mvp.contract.LocationContract;
import com.cytadex.yx.mvp.presenter.LocationPresenter;
import com.cytadex.yx.mvp.ui.adapter.SortListAdapter;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.bean.ProvinceBean;
import com.cytadex.yx.utils.location.SingleLocationService;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationAct extends BaseActivity<LocationPresenter> implements LocationContract.View {
    String    TAG     = getClass().getSimpleName();
    @BindView(R.id.back_iv)
    ImageView            backIv;
    @BindView(R.id.place_tv)
    TextView             placeTv;
    @BindView(R.id.re_location_rl)
    RelativeLayout       reLocationRL;
    @BindView(R.id.sort_listview)
    ListView             sortListview;
    @BindView(R.id.indexView)
    IndexView            indexView;
    /**
     * Created lazily by initSingleLocation, so it stays null until the permission flow has run;
     * the lifecycle methods check for that.
     */
    SingleLocationService singleLocService;
    private DialogUtil     dialogUtil;
    private SweetAlertDialog pDialog;
    List<Item> itemList;
    SortListAdapter adapter;
    Context mContext;
    /**
     * Set only when the user taps re-locate; the location callbacks then hide the spinner that tap
     * showed, while the spinner from initData is hidden only after the list is built.
     */
    boolean isClickLocation = false;
    /**
     * Filled by a location fix or a list tap; the back button will not return while it is still
     * empty.
     */
    String  selectCity      = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationComponent.builder()
                .appComponent(appComponent)
                .locationModule(new LocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be assigned before requestLocPerm, which passes mContext to the GPS and network
        // checks and later to the location service.
        mContext = this;
        setTitle("定位");
        requestLocPerm();
        showLoading();
        // Emits one dummy value so that initSortData runs on a new thread, keeping the asset
        // parsing and sorting off the UI thread.
        Observable.just(1)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribeOn(Schedulers.newThread())//在新线程中准备城市数据
                .subscribe(integer -> {
                    initSortData();
                });
    }

    private void initSortData() {
        //优先使用全局缓存的城市列表，没有则从本地资源解析
        List<Item> globalItems   = WEApplication.globalItems;
        if (globalItems == null || globalItems.size() <= 0) {
            itemList = WEApplication.globalItems = getAddrData();
        } else {
            itemList = globalItems;
        }
        //对数据源进行排序
        Collections.sort(itemList, new PinyinComparator<Item>() {
            @Override
            public int compare(Item s1, Item s2) {
                return this.compare(s1.userName, s2.userName);
            }
        });
        // Views may only be touched on the main thread, so binding the adapter and hiding the
        // spinner are posted there after the background work.
        Observable.just(1)
                .compose(RxUtils.bindToLifecycle(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    initSortListView();
                    hideLoading();
                });
    }

    private void initSortListView() {
        if (itemList == null || itemList.size() < 0) {
            return;
        }
        adapter = new SortListAdapter(this, itemList);
        sortListview.setAdapter(adapter);
        // A tap returns the chosen city straight away; the position check stops an out-of-range
        // index from reaching itemList.get.
        sortListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemList.size() - 1 >= position) {
                    selectCity = itemList.get(position).userName;
                    Intent intent = new Intent(mContext, BusinessLocationAct.class);
                    intent.putExtra("selectCity", selectCity);
                    // -1 is Activity.RESULT_OK, which the caller sees together with the selectCity
                    // extra.
                    setResult(-1, intent);
                    finish();
                }
            }
        });
        // Gives the index view each row's city name as its key so that it can map index entries to
        // list positions; it reads through the adapter, which wraps the sorted itemList.
        new Binder(sortListview, indexView) {
            @Override
            public String getListItemKey(int listItemIndex) {
                return ((Item) sortListview.getAdapter().getItem(listItemIndex)).userName;
            }
        }.bind();
    }

    private void requestLocPerm() {
        // When GPS, Wi-Fi and mobile data are all off, only a hint toast is shown; location is
        // still attempted.
        final boolean isEnabled = AppUtil.isGpsEnabled(mContext);
        final boolean isWifiEnabled = NetUtil.isWifiAvailable(mContext);
        final boolean isMobileEnabled = NetUtil.isNetworkAvailable(mContext);
        if (!isEnabled && !isWifiEnabled && !isMobileEnabled) {
            ToastUtils.show(Constant.locInfo);
        }
        // Below API 23 runtime permissions do not exist, so location starts at once; otherwise the
        // permission request runs first, and both grant and denial still call initSingleLocation,
        // so a denial ends in onSingleFail.
        if (Build.VERSION.SDK_INT < 23) {
            initSingleLocation();
        } else {
            PermUtils.requestLocation(new PermUtils.RequestPerm() {
                @Override
                public void onPermSuccess() {
                    initSingleLocation();
                }

                @Override
                public void onPermFailure() {
                    initSingleLocation();
                }
            }, new RxPermissions(this));
        }
    }

    private List<Item> getData() {
        List<Item> items = new ArrayList<>();
        items.add(new Item("11111"));
        return items;
    }

    private void initSingleLocation() {
        // Reuses a single service instance across re-locate taps, replacing only its callback each
        // time.
        if (singleLocService == null) {
            singleLocService = new SingleLocationService(mContext);
        }
        singleLocService.setSingleCallBack(new SingleLocationService.SingleLocationListener() {
            @Override
            public void onSingleSuccess(BDLocation aMapLocation) {
                // The fixed city is shown and becomes the pending result, so pressing back now
                // returns it without a list selection.
                placeTv.setText(aMapLocation.getCity());
                selectCity = aMapLocation.getCity();
                String location = "省 : " + aMapLocation.getProvince() + "\n" +
                        "市 : " + aMapLocation.getCity() + "\n" +
                        "区 : " + aMapLocation.getDistrict() + "\n" +
                        "地 址: " + aMapLocation.getAddress() + "兴趣点    : " + aMapLocation.getPoiRegion() + ", ";
                LogUtils.warnInfo(TAG, "tag=" + location);
                if (isClickLocation) {
                    hideLoading();
                }
            }

            @Override
            public void onSingleFail(BDLocation aMapLocation) {
                ToastUtils.show("请在设置中开启云销app的位置权限");
                if (isClickLocation) {
                    hideLoading();
                }
            }
        });
        singleLocService.startSingleLocation();
    }

    /**
     * Flattens provinces into one list of city names, for example province P with cities ["市辖区",
     * "其他", "X"] gives items "P" and "X".
     */
    public List<Item> getAddrData() {
        List<Item> list = new ArrayList<Item>();
        List<ProvinceBean> jsonBean = new ArrayList<ProvinceBean>();
        String address = "";
        try {
            // If the asset cannot be read, address stays "" and that empty string is passed to the
            // JSON parser.
            address = ConvertUtils.toString(getAssets().open("city_only.json"));
        } catch (Exception e) {
        }
        jsonBean.addAll(JSON.parseArray(address, ProvinceBean.class));
        for (ProvinceBean prov : jsonBean) {
            for (ProvinceBean.CityBean city : prov.city) {
                // Entries named "其他" or "县" are placeholder groupings, not cities, so they are
                // skipped.
                if (TextUtils.equals("其他", city.name) || TextUtils.equals("县", city.name)) {
                    continue;
                } else if (city.name.equals("市辖区")) {
                    Item item = new Item();
                    item.userName = prov.name;
                    list.add(item);
                } else if (city.name.equals("省直辖县级行政区划")) {
                    if (city.area != null && city.area.size() > 0) {
                        for (String areaName : city.area) {
                            Item addrItem = new Item();
                            addrItem.userName = areaName;
                            list.add(addrItem);
                        }
                    } else {
                        Item addrItem = new Item();
                        addrItem.userName = city.name;
                        list.add(addrItem);
                    }
                } else {
                    Item item = new Item();
                    item.userName = city.name;
                    list.add(item);
                }
            }
        }
        return list;
    }

    @OnClick({R.id.re_location_rl, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_location_rl:
                // Marks this request as user-started, so the location callback, not the list
                // build, hides the spinner shown next.
                isClickLocation = true;
                showLoading();
                requestLocPerm();
                break;
            case R.id.toolbar_back:
                // Back sends the current selectCity with RESULT_OK; with nothing selected the
                // screen stays open and a toast prompts the user.
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(selectCity)) {
                    intent.putExtra("selectCity", selectCity);
                    setResult(-1, intent);
                    finish();
                } else {
                    ToastUtils.show("请重新定位获取位置或者选择城市");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        baseShowLoading();
    }

    @Override
    public void hideLoading() {
        baseHideLoading();
    }

    @Override
    protected void onPause() {
        // Stops location updates while the screen is hidden; the service itself is released only
        // in onDestroy.
        super.onPause();
        //权限弹窗期间定位服务可能尚未创建
        if (singleLocService != null) {
            singleLocService.stopSingleLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and the loading dialog; baseDestroyLoading nulls dialogUtil
        // so a later show would build a new one.
        super.onDestroy();
        if (singleLocService != null) {
            singleLocService.destrorySingleLocation();
        }
        baseDestroyLoading();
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

    /**
     * 自定义类型数据
     */
    public class Item {
        public String userName;

        public Item() {
        }

        public Item(String name) {
            this.userName = name;
        }
    }

    public void baseDestroyLoading() {
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
            dialogUtil = null;
        }
    }

    public void baseShowLoading() {
        // The progress dialog and its DialogUtil are built on first use and then reused for every
        // show and hide.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        }
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(LocationAct.this, pDialog);
        }
        dialogUtil.showLoading();
    }

    public void baseHideLoading() {
        // A hide before any show does nothing, because dialogUtil is still null.
        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }
    }
}
