/*
 * Countdown timer for a payment deadline. Each tick writes the remaining HH:MM:SS into a TextView,
 * either inside a fixed pay-within sentence or between a caller's prefix and suffix, and records
 * the remaining milliseconds. At the end it shows an expired message and calls an optional
 * callback.
 */
package com.cytadex.yx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCount2 extends CountDownTimer {
    TextView text;
    String str1;
    String str2;
    MyCallBack myCallBack;
    boolean isBoolean = false;
    /**
     * Remaining milliseconds as of the last tick. The three-argument constructor seeds it with the
     * full duration, the other leaves it 0 until the first tick, and onFinish does not update it.
     */
    public long remainAutoCancleTime;

    public MyCount2(long millisInFuture, long countDownInterval, TextView countDownView) {// 总毫秒数  和  间隔毫秒数
        super(millisInFuture, countDownInterval);
        this.text = countDownView;
        remainAutoCancleTime = millisInFuture;
    }

    public MyCount2(long millisInFuture, long countDownInterval, TextView textView, boolean b, String prefix, String suffix) {// 总毫秒数  和  间隔毫秒数
        super(millisInFuture, countDownInterval);
        text = textView;
        this.isBoolean = b;
        this.str1 = prefix;
        this.str2 = suffix;
    }

    @Override
    public void onFinish() {
        text.setText("订单失效");
        if (myCallBack != null)
            myCallBack.myOnFinish(text);
    }

    /**
     * The callback registered here is only invoked from onFinish, never from onTick.
     */
    public void setOnTickListener(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String str = millisUntilFinished / 1000 + "";
        int time = Integer.parseInt(str);

        String hour;
        String minute;
        String second;
        // Same hour, minute and second split as the other timers; for example, 59999 ms gives 59
        // s, shown as 00:00:59.
        int temp = time % 3600;
        if (time / 3600 < 10) {
            hour = "0" + time / 3600;
        } else {
            hour = time / 3600 + "";
        }
        if (temp / 60 < 10) {
            minute = "0" + temp / 60;
        } else {
            minute = temp / 60 + "";
        }
        if (temp % 60 < 10) {
            second = "0" + temp % 60;
        } else {
            second = temp % 60 + "";
        }
        if (!isBoolean) {
            text.setText("请在" + hour + ":" + minute + ":" + second + "内完成付款");
        } else {
            text.setText(str1 + hour + ":" + minute + ":" + second + str2);
        }
        remainAutoCancleTime = millisUntilFinished;
    }

    public interface MyCallBack {
        void myOnFinish(TextView tv);
    }
}
