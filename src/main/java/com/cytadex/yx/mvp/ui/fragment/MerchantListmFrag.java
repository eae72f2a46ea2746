/*
 * Shows a pull-to-refresh, paginated merchant list inside MerchantManageAct, with every page
 * fetched through the injected presenter using the filter map held in listHashMap. The first load
 * is lazy. initView marks the view prepared, setUserVisibleHint records visibility, and onLazyData
 * sends one request only when both are true. Filters come in through getFiltList or
 * checkMerchantDataRefresh, while the search box passes its text to the activity instead of
 * querying here. A swipe, a tap on an error view, or a "business_detail_update" event reloads page
 * one through onRefresh, and Paginate asks for further pages while the presenter toggles
 * isLoadingMore and noMore.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.di.component.DaggerMerchantListmComponent;
import com.cytadex.yx.di.module.MerchantListmModule;
import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.mvp.presenter.MerchantListmPresenter;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.mvp.ui.adapter.MerchantListPageAdapter;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.VaryViewUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.shape.ShapeBgUtil;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MerchantListmFrag extends BaseFragment<MerchantListmPresenter> implements MerchantListmContract.View,
    SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    View rootView;
    MerchantManageAct superAct;
    Context mContext;
    String TAG=getClass().getSimpleName();
    private boolean isLoadingMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Inject
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    private Paginate mPaginate;
    /**
     * Holds the same value that disposeMap compares against, so passing it there leaves cLevel out
     * of the request map.
     */
    private long cLevel = -0x7cf;
    private VaryViewHelper varyViewHelper;
    /**
     * Starts true, so Paginate treats the list as fully loaded until the presenter calls
     * noMore(false). onRefresh sets it back to true before each reload.
     */
    private boolean noMore = true;
    LoadBean loadBean=new LoadBean();
    /**
     * Flags that gate the first load in onLazyData. isLoadedData stays true once set, so later
     * visibility changes do not reload.
     */
    class LoadBean {
        public boolean isViewPrepared = false;
        public boolean isVisibleToUser = false;
        public boolean isLoadedData = false;
        public boolean isLoadNetData=false;
    }
    /**
     * Current filter map. getListData, Paginate and onRefresh all send this field, and getFiltList
     * and checkMerchantDataRefresh replace it.
     */
    HashMap<String,Object> listHashMap=new HashMap<>();
    String seekStr="";
    @BindView(R.id.sousuo_et)
    EditText seekEt;
    @BindView(R.id.sousuo_ll)
    LinearLayout sousuoLL;
    /**
     * Set through setMerchantMapRefreshFlag. When true, the next checkMerchantDataRefresh sends
     * one request and then clears it.
     */
    private boolean needRefresh;

    /**
     * Casts the host on every call, so it throws ClassCastException under any other activity and
     * returns null once the fragment is detached.
     */
    MerchantManageAct getSuperAct(){
        return (MerchantManageAct)getActivity();
    }

    public static MerchantListmFrag newInstance() {
        MerchantListmFrag fragment = new MerchantListmFrag();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMerchantListmComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .merchantListmModule(new MerchantListmModule(this))
            .build()
            .inject(this);
    }

    /**
     * Runs before initData. Setting isViewPrepared here lets a later visibility hint start the
     * lazy load.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        loadBean.isViewPrepared=true;
        superAct=getSuperAct();
        return inflater.inflate(R.layout.frag_merchant_listm, container, false);
    }

    /**
     * Builds the state helper, tries the lazy load, then wires the list, pagination, item clicks
     * and search box. The lazy load only fires here if setUserVisibleHint(true) arrived before the
     * view existed.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        sousuoLL.setBackground(ShapeBgUtil.setBgStrokeWidthColor(mContext, R.color.color_eee, R.color.color_eee, 0, 15));
        varyViewHelper = VaryViewUtil.newInstance(getContext(), this);
        onLazyData();
        initRecycleView();
        initPaginate();
        initListView();
        initSeekEtListen();
    }
    /**
     * Item clicks are wired only when the injected adapter is a MerchantListPageAdapter. The row's
     * id and sellerId go to BusinessDetailsActivity as strings, with request code 987, and the id
     * is also kept in beanId.
     */
    private void initListView() {
        if(mAdapter instanceof MerchantListPageAdapter){
            MerchantListPageAdapter merchantAdapter = (MerchantListPageAdapter) mAdapter;
            merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(mContext,BusinessDetailsActivity.class);
                    intent.putExtra("id",""+merchantAdapter.getData().get(position).id);
                    beanId=""+merchantAdapter.getData().get(position).id;
                    intent.putExtra("sellerId",""+merchantAdapter.getData().get(position).sellerId);
                    startActivityForResult(intent,987);
                }
            });
        }
    }
    /**
     * Can arrive before or after initView, so recording visibility and retrying onLazyData covers
     * both orders.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadBean.isVisibleToUser =isVisibleToUser;
        LogUtil2.warnInfo(TAG,"setUserVisibleHint...isVisibleToUser="+isVisibleToUser);
        onLazyData();
    }
    void onLazyData() {
        // The flag is set before the request, so a second call during the request does not load
        // twice. The first page uses listHashMap, which is empty unless a filter was set first.
        if (loadBean.isViewPrepared && loadBean.isVisibleToUser &&!loadBean.isLoadedData) {
            LogUtils.warnInfo(TAG,"mapFrag onLazyData...");
            loadBean.isLoadedData=true;
            getListData(true,listHashMap);
        }
    }

    /**
     * Copies a non-empty findString into the search box so the field matches the active filter.
     * When isHaveData is true, a clone of map becomes listHashMap for later refreshes and pages.
     * Otherwise listHashMap is emptied, but this request still uses map. For example,
     * {findString:"a"} with isHaveData false fetches filtered results now, and the next onRefresh
     * fetches unfiltered ones.
     */
    public void getFiltList(boolean pullToRefresh, HashMap<String,Object> map, boolean isHaveData){
        if(map.containsKey("findString")){
            String findValue =map.get("findString").toString();
            if(!TextUtils.isEmpty(findValue)){
                seekEt.setText(findValue);
            }
        }
        LogUtil2.warnInfo(TAG,"getFiltList..listHashMap.."+map.toString());
        if(isHaveData){
            listHashMap=new HashMap<>();
            listHashMap= (HashMap<String, Object>) map.clone();
        }else{
            listHashMap=new HashMap<>();
        }
        mPresenter.getMerchantListPageCount(pullToRefresh,map);
    }
    /**
     * Defers network work. It requests only if setMerchantMapRefreshFlag(true) was called since
     * the last check, and otherwise just stores a copy of map for the next refresh or page.
     */
    public void checkMerchantDataRefresh(boolean pullToRefresh, HashMap<String,Object> map, boolean isHaveData){
        if(needRefresh){
            getFiltList(pullToRefresh,map,isHaveData);
            needRefresh=false;
        }else{
            listHashMap=new HashMap<>();
            listHashMap= (HashMap<String, Object>) map.clone();
        }
    }
    /**
     * A pullToRefresh of true asks for the first page, and false (from Paginate) asks for the next
     * one. The request always carries listHashMap, whatever map is passed.
     */
    void getListData(boolean pullToRefresh, HashMap<String,Object> map){
        LogUtil2.warnInfo(TAG,"getListData..listHashMap.."+listHashMap.toString());
        mPresenter.getMerchantListPageCount(pullToRefresh,listHashMap);
    }

    /**
     * Copies every entry of maps into fullMap, overwriting shared keys, and returns fullMap
     * itself.
     */
    HashMap<String, Object> mergeMap(Map<String, Object> maps, HashMap<String, Object> fullMap) {
        for (Object key : maps.keySet()) {
            String s = key.toString();
            fullMap.put(s,maps.get(s));
        }
        return fullMap;
    }
    /**
     * Requests client grades for the logged-in trader. The answer comes back through
     * getClinetGradeSucc or getClinetGradeError.
     */
    void getGradeData(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("traderId",SPManage.getLoginInfo(getActivity()).traderId);
        mPresenter.getClinetGrade(map);
    }
    @Override
    public void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> baseJson) {

    }

    @Override
    public void getClinetGradeError() {

    }

    @Override
    public void getMerchantListInfoSuccess(MerchantListInfo merchantListInfo) {
    }

    @Override
    public void getMerchantListInfoFail(MerchantListInfo merchantListInfo) {
        // Only stops the refresh spinner and leaves the list as it was.
        hideLoading();
    }
    @Override
    public void NetWorkError() {
        hideLoading();
    }
    /**
     * Clears both the visible text and the last submitted search string. It does not reload.
     */
    public void resetSeekEt(){
        seekEt.setText("");
        seekStr="";
    }

    public void setMerchantMapRefreshFlag(boolean need){
        needRefresh=need;
    }
    /**
     * Retry buttons on the error and network-error views reload page one with the stored filters.
     */
    @OnClick({R.id.vv_error_refresh, R.id.vv_network_error_refresh})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.vv_error_refresh || view.getId() == R.id.vv_network_error_refresh) {
            onRefresh();
        }
    }

    /**
     * Puts in only the filters that are set. For example, ("", -0x7cf) gives an empty map, and
     * ("abc", 2) gives {findString:"abc", cLevel:2}.
     */
    private HashMap<String,Object> disposeMap(String name,long cLevel){
        HashMap<String,Object> map=new HashMap<>();
        if(!TextUtils.isEmpty(name)){
            map.put("findString",name);
        }
        if(cLevel!=-0x7cf){
            map.put("cLevel",cLevel);
        }
        return  map;
    }
    /**
     * mAdapter comes from injection, so this must run after setupFragmentComponent has injected
     * it.
     */
    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(R.color.swipeRefreshLayout);
        //创建默认的线性LayoutManager
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecycleView(recyclerView, (LinearLayoutManager)mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }
    @Override
    public void onDestroy() {
        // Releases the adapter's view holders before the base teardown, then drops the Paginate
        // reference.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
        this.mPaginate = null;
    }

    @Override
    public void killMyself() {

    }

    void initSeekEtListen(){
        seekEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.warnInfo(TAG,"onKey...keyCode="+actionId);
                // Handles only editor actions that carry an Enter KeyEvent. IME actions without a
                // KeyEvent return false.
                if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    /***回车键的监听*/
                    if (!ViewUtil.isFastDoubleClick(0x32)) {
                        LogUtils.warnInfo(TAG,"onKey...seek=");

                        // The trimmed text goes to the host activity. Returning true consumes the
                        // Enter, so no default action follows.
                        seekStr=seekEt.getText().toString().trim();
                        getSuperAct().searchTextContentChanged(seekStr);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Delivered on the main thread. Only the "business_detail_update" code reloads, and it
        // keeps the stored filters.
        switch (messageEvent.getCode()){
            case "business_detail_update":
                LogUtil2.warnInfo(TAG,"onEvent...");
                onRefresh();
                break;
            default:
                break;
        }

    }

    private String beanId;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         if(requestCode==987){
             boolean isChange;
             if(data!=null){
                 isChange=data.getBooleanExtra("change",false);
             }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        // Drives the swipe spinner. The failure callbacks stop it through hideLoading.
        refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        refresh.setRefreshing(false);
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
    public void startLoadMore() {
        // isLoadingMore backs Paginate's isLoading, so no second page request starts while one is
        // in flight.
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void setViewState(int state) {
        // State codes map to views: 0 shows data, 1 empty, 2 error, 3 loading. Any other value
        // leaves the view unchanged.
        switch (state) {
            case 0:
                varyViewHelper.showDataView();
                break;
            case 1:
                varyViewHelper.showEmptyView();
                break;
            case 2:
                varyViewHelper.showErrorView();
                break;
            case 3:
                varyViewHelper.showLoadingView();
                break;
            default:
                break;
        }
    }

    @Override
    public void noMore(boolean bool) {
        noMore = bool;
    }

    private void initPaginate() {
        // Guarded so Paginate is built only once. With a threshold of 0, onLoadMore fires only
        // when the last item comes into view, and the loading row starts switched off.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    getListData(false,listHashMap);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMore;
                }
            };


            mPaginate = Paginate.with(recyclerView, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void onRefresh() {
        //不上拉加载
        noMore = true;
        // Reloads page one with the stored filters. With noMore reset, Paginate asks for no
        // further pages until the presenter reports more.
        getListData(true,listHashMap);
    }

    @Override
    public View getVaryView() {
        // The RecyclerView is the view the state helper swaps for the empty, error and loading
        // layouts.
        return recyclerView;
    }

    @Override
    public void reGetData() {
        onRefresh();
    }

    @Override
    public void setData(Object data) {

    }
}
