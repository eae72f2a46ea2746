/*
 * Lists the employees of one department, each with a checkbox, plus a select-all toggle, in a
 * full-screen bottom dialog opened from a DialogDepartmentSerach. setmList loads the rows and
 * records how many were already selected, and onStart reads the parent's total selected count.
 * selectAll and refershSelect then show on the confirm button that total, minus the rows' original
 * selections, plus their current ones. Selections live in the select flag of the shared ListBean
 * objects, so back and confirm only ask the parent to refresh before closing.
 */
package com.cytadex.yx.mvp.ui.widget.businessFiltrate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.ui.adapter.DepartmentEmployeeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 部门员工弹框
 */
public class DialogDepartmentEmployeeList extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    /**
     * The adapter below is given this very list, so it must be refilled in place and never
     * replaced.
     */
    private List<DepartmentList.ListBean> mList = new ArrayList<>();
    private DepartmentEmployeeListAdapter mAdapter = new DepartmentEmployeeListAdapter(mList,this);
    public boolean isSelectAll = false;
    private Context mContext;
    private DialogDepartmentSerach departmentSerachDialog;

    private Unbinder mUnbinder;
    /**
     * Number of rows already selected when setmList ran; it is subtracted so those rows are not
     * counted twice against the parent's total.
     */
    private int listSelectNum;
    /**
     * The parent's selection total as of the last onStart.
     */
    private int selectMarchantNum;

    public DialogDepartmentEmployeeList(Context context, DialogDepartmentSerach departmentSerachDialog) {
        super(context, R.style.FiltrateDialog);
        this.mContext = context;
        this.departmentSerachDialog = departmentSerachDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_department_employee_list);
        mUnbinder = ButterKnife.bind(this);
        toolbarTitle.setText("部门员工");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the dialog is shown, so the total is re-read from the parent on
        // every show.
        selectMarchantNum = departmentSerachDialog.selectMarchantNum;
        if(selectMarchantNum > 0){
            tvAffirm.setText("确定 ("+selectMarchantNum+")");
            tvAffirm.setEnabled(true);
        }else{
            tvAffirm.setEnabled(false);
            tvAffirm.setText("确定");
        }
        ivSelect.setImageResource(isSelectAll ? R.drawable.select_dis_green : R.drawable.select_nor_green);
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

    /**
     * Clears the bindings and the parent reference. The click handlers and onStart read
     * departmentSerachDialog, so this must be the last call.
     */
    public void onDestroy() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if(this.departmentSerachDialog != null)
            this.departmentSerachDialog = null;
    }

    @OnClick({R.id.ll_select, R.id.toolbar_back, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                selectAll();
                break;
            // Back and confirm do the same thing: row flags were already changed in place, so
            // neither path needs to copy results out.
            case R.id.toolbar_back:
                departmentSerachDialog.otherBackRefresh();
                dismiss();
                break;
            case R.id.tv_affirm:
                departmentSerachDialog.otherBackRefresh();
                dismiss();
                break;
        }
    }

    /**
     * 全选
     */
    public void selectAll(){
        int marchantNUm;
        isSelectAll = !isSelectAll;
        for (int i = 0; i < mList.size(); i ++) {
            mList.get(i).select = isSelectAll;
        }
        // Example: parent total 5, and a list of 3 rows with 1 selected at load, so listSelectNum
        // is 1. Selecting all gives 5 - 1 + 3 = 7; clearing all gives 5 - 1 = 4, and a result of 0
        // or less disables the button.
        if(isSelectAll){
            marchantNUm = selectMarchantNum - listSelectNum + mList.size();
        }else{
            marchantNUm = selectMarchantNum - listSelectNum;
        }
        if (marchantNUm > 0){
            tvAffirm.setText("确定 (" + marchantNUm + ")");
            tvAffirm.setEnabled(true);
        }else{
            tvAffirm.setEnabled(false);
            tvAffirm.setText("确定");
        }
        ivSelect.setImageResource(isSelectAll ? R.drawable.select_dis_green : R.drawable.select_nor_green);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置传递过来的数据到列表
     * @param list
     */
    public void setmList(List<DepartmentList.ListBean> list) {
        listSelectNum = 0;
        mList.clear();
        // addAll copies references, so these rows are the caller's objects and later select
        // changes are visible to the caller.
        mList.addAll(list);
        // With an empty list the loop never runs, so isSelectAll stays true and listSelectNum is
        // 0.
        isSelectAll = true;
        for (int i = 0; i < mList.size(); i ++) {
            if (!mList.get(i).select){
                isSelectAll = false;
            }else{
                listSelectNum++;
            }
        }
        // The confirm button is not updated here; onStart or a later refresh updates it.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新选择框
     */
    public void refershSelect(){
        int marchantNUm;
        isSelectAll = true;
        int num = 0;
        for (int i = 0; i < mList.size(); i ++) {
            if (!mList.get(i).select){
                isSelectAll = false;
            }else{
                num++;
            }
        }
        // Same formula as selectAll but with the live count: total 5, 1 selected at load and 2
        // selected now gives 5 - 1 + 2 = 6.
        marchantNUm = (selectMarchantNum - listSelectNum) + num;
        if (marchantNUm > 0){
            tvAffirm.setText("确定 (" + marchantNUm + ")");
            tvAffirm.setEnabled(true);
        }else{
            tvAffirm.setEnabled(false);
            tvAffirm.setText("确定");
        }
        mAdapter.notifyDataSetChanged();
        ivSelect.setImageResource(isSelectAll ? R.drawable.select_dis_green : R.drawable.select_nor_green);
    }
}
