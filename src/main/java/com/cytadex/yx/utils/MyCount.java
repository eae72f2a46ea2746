/*
 * Countdown timer that writes the remaining time into a TextView as HH:MM:SS on every tick. The
 * time goes either before a fixed order-closing suffix or between a caller-given prefix and
 * suffix. An optional listener is notified when the timer ends.
 */
package com.cytadex.yx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCount extends CountDownTimer {
    TextView text;
    String str1;
    String str2;
    private TimeOverListener listener;
    boolean isBoolean = false;

    public MyCount(long millisInFuture, long countDownInterval, TextView textView, boolean b, String prefix, String suffix) {// 总毫秒数  和  间隔毫秒数
        super(millisInFuture, countDownInterval);
        text = textView;
        this.isBoolean = b;
        this.str1 = prefix;
        this.str2 = suffix;
    }

    /**
     * This constructor leaves isBoolean false, so its ticks always use the fixed text; the other
     * constructor leaves listener null, so its finish is silent.
     */
    public MyCount(long millisUntilFinished, long countDownInterval, TextView countDownView, TimeOverListener timeOverListener) {
        super(millisUntilFinished, countDownInterval);
        text = countDownView;
        listener = timeOverListener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String str = millisUntilFinished / 1000 + "";
        int time = Integer.parseInt(str);

        String hour;
        String minute;
        String second;
        // Remaining milliseconds are truncated to whole seconds. For example, 3725999 ms gives
        // 3725 s, then hour 01, temp 125, minute 02 and second 05, shown as 01:02:05. Hours of 100
        // or more print unpadded.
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
            text.setText(hour + ":" + minute + ":" + second + " 后关闭订单");
        } else {
            text.setText(str1 + hour + ":" + minute + ":" + second + str2);
        }

    }

    public interface TimeOverListener {
        void onFinish();
    }
}
