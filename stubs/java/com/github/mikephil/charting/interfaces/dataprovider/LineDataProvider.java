/* Stand-in for MPAndroidChart's LineDataProvider (not served): what a fill formatter may read from
 * the chart drawing the line (the LineChart implements it). */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();

    /** lowest y value the chart shows (the left axis minimum) */
    float getYChartMin();

    /** highest y value the chart shows (the left axis maximum) */
    float getYChartMax();
}
