/*
 * Shows a short confirmation after a merchant entry and closes when its button is pressed. The
 * message text depends on a string extra read in initData; the button handler simply finishes the
 * activity.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

public class MerchantInsertSucAct extends BaseActivity {
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_insert_suc;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("录入成功");
        // The extra key and the expected value are both "MerchantInsertSucAct"; if the extra is
        // absent the null check falls to the general success text.
        String intent = getIntent().getStringExtra("MerchantInsertSucAct");
        if (intent != null && intent.equals("MerchantInsertSucAct")) {
            tvDes.setText("恭喜您，上传地址成功");
        } else {
            tvDes.setText("恭喜您，录入成功");
        }
    }


    @OnClick(R.id.btn_ac_aos_gohome)
    public void onViewClicked() {
        // Finishing returns to whatever activity is below this one on the back stack.
        finish();
    }
}
