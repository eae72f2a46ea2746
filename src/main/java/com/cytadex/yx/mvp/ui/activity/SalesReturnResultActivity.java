/*
 * Shows the confirmation screen after a sales return is submitted and decides which earlier
 * screens of the return flow stay on the back stack. It has no presenter: setupActivityComponent
 * injects nothing, and the screen only sets its title and layout. Each way out asks the app
 * manager to close a set of activity classes and also finishes this one.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;

public class SalesReturnResultActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提交成功");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_return_result;
    }

    /**
     * Both buttons finish this screen; they differ only in which activities are closed beneath it.
     */
    @OnClick({R.id.tv_back_home, R.id.tv_to_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                // Going home also closes SalesReturnListActivity and MyOrderActivity, so six
                // classes are closed in all, not four.
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnGoodsUnrelatedActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnListActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectClientActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(MyOrderActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnDetailsActivity.class);
                finish();
                break;
            case R.id.tv_to_details:
                // Going to details closes only the four flow screens, so SalesReturnListActivity
                // or MyOrderActivity, if open, is what remains beneath.
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectClientActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnGoodsUnrelatedActivity.class);
                WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnDetailsActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. The same four flow screens as the
        // details button are then closed, so back acts like that button.
        super.onBackPressed();
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectClientActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnSelectActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnGoodsUnrelatedActivity.class);
        WEApplication.getInstance().getAppComponent().appManager().killActivity(SalesReturnDetailsActivity.class);
    }
}
