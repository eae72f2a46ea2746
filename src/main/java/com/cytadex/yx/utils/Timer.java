/*
 * Counts down as an Android CountDownTimer and writes the time left as 剩余HH:MM:SS into a TextView
 * inflated from R.layout.time. The countdown starts in the constructor. setOnTimerListener hands
 * that view to the listener for display, and the listener later receives setFinish.
 */
package com.cytadex.yx.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;

public class Timer extends CountDownTimer {

   TextView tvTime = (TextView) View.inflate(WEApplication.getMyContext(), R.layout.time, null);
   TimerListener listener;

   public void setOnTimerListener(TimerListener listener) {
      this.listener = listener;
      // listener is dereferenced here, so passing null throws NullPointerException.
      listener.setTime(tvTime);
   }

   public interface TimerListener {
      public void setTime(TextView tv);

      public void setFinish();
   }

   public Timer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      start();
   }

   @Override
   public void onFinish() {
      if (listener != null) {
         listener.setFinish();
      }
   }

   @Override
   public void onTick(long mil) {
      // For 3725000 ms left: 3725 s gives h 1, hou 125, m 2 and s 5, shown as 剩余01:02:05.
      int time = Integer.parseInt(mil / 1000 + "");
      int h = time / 3600;
      String hh = h < 10 ? "0" + h : "" + h;
      int hou = time % 3600;
      int m = hou / 60;
      String mm = m < 10 ? "0" + m : "" + m;
      int s = hou % 60;
      String ss = s < 10 ? "0" + s : "" + s;
      tvTime.setText("剩余" + hh + ":" + mm + ":" + ss);
   }
}
