/*
 * Confirms a merchant registration or conversion and offers either to go home or to upload the
 * merchant's location. initData reads the intent extras into fields first; showLog and
 * onViewClicked then depend on those fields. The title follows the changeToHotel flag. A state of
 * 1 opens a blocking notice dialog. The upload button is refused when attr is true. Otherwise it
 * opens ManageLocationAct for this merchant's id and closes this screen.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;

/**
 * 商户录入完毕界面
 */
public class MerchantInsertSuccessActivity extends BaseActivity implements IActivity {

    private int state;//提示语状态，只有关联时才会出现提示语
    private SweetAlertDialog pDialog;
    /**
     * Merchant id from the intent, -1 if the extra is missing; it is forwarded as a string, so a
     * missing id becomes "-1".
     */
    private int id;
    private boolean attr = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Uses the agency-open-success layout, which holds the upload and go-home buttons.
        return R.layout.activity_agency_open_success;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        boolean flag = getIntent().getBooleanExtra("changeToHotel", false);
        if (flag) {
            setTitle("转换成功");
        } else {
            setTitle("注册成功");
        }
        id = getIntent().getIntExtra("id", -1);
        attr = getIntent().getBooleanExtra("attr", false);//商户是否已有经纬度
        // Defaults to -1 when absent, so the dialog appears only when the caller passes 1
        // explicitly.
        state = getIntent().getIntExtra("state", -1);
        if (state == 1) {
            showLog();
        }
    }

    private void showLog() {
        // Cancelable is false, so back or outside taps cannot close the dialog; only the confirm
        // button dismisses it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("提示");
        pDialog.setContentText("关联成功,商户正在审核中,请等待平台审核");
        pDialog.setCancelable(false);
        pDialog.setConfirmText("确定");
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        });
        pDialog.show();
    }

    @OnClick({R.id.btn_ac_aos_upload, R.id.btn_ac_aos_gohome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_aos_gohome:
                finish();
                break;
            case R.id.btn_ac_aos_upload:

                // Blocks a second location upload when the caller reported that coordinates
                // already exist.
                if (attr) {
                    ToastUtils.show("您的商户已有经纬度，请勿重复上传");
                    return;
                }

                Intent intent = new Intent(this, ManageLocationAct.class);
                intent.putExtra("pageType", "MerchantInsertSuccessActivity");
                intent.putExtra("id", id + "");
                startActivity(intent);
                // Finishing here means going back from ManageLocationAct does not return to this
                // screen.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
