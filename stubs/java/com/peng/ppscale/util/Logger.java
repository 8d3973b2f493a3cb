/* Stand-in for the LeFu scale SDK's Logger (not served): logs under the tag "PPScale". */
package com.peng.ppscale.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "PPScale";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
