/*
 * Collects a cancellation reason for an after-sales request. On OK it trims the entered text. If
 * the text is not empty, it returns the text to the caller under "cancelText" with result code 222
 * and finishes. An empty reason only shows a toast and keeps the screen open.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class SalesReturnCancel extends BaseActivity {

    @BindView(R.id.et_cancel)
    EditText etCancel;

    /**
     * Left empty because this screen has no presenter or component to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_return_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        String cancel = etCancel.getText().toString().trim();
        if (!TextUtils.isEmpty(cancel)) {
            Intent intent = new Intent();
            intent.putExtra("cancelText", cancel);
            // 222 must match the result code that SalesReturnDetailsActivity checks in
            // onActivityResult.
            setResult(222, intent);
            finish();
        }else {
            ToastUtils.show("请输入取消理由");
        }
    }
}
