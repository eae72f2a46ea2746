/*
 * Shows a paged list of message center entries with pull-to-refresh and load-more. initData
 * fetches page 1 through the presenter; onRefresh resets to page 1 and onLoadMoreRequested
 * advances pageIndex, and the presenter answers through the refresh-success, load-more-success,
 * fail or network-error callbacks. The isRefresh and isLoading flags keep the two request kinds
 * from overlapping: each start refuses while the other is pending and disables the other gesture,
 * and the callbacks clear the flags and re-enable it. On exit the activity returns result code 444
 * with a boolean extra "flag" telling whether the last response succeeded.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMessageCenterComponent;
import com.cytadex.yx.di.module.MessageCenterModule;
import com.cytadex.yx.mvp.contract.MessageCenterContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.mvp.presenter.MessageCenterPresenter;
import com.cytadex.yx.mvp.ui.adapter.MessageCenterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Discription: 消息中心列表
 */

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_ac_mc_show)
    RecyclerView rvAcMcShow;
    @BindView(R.id.ll_ac_mc_error)
    LinearLayout llAcMcError;
    @BindView(R.id.srl_ac_mc_refresh)
    SwipeRefreshLayout srlAcMcRefresh;
    private MessageCenterAdapter messageCenterAdapter;
    /**
     * Page number of the last request: starts at 1, is reset to 1 on refresh and retry, and is
     * raised by one for each load-more.
     */
    private int pageIndex = 1;
    private List<MessageCenterInfo.ElementsBean> list;
    private boolean isLoading = false;//加载中的标志
    private boolean isRefresh = false;//刷新标志
    /**
     * True after a successful response and false after a network error or refused reply; sent back
     * as the result extra "flag".
     */
    private boolean flag;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息中心");
        //初始化swipeRefreshLayout
        srlAcMcRefresh.setOnRefreshListener(this);
        srlAcMcRefresh.setColorSchemeResources(R.color.blue_00aaee, R.color.orange, R.color.red);
        //初始化rv
        rvAcMcShow.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message, list);
        //设置加载更多
        messageCenterAdapter.setOnLoadMoreListener(this, rvAcMcShow);
        rvAcMcShow.setAdapter(messageCenterAdapter);
        messageCenterAdapter.disableLoadMoreIfNotFullPage();
        messageCenterAdapter.setEnableLoadMore(true);
        // First request; its answer arrives through one of the presenter callbacks below.
        mPresenter.getMessageCenterList(pageIndex);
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
    public void showMessage(String msg) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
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

    /**
     * Ends whichever request was pending. A refresh stops its spinner; a load-more is marked
     * failed in the footer, and pull-to-refresh, which onLoadMoreRequested disabled, is turned
     * back on. Both flags are then cleared and the error panel replaces the list.
     */
    @Override
    public void NetWorkError() {
        hideLoading();
        flag = false;
        if (isRefresh) {
            srlAcMcRefresh.setRefreshing(false);
        }
        if (isLoading) {
            messageCenterAdapter.loadMoreFail();
            srlAcMcRefresh.setEnabled(true);
        }
        isLoading = false;
        isRefresh = false;
        llAcMcError.setVisibility(View.VISIBLE);
        rvAcMcShow.setVisibility(View.GONE);
    }

    @Override
    public void getRefreshMessageCenterInfoSuccess(BaseJson<MessageCenterInfo> messageCenterInfoBaseJson) {
        hideLoading();
        flag = true;
        srlAcMcRefresh.setRefreshing(false);
        // Page 1 replaces everything, so earlier pages are dropped before the new rows go in.
        list.clear();
        messageCenterAdapter.notifyDataSetChanged();
        llAcMcError.setVisibility(View.GONE);
        rvAcMcShow.setVisibility(View.VISIBLE);
        // A null element list and an empty one both show the empty-state view instead of rows.
        if (messageCenterInfoBaseJson.getData().elements == null) {
            View emptyView = View.inflate(this, R.layout.layout_emptyview, null);
            messageCenterAdapter.setEmptyView(emptyView);
        } else {
            if (messageCenterInfoBaseJson.getData().elements.size() == 0) {
                View emptyView = View.inflate(this, R.layout.layout_emptyview, null);
                messageCenterAdapter.setEmptyView(emptyView);
            } else {
                list.addAll(messageCenterInfoBaseJson.getData().elements);
                messageCenterAdapter.setNewData(list);
            }
        }
        // Clears the refresh flag and re-enables load-more, which onRefresh turned off, so paging
        // can continue after page 1.
        isRefresh = false;
        messageCenterAdapter.setEnableLoadMore(true);
    }

    @Override
    public void getLoadMessageCenterInfoSuccess(BaseJson<MessageCenterInfo> messageCenterInfoBaseJson) {
        flag = true;
        List<MessageCenterInfo.ElementsBean> elementList = messageCenterInfoBaseJson.getData().elements;
        // A null list counts as a failed page. pageIndex is stepped back so the next load-more
        // asks for the same page again: pageIndex 3 drops to 2, and the next request raises it
        // back to 3.
        if (elementList == null) {
            messageCenterAdapter.loadMoreFail();
            isLoading = false;
            pageIndex--;
            srlAcMcRefresh.setEnabled(true);
            return;
        }
        if (elementList.size() != 0) {
            // Fewer than 10 rows is taken as the last page. For example, 7 rows are appended and
            // loadMoreEnd stops further requests, while exactly 10 rows call loadMoreComplete so
            // the footer can ask for the next page.
            if (elementList.size() < 10) {//不到10条数据
                list.addAll(elementList);
                messageCenterAdapter.notifyDataSetChanged();
                messageCenterAdapter.loadMoreEnd();
            } else {
                list.addAll(elementList);
                messageCenterAdapter.notifyDataSetChanged();
                messageCenterAdapter.loadMoreComplete();
            }
        } else {
            // An empty page also ends paging; addAll of an empty list adds nothing.
            list.addAll(elementList);
            messageCenterAdapter.notifyDataSetChanged();
            messageCenterAdapter.loadMoreEnd();
        }
        // Clears the loading flag and re-enables pull-to-refresh, which onLoadMoreRequested
        // disabled.
        isLoading = false;
        srlAcMcRefresh.setEnabled(true);
    }

    @Override
    public void getMessageCenterInfoFail(BaseJson<MessageCenterInfo> messageCenterInfoBaseJson) {
        // A refused reply ends the pending request the same way as a network error.
        NetWorkError();
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a load-more is pending, so the two never run at once and
        // pageIndex is not reset in the middle of a page request.
        if (isLoading) {
            return;
        }
        isRefresh = true;
        messageCenterAdapter.setEnableLoadMore(false);
        pageIndex = 1;
        mPresenter.getMessageCenterList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        if (isRefresh) {
            return;
        }
        // Marks a load-more as pending and locks out pull-to-refresh until a callback clears it.
        // pageIndex is raised before the request, for example from 1 to 2 after the first page.
        isLoading = true;
        srlAcMcRefresh.setEnabled(false);
        pageIndex++;
        mPresenter.getMessageCenterList(pageIndex);
    }

    /**
     * Returns result code 444 with the success flag, the same as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        setResult(444, intent);
        killMyself();
    }

    @OnClick({R.id.toolbar_back, R.id.vv_error_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                Intent intent = new Intent();
                intent.putExtra("flag", flag);
                setResult(444, intent);
                killMyself();
                break;
            // Retry after an error reloads from page 1.
            case R.id.vv_error_refresh:
                showLoading();
                pageIndex = 1;
                mPresenter.getMessageCenterList(pageIndex);
                break;
        }
    }
}
