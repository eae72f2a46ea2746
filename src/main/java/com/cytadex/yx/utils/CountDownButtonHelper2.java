/*
 * Runs a countdown on a TextView: start() disables it, each tick shows the remaining seconds, and
 * at the end the view is re-enabled, recoloured and given its default text before an optional
 * listener is told. The timer is built once in the constructor and set to null on finish or
 * stop(), so start() can only run before either of those.
 */
package com.cytadex.yx.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

public class CountDownButtonHelper2 {
    private TextView textView;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;
    public CountDownButtonHelper2(final TextView button, final String defaultString, int unitTime, int interval) {
        this.textView = button;
        // For unitTime 60 and interval 1, this counts down 60,000 ms with ticks every 990 ms.
        countDownTimer = new CountDownTimer(unitTime * 1000, interval * 1000 - 10) {
            //最后的10毫秒处理误差 单位：ms
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before integer division keeps a tick that arrives slightly early on
                // the right second: 58,995 ms gives 59,010 / 1000 = 59.
                long time = (millisUntilFinished + 15) / 1000;
                button.setText(time + "秒");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + time);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);

                button.setTextColor(Color.parseColor("#ff4201"));
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
                countDownTimer.cancel();
                countDownTimer = null;
            }
        };
    }
    //计时开始
    public void start() {
        textView.setEnabled(false);
        countDownTimer.start();
    }
    //计时终止
    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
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

    public boolean run;
}
