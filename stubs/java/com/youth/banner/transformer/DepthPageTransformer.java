/* Stand-in for youth Banner's depth page effect (not served): the page moving off to the left
 * slides normally, the page on the right stays in place behind it, fading and shrinking. */
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0f || position > 1f) {
            // the page on show or moving off to the left (or beyond): as it is
            page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            return;
        }
        // 0 < position <= 1: hold the page in place (undo the pager's slide), fade and shrink it
        page.setAlpha(1f - position);
        page.setTranslationX(page.getWidth() * -position);
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
