/*
 * Error logging that substitutes the text null when the message is null.
 */
package com.example.framwork.utils;

import android.util.Log;

/**
 * 日志
 */
public class DLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
