/*
 * Builds 500 ms slide animations whose offsets are fractions of the animated view's own size.
 * Presets slide a view in from, or out to, the top and the bottom.
 */
package com.ixvera.easyLoseWeight.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * @description: 动画帮助类
 */
public class AnimationUtils {
    public static Animation createTranslateAnimation(float fromXValue, float toXValue, float fromYValue, float toYValue) {
        // RELATIVE_TO_SELF makes 1.0 one full view height, so bottomInmAnim starts one height
        // below and ends in place, while topOutAnim ends one height above. Each call returns a new
        // Animation.
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    public static Animation bottomInmAnim() {
        return createTranslateAnimation(0.0F, 0.0F, 1.0F, 0.0F);
    }

    public static Animation topInAnim() {
        return createTranslateAnimation(0.0F, 0.0F, -1.0F, 0.0F);
    }

    public static Animation topOutAnim() {
        return createTranslateAnimation(0.0F, 0.0F, 0.0F, -1.0F);
    }

    public static Animation bottomOutAnim() {
        return createTranslateAnimation(0.0F, 0.0F, 0.0F, 1.0F);
    }

}
