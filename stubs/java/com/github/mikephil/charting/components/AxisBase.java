/* Stand-in for MPAndroidChart's AxisBase (not served): the range of an axis (from the data), its
 * labels (count, granularity, formatter), grid lines and axis line. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AxisBase extends ComponentBase {

    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;

    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mGranularityEnabled;
    private float mGranularity = 1f;
    private ValueFormatter mValueFormatter;
    private int mDecimals;

    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.rgb(220, 220, 220);
    private int mAxisLineColor = Color.GRAY;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisRange() {
        return mAxisMaximum - mAxisMinimum;
    }

    /** sets the axis range from the data range */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (max - min == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** about how many labels the axis shows (2..25) */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    /** with force, exactly count labels spread evenly from the minimum to the maximum */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    /** smallest step between two labels */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** the values in [from, to] where the axis puts its labels and grid lines */
    public float[] computeLabelValues(float from, float to) {
        float range = to - from;
        if (range <= 0 || Float.isNaN(range) || Float.isInfinite(range)) {
            mDecimals = 0;
            return new float[]{from};
        }
        int count = mLabelCount;
        if (mForceLabels) {
            float step = range / (count - 1);
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = from + step * i;
            }
            mDecimals = decimalsFor(step);
            return values;
        }
        double interval = range / (double) (count - 1);
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        // round the step to 1, 2, 5 or 10 times a power of ten
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double residual = interval / magnitude;
        if (residual > 5) {
            interval = 10 * magnitude;
        } else if (residual > 2) {
            interval = 5 * magnitude;
        } else if (residual > 1) {
            interval = 2 * magnitude;
        } else {
            interval = magnitude;
        }
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double first = Math.ceil(from / interval) * interval;
        int n = 0;
        for (double v = first; v <= to + interval * 1e-6; v += interval) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * interval);
        }
        mDecimals = decimalsFor((float) interval);
        return values;
    }

    /** digits after the point needed to tell labels step apart (at most 2) */
    private static int decimalsFor(float step) {
        if (step <= 0 || Float.isNaN(step) || Float.isInfinite(step)) {
            return 0;
        }
        int scale = new BigDecimal(Float.toString(step)).stripTrailingZeros().scale();
        return Math.max(0, Math.min(2, scale));
    }

    /** the label text for value: from the formatter if one is set */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getAxisLabel(value, this);
        }
        return new BigDecimal(value).setScale(mDecimals, RoundingMode.HALF_UP).toPlainString();
    }
}
