/*
 * Wraps CountDownTimer so that the caller gets the remaining time as a formatted string once a
 * second, followed by a finish callback. The running timer is kept so it can be cancelled or ended
 * early.
 */
package com.ixvera.easyLoseWeight.utils;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Countdown {
    private CountDownTimer mCountDownTimer;



    /**
     * Each call starts a new timer and replaces the stored one, so onCancel and onFinish reach
     * only the most recent timer.
     */
    public CountDownTimer countdown(final CountdownListener listener, Long mills, final String format) {
         return    mCountDownTimer = new CountDownTimer(mills, 1000) {

                @Override
                public void onTick(long millisUntilFinished) { //参数是剩余毫秒数，每1000毫秒回调一次
                    // 格式化
                    Date dt = new Date(millisUntilFinished);
                    // The remaining milliseconds become a Date counted from the epoch and are
                    // printed in the default time zone. With pattern "ss", 5000 ms shows "05".
                    SimpleDateFormat sdf = new SimpleDateFormat(format);
                    listener.onTick(sdf.format(dt));

                }

                @Override
                public void onFinish() {
                    listener.onFinish();
                }
            }.start();
    }



    public void onCancel(){
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels the timer and calls the callback directly, so no further ticks arrive.
     */
    public void onFinish(){
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }



    public interface CountdownListener {
        void onFinish();

        void onTick(String s);
    }

}
