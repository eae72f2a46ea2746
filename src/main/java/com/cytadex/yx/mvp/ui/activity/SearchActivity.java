/*
 * Lets the user type a search term or pick a past one, and hands the term back to the calling
 * screen as an activity result. initData builds the history list and wires the ENTER key. onStart
 * then refills that list from the value SPUtils holds under "history". A typed term goes through
 * judgeString, which sets the shared flag field that decides between a toast and saving plus
 * returning. Confirming the delete dialog removes the stored history, and handler clears the shown
 * list a second later.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.adapter.SearchHistoryAdapter;
import com.cytadex.yx.utils.EditTextFilterUtils;
import com.cytadex.yx.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.rv_ac_search_history)
    RecyclerView rvAcSearchHistory;
    @BindView(R.id.iv_ac_search_del)
    ImageView ivAcSearchDel;

    /**
     * Rows shown by the history adapter. onStart swaps in a fresh list, and the item listener and
     * handler use whatever this field holds at that moment.
     */
    private List<String> list;
    private String keyWords;
    private SearchHistoryAdapter adapter;
    /**
     * Read once from the "formSalesReturn" extra and false when the extra is absent. It picks the
     * result code and extra key toActivity uses.
     */
    private boolean formSalesReturn;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        formSalesReturn = getIntent().getBooleanExtra("formSalesReturn", false);
        showHistory();
        EditTextFilterUtils.initFilter(searchEtInput);//输入过滤特殊字符
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on the ACTION_DOWN of ENTER means one press runs the search once,
                // not again on ACTION_UP.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Example: " a/b " trims to "a/b". judgeString strips the slash and sets flag,
                    // so only the toast shows, nothing is saved and the screen stays open.
                    keyWords = searchEtInput.getText().toString().trim();
                    judgeString();
                    if (flag){
                        ToastUtils.show("您的搜索中包含非法字符");
                    }else {
                        SPUtils.put(getApplicationContext(), "history", keyWords);
                        toActivity(keyWords);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
    }

    /**
     * Returns k and closes. The result is code 223 with extra "skuName" when opened from sales
     * return, otherwise 333 with extra "keyWords". Callers must check the code to know which extra
     * to read.
     */
    public void toActivity(String k) {
        if (formSalesReturn){
            Intent skuName = new Intent();
            skuName.putExtra("skuName", k);
            setResult(223, skuName);
        }else {
            Intent toSearchResult = new Intent();
            toSearchResult.putExtra("keyWords", k);
            setResult(333, toSearchResult);
        }
        finish();
    }

    /**
     * Creates an empty list and the adapter. onStart uses adapter, so this has to run before it.
     */
    private void showHistory() {
        list = new ArrayList<>();

        rvAcSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchHistoryAdapter(R.layout.item_search_history, list);
        rvAcSearchHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // History entries go straight to toActivity, without judgeString or saving.
                toActivity(list.get(position));
            }
        });
    }

    private boolean flag = false;

    /**
     * Removes every double quote, backslash and forward slash from keyWords and sets flag if any
     * was present. flag is reset first, so a clean term typed after a rejected one passes.
     */
    private void judgeString() {
        flag = false;
        if (keyWords.contains("\"")){
            flag = true;
            keyWords = keyWords.replace("\"", "");
        }
        if (keyWords.contains("\\")){
            keyWords = keyWords.replace("\\", "");
            flag = true;
        }
        if (keyWords.contains("/")){
            keyWords = keyWords.replace("/", "");
            flag = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored value is cast to String[]. When it is null or empty, the list from
        // showHistory stays as it is.
        String[] stringArr = (String[]) SPUtils.get(this, "history", "");
        if (null != stringArr && stringArr.length > 0) {
            list = new ArrayList<>();
            for (String key : stringArr) {
                list.add(key);
            }
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.iv_ac_search_del, R.id.iv_search_delete, R.id.tv_ac_search_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_search_del://清除历史记录
                // A new dialog is stored in the field on each tap, so handler dismisses the one
                // currently shown.
                sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.showCancelButton(true)
                        .setTitleText("警告")
                        .setContentText("您确定要删除？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.showCancelButton(false)
                                        .setContentText("正在删除。。。")
                                        .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                // Only when removal returns true is message 1 posted, one second
                                // later, so the progress spinner stays visible until handler runs.
                                boolean key = SPUtils.removeBoolean(getApplicationContext(), "history");
                                if (key) {
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();
                break;
            case R.id.tv_ac_search_cancle:
                finish();
                break;
            case R.id.iv_search_delete:
                searchEtInput.setText("");
                break;
        }
    }

    private SweetAlertDialog sweetAlertDialog;
    /**
     * Handles message 1: closes the dialog, empties list and refreshes the adapter. With the list
     * now empty, the delete icon becomes GONE.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sweetAlertDialog.dismiss();
            list.clear();
            adapter.notifyDataSetChanged();
            ivAcSearchDel.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }
    };
    private HashSet<String> strings;

}
