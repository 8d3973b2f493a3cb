/* Stand-in for MPAndroidChart's ILineDataSet (not served): a line data set as the chart reads it
 * for drawing (LineDataSet implements it). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean addEntry(Entry entry);

    /** recomputes the x/y bounds after the entries changed */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    IFillFormatter getFillFormatter();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    float getValueTextSize();

    void setValueTextSize(float size);

    int getValueTextColor();

    void setValueTextColor(int color);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
