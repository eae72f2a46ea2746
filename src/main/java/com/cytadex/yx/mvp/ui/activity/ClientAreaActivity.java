/*
 * Lets the user pick a client area from two side-by-side lists and returns the choice as JSON. The
 * presenter loads the areas, supplies both adapters through setAdapter and shows or hides the
 * right list through setRightToSee. On selectSuccess it provides the JSON that goes back to the
 * caller under "clientArea" with result code 100. The activity holds only the two recycler views
 * and passes list events through to the presenter.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerClientAreaComponent;
import com.cytadex.yx.di.module.ClientAreaModule;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.presenter.ClientAreaPresenter;
import com.cytadex.yx.utils.LogUtil2;

/**
 * 客户区域
 */
public class ClientAreaActivity extends BaseActivity<ClientAreaPresenter> implements ClientAreaContract.View {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClientAreaComponent
                .builder()
                .appComponent(appComponent)
                .clientAreaModule(new ClientAreaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        setTitle("客户区域");
        return R.layout.activity_client_area; // 设置布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list request is sent with argument 0 before the layout managers are set; both
        // managers are in place before this method returns.
        mPresenter.getClientAreaList(0);
        initRecycleView();
    }

    private void initRecycleView() {
        ArmsUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(this));
        ArmsUtils.configRecycleView(recyclerViewRight, new LinearLayoutManager(this));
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

    @Override
    public void setAdapter(DefaultAdapter mAdapterlift, DefaultAdapter mAdapterRight) {
        recyclerViewLeft.setAdapter(mAdapterlift);
        recyclerViewRight.setAdapter(mAdapterRight);
    }

    /**
     * Takes an android.view.View visibility constant such as View.VISIBLE or View.GONE and passes
     * it straight to the right list.
     */
    @Override
    public void setRightToSee(int i) {
        recyclerViewRight.setVisibility(i);
    }

    @Override
    public void refreshList() {
        mPresenter.refreshList();
    }

    @Override
    public void selectSuccess() {
        Intent intent = new Intent();
        // The log line and the result extra each call getClientAreaJson separately.
        LogUtil2.d("客户区域 Json 数据", mPresenter.getClientAreaJson());
        intent.putExtra("clientArea", mPresenter.getClientAreaJson());
        // The caller must check result code 100 to read the "clientArea" string.
        setResult(100, intent);
        killMyself();
    }


    /**
     * Returns the activity itself as the Context that the contract asks the view for.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
