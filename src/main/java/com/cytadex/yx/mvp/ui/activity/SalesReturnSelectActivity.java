/*
 * Lets the user pick one of three return service types and opens SalesReturnGoodsUnrelatedActivity
 * with that choice. The extras it received are passed on as they are, with 0 or false when one is
 * absent. A type of 1, 2 or 3 is added to match the tapped row.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class SalesReturnSelectActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择服务类型");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_return_select;
    }


    @OnClick({R.id.lr_1, R.id.rl_2, R.id.rl_3,})
    public void onViewClicked(View view) {
        // The intent is built before the switch so all three rows share the forwarded extras; only
        // the type extra differs.
        Intent intent = new Intent(this, SalesReturnGoodsUnrelatedActivity.class);
        intent.putExtra("salesReturnDetails", getIntent().getSerializableExtra("salesReturnDetails"));
        intent.putExtra("buyerId", getIntent().getIntExtra("buyerId", 0));
        intent.putExtra("isHotel",getIntent().getBooleanExtra("isHotel",false));
        intent.putExtra("openIntegration",getIntent().getBooleanExtra("openIntegration",false));
        // Only these three ids have click bindings, so each click sets exactly one type before the
        // screen starts.
        switch (view.getId()) {
            case R.id.lr_1:
                intent.putExtra("type", 1);
                break;
            case R.id.rl_2:
                intent.putExtra("type", 2);
                break;
            case R.id.rl_3:
                intent.putExtra("type", 3);
                break;

        }
        startActivity(intent);
    }
}
