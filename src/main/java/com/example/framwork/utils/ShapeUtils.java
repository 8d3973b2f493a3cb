/*
 * Builds GradientDrawable backgrounds in code: each public method converts dp sizes to pixels,
 * picks the eight corner radii and hands them to apply, which resolves the colour resources and
 * sets the drawable on the view. Nothing happens when the activity or view is null.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 用代码给控件设置圆角背景。颜色是颜色资源 id，圆角和描边宽度的单位是 dp。
 */
public class ShapeUtils {

    /**
     * 四角圆角，填充色与描边色分开给出
     */
    public static void setBorderRounde(Activity activity, View view, int solidColorRes, int strokeColorRes, int radiusDp, float strokeWidthDp) {
        float r = dp(activity, radiusDp);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so eight
        // equal values round all four corners.
        apply(activity, view, solidColorRes, strokeColorRes, strokeWidthDp, new float[]{r, r, r, r, r, r, r, r});
    }

    /**
     * 四角圆角，只有填充色
     */
    public static void setBorderRounde(Activity activity, View view, int solidColorRes, int radiusDp) {
        // A zero stroke width skips the stroke, so reusing the fill colour as the stroke colour
        // has no visible effect.
        setBorderRounde(activity, view, solidColorRes, solidColorRes, radiusDp, 0);
    }

    /**
     * 卡片式圆角背景（四角同样的圆角）
     */
    public static void setBorderLeftmRounde(Activity activity, View view, int solidColorRes, int strokeColorRes, int radiusDp, float strokeWidthDp) {
        // Produces exactly what setBorderRounde does with the same arguments.
        setBorderRounde(activity, view, solidColorRes, strokeColorRes, radiusDp, strokeWidthDp);
    }

    /**
     * 只有上边两个角是圆角（底部弹出的面板用）
     */
    public static void setBorderTopRounde(Activity activity, View view, int solidColorRes, int strokeColorRes, int radiusDp, float strokeWidthDp) {
        float r = dp(activity, radiusDp);
        // Only the first two pairs get r, leaving the bottom corners square.
        apply(activity, view, solidColorRes, strokeColorRes, strokeWidthDp, new float[]{r, r, r, r, 0, 0, 0, 0});
    }

    private static void apply(Activity activity, View view, int solidColorRes, int strokeColorRes, float strokeWidthDp, float[] radii) {
        if (activity == null || view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(activity, solidColorRes));
        drawable.setCornerRadii(radii);
        // Example: 0.5 dp at density 3 is 1.5 px and rounds to a 2 px stroke.
        if (strokeWidthDp > 0) {
            drawable.setStroke(Math.round(dp(activity, strokeWidthDp)), ContextCompat.getColor(activity, strokeColorRes));
        }
        view.setBackground(drawable);
    }

    private static float dp(Activity activity, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
