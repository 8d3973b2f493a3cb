/*
 * Runs the splash screen's two-second countdown on a java.util.Timer and reports each tick and the
 * final navigation to SplashListener. startTimerTask starts it, and stopTimerTask cancels it so
 * that goPage is not reached.
 */
package com.ixvera.easyLoseWeight.presenter;

import android.content.Context;

import com.example.framwork.base.BaseData;
import com.example.framwork.mvp.BasePresenter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页倒计时
 */
public class SplashPresenter extends BasePresenter<BaseData> {
    private SplashListener listener;
    private Timer timer;
    private int mTime;

    public SplashPresenter(Context context, SplashListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 开启定时器
     */
    public void startTimerTask() {
        mTime = 2;

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Ticks come at 0 s, 1 s and 2 s: timeCountdown(2), then timeCountdown(1), then
                // goPage once mTime reaches 0. All of these calls run on the Timer's background
                // thread, not the main thread.
                if (mTime <= 0) {
                    //取消定时器
                    timer.cancel();
                    //跳转页面
                    listener.goPage();
                } else {
                    //倒计时
                    listener.timeCountdown(mTime);
                }
                mTime--;
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * 停止定时器
     */
    public void stopTimerTask() {
        // The timer is null before the first start; cancelling before the third tick means goPage
        // is never called.
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface SplashListener {
        void timeCountdown(int time);

        void goPage();
    }
}
