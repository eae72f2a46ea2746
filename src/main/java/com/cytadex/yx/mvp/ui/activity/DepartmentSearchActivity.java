/*
 * Shows a department screen with two side-by-side lists and hands off to employee screens. After
 * injection, initData sets up both RecyclerViews and asks the presenter to load data with
 * getList(false). The presenter then supplies the left and right adapters through setAdapter and
 * reports a chosen row through selectSuccess, which opens EmployeeListAct for that department.
 * Tapping the search field opens SearchEmployeeAct, and tapping cancel finishes with result code
 * 120.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerDepartmentSearchComponent;
import com.cytadex.yx.di.module.DepartmentSearchModule;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogDepartmentSerach;

/**
 * ================================================
 * 部门搜索页
 * <p>
 *
 * ================================================
 */
@SuppressWarnings({ "rawtypes"})
public class DepartmentSearchActivity extends BaseActivity<DepartmentSearchPresenter> implements DepartmentSearchContract.View {

    @BindView(R.id.tv_ac_search_cancle)
    TextView tvAcSearchCancle;
    // Tapping this field does not start typing a query here; onViewClicked opens SearchEmployeeAct
    // instead.
    @BindView(R.id.et_search)
    EditText etSearch;
    // Each list receives its adapter only when the presenter calls setAdapter, so until then it
    // has a layout manager but no content.
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around a module that holds this view and injects mPresenter,
        // which initData relies on being present.
        DaggerDepartmentSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .departmentSearchModule(new DepartmentSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_department_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Layout managers are set first so that both lists can lay out whatever adapters the
        // presenter supplies in response to getList.
        initRecycleView();
        mPresenter.getList(false);
    }


    private void initRecycleView() {
        ArmsUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(this));
        ArmsUtils.configRecycleView(recyclerViewRight, new LinearLayoutManager(this));
    }

    // The presenter owns both adapters and their data; this screen only attaches them, the first
    // to the left list and the second to the right list.
    @Override
    public void setAdapter(DefaultAdapter mAdapterlift, DefaultAdapter mAdapterRight) {
        recyclerViewLeft.setAdapter(mAdapterlift);
        recyclerViewRight.setAdapter(mAdapterRight);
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
    public Context getContext() {
        return this;
    }

    @Override
    public void cancelAndSelect(DepartmentList data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // Turns a row index chosen in the presenter's data into a department id and opens the employee
    // list for it.
    @Override
    public void selectSuccess(int index) {
        Intent intent = new Intent(this, EmployeeListAct.class);
        // The value is converted to a String because EmployeeListAct reads it with getStringExtra,
        // which returns null for a non-String extra; any non-null id puts that screen in
        // department mode rather than search mode.
        intent.putExtra("id", mPresenter.getClientAreaJson(index) + "");
        this.launchActivity(intent);
    }


    @Override
    public void setSelectData(DepartmentList departmentList) {

    }

    @Override
    public void setSelectCount(int selectMarchantNum, boolean rightAllSelect) {

    }

    // Delegates straight to the presenter, which holds the list data.
    @Override
    public void refreshList() {
        mPresenter.refreshList();
    }

    @OnClick({R.id.tv_ac_search_cancle, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ac_search_cancle:
                // The calling screen receives result code 120 with an Intent that carries no
                // extras.
                this.setResult(120, new Intent());
                killMyself();
                break;
            case R.id.et_search:
                this.launchActivity(new Intent(DepartmentSearchActivity.this, SearchEmployeeAct.class));
                break;
        }
    }

    @Override
    public DialogDepartmentSerach getDepartmentSerachDialog() {
        return null;
    }




}
