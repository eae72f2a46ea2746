/*
 * Drives a verification-code button through a CountDownTimer. start disables the button and sets
 * run. Each tick writes the remaining seconds. onFinish re-enables the button, restores its
 * default text, clears run and notifies the listener. stop only cancels the timer and clears run;
 * CountDownTimer.cancel does not call onFinish.
 */
package com.cytadex.yx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时；run 在倒计时进行中为 true
 */
public class CountDownButtonHelper {
    private TextView textView;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;

    /**
     * The timer's callbacks write this, and pages read it to decide whether a new code may be
     * requested.
     */
    public boolean run;

    /**
     * 空的 helper，run 为 false，供页面在发送验证码之前判断
     */
    public CountDownButtonHelper() {
    }

    /**
     * @param unitTime 总秒数
     * @param interval 间隔秒数
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, int unitTime, int interval) {
        this.textView = button;
        // Both values are in seconds and are widened to long before multiplying. The tick interval
        // is 10 ms shorter than interval seconds, so 60 and 1 give a 60000 ms timer with 990 ms
        // ticks.
        countDownTimer = new CountDownTimer(unitTime * 1000L, interval * 1000L - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 加 15ms 再整除，略早的回调也显示整秒
                button.setText((millisUntilFinished + 15) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                run = false;
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    //计时开始
    public void start() {
        // With the empty constructor there is no timer, so start does nothing and run stays false.
        if (countDownTimer == null) {
            return;
        }
        run = true;
        textView.setEnabled(false);
        countDownTimer.start();
    }

    //计时终止
    public void stop() {
        // cancel does not call onFinish, so the button keeps its disabled state and its last count
        // text.
        run = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //设置按钮计时结束监听
    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    //计时结束监听接口
    public interface OnFinishListener {
        void finish();
    }
}
