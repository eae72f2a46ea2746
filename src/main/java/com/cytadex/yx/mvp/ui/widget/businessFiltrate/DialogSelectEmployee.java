/*
 * A full-screen dialog at the bottom of the screen that lists selected employees and lets the user
 * remove them in an edit mode. It works directly on the list reference passed in, so removals
 * change the caller's list. compile switches every item's remove flag. reItem, which the adapter
 * can call because it receives this dialog, clears an item's flags and drops it. The title shows
 * the current count. Whenever the dialog stops, it asks the department dialog to refresh through
 * otherBackRefresh.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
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

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.adapter.DialogSelectEmployeeAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class DialogSelectEmployee extends Dialog {
    private Unbinder mUnbinder;
    private Context mContext;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stored by reference and changed in place by compile and reItem.
     */
    private ArrayList<DepartmentList.ListBean> selectDataList;
    private DialogDepartmentSerach dialogDepartmentSerach;
    /**
     * True while edit mode is on. Toggled only by compile.
     */
    private boolean isCompile = false;
    DialogSelectEmployeeAdapter mAdapter;

    public DialogSelectEmployee(Context context, ArrayList<DepartmentList.ListBean> selectDataList, DialogDepartmentSerach dialogDepartmentSerach) {
        super(context, R.style.FiltrateDialog);
        this.mContext = context;
        this.selectDataList = selectDataList;
        this.dialogDepartmentSerach = dialogDepartmentSerach;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_employee);
        mUnbinder = ButterKnife.bind(this);
        rightTv.setText("编辑");
        toolbarRight.setVisibility(View.VISIBLE);
        // The adapter gets this dialog so it can call reItem for a row.
        mAdapter = new DialogSelectEmployeeAdapter(selectDataList,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With three items the title reads "所选人员 (3)". An empty list shows the title with no
        // count.
        toolbarTitle.setText(selectDataList.size() > 0 ? "所选人员 (" + selectDataList.size() + ")" : "所选人员");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ActionBar.LayoutParams.MATCH_PARENT;
        attributes.height = ActionBar.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    public void onDestroy() {
        if (null != mUnbinder && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        dialogDepartmentSerach = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on dialogDepartmentSerach still being set, which onDestroy clears.
        dialogDepartmentSerach.otherBackRefresh();
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                dismiss();
                break;
            case R.id.toolbar_right:
                // The label is chosen from isCompile before compile flips it. From false, the
                // label becomes "确定" as edit mode turns on.
                rightTv.setText(isCompile ? "编辑" : "确定");
                compile();
                break;
        }
    }

    /**
     * 编辑
     */
    public void compile() {
        isCompile = !isCompile;
        // Every item gets the same flag, so all rows switch mode together.
        for (int i = 0; i < selectDataList.size(); i++) {
            selectDataList.get(i).remove = isCompile;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除
     */
    public void reItem(int position) {
        // Flags are reset before removal so the removed object keeps no selected or remove state.
        selectDataList.get(position).remove = false;
        selectDataList.get(position).select = false;
        selectDataList.remove(position);
        toolbarTitle.setText(selectDataList.size() > 0 ? "所选人员 (" + selectDataList.size() + ")" : "所选人员");
        mAdapter.notifyDataSetChanged();
    }

}
