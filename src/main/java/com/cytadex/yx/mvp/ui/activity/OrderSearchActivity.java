/*
 * Presents a search box above a list of recent searches saved under the "oshistory" key through
 * SPUtils. A search from the keyboard action, or a tap on a history row, returns the term as the
 * "storeName" extra with result code 123 and closes the screen. The list loaded in initData is
 * shared by the adapter, the search handler and the clear button, and changes to it are made in
 * place and then written back to SPUtils.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerOrderSearchComponent;
import com.cytadex.yx.di.module.OrderSearchModule;
import com.cytadex.yx.mvp.contract.OrderSearchContract;
import com.cytadex.yx.mvp.presenter.OrderSearchPresenter;
import com.cytadex.yx.mvp.ui.adapter.OrderSearchHistoryAdapter;
import com.cytadex.yx.utils.CommonUtil;
import com.cytadex.yx.utils.SPUtils;

import java.util.List;

public class OrderSearchActivity extends BaseActivity<OrderSearchPresenter> implements OrderSearchContract.View {
    @BindView(R.id.et_ac_os_search)
    EditText etAcOsSearch;
    @BindView(R.id.rv_ac_os_history)
    RecyclerView rvAcOsHistory;
    @BindView(R.id.tv_ac_os_clear)
    TextView tvAcOsClear;
    /**
     * Preference key that holds the history list.
     */
    private String spName = "oshistory";
    private OrderSearchHistoryAdapter orderSearchHistoryAdapter;
    /**
     * Same list instance the adapter displays; the newest entry sits at index 0.
     */
    private List<String> linkedList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderSearchComponent
                .builder()
                .appComponent(appComponent)
                .orderSearchModule(new OrderSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        linkedList = (List<String>) SPUtils.get(this, spName);
        // The clear button shows only when saved history exists.
        tvAcOsClear.setVisibility(linkedList.size() == 0 ? View.GONE : View.VISIBLE);
        rvAcOsHistory.setLayoutManager(new LinearLayoutManager(this));
        orderSearchHistoryAdapter = new OrderSearchHistoryAdapter(R.layout.item_osh_body, linkedList);
        rvAcOsHistory.setAdapter(orderSearchHistoryAdapter);

        // Must follow setAdapter, since the header is attached to that adapter and depends on the
        // loaded list being non-empty.
        addHeaderView();
        etAcOsSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //软键盘的搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Terms shorter than two characters after trimming are refused with a toast
                    // and the action is left unhandled; only this minimum is checked here.
                    if (etAcOsSearch.getText().toString().trim().length() < 2) {
                        ToastUtils.show("请输入2-30位字符");
                        return false;
                    }
                    // History is capped at ten: at exactly ten the last, oldest entry is dropped
                    // before the new term goes to the front, so an eleventh search still leaves
                    // ten entries with it at index 0. Terms are stored untrimmed, and duplicates
                    // are not removed.
                    if (linkedList.size() == 10) {
                        linkedList.remove(linkedList.size() - 1);
                        linkedList.add(0, etAcOsSearch.getText().toString());
                    } else {
                        linkedList.add(0, etAcOsSearch.getText().toString());
                    }
                    SPUtils.put(OrderSearchActivity.this, spName, linkedList);
                    Intent intent = new Intent();
                    intent.putExtra("storeName", etAcOsSearch.getText().toString());
                    // The caller reads the term from the "storeName" extra under result code 123;
                    // history taps return the same shape.
                    setResult(123, intent);
                    killMyself();
                    return true;
                }
                return false;
            }
        });
        orderSearchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("storeName", linkedList.get(position));
                setResult(123, intent);
                killMyself();
            }
        });
    }

    private void addHeaderView() {
        // Adds the history title header once, and only when there are rows under it; it reuses the
        // row layout with grey text.
        if (orderSearchHistoryAdapter.getHeaderLayoutCount() == 0 && linkedList.size() != 0) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.item_osh_body, null);
            TextView tvItemOshHistory = headerView.findViewById(R.id.tv_item_osh_history);
            tvItemOshHistory.setText("历史记录");
            tvItemOshHistory.setTextColor(CommonUtil.getColor(R.color.black_9));
            orderSearchHistoryAdapter.addHeaderView(headerView);
        }
    }


    @OnClick({R.id.iv_ac_os_delete, R.id.rl_ac_search_back, R.id.tv_ac_os_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_os_delete:
                etAcOsSearch.setText("");
                break;
            case R.id.rl_ac_search_back:
                killMyself();
                break;
            case R.id.tv_ac_os_clear:
                // Clearing in place lets the adapter, which shares this list, see it empty; the
                // empty list is saved before the header is removed.
                linkedList.clear();
                SPUtils.put(this, spName, linkedList);
                orderSearchHistoryAdapter.notifyDataSetChanged();
                orderSearchHistoryAdapter.removeAllHeaderView();
                break;
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
