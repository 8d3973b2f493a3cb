/* Stand-in for youth Banner's BannerConfig (not served): the style and indicator position values. */
package com.youth.banner;

public class BannerConfig {

    /** banner style: a row of dots, one per image */
    public static final int CIRCLE_INDICATOR = 1;

    /** indicator position: centred below the images */
    public static final int CENTER = 6;
}
