/* Stand-in for youth Banner's Transformer (not served): the page change effects a Banner can use. */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {

    /** the leaving page fades and shrinks behind the coming one */
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
