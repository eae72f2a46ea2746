/*
 * Hosts a merchant screen with two pages, a map at index 0 and a list at index 1, that both query
 * one shared filter map. The customer-type popup, the search text, the filter dialog and tab
 * changes each update that map and then refresh only the visible page through that fragment's
 * methods. The hidden page is instead given a refresh flag. tabIndex records which page is visible
 * and decides where each refresh goes, while lastIndex stops a repeat selection of the same page
 * from reloading it. initData must run before any handler here, because it creates the fragments,
 * the pager and the popup those handlers use.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMerchantManageComponent;
import com.cytadex.yx.di.module.MerchantManageModule;
import com.cytadex.yx.mvp.contract.MerchantManageContract;
import com.cytadex.yx.mvp.presenter.MerchantManagePresenter;
import com.cytadex.yx.mvp.ui.fragment.MerchantListmFrag;
import com.cytadex.yx.mvp.ui.fragment.MerchantManageMapFrag;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogFiltrate;
import com.cytadex.yx.mvp.ui.widget.includeView.WorkTrackTabView;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantManageAct extends BaseActivity<MerchantManagePresenter> implements MerchantManageContract.View, View.OnClickListener {
    /**
     * Used as the prefix of the log lines written by the filter dialog callbacks.
     */
    String TAG = this.getClass().getSimpleName();
    /**
     * Tab titles in pager order: the map page first, then the list page, matching fragList.
     */
    String[] mTitles = {"地图", "列表"};
    @BindView(R.id.tab_layout_view)
    public WorkTrackTabView tabLayoutView;
    @Deprecated
    DialogFiltrate dialogCount, dialogList;
    @BindView(R.id.tv_merchant_type_toolbar_title)
    TextView merchantTypeToolbarTitle;
    @BindView(R.id.iv_merchant_type_icon)
    ImageView ivMerchantTypeIcon;
    WorkTrackTabView.MyPagAdapter pagerAdapter;
    Context mContext;
    /**
     * Holds the map fragment at index 0 and the list fragment at index 1; every cast below relies
     * on this order.
     */
    List<Fragment> fragList;
    private PopupWindow popupWindow;
    @BindView(R.id.rl_global_title)
    RelativeLayout rlGlobalTitle;
    @BindView(R.id.rl_merchant_type_title)
    RelativeLayout rlMerchantType;
    @BindView(R.id.global2_right)
    RelativeLayout rightRL;
    @BindView(R.id.right2_tv)
    TextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    public ViewPager viewPager;
    private int tabIndex = 0;// 页面选项卡索引
    @Deprecated
    public boolean isNewCountDialog = false;// 地图数据过滤条件是否有改变
    @Deprecated
    public boolean isNewListDialog = false; // 列表数据过滤条件是否改变
    /**
     * The two type options in the popup, customers added before prospects; setPopSelect walks this
     * list to disable the chosen one.
     */
    private ArrayList<TextView> views = new ArrayList<>();
    public int accountSource = 1;// 当前选中的商户状态
    DialogFiltrate merchantDialogFiltrate;// 客户管理筛选对象
    /**
     * Shared query map passed to both fragments; keys written here are accountSource, findString
     * and the six filter keys managerIdList, levelIdList, districtList, provinceId, cityId and
     * regionId.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    public String searchTextContent;// 客户管理搜索文本内容
    /**
     * Starts at -1 so that the first setFragmentType call is never skipped by its repeat guard.
     */
    int lastIndex = -1;// 用于记录上一次页面切换状态


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this view, then
        // injects the presenter into this activity.
        DaggerMerchantManageComponent
                .builder()
                .appComponent(appComponent)
                .merchantManageModule(new MerchantManageModule(this))
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        mContext = this;
        return R.layout.act_merchant_manage;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The standard title bar is swapped for the merchant-type title, which opens the type
        // popup when tapped.
        rlGlobalTitle.setVisibility(View.GONE);
        rlMerchantType.setVisibility(View.VISIBLE);
        initRightButton();
        initViews();
        hashMap.put("accountSource", accountSource);
    }
    public void   setMyTitle(String titleContent){
        setTitle(titleContent);
    }
    private void initRightButton() {
        rightRL.setVisibility(View.VISIBLE);
        rightTv.setText("筛选");
        rightTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aaee));
        rightIv.setImageResource(R.drawable.filtrate_disabled);
    }
    private void initViews() {
        // Starting page comes from the launching intent and defaults to 0, the map; a value other
        // than 0 or 1 matches no case in setFragmentType.
        tabIndex = getIntent().getIntExtra("tabIndex",0);
        fragList = new ArrayList<>();
        fragList.add(MerchantManageMapFrag.newInstance());
        fragList.add(MerchantListmFrag.newInstance());
        // The tab view builds the pager and its adapter from the fragment list; both are read back
        // afterwards for later page switching.
        tabLayoutView.initViewPager(getSupportFragmentManager(), fragList, mTitles);
        pagerAdapter = tabLayoutView.getPageAdapter();
        viewPager = tabLayoutView.getViewPager();
        // The first page is loaded here directly, before the page listener is attached.
        setFragmentType(tabIndex, viewPager);
        tabLayoutView.setVpListener(new WorkTrackTabView.ViewPagerLisener() {
            @Override
            public void onPageSelected(int position) {
                // Every later tab tap or swipe goes through the same method, where lastIndex drops
                // a reselection of the current page.
                setFragmentType(position, viewPager);
            }
        });
        initMerchantTypePopWindow();
    }
    private void initMerchantTypePopWindow() {
        // Inflated without a parent because the view becomes the popup's content, not part of the
        // activity layout.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_merchant_type, null);
        TextView tvCustomers = contentView.findViewById(R.id.tv_customers);
        tvCustomers.setOnClickListener(this);
        views.add(tvCustomers);
        TextView tvProspects = contentView.findViewById(R.id.tv_prospects);
        views.add(tvProspects);
        tvProspects.setOnClickListener(this);
        TextView confirm = contentView.findViewById(R.id.tv_merchant_affirm);
        confirm.setOnClickListener(this);
        // The popup spans the full width and wraps its content height.
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void showAsDropDown(View anchor) {
                // On API 24 only, the height is set to the space below the anchor before showing;
                // for example, on a 1920 px tall display with the anchor's visible bottom at 200,
                // the popup is 1720 px high.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    setHeight(h);
                }
                super.showAsDropDown(anchor);
            }
        };
        // Resets the arrow however the popup closes, whether by the confirm button or otherwise,
        // so it never stays pointing up.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMerchantTypeIcon.setImageResource(R.drawable.arrow_gray_down);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
    }
    /**
     * Maps the tapped option to accountSource: prospects give 2, customers give 1 and any other
     * view gives 0. The title and data do not change until confirm is tapped.
     */
    public void setPopSelect(View v) {
        switch (v.getId()) {
            case R.id.tv_prospects:
                accountSource = 2;
                break;
            case R.id.tv_customers:
                accountSource = 1;
                break;
            default:
                accountSource = 0;
                break;
        }
        // Disables the chosen option and enables the other, so the chosen option cannot be tapped
        // again.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getId() == v.getId()) {
                views.get(i).setEnabled(false);
            } else {
                views.get(i).setEnabled(true);
            }
        }
    }


    /**
     * 当前按钮页面类型：0=地图，1=列表
     *
     * @param type      地图或列表类型
     * @param mViewPager ViewPager实例
     */
    private void setFragmentType(int type, ViewPager mViewPager) {
        // Reselecting the page already handled returns early, so the same data is not requested
        // twice.
        if (lastIndex == type) return;

        switch (type) {
            case 0:
                // Fragment[0， 地图]
                tabIndex = 0;
                mViewPager.setCurrentItem(0);
                // The map zoom type is 1 only when provinceId, cityId and regionId are all filled
                // in the shared map, and 3 otherwise; for example, a map holding only provinceId
                // gives 3.
                if (!CommonUtil.isFieldEmpty(hashMap, "provinceId") && !CommonUtil.isFieldEmpty(hashMap, "cityId") && !CommonUtil.isFieldEmpty(hashMap, "regionId")) {
                    ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(1);
                } else {
                    ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(3);
                }
                ((MerchantManageMapFrag) fragList.get(0)).checkMerchantDataRefresh(hashMap, true);
                break;
            case 1:
                // Fragment[1， 列表]
                tabIndex = 1;
                ((MerchantListmFrag) fragList.get(1)).checkMerchantDataRefresh(true, hashMap, true);
                mViewPager.setCurrentItem(1);
                break;
        }
        // Recorded only after the switch, so a type other than 0 or 1 still becomes lastIndex.
        lastIndex = type;
    }
    @Override
    public void onClick(View v) {
        // Option taps only change the selection. Confirm closes the popup, shows the new type in
        // the title and reloads the data.
        switch (v.getId()) {
            case R.id.tv_prospects:
            case R.id.tv_customers:
                setPopSelect(v);
                break;
            case R.id.tv_merchant_affirm:
                popupWindow.dismiss();
                setMerchantTitle();
                handleMerchantTypeChanged(); // 重新刷新商户数据
                break;
        }
    }
    /**
     * 对刚刚选中的商户类型显示在界面 title 位置
     */
    public void setMerchantTitle(){
        // Only types 1 and 2 have a title, so type 0 leaves the previous title in place.
        switch (accountSource){
            case 1:
                merchantTypeToolbarTitle.setText("平台客户");
                break;
            case 2:
                merchantTypeToolbarTitle.setText("意向客户");
                break;
        }
    }

    /**
     * 商户类型切换时处理页面逻辑
     */
    private void handleMerchantTypeChanged(){
        // A type change drops the search text and every filter, leaving only the new accountSource
        // in the map.
        searchTextContent = "";
        hashMap.clear();
        hashMap.put("accountSource", accountSource);
        // The old filter dialog is destroyed so that its choices do not carry over; filtBtn builds
        // a fresh one on the next tap.
        if (merchantDialogFiltrate != null){
            merchantDialogFiltrate.dismiss();
            merchantDialogFiltrate.onDestroy();
            merchantDialogFiltrate = null;
        }
        // The visible page reloads now, and the hidden page is flagged to refresh later; with
        // tabIndex 0, the map reloads and the list is flagged.
        if (tabIndex == 0){
            ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(3);
            ((MerchantManageMapFrag) fragList.get(0)).getCount2MarkDetail(hashMap, true);
            ((MerchantListmFrag) fragList.get(1)).setMerchantMapRefreshFlag(true);
        } else if (tabIndex == 1){
            ((MerchantListmFrag) fragList.get(1)).getFiltList(true, hashMap, true);
            ((MerchantManageMapFrag) fragList.get(0)).setMerchantMapRefreshFlag(true);
        }
    }


    /**
     * 搜索框中，搜索文本改变后通知执行对应搜索事件
     * @param content  搜索文字内容
     */
    public void searchTextContentChanged(String content){
        // Only findString is replaced, so the search is combined with any filter keys already in
        // the map.
        searchTextContent = content;
        hashMap.put("findString", searchTextContent);
        if (tabIndex == 0){
            // Search uses zoom type 0, not 3, when the region is incomplete; for example,
            // provinceId and cityId without regionId give 0.
            if ((!CommonUtil.isFieldEmpty(hashMap, "provinceId") && !CommonUtil.isFieldEmpty(hashMap, "cityId") && !CommonUtil.isFieldEmpty(hashMap, "regionId")) ){
                ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(1);
            } else {
                ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(0);
            }
            ((MerchantManageMapFrag) fragList.get(0)).getCount2MarkDetail(hashMap, true);
            ((MerchantListmFrag) fragList.get(1)).setMerchantMapRefreshFlag(true);
        } else if (tabIndex == 1){
            ((MerchantListmFrag) fragList.get(1)).getFiltList(true, hashMap, true);
            ((MerchantManageMapFrag) fragList.get(0)).setMerchantMapRefreshFlag(true);
        }
    }

    /**
     * 右上角按钮篩選
     */
    void filtBtn() {
        // fragList exists only after initViews, so a tap before then does nothing.
        if (fragList != null && fragList.size() > 0) {
            // The dialog is created lazily and then reused, so its selections persist between
            // openings until a type change destroys it.
            if (merchantDialogFiltrate == null){
                createMerchantFilterDialog();
            }
            merchantDialogFiltrate.show();
        }
    }

    /**
     * Creates dialogCount only once. Its callback writes into the map declared in this method,
     * sets the map zoom type from the returned province, city and region, clears the map page's
     * search box and cached province name, then reloads the map counts.
     */
    void createCountDialog() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (dialogCount == null) {
            dialogCount = new DialogFiltrate(this, new DialogFiltrate.FiltrateCallBack() {
                @Override
                public void succeed(CountParam countParam) {
                    LogUtil2.e(TAG + "返回的参数", countParam.toString());
                    if (countParam.isHaveData) {
                        // 设置过滤条件的平台员工
                        hashMap.put("managerIdList", countParam.managerIdList);
                        // 设置过滤条件的客户等级
                        hashMap.put("levelIdList", countParam.levelIdList);
                        // 设置过滤条件的 商圈条件
                        hashMap.put("districtList", countParam.districtList);
                        // 设置过滤条件的省条件
                        hashMap.put("provinceId", countParam.provinceId);
                        // 设置过滤条件的市条件
                        hashMap.put("cityId", countParam.cityId);
                        // 设置过滤条件的区条件
                        hashMap.put("regionId", countParam.regionId);
                    } else {
                        hashMap.clear();
                    }
                    if (!TextUtils.isEmpty(countParam.provinceId) && !TextUtils.isEmpty(countParam.cityId) && !TextUtils.isEmpty(countParam.regionId)) {
                        ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(1);
                    } else {
                        ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(0);
                    }
                    ((MerchantManageMapFrag) fragList.get(0)).resetSeekEt();
                    // 清空最近省份缓存名称
                    ((MerchantManageMapFrag) fragList.get(0)).resetLastProName();
                    ((MerchantManageMapFrag) fragList.get(0)).getCount2MarkDetail(hashMap, countParam.isHaveData);
                }
                @Override
                public void cancle() {
                }
            });
        }
    }
    /**
     * Creates dialogList only once. Its callback fills the map declared in this method, clears the
     * list page's search box and reloads the list with that map.
     */
    void createListDialog() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (dialogList == null) {
            dialogList = new DialogFiltrate(this, new DialogFiltrate.FiltrateCallBack() {
                @Override
                public void succeed(CountParam countParam) {
                    LogUtil2.e(TAG + "返回的参数", countParam.toString());
                    if (countParam.isHaveData) {
                        // 设置过滤条件的平台员工
                        hashMap.put("managerIdList", countParam.managerIdList);
                        // 设置过滤条件的客户等级
                        hashMap.put("levelIdList", countParam.levelIdList);
                        // 设置过滤条件的 商圈条件
                        hashMap.put("districtList", countParam.districtList);
                        // 设置过滤条件的省条件
                        hashMap.put("provinceId", countParam.provinceId);
                        // 设置过滤条件的市条件
                        hashMap.put("cityId", countParam.cityId);
                        // 设置过滤条件的区条件
                        hashMap.put("regionId", countParam.regionId);
                    } else {
                        hashMap.clear();
                    }
                    ((MerchantListmFrag) fragList.get(1)).resetSeekEt();
                    ((MerchantListmFrag) fragList.get(1)).getFiltList(true, hashMap, countParam.isHaveData);
                }
                @Override
                public void cancle() {
                }
            });
        }
    }
    /**
     * 商户类型全局筛选dialog
     *
     *      该dialog可在客户地图和列表页面进行公用
     */
    void createMerchantFilterDialog() {
        // The callback writes into the shared field map, so the filter result applies to both
        // pages.
        if (merchantDialogFiltrate == null){
            merchantDialogFiltrate = new DialogFiltrate(this, new DialogFiltrate.FiltrateCallBack() {
                @Override
                public void succeed(CountParam countParam) {
                    LogUtil2.e(TAG + "返回的参数", countParam.toString());
                    // isHaveData is unboxed here, so it must not be null. When it is false, the
                    // filter entries are removed from the shared map.
                    if (countParam.isHaveData) {
                        // 设置过滤条件的平台员工
                        hashMap.put("managerIdList", countParam.managerIdList);
                        // 设置过滤条件的客户等级
                        hashMap.put("levelIdList", countParam.levelIdList);
                        // 设置过滤条件的 商圈条件
                        hashMap.put("districtList", countParam.districtList);
                        // 设置过滤条件的省份条件
                        hashMap.put("provinceId", countParam.provinceId);
                        // 设置过滤条件的市区条件
                        hashMap.put("cityId", countParam.cityId);
                        // 设置过滤条件的区县条件
                        hashMap.put("regionId", countParam.regionId);
                    } else {
                        // Only the six filter keys are removed, so accountSource and any search
                        // text still apply.
                        hashMap.remove("managerIdList");
                        hashMap.remove("levelIdList");
                        hashMap.remove("districtList");
                        hashMap.remove("provinceId");
                        hashMap.remove("cityId");
                        hashMap.remove("regionId");
                    }
                    // The zoom type here is read from the returned values rather than from the
                    // map; for example, provinceId "a", cityId "b" and an empty regionId give type
                    // 3.
                    if (tabIndex == 0){
                        if (!TextUtils.isEmpty(countParam.provinceId) && !TextUtils.isEmpty(countParam.cityId) && !TextUtils.isEmpty(countParam.regionId)) {
                            ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(1);
                        } else {
                            ((MerchantManageMapFrag) fragList.get(0)).setCountZoomtyType(3);
                        }
                        ((MerchantManageMapFrag) fragList.get(0)).getCount2MarkDetail(hashMap, countParam.isHaveData);
                        ((MerchantListmFrag) fragList.get(1)).setMerchantMapRefreshFlag(true);
                    } else if (tabIndex == 1){
                        ((MerchantListmFrag) fragList.get(1)).getFiltList(true, hashMap, countParam.isHaveData);
                        ((MerchantManageMapFrag) fragList.get(0)).setMerchantMapRefreshFlag(true);
                    }
                }
                @Override
                public void cancle() {
                }
            });
        }
    }
    @OnClick({R.id.global2_right, R.id.rl_merchant_type_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.global2_right:// 筛选
                filtBtn();
                break;
            case R.id.rl_merchant_type_title:// 客户类型显示
                // The arrow points up while the popup shows; the dismiss listener turns it back
                // down.
                ivMerchantTypeIcon.setImageResource(R.drawable.arrow_gray_up);
                // Opens the type popup directly below the tapped title bar.
                popupWindow.showAsDropDown(view);
                break;
        }
    }
    /**
     * Search and filter fields with defaults of "-1" for cLevel and "1" for isFixedPosition.
     */
    class SeekParam {
        public String findString;
        public List<String> managerIdList;
        public List<String> levelIdList;
        public List<String> districtList;
        public String provinceId;
        public String cityId;
        public String regionId;
        public String cLevel = "-1";
        public String isFixedPosition = "1";
    }
    /**
     * Same filter fields as SeekParam, without isFixedPosition.
     */
    public class ListParam {
        public String findString;
        public List<String> managerIdList;
        public List<String> levelIdList;
        public List<String> districtList;
        public String provinceId;
        public String cityId;
        public String regionId;
        public String cLevel = "-1";
    }
    /**
     * Values the filter dialog hands to succeed; being static, it can be created without an
     * activity instance.
     */
    public static class CountParam {
        /**
         * Boxed Boolean with a default of false; the callbacks unbox it, so it must not be set to
         * null.
         */
        public Boolean isHaveData = false;// 是否有数据
        public String findString;
        public List<String> managerIdList;
        public List<String> levelIdList;
        public List<String> districtList;
        public String provinceId;
        public String cityId;
        public String regionId;
        @Override
        public String toString() {
            return "CountParam{" +
                    "managerIdList=" + managerIdList +
                    ", levelIdList=" + levelIdList +
                    ", districtList=" + districtList +
                    ", provinceId='" + provinceId + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", regionId='" + regionId + '\'' +
                    '}';
        }
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    protected void onDestroy() {
        // The popup is closed before the activity is torn down, so its window does not outlive the
        // activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        // Releases the filter dialog and clears the field, so no later code can reach the old
        // dialog.
        if (merchantDialogFiltrate != null){
            merchantDialogFiltrate.onDestroy();
            merchantDialogFiltrate = null;
        }
    }
    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
}
