/* Stand-in for MPAndroidChart's YAxis (not served): a vertical axis (left or right) of a chart; when
 * it follows the data it leaves 10% of the range free above and below the lines. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** which axis a data set is drawn against */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private static final float SPACE = 0.1f;

    private final AxisDependency mAxisDependency;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            if (!mCustomAxisMax) {
                max = max + 1f;
            }
            if (!mCustomAxisMin) {
                min = min - 1f;
            }
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? min : min - range * SPACE;
        mAxisMaximum = mCustomAxisMax ? max : max + range * SPACE;
    }
}
