/*
 * Lists employees either for one department or for a name search, with paging and swappable
 * loading, empty and error views. initData reads the "id" and "keyWords" extras to choose the mode
 * and fills the shared hashMap filter that every presenter request reuses. The presenter calls
 * back through setAdapter, startLoadMore, endLoadMore, noMore and setViewState. Paginate reads the
 * isLoadingMore and noMore flags to decide when to request the next page. A new search or
 * reGetData resets noMore and reloads the first page with the same map.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerEmployeeListComponent;
import com.cytadex.yx.di.module.EmployeeListModule;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.presenter.EmployeeListPresenter;
import com.cytadex.yx.utils.VaryViewUtil;
import com.paginate.Paginate;

import java.util.HashMap;

import me.corer.varyview.VaryViewHelper;

import timber.log.Timber;

/**
 * ================================================
 * 员工列表
 * <p>
 *
 * ================================================
 */
@SuppressWarnings("rawtypes")
public class EmployeeListAct extends BaseActivity<EmployeeListPresenter> implements EmployeeListContract.View,
        VaryViewUtil.VaryView {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_search)
    LinearLayout toolbarSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;

    /**
     * Set and cleared by the presenter through startLoadMore and endLoadMore; while it is true,
     * Paginate does not request another page.
     */
    private boolean isLoadingMore;
    /**
     * Starts as true so that Paginate asks for nothing until the presenter reports, through
     * noMore(false), that more pages exist; it is reset to true before every fresh first-page
     * request.
     */
    private boolean noMore = true;

    private String id;
    private String keyWords;

    //变化的界面
    private VaryViewHelper varyViewHelper;

    private Paginate mPaginate;
    /**
     * The filter sent with every request: department mode puts "departmentId" in it and search
     * mode puts "employeeName", and pages loaded later reuse whatever it holds.
     */
    HashMap<String, Object> hashMap;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEmployeeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .employeeListModule(new EmployeeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_employee_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        hashMap = new HashMap<>();

        Intent intent = getIntent();
        //搜索的关键字
        keyWords = intent.getStringExtra("keyWords");

        id = intent.getStringExtra("id");
        // A non-null id means the screen was opened for a department, for example from
        // DepartmentSearchActivity, so the plain toolbar replaces the search bar. Otherwise the
        // search bar is shown and the keywords, which may be null, become the name filter.
        if (id != null) {
            setTitle("员工列表");

            toolbar.setVisibility(View.VISIBLE);
            toolbarSearch.setVisibility(View.GONE);

            hashMap.put("departmentId", id);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarSearch.setVisibility(View.VISIBLE);
            hashMap.put("employeeName", keyWords);
        }


        varyViewHelper = VaryViewUtil.newInstance(this, this);
        // A null keyword leaves the field empty, and the caret is then moved to the end of
        // whatever text was set.
        searchEtInput.setText(keyWords);
        varyViewHelper.showLoadingView();



        // The first argument is true for fresh requests and false only in onLoadMore; the loading
        // view stays up until the presenter calls setViewState.
        mPresenter.requestList(true, hashMap, false);
        //将光标移动到文字后面
        searchEtInput.setSelection(searchEtInput.getText().toString().length());
        //监听软键盘
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press does not send two
                // requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {//修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 输入的内容
                    keyWords = searchEtInput.getText().toString().trim();
                    // Overwrites only the name filter; a departmentId put earlier remains in the
                    // map.
                    hashMap.put("employeeName", searchEtInput.getText().toString().trim());
                    noMore = true;
                    mPresenter.requestList(true, hashMap, false);
                }
                // Returning false leaves the key event to the field's normal handling as well.
                return false;
            }
        });
    }


    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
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

    /**
     * Can run more than once: the layout manager is replaced each time, while Paginate is attached
     * only on the first call.
     */
    @Override
    public void setAdapter(DefaultAdapter adapter) {
        recyclerView.setAdapter(adapter);
        initRecycleView();
        initPaginate();
    }

    private void initPaginate() {
        // The null check keeps a single Paginate bound to the list for the life of the activity.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    mPresenter.requestList(false, hashMap, false);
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
            // Hides Paginate's loading row until the presenter reports that more data exists.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    public void noMore(boolean isNoMore) {
        noMore = isNoMore;
    }


    @Override
    public void refershList(int position) {

    }

    @Override
    public void setAllSelelct(boolean isAllSelect, int num) {

    }

    @Override
    public HashMap<Integer, DepartmentList.ListBean> getAllData() {
        return null;
    }

    @Override
    public int getSelectMarchantNum() {
        return 0;
    }


    /**
     * The helper swaps the loading, empty and error views in place of this list.
     */
    @Override
    public View getVaryView() {
        return recyclerView;
    }


    /**
     * Repeats the first-page request with the current filter, resetting noMore so that paging
     * waits for the presenter's next report.
     */
    @Override
    public void reGetData() {
        noMore = true;
        mPresenter.requestList(true, hashMap, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Closes this screen, SearchEmployeeAct and DepartmentSearchActivity through the framework's
     * AppManager; the cast requires the application to implement App.
     */
    public void killAllAct() {
        App context = (App) getBaseContext().getApplicationContext();
        AppManager am = context.getAppComponent().appManager();
        am.killActivity(EmployeeListAct.class);
        am.killActivity(SearchEmployeeAct.class);
        am.killActivity(DepartmentSearchActivity.class);
    }

    @Override
    public void setViewState(int position) {
        // The presenter chooses states by number: 0 shows data, 1 empty, 2 error and 3 loading;
        // any other value leaves the current view unchanged.
        switch (position) {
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

    @OnClick({R.id.rl_search_clear, R.id.tv_search_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_clear:
                // Clears only the text; the filter map and the list keep the last search until
                // Enter is pressed again.
                searchEtInput.setText("");
                break;
            case R.id.tv_search_cancle:
                finish();
                break;
        }
    }


}
