/*
 * Shows a full-screen employee list filtered by a keyword, loads it page by page through the
 * presenter and lets the user select all and confirm on behalf of a parent DialogDepartmentSerach.
 * The presenter is injected in the constructor; onCreate binds views and installs the Enter-key
 * search, and each onStart applies the keyword from setBuilder and requests the first page. The
 * shared hashMap carries the search parameters for first-page, retry and next-page requests alike,
 * while noMore and isLoadingMore tell Paginate whether to ask for more. Confirm and cancel both
 * make the parent reload before this dialog closes.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerEmployeeListComponent;
import com.cytadex.yx.di.module.EmployeeListModule;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.EmployeeListPresenter;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import java.util.HashMap;

import javax.inject.Inject;

import me.corer.varyview.VaryViewHelper;

public class DialogEmployeeList extends Dialog implements EmployeeListContract.View, VaryViewUtil.VaryView {
    @Inject
    protected EmployeeListPresenter mPresenter;

    private Context mContext;
    private Unbinder mUnbinder;
    private Paginate mPaginate;
    private boolean isLoadingMore;
    private String keyWords;
    private DialogDepartmentSerach dialogDepartmentSerach;

    /**
     * Injection happens here rather than in onCreate, so the presenter exists before the first
     * show; allDataHashMap is kept by reference and handed back through getAllData.
     */
    public DialogEmployeeList(Context context, HashMap<Integer, DepartmentList.ListBean> allDataHashMap, DialogDepartmentSerach dialogDepartmentSerach) {
        super(context, R.style.FiltrateDialog);
        this.mContext = context;
        this.allDataHashMap = allDataHashMap;
        this.dialogDepartmentSerach = dialogDepartmentSerach;
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        DaggerEmployeeListComponent.builder().appComponent(appComponent)
                .employeeListModule(new EmployeeListModule(this)).build().inject(this);
    }

    private int selectMarchantNum;

    /**
     * Takes effect on the next onStart, so call it before show; a null key adds no filter.
     */
    public void setBuilder(String key, int num) {
        keyWords = key;
        selectMarchantNum = num;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A key stays in hashMap across shows, so a later null key leaves an earlier filter in
        // place.
        if (keyWords != null) {
            hashMap.put("employeeName", keyWords);
            searchEtInput.setText(keyWords);
        }
        varyViewHelper.showLoadingView();
        // noMore is set before the first-page request so Paginate does not ask for another page
        // until the presenter reports through noMore().
        noMore = true;
        this.mPresenter.requestList(true, hashMap, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_employee_list);
        mUnbinder = ButterKnife.bind(this);
        // Created after binding because getVaryView returns the bound recyclerView.
        varyViewHelper = VaryViewUtil.newInstance(mContext, this);
        initData();
    }

    public void initData() {
        // Places the cursor after any text already in the field.
        searchEtInput.setSelection(searchEtInput.getText().toString().length());
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers, so one press sends one request.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Text is trimmed: "  Li " is sent as "Li", and blank input sends an empty
                    // employeeName.
                    keyWords = searchEtInput.getText().toString().trim();
                    hashMap.put("employeeName", searchEtInput.getText().toString().trim());
                    noMore = true;
                    mPresenter.requestList(true, hashMap, true);
                }
                // Returning false leaves the key for the EditText to handle as well.
                return false;
            }
        });
    }

    private boolean noMore = true;
    /**
     * Request parameters shared by every request, so later pages keep the current filter.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void killMyself() {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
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

    /**
     * The layout manager is set after the adapter, and Paginate is attached only once even if a
     * new adapter arrives.
     */
    @Override
    public void setAdapter(DefaultAdapter adapter) {
        recyclerView.setAdapter(adapter);
        initRecycleView();
        initPaginate();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestList(false, hashMap, true);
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
            // A threshold of 0 asks for more only once the last item is reached; the loading row
            // starts hidden.
            mPaginate = Paginate.with(recyclerView, callbacks).setLoadingTriggerThreshold(0).build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void noMore(boolean noMore) {
        this.noMore = noMore;
    }

    @Override
    public void setViewState(int viewState) {
        // 0 shows data, 1 empty, 2 error, 3 loading; any other value leaves the current view
        // unchanged.
        switch (viewState) {
            case 0:
                varyViewHelper.showDataView();
                break;
            case 1:
                //空白页
                varyViewHelper.showEmptyView();
                break;
            case 2:
                //错误页
                varyViewHelper.showErrorView();
                break;
            case 3:
                //载入页
                varyViewHelper.showLoadingView();
                break;
        }
    }

    @Override
    public void refershList(int position) {
        mPresenter.refershList(position);
    }

    /**
     * Mirrors the last state from setAllSelelct; ll_select sends its negation to the presenter.
     */
    private boolean isAllSelect = false;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @Override
    public void setAllSelelct(boolean isAllSelect, int selectMarchantNum) {
        this.isAllSelect = isAllSelect;
        // With 5 selected the button reads "确定 (5)" and is enabled; 0 disables it.
        if (selectMarchantNum > 0) {
            tvAffirm.setText("确定 (" + selectMarchantNum + ")");
            tvAffirm.setEnabled(true);
        } else {
            tvAffirm.setEnabled(false);
            tvAffirm.setText("确定");
        }
        ivSelect.setImageResource(isAllSelect ? R.drawable.select_dis_green : R.drawable.select_nor_green);
    }

    private HashMap<Integer, DepartmentList.ListBean> allDataHashMap;

    @Override
    public HashMap<Integer, DepartmentList.ListBean> getAllData() {
        return allDataHashMap;
    }

    @Override
    public int getSelectMarchantNum() {
        return selectMarchantNum;
    }

    private VaryViewHelper varyViewHelper;

    @Override
    public View getVaryView() {
        return recyclerView;
    }

    /**
     * Re-requests the first page with the current parameters, resetting noMore as onStart does.
     */
    @Override
    public void reGetData() {
        noMore = true;
        mPresenter.requestList(true, hashMap, true);
    }

    @OnClick({R.id.rl_search_clear, R.id.ll_select, R.id.tv_affirm, R.id.tv_search_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_clear:
                // Clearing the text does not reload; hashMap keeps the old employeeName until the
                // next Enter.
                searchEtInput.setText("");
                break;
            case R.id.ll_select:
                mPresenter.selectAllEmployee(!isAllSelect);
                break;
            case R.id.tv_affirm:
                // The parent reloads first, then this dialog closes, then the parent passes its
                // selection to its listener and closes too.
                dialogDepartmentSerach.otherBackRefresh();
                dismiss();
                dialogDepartmentSerach.affirm();
                dialogDepartmentSerach.dismiss();
                break;
            case R.id.tv_search_cancle:
                // Cancel only returns to the parent after it reloads.
                dialogDepartmentSerach.otherBackRefresh();
                dismiss();
                break;
        }
    }

    /**
     * Called by the owner; every cleared reference is checked or nulled, so a second call releases
     * nothing and does not throw. allDataHashMap is left to its owner.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
        dialogDepartmentSerach = null;
        this.mContext = null;
    }

    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
}
