/*
 * Shows the outcome of an order paid on account. Dagger injects the presenter in
 * setupActivityComponent. initData then reads the "payResult", "cod" and "money" extras from the
 * launching Intent and fills the icon, title and description views, colouring the amount red on
 * success. The confirm button opens MyOrderActivity with type 0 and finishes this screen, so going
 * back does not return to the result.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerResultAccoPeriodPayComponent;
import com.cytadex.yx.di.module.ResultAccoPeriodPayModule;
import com.cytadex.yx.mvp.contract.ResultAccoPeriodPayContract;
import com.cytadex.yx.mvp.presenter.ResultAccoPeriodPayPresenter;
import com.cytadex.yx.utils.SpannableUtil;

public class ResultAccoPeriodPayActivity extends BaseActivity<ResultAccoPeriodPayPresenter> implements ResultAccoPeriodPayContract.View {
    @BindView(R.id.result_iv)
    TextView resultIv;
    @BindView(R.id.result_title_tv)
    TextView resultTitleTv;
    @BindView(R.id.result_des_tv)
    TextView resultDesTv;
    Context mContext;
    /**
     * Starts at success, and initData overwrites it from the "payResult" extra, which also
     * defaults to 1, so an Intent without the extra shows the success state. Any value other than
     * 0 or 1 leaves the three views as the layout draws them.
     */
    int payResult = 1;//0->支付失败; 1->支付成功;
    String money;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerResultAccoPeriodPayComponent
                .builder()
                .appComponent(appComponent)
                .resultAccoPeriodPayModule(new ResultAccoPeriodPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Kept so that the click handler and SpannableUtil can use this Activity as their Context.
        mContext = this;
        return R.layout.activity_result_acco_period_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("下单结果");
        payResult = getIntent().getIntExtra("payResult", 1);
        boolean cod = getIntent().getBooleanExtra("cod", false);
        // A cash-on-delivery order hides the description view, yet the branches below still set
        // its text.
        resultDesTv.setVisibility(cod ? View.GONE : View.VISIBLE);
        money = getIntent().getStringExtra("money");
        if (payResult == 0) {
            resultIv.setBackgroundResource(R.drawable.icon_proof_fail);
            resultTitleTv.setText("很遗憾，下单失败");
            resultDesTv.setText("请重新下单或联系商家");
        } else if (payResult == 1) {
            resultIv.setBackgroundResource(R.drawable.icon_proof_success);
            resultTitleTv.setText("恭喜您下单成功");
            resultDesTv.setText("本次账期支付金额" + money + "元");
            // With money "12.50" the text is "本次账期支付金额12.50元". start is one past "额" and end is
            // the index of "元", so the red span covers exactly "12.50". If the extra is missing,
            // concatenation turns money into "null", and that word is what gets coloured.
            String str = resultDesTv.getText().toString().trim();
            int start = str.indexOf("额") + 1;
            int end = str.indexOf("元");
            SpannableUtil.setTvColor(mContext, resultDesTv, str, start, end, R.color.red);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        // Type 0 is passed as the order list filter. finish() follows so this result screen is
        // removed from the back stack.
        Intent i = new Intent(mContext, MyOrderActivity.class);
        i.putExtra("type", 0);
        startActivity(i);
        finish();
    }
}
