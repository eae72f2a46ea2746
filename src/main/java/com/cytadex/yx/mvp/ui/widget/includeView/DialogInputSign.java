/*
 * Dialog used by SignMapActivity to show the current state and an optional remark field. It opens
 * the soft keyboard shortly after creation. Confirm closes it and tells the activity to retry by
 * resetting its send flag and try type and restarting its location listener. The activity reads
 * the typed text through getRemark.
 */
package com.cytadex.yx.mvp.ui.widget.includeView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.shape.ShapeBgUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class DialogInputSign extends AppCompatDialog implements View.OnClickListener {
    private TextView    tvState, tvTitleDes;
    private TextView    btCancel, btConfirm;
    CartCountChangeCallback cartCountChangeCallback;
    public EditText etInput;
    SignMapActivity signMapAct;

    public DialogInputSign(Context context) {
        super(context, R.style.MyCartDialog);
        // The context is cast to SignMapActivity, so the dialog must be created from that activity
        // or construction throws ClassCastException.
        signMapAct = (SignMapActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_input_sign);

        tvState = findViewById(R.id.tv_state);
        tvTitleDes = findViewById(R.id.tv_title_des);

        etInput = (EditText) findViewById(R.id.et_input);
        new StringUtil().setEmojiFilter(etInput, 20);
        btConfirm = (TextView) findViewById(R.id.bt_confrim);
        btCancel = (TextView) findViewById(R.id.bt_cancel);
        btConfirm.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        // The soft keyboard opens 200 ms after onCreate. The callback is delivered on the main
        // thread because it touches views.
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .compose(RxUtils.bindToLifecycle(signMapAct))//绑定界面生命周期,界面销毁时取消订阅
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Long value) -> {
                showKeyboard(etInput);
            });
        etInput.setBackground(ShapeBgUtil.setBgStrokeWidthColor(getContext(), R.color.white, R.color.split_line_e, 2, 0));
    }

    /**
     * Returns the text with surrounding whitespace removed, so input made only of spaces yields an
     * empty string. Call it only after onCreate has run, since etInput is bound there.
     */
    public String getRemark() {
        return etInput.getText()
            .toString()
            .trim();
    }

    /**
     * Like setRemarkView, this needs the views bound in onCreate, so call it after the dialog has
     * been shown.
     */
    public void setExceptionDes(String des) {
        tvState.setText("当前状态:" + des);
    }

    /**
     * 签收异常  签到异常原因
     *
     * @param isVisable
     */
    public void setRemarkView(boolean isVisable) {
        if (isVisable) {
            etInput.setVisibility(View.VISIBLE);
            tvTitleDes.setVisibility(View.VISIBLE);
        } else {
            etInput.setVisibility(View.GONE);
            tvTitleDes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                cancel();
                break;
            // The dialog is closed before the activity's retry state is reset and its location
            // listener is started again.
            case R.id.bt_confrim:
                cancel();
                //再去签收
                signMapAct.resetIsSend(true);
                signMapAct.resetSignTryType(0);
                signMapAct.initLocListener();
                break;
        }
    }

    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    public interface CartCountChangeCallback {
        void callback(int countType);
    }
}
