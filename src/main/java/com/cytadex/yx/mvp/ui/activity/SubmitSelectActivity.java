/*
 * Screen where the user picks how to pay for an order placed on someone else's behalf. initData
 * copies the order details from the launching Intent into fields. onViewClicked then forwards them
 * to either the offline-payment screen or the submit-success screen, and finishes this one in both
 * cases. The extra button is visible only when the "show" extra equals "1".
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class SubmitSelectActivity extends BaseActivity implements IActivity {
    private String orderSn;
    private long buyerId;
    private long sellerId;
    @BindView(R.id.btn_ac_ss_other)
    Button btnAcSsOther;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    private double totalPrice;
    private String name,show;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("代下单");
        orderSn=getIntent().getStringExtra("orderSn");
        // Missing numeric extras default to -1, so a caller that omits traderId, buyerId or amount
        // passes -1 on to the next screen.
        sellerId=getIntent().getLongExtra("traderId",-1);

        buyerId=getIntent().getLongExtra("buyerId",-1);

        totalPrice=getIntent().getDoubleExtra("amount",-1d);

        name=getIntent().getStringExtra("name");
        show  = getIntent().getStringExtra("show");
        // Calling equals on the literal means a missing "show" extra (null) cannot throw; null
        // simply hides the button.
        if("1".equals(show)){
            btnAcSsOther.setVisibility(View.VISIBLE);
        }else{
            btnAcSsOther.setVisibility(View.GONE);
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_submit_select;
    }

    @OnClick({R.id.btn_ac_ss_offline, R.id.btn_ac_ss_own})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_ss_offline:
                Intent intent=new Intent(this, OffLinePayActivity.class);
                intent.putExtra("orderSn",orderSn);
                intent.putExtra("traderId",sellerId);
                intent.putExtra("buyerId",buyerId);
                intent.putExtra("amount",totalPrice);
                intent.putExtra("name",name);
                // The key names differ per branch: the seller id goes out as "traderId" here but
                // as "sellerId" below, and the amount as "amount" versus "priorityTotalPrice". A
                // rename must match the receiving screen.
                intent.putExtra("type",1);
                startActivity(intent);

                this.finish();
                break;
            case R.id.btn_ac_ss_own:
                Intent intent2=new Intent(this, SubmitSuccessActivity.class);
                intent2.putExtra("orderSn",orderSn);
                intent2.putExtra("sellerId",sellerId);
                intent2.putExtra("priorityTotalPrice",totalPrice);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_ac_ss_other)
    public void onViewClicked() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
