/*
 * Runs a 60-second countdown on an InfoTextView. RunTimer starts a java.util.Timer whose
 * background task lowers the shared time field each second and posts message 1 to the Handler,
 * which updates the view. While time is positive the view is disabled and shows the seconds left,
 * such as "59s". At zero the timer is cancelled and the view is re-enabled with its label.
 */
package com.cytadex.yx.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.cytadex.yx.R;
import com.cytadex.yx.mvp.ui.widget.InfoTextView;

import java.util.TimerTask;

public class TimePayUtils {
    private int time = 60;
    private InfoTextView textView;
    public TimePayUtils(TextView tv){
         // The cast throws ClassCastException for any TextView that is not an InfoTextView.
         textView= (InfoTextView) tv;
    }
private  java.util.Timer timer;

    public void  RunTimer(){
        time = 60;
        timer = new java.util.Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                time = time - 1;
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask,100,1000);

    }
    /**
     * The no-argument Handler uses the looper of the thread that constructs this object, so view
     * updates run on that thread and not on the timer's thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                if(time > 0){

                    textView.setEnabled(false);
                    textView.setText(time +"s");
                    textView.setTextSize(14);
                    textView.setTextColor(CommonUtil.getColor(R.color.white));
                }else {
                    timer.cancel();
                    textView.setText("获取验证码");
                    textView.setTextColor(CommonUtil.getColor(R.color.white));
                    textView.setEnabled(true);
                    textView.setTextSize(14);
                    textView.canClick = true;
                }
            }
        }
    };


}
