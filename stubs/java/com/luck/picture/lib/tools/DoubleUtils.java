/* Stand-in for PictureSelector 2.x's DoubleUtils (not served): tells a second tap that comes too
   soon after the previous one. */
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    /** Taps closer together than this (ms) count as one. */
    private static final long TIME = 800;
    private static long lastClickTime = -TIME;

    private DoubleUtils() {
    }

    /** True when called again within 800 ms of the last call that was not itself a fast double click. */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long sinceLast = time - lastClickTime;
        // A clock that went back (a new test run's clock) is not a double click.
        if (sinceLast >= 0 && sinceLast < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
