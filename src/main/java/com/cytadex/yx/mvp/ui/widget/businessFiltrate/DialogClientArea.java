/*
 * Shows the client area picker as a full-screen dialog anchored to the bottom, acting as the view
 * half of a presenter pair. The presenter is injected in the constructor, so it exists before the
 * first show. onCreate binds the layout and asks the presenter for area data using the hosting
 * activity's accountSource, and two adapters come back through setAdapter. selectSuccess passes
 * the presenter's JSON to the listener and closes the dialog. The owner must call onDestroy
 * itself, because Dialog never calls it.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.cytadex.yx.di.component.DaggerClientAreaComponent;
import com.cytadex.yx.di.module.ClientAreaModule;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.presenter.ClientAreaPresenter;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.utils.LogUtil2;

import javax.inject.Inject;

/**
 * describe: 客户区域
 */
public class DialogClientArea extends Dialog implements ClientAreaContract.View {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Context mContext;
    /**
     * Optional; selectSuccess skips it when null but still closes the dialog.
     */
    private SelectSuccessListener listener;
    @Inject
    protected ClientAreaPresenter mPresenter;
    private Unbinder mUnbinder;

    public DialogClientArea(Context context, SelectSuccessListener listener) {
        super(context, R.style.FiltrateDialog);
        this.mContext = context;
        this.listener = listener;

        // Injection runs here rather than in onCreate, so mPresenter is set as soon as the object
        // is built and stays set until onDestroy. The application context must be an App, or this
        // cast throws.
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        DaggerClientAreaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientAreaModule(new ClientAreaModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_client_area);
        mUnbinder = ButterKnife.bind(this);

        toolbarTitle.setText("客户区域");
        // The dialog must be built with a MerchantManageAct as its context; any other context
        // throws ClassCastException here, before the data request.
        MerchantManageAct merchantManageAct = (MerchantManageAct) mContext;
        mPresenter.getClientAreaList(merchantManageAct.accountSource);
        initRecycleView();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        killMyself();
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
        // -1 is MATCH_PARENT for both sizes. Together with zero decor padding, the window fills
        // the screen from the bottom edge, and this is reapplied on every show.
        p.width = -1;
        p.height = -1;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter, DefaultAdapter mAdapterRight) {
        recyclerViewLeft.setAdapter(mAdapter);
        recyclerViewRight.setAdapter(mAdapterRight);
    }

    @Override
    public void refreshList() {
        mPresenter.refreshList();
    }

    @Override
    public void setRightToSee(int visibility) {
        recyclerViewRight.setVisibility(visibility);
    }

    private void initRecycleView(){
        ArmsUtils.configRecycleView(recyclerViewLeft, new LinearLayoutManager(mContext));
        ArmsUtils.configRecycleView(recyclerViewRight, new LinearLayoutManager(mContext));
    }

    /**
     * 选择完之后做的操作
     */
    public void selectSuccess(){
        // The JSON is read twice, once for the log and once for the listener, both from the
        // presenter's current state.
        LogUtil2.d("客户区域 Json 数据",mPresenter.getClientAreaJson());
        if(listener != null)
            listener.selectSuccess(mPresenter.getClientAreaJson());
        killMyself();
    }

    public interface SelectSuccessListener{
        void selectSuccess(String json);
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


    /**
     * Releases the view bindings, tears down the presenter and drops all references. refreshList
     * and selectSuccess use mPresenter, so they must not run after this.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        if(this.mContext != null)
            this.mContext = null;
        if(this.listener != null)
            this.listener = null;
    }
}
