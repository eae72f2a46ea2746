/*
 * Lists merchants the user can pick, with pull-to-refresh, paging and a search box. After a
 * merchant is chosen and a town is confirmed, it opens either the bids list or the goods list for
 * that buyer. One shared filter map carries the search criteria into every request, whether it
 * comes from search, refresh, paging or a retry. The presenter drives the screen through the view
 * callbacks: loading indicators, the data, empty or error state, the paging flags and the confirm
 * button's enabled state. The jicai flag, read from the intent in initData, sets the title and
 * decides which screen the confirm step opens.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerOptionMerchantComponent;
import com.cytadex.yx.di.module.OptionMerchantModule;
import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.mvp.presenter.OptionMerchantPresenter;
import com.cytadex.yx.mvp.ui.widget.TownDialog;
import com.cytadex.yx.utils.EditTextFilterUtils;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import java.util.HashMap;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

public class OptionMerchantActivity extends BaseActivity<OptionMerchantPresenter> implements OptionMerchantContract.View, SwipeRefreshLayout.OnRefreshListener, VaryViewUtil.VaryView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    private TownDialog townDialog;
    /**
     * Filters shared by search, refresh and load-more. A search overwrites tel and storeName, and
     * those values stay in place for every later request.
     */
    HashMap<String, Object> hashMap = new HashMap<>();
    private VaryViewHelper varyViewHelper;
    private boolean jicai;//是否是集采


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOptionMerchantComponent
                .builder()
                .appComponent(appComponent)
                .optionMerchantModule(new OptionMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_option_merchant;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        jicai = getIntent().getBooleanExtra("jicai", false);
        setTitle(jicai ? "选择招标客户" : "选择客户");
        // Created before the first request so that setViewState has a helper to switch views.
        varyViewHelper = VaryViewUtil.newInstance(this, this);
        initRecycleView();
        initPaginate();
        // Loads the first page right away with the filters still empty.
        onRefresh();
        EditTextFilterUtils.initFilter(searchEtInput);
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both keys are cleared first so only the filter that matches the new input is
                // sent. For example, searching a name after a phone number drops the old tel
                // value.
                hashMap.put("tel", null);
                hashMap.put("storeName", null);
                String searchKey = v.getText().toString().trim();
                //是否全是数字
                if (searchKey.matches("[0-9]+")) {
                    if (searchKey.length() != 11) {
                        ToastUtils.show("请输入11位数电话号码");
                        return false;
                    } else {
                        hashMap.put("tel", searchKey);
                        mPresenter.requestList(true, hashMap);
                        return true;
                    }
                } else {
                    hashMap.put("storeName", searchKey);
                    mPresenter.requestList(true, hashMap);
                    return true;
                }
            }
        });
    }


    private void initRecycleView() {
        refresh.setOnRefreshListener(this);
        ArmsUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        refresh.setRefreshing(true);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        //隐藏下拉刷新的进度条
        refresh.setRefreshing(false);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Set by the presenter through startLoadMore and endLoadMore. Paginate reads it through
     * isLoading, so no new page is requested while one is loading.
     */
    private boolean isLoadingMore;

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void setViewState(int status) {
        // Status codes are 0 for data, 1 for empty, 2 for error and 3 for loading. Any other value
        // leaves the current view unchanged.
        switch (status) {
            case 0:
                //显示有网页面
                varyViewHelper.showDataView();
                break;
            case 1:
                varyViewHelper.showEmptyView();
                break;
            case 2:
                //有网页面失败
                varyViewHelper.showErrorView();
                break;
            case 3:
                //显示加载页面
                varyViewHelper.showLoadingView();
                break;
            default:
                break;
        }
    }

    @Override
    public void setButtonEnable(boolean enable) {
        tvAffirm.setEnabled(enable);
    }

    @Override
    public View getVaryView() {
        // The list is the view that the helper swaps for the empty, error or loading layouts.
        return recyclerView;
    }

    @Override
    public void reGetData() {
        // A retry from the empty or error view reloads from the first page with the current
        // filters.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // Holders are released before super.onDestroy, while the list and its adapter are still
        // attached.
        DefaultAdapter.releaseAllHolder(recyclerView);
        super.onDestroy();
    }

    @OnClick({R.id.tv_affirm})
    public void onViewClicked() {
        //点击选择校区弹窗选择校区
        if (townDialog == null) {
            // The dialog is built once and then reused. Its callback continues with affirmAfter
            // after a town is picked.
            townDialog = new TownDialog(this, () -> {
                affirmAfter();
            });
        }
        // Asks the dialog for the towns of the selected merchant's buyer id.
        townDialog.getTown(mPresenter.getSeletMerchant().buyerId);
    }

    public void affirmAfter() {
        if (jicai) {
            if (mPresenter.getSeletMerchant() == null) {
                ToastUtils.show("请选择商户");
            }
            Intent intent = new Intent(this, BidsListActivity.class);
            OptionMerchantInfo.ElementsBean bean = mPresenter.getSeletMerchant();
            // The id and name are joined with "" so both are sent as string extras.
            intent.putExtra("buyerId", bean.buyerId + "");
            intent.putExtra("buyerName", bean.storeName + "");
            launchActivity(intent);
        } else {
            if (mPresenter.getSeletMerchant() == null) {
                ToastUtils.show("请选择商户");
            } else {
                AppManager appManager = WEApplication.getInstance().getAppComponent().appManager();
                //如果已经存在购物车则要移除掉，从新赋值buyerId
                if (appManager.activityClassIsLive(GoodsListActivity.class)) {
                    appManager.killActivity(GoodsListActivity.class);
                }
                Intent intent = new Intent(this, GoodsListActivity.class);
                intent.putExtra("isHotel", mPresenter.getSeletMerchant().isHotel);
                intent.putExtra("buyerId", mPresenter.getSeletMerchant().buyerId);
                // visitId is forwarded from this screen's own intent and is -1 when that extra is
                // absent.
                intent.putExtra("visitId", getIntent().getIntExtra("visitId", -1));
                launchActivity(intent);
            }
        }
    }

    private HashMap<String, Object> getJudgeMerchantAddressInput() {
        HashMap<String, Object> hashMap = new HashMap<>();
        return hashMap;
    }

    //下拉刷新的时候noMore置为true
    private boolean noMore = true;

    /**
     * Called by the presenter to report whether the last page has been reached. Paginate reads the
     * value through hasLoadedAllItems.
     */
    @Override
    public void noMore(boolean nomore) {
        noMore = nomore;
    }

    @Override
    public void onRefresh() {
        // noMore is set to true before each request, so Paginate reports all items loaded and
        // triggers no further load until noMore(false) is called.
        noMore = true;
        mPresenter.requestList(true, hashMap);
    }

    private Paginate mPaginate;

    private void initPaginate() {
        // The null check makes a second call a no-op instead of attaching another set of
        // callbacks.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // As in onRefresh, paging is blocked until the presenter calls noMore(false);
                    // passing false asks for the next page instead of the first.
                    noMore = true;
                    mPresenter.requestList(false, hashMap);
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
            // A threshold of 0 triggers onLoadMore only once the last item is visible. More data
            // starts marked as absent, so no loading row shows before the first page arrives.
            mPaginate = Paginate.with(recyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


    /**
     * Called when a row is picked. It enables the confirm button and passes the row position to
     * the presenter.
     */
    public void refershSelect(int position) {
        tvAffirm.setEnabled(true);
        mPresenter.setRefershSelect(position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public static class GoodsListEventBean {
        public int buyerId;
        public int isHotel;
    }
}
