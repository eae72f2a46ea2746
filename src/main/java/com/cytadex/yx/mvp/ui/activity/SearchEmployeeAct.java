/*
 * Searches employees: the user types a name or taps a past entry, and the term is passed to
 * EmployeeListAct, after which this screen closes. initData sets up the history list and the ENTER
 * handler. onStart refills the list from the value SPUtils holds under "history1" and shows the
 * history and clear rows only when it found entries. A typed term passes through judgeString,
 * whose shared flag field picks between a toast and saving plus navigating. Confirming the delete
 * dialog removes the stored history, and handler empties the list and hides both rows a second
 * later.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.adapter.SearchHistoryAdapter;
import com.cytadex.yx.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 *搜索员工
 *
 */

public class SearchEmployeeAct extends BaseActivity {
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.rv_ac_search_history)
    RecyclerView rvAcSearchHistory;
    @BindView(R.id.iv_ac_search_del)
    ImageView ivAcSearchDel;
    /**
     * Row holding the delete-history icon. It is shown and hidden together with rlHistory.
     */
    @BindView(R.id.rl_clear1)
    RelativeLayout rlClear;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;


    private List<String> list;
    private String keyWords;
    private SearchHistoryAdapter adapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_employee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers right after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showHistory();
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of ENTER triggers the search, so one press runs it once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Example: a name typed with double quotes around it has them removed by
                    // judgeString, which sets flag. Only the toast appears, with no saving and no
                    // navigation.
                    keyWords = searchEtInput.getText().toString().trim();
                    judgeString();
                    if (flag){
                        ToastUtils.show("您的搜索中包含非法字符");
                    }else {
                        // Saved under "history1", apart from the "history" key of the other search
                        // screen. EmployeeListAct then gets the term as extra "keyWords".
                        SPUtils.put(getApplicationContext(), "history1", keyWords);
                        Intent skuName2 = new Intent(SearchEmployeeAct.this, EmployeeListAct.class);
                        skuName2.putExtra("keyWords", keyWords);
                        startActivity(skuName2);
                        finish();
                    }

                }
                // Not consuming the event lets the EditText keep handling the key.
                return false;
            }
        });
    }

    private void showHistory() {
        list = new ArrayList<>();
        rvAcSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchHistoryAdapter(R.layout.item_search_history, list);
        rvAcSearchHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history row opens EmployeeListAct the same way, but skips judgeString and
                // saving.
                Intent toSearchResult = new Intent(SearchEmployeeAct.this, EmployeeListAct.class);
                toSearchResult.putExtra("keyWords", list.get(position));
                startActivity(toSearchResult);
                finish();
            }
        });
    }

    private boolean flag = false;

    /**
     * Strips each double quote, backslash and forward slash from keyWords and sets flag if any was
     * found. flag is reset first, so each search is judged on its own.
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
        // The stored value is cast to String[]. When it is null or empty, the list and both rows'
        // visibility stay untouched. With three stored entries, the list gets three rows and both
        // rows become VISIBLE.
        String[] stringArr = (String[]) SPUtils.get(this, "history1", "");
        if (null != stringArr && stringArr.length > 0) {
            list = new ArrayList<>();
            for (String key : stringArr) {
                list.add(key);
            }
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
             rlHistory.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            rlClear.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_ac_search_del, R.id.rl_search_clear, R.id.tv_search_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_search_del:
                // Kept in the field so handler can dismiss this dialog later.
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
                                // Only when removal returns true is the delayed message sent,
                                // which keeps the progress dialog up for one second.
                                boolean key = SPUtils.removeBoolean(getApplicationContext(), "history1");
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
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.rl_search_clear:
                searchEtInput.setText("");
                break;
        }
    }

    private SweetAlertDialog sweetAlertDialog;
    /**
     * Handles message 1: dismisses the dialog, clears list and refreshes the adapter. With the
     * list now empty, both rows are set to GONE.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sweetAlertDialog.dismiss();
            list.clear();
            adapter.notifyDataSetChanged();
            rlClear.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            rlHistory.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }
    };
    private HashSet<String> strings;

}
