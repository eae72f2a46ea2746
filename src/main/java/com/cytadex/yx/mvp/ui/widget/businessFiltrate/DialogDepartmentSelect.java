/*
 * Lets the user pick a department from a two-column list in a full-screen bottom dialog, acting as
 * the view for a DepartmentSearchPresenter. The presenter keeps the current path in static fields,
 * departmentIndex and departmentTier, shared by every instance. Confirming copies that state and
 * the selected DepartmentList into the last* fields and reports the data to the listener.
 * setSelectItem writes the copy back to restore the last confirmed choice. Injection happens in
 * onCreate, so methods that use the presenter work only after the first show.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import javax.inject.Inject;

/**
 * describe: 部门选择
 */
public class DialogDepartmentSelect extends Dialog implements DepartmentSearchContract.View {
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Context mContext;
    private SelectSuccessListener listener;
    @Inject
    protected DepartmentSearchPresenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Snapshot of the presenter's index path at the last confirm; 20 slots, all 0 until then.
     */
    public Integer [] lastDepartmentIndex = new Integer[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    /**
     * The current pick, set through setSelectData or cancelAndSelect; null means no department.
     */
    private DepartmentList selectData;

    /**
     * Copy of selectData taken at the last confirm; null until affirm has run with a listener.
     */
    private DepartmentList lastSelectData;

    public int lastDepartmentTier = 0;

    public DialogDepartmentSelect(Context context, SelectSuccessListener listener) {
        super(context, R.style.FiltrateDialog);
        this.listener = listener;
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_department_select);

        // The application context must be an App, or this cast throws.
        AppComponent appComponent = ((App) mContext.getApplicationContext()).getAppComponent();
        DaggerDepartmentSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .departmentSearchModule(new DepartmentSearchModule(this))
                .build()
                .inject(this);
        // Binding follows setContentView because views are looked up in the window's content. The
        // data request comes last so both lists are bound and configured before any data is
        // loaded.
        mUnbinder = ButterKnife.bind(this);

        toolbarTitle.setText("部门选择");
        initRecycleView();

        mPresenter.getDepartmentSelect();

    }

    @OnClick({R.id.toolbar_back, R.id.tv_affirm, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Back closes without affirm, so the last* snapshot keeps the previous confirmed
                // state for setSelectItem.
                dismiss();
                break;
            case R.id.tv_affirm:
                affirm();
                dismiss();
                break;
            case R.id.tv_all:
                // Choosing all resets the root index and the tier, clears the presenter's
                // selection, then confirms. The listener therefore receives null, and the reset
                // path becomes the new snapshot.
                selectData = null;
                DepartmentSearchPresenter.departmentIndex[0] = 0;
                DepartmentSearchPresenter.departmentTier = 0;

                mPresenter.cancelSelect();
                affirm();
                dismiss();
                break;
        }
    }

    @Override
    public void killMyself() {
        dismiss();
    }

    public void show() {
        super.show();

        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = -1;
        p.height = -1;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    private void initRecycleView(){
        ArmsUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(mContext));
        ArmsUtils.configRecycleView(recyclerViewRight, new LinearLayoutManager(mContext));
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapterLift, DefaultAdapter mAdapterRight) {
        recyclerViewLeft.setAdapter(mAdapterLift);
        recyclerViewRight.setAdapter(mAdapterRight);
    }

    /*
    后退刷新
     */
    public void otherBackRefresh(){
        // Needs mPresenter, so it works only once onCreate has run and before onDestroy.
        mPresenter.onViewStart();
    }

    @Override
    public void cancelAndSelect(DepartmentList departmentList) {
        selectData = departmentList;
        mPresenter.cancelSelect();
    }

    /**
     * 恢复上次确认的选择
     */
    public void setSelectItem() {
        // This puts the snapshot back into the presenter's static state. The array is copied,
        // so later navigation does not change the snapshot.
        DepartmentSearchPresenter.departmentIndex = lastDepartmentIndex.clone();
        DepartmentSearchPresenter.departmentTier = lastDepartmentTier;
        // Tier and the last confirmed data are restored before the refresh, so the lists redraw
        // from the restored state.
        mPresenter.setSelectItem(lastSelectData);
        mPresenter.refreshSelectDialogList();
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

    @Override
    public void refreshList() {
        mPresenter.refreshSelectDialogList();
    }

    @Override
    public void setSelectCount(int selectMarchantNum, boolean rightAllSelect) {

    }

    @Override
    public void setSelectData(DepartmentList    data) {
        selectData = data;

    }

    public interface SelectSuccessListener{
        void selectSuccess(DepartmentList data);
    }

    @Override
    public void selectSuccess(int position) {

    }

    public void affirm(){
        // With no listener nothing is snapshotted, so a later setSelectItem restores the older
        // confirmed state.
        if(listener != null){
            lastSelectData = selectData;
            // This keeps a copy of the presenter's array, so later writes through
            // departmentIndex do not change the snapshot.
            lastDepartmentIndex = DepartmentSearchPresenter.departmentIndex.clone();
            lastDepartmentTier = DepartmentSearchPresenter.departmentTier;
            listener.selectSuccess(selectData);

        }
    }
    

    /**
     * Must be called by the owner. Afterwards mPresenter is null and every method that uses the
     * presenter fails.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        this.mContext = null;
        this.listener = null;
    }

    @Override
    public DialogDepartmentSerach getDepartmentSerachDialog() {
        // This dialog has no search dialog behind it, so it returns null.
        return null;
    }
}
