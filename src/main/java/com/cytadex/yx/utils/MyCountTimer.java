/*
 * Countdown timer that formats the remaining time as zero-padded hour, minute and second strings
 * and hands them to a callback, leaving display to the caller.
 */
package com.cytadex.yx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {
    TextView text;
    MyCallBack myCallBack;

    /**
     * The TextView is only passed through to the callback and is never written here.
     */
    public MyCountTimer(long millisInFuture, long countDownInterval, TextView countDownView) {// 总毫秒数  和  间隔毫秒数
        super(millisInFuture, countDownInterval);
        this.text = countDownView;
    }

    @Override
    public void onFinish() {
        if (myCallBack != null)
            myCallBack.myOnFinish(text);
    }

    /**
     * Without a callback set, ticks and finish have no visible effect.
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
        // For example, 7261 s gives hour 02, temp 61, minute 01 and second 01.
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
        if (myCallBack != null)
            myCallBack.myOnTick(text,hour,minute,second);
    }

    public interface MyCallBack {
        void myOnTick(TextView tv,String hour,String minute,String second);
        void myOnFinish(TextView tv);
    }
}
