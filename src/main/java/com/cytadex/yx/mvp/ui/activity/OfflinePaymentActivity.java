/*
 * Shows a fixed offline-payment screen. It colours two ranges of the account text resource
 * orange-red and answers the upload tap with a toast. setupActivityComponent injects nothing, so
 * no presenter is available here.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.OfflinePaymentContract;

public class OfflinePaymentActivity extends BaseActivity implements OfflinePaymentContract.View {

  @BindView(R.id.tv_ac_op_account)
  TextView tvAcOpAccount;


  /**
   * Left empty, so nothing is injected into this activity and there is no presenter to call.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_offine_payment;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("线下支付");
    // The span offsets require R.string.zhanghao to be at least 51 characters long, otherwise
    // setSpan throws IndexOutOfBoundsException. The first span covers characters 27 up to, but not
    // including, 42, which is 15 characters.
    SpannableString span2 = new SpannableString(getResources().getString(R.string.zhanghao));
    span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4201")), 27, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The second span starts at 51 and runs to the end of the string, so it adapts to however long
    // the resource text is.
    span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4201")), 51, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvAcOpAccount.setText(span2);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * No upload happens here. The tap only shows a toast.
   */
  @OnClick(R.id.tv_ac_op_upload_file)
  public void onViewClicked() {
    ToastUtils.show("上传凭证");
  }
}
