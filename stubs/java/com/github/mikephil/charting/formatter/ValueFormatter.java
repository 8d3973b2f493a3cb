/* Stand-in for MPAndroidChart's ValueFormatter (not served): turns axis values and point values
 * into the text the chart draws. Subclasses override getFormattedValue, or getAxisLabel /
 * getPointLabel for the axis labels or the point values alone. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    /** text of an axis label at value */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** text drawn above a point of a line */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
