/*
 * Reads pixel sizes from the context's display metrics and, for the system bars, from the
 * platform's own dimension resources looked up by name.
 */
package com.ixvera.easyLoseWeight.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The added 0.5 rounds half up for positive values; e.g. 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5 px.
        return (int) (dp * metrics.density + 0.5f);
    }

    public static int getStatusHeight(Context context) {
        return getDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimen(context, "navigation_bar_height");
    }

    private static int getDimen(Context context, String name) {
        // getIdentifier returns 0 when the platform has no such resource, and the height is then
        // reported as 0 rather than failing.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
