/*
 * Static helpers for debouncing clicks and hiding the soft keyboard; the debounce keeps one
 * timestamp shared by every caller in the process.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 通用工具
 */
public class CommonUtil {
    /** 两次点击间隔小于这个毫秒数算快速点击 */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上一次点击不足 1 秒时返回 true；否则记下这次点击的时间并返回 false。
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Rejected clicks do not move the timestamp, so the window runs from the last accepted
        // click: accepted at 0 ms, 600 ms is fast, 1000 ms is accepted.
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    /**
     * 收起当前界面的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token for the hide
            // call.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
