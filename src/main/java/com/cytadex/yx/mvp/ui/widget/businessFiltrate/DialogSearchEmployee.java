/*
 * A full-screen dialog anchored to the bottom of the screen for searching employees: the user
 * types a keyword or taps a saved one, and the dialog passes it to a DialogEmployeeList, shows
 * that list and closes itself. onCreate binds the views, builds the history list with its adapter
 * and installs the Enter-key listener, and onStart then reloads saved history from SPUtils under
 * the key "history1". A typed keyword first goes through judgeString, which strips quote,
 * backslash and slash characters and sets flag. A flagged keyword only shows a toast. Deleting
 * history asks for confirmation in a SweetAlertDialog, and a delayed Handler message then closes
 * that alert and empties the list.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.adapter.SearchHistoryAdapter;
import com.cytadex.yx.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The views are bound by ButterKnife in onCreate, so they stay null until the dialog is first
 * created.
 */
public class DialogSearchEmployee extends Dialog {
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.rv_ac_search_history)
    RecyclerView rvAcSearchHistory;
    @BindView(R.id.iv_ac_search_del)
    ImageView ivAcSearchDel;
    @BindView(R.id.rl_clear1)
    RelativeLayout rlClear;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    private Context mContext;
    private SweetAlertDialog sweetAlertDialog;
    private Unbinder mUnbinder;
    /**
     * The message is only sent from the delete-confirm path, after sweetAlertDialog has been
     * assigned. Because list has just been cleared, both rows below always end up GONE.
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
    private List<String> list;
    private SearchHistoryAdapter adapter;
    private String keyWords;
    /**
     * Set by judgeString: true when the last typed keyword held at least one rejected character.
     */
    private boolean flag = false;
    /**
     * Never read here. It is passed on unchanged to each DialogEmployeeList that this dialog
     * creates.
     */
    private HashMap<Integer, DepartmentList.ListBean> allDataHashMap;
    private DialogEmployeeList dialogEmployeeList;
    private int selectMarchantNum;
    private DialogDepartmentSerach dialogDepartmentSerach;

    /**
     * Only stores references. Views and history are set up later, in onCreate and onStart.
     */
    public DialogSearchEmployee(Context context, HashMap<Integer, DepartmentList.ListBean> allDateHashMap, int marchantId, DialogDepartmentSerach dialogDepartmentSerach) {
        super(context, R.style.FiltrateDialog);
        this.mContext = context;
        this.allDataHashMap = allDateHashMap;
        this.selectMarchantNum = marchantId;
        this.dialogDepartmentSerach = dialogDepartmentSerach;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_employee);
        // Binding must run before initData, because showHistory uses rvAcSearchHistory.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        showHistory();
        // onKey fires for both key down and key up, and only Enter on ACTION_DOWN acts, so one
        // press searches once.
        searchEtInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() ==
                        KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索事件
                    keyWords = searchEtInput.getText().toString().trim();
                    // judgeString both cleans and flags the text. For example, "a/b" becomes "ab"
                    // with flag true, so a toast is shown and nothing is saved or searched.
                    judgeString();
                    if (flag) {
                        ToastUtils.show("您的搜索中包含非法字符");
                    } else {
                        // Saved under "history1", the same key that onStart reads and that the
                        // delete confirmation removes.
                        SPUtils.put(mContext, "history1", keyWords);
                        // Created lazily once and reused for later searches, so onDestroy has a
                        // single instance to clean up.
                        if (dialogEmployeeList == null) {
                            dialogEmployeeList = new DialogEmployeeList(mContext, allDataHashMap, dialogDepartmentSerach);
                        }
                        dialogEmployeeList.setBuilder(keyWords, selectMarchantNum);
                        dialogEmployeeList.show();
                        dismiss();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        String[] history = (String[]) SPUtils.get(mContext, "history1", "");
        // Only replaces the list when the stored history has at least one entry. Otherwise the
        // empty list from showHistory stays in place.
        if (null != history && history.length > 0) {
            // A new list object is handed to the adapter. The item-click listener reads the list
            // field, so it sees this new list.
            list = new ArrayList<>();
            for (String s : history) {
                list.add(s);
            }
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();

            rlHistory.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            rlClear.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示历史记录
     */
    private void showHistory() {
        // Starts empty so the adapter has a backing list before onStart fills it.
        list = new ArrayList<>();
        rvAcSearchHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchHistoryAdapter(R.layout.item_search_history, list);
        rvAcSearchHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dialogEmployeeList == null) {
                    dialogEmployeeList = new DialogEmployeeList(mContext, allDataHashMap, dialogDepartmentSerach);
                }
                // A tapped history entry is used as-is: it skips judgeString and is not saved
                // again.
                dialogEmployeeList.setBuilder(list.get(position), selectMarchantNum);
                dialogEmployeeList.show();
                dismiss();
            }
        });
    }


    /**
     * 判断搜索字符中是否带有特殊字符
     */
    private void judgeString() {
        // Reset on every call so a result from an earlier keyword does not carry over.
        flag = false;
        if (keyWords.contains("\"")) {
            flag = true;
            keyWords = keyWords.replace("\"", "");
        }
        if (keyWords.contains("\\")) {
            keyWords = keyWords.replace("\\", "");
            flag = true;
        }
        if (keyWords.contains("/")) {
            keyWords = keyWords.replace("/", "");
            flag = true;
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, once the window exists. It pins the window to the bottom at full
        // width and height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ActionBar.LayoutParams.MATCH_PARENT;
        attributes.height = ActionBar.LayoutParams.MATCH_PARENT;
        // Zero decor padding lets the content fill the whole window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }


    @OnClick({R.id.rl_search_clear, R.id.tv_search_cancle, R.id.iv_ac_search_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ac_search_del:
                // A new alert is built on each tap, and the field keeps it so the Handler can
                // dismiss it later.
                sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.showCancelButton(true)
                        .setTitleText("警告")
                        .setContentText("您确定要删除？")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                //图片显示为 转圈的样式
                                sweetAlertDialog.showCancelButton(false)
                                        .setContentText("正在删除")
                                        .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                // Only when removal reports true is the clearing message queued,
                                // 1000 ms later. Otherwise the alert stays in its progress state.
                                if (SPUtils.removeBoolean(mContext.getApplicationContext(), "history1")) {
                                    //成功后  可以将SweetAlertDialog 释放
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.rl_search_clear:
                // Clears only the input box; saved history is untouched.
                searchEtInput.setText("");
                break;
            case R.id.tv_search_cancle:
                dismiss();
                break;
        }
    }

    /**
     * Not a Dialog lifecycle callback, so the owner must call it. It unbinds the views, passes the
     * cleanup on to the employee list dialog and drops held references. After this call the bound
     * views are null.
     */
    public void onDestroy() {
        if (null != mUnbinder && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (null != dialogEmployeeList) {
            dialogEmployeeList.onDestroy();
        }
        dialogDepartmentSerach = null;
        sweetAlertDialog = null;
        dialogDepartmentSerach = null;
        mContext = null;
    }
}
