/*
 * Shows a full-screen, bottom-anchored dialog with two lists whose adapters come from the
 * presenter, and reports the chosen entries to a SelectSuccessListener. onCreate injects the
 * presenter, binds views, sets up both lists and starts the presenter's load. setAdapter and
 * setSelectCount are the callbacks through which the lists and the selection count reach the
 * screen. Clicks open a reused child search or select dialog, toggle select-all, or confirm, which
 * hands the presenter's selected list to the listener before closing. The platform never calls
 * onDestroy, so the owner must call it to release views, the presenter and both child dialogs.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.App;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerDepartmentSearchComponent;
import com.cytadex.yx.di.module.DepartmentSearchModule;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.DepartmentSearchPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class DialogDepartmentSerach extends Dialog implements DepartmentSearchContract.View {
    /**
     * Set by the Dagger component in onCreate, so it is null before the first show and again after
     * onDestroy.
     */
    @Inject
    protected DepartmentSearchPresenter mPresenter;

    private Context mContext;
    private Unbinder mUnbinder;
    private DialogSelectEmployee dialogSelectEmployee;
    private DialogSearchEmployee dialogSearchEmployee;

    /**
     * Last count pushed by setSelectCount; it reaches DialogSearchEmployee only when that dialog
     * is first created.
     */
    public int selectMarchantNum = 0;
    private SelectSuccessListener listener;

    /**
     * The context's application context must be an App, because onCreate casts it to reach the app
     * component.
     */
    public DialogDepartmentSerach(Context context, SelectSuccessListener listener) {
        super(context, R.style.FiltrateDialog);
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_department_search);
        AppComponent appComponent = ((App) mContext.getApplicationContext()).getAppComponent();
        DaggerDepartmentSearchComponent.builder().appComponent(appComponent)
                .departmentSearchModule(new DepartmentSearchModule(this)).build().inject(this);
        // Binding must follow setContentView, because views are looked up in the window's decor
        // view; initRecycleView and the load right after it need them.
        mUnbinder = ButterKnife.bind(this);
        initRecycleView();
        this.mPresenter.getDialogList(true);
    }

    @Override
    public void killMyself() {
        dismiss();
    }

    @Override
    public void show() {
        // Attributes are set after super.show(), so on the first show onCreate has already run,
        // and every later show applies them again.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding together with MATCH_PARENT width and height lets the dialog cover the
        // whole window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void launchActivity(Intent intent) {

    }

    private void initRecycleView() {
        ArmsUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(mContext));
        ArmsUtils.configRecycleView(recyclerViewRight, new LinearLayoutManager(mContext));
    }


    @Override
    public void setAdapter(DefaultAdapter mAdapterLift, DefaultAdapter mAdapterRight) {
        recyclerViewLeft.setAdapter(mAdapterLift);
        recyclerViewRight.setAdapter(mAdapterRight);
    }

    @Override
    public void refreshList() {
        this.mPresenter.refreshDialogList();
    }

    /**
     * Called by DialogEmployeeList before it closes, so this dialog reloads its state through the
     * presenter.
     */
    public void otherBackRefresh() {
        this.mPresenter.onViewStart();
    }

    /**
     * Mirrors the last select-all state from setSelectCount; the ll_select click sends its
     * negation to the presenter.
     */
    private boolean rightAllSelect;

    @Override
    public void setSelectCount(int num, boolean rightAllSelect) {
        selectMarchantNum = num;
        this.rightAllSelect = rightAllSelect;
        // For num 3 the button reads "确定 (3)" and is enabled; 0 or a negative count disables it
        // and drops the count.
        if (num > 0) {
            tvAffirm.setText("确定 (" + num + ")");
            tvAffirm.setEnabled(true);
        } else {
            tvAffirm.setEnabled(false);
            tvAffirm.setText("确定");
        }
        ivSelect.setImageResource(rightAllSelect ? R.drawable.select_dis_green : R.drawable.select_nor_green);
    }

    @Override
    public void cancelAndSelect(DepartmentList data) {

    }

    @OnClick({R.id.toolbar_back, R.id.tv_affirm, R.id.et_search, R.id.tv_all_employee,R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                dismiss();
                break;
            case R.id.et_search:
                // Each child dialog is built once and afterwards only re-shown, so it keeps its
                // own state between openings; its constructor arguments are read only at that
                // first creation.
                if(dialogSearchEmployee==null){
                    dialogSearchEmployee = new DialogSearchEmployee(mContext,mPresenter.getDataList(),selectMarchantNum,this);
                    dialogSearchEmployee.show();
                }else{
                    dialogSearchEmployee.show();
                }
                break;
            case R.id.tv_all_employee:
                if(dialogSelectEmployee==null){
                    dialogSelectEmployee = new DialogSelectEmployee(mContext,mPresenter.getSelectDataList(),this);
                    dialogSelectEmployee.show();
                }else{
                    dialogSelectEmployee.show();
                }
                break;
            case R.id.tv_affirm:
                // The listener is notified before dismiss, while the presenter still holds the
                // selection.
                affirm();
                dismiss();
                break;
            case R.id.ll_select:
                mPresenter.selectAllButton(!rightAllSelect);
                break;
        }
    }

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;

    /**
     * Needs listener and mPresenter, so it must not run after onDestroy has cleared them.
     */
    public void affirm() {
        listener.selectSuccess(mPresenter.getSelectDataList());
    }

    public interface SelectSuccessListener {
        void selectSuccess(ArrayList<DepartmentList.ListBean> mapList);
    }

    @Override
    public DialogDepartmentSerach getDepartmentSerachDialog() {
        return this;
    }

    @Override
    public void setSelectData(DepartmentList departmentList) {

    }

    @Override
    public void selectSuccess(int selectMarchantNum) {

    }

    /**
     * Unbinds views first, then destroys the presenter and both child dialogs; every reference is
     * nulled, so a second call finds nothing to release and does nothing.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
        if(dialogSearchEmployee!=null){
            dialogSearchEmployee.onDestroy();
        }
        dialogSearchEmployee = null;
        if(dialogSelectEmployee!=null){
            dialogSelectEmployee.onDestroy();
        }
        dialogSelectEmployee = null;
        this.mContext = null;
        this.listener = null;
    }

    /**
     * Bound fields are package-visible because the view binding class assigns them directly.
     */
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
}
