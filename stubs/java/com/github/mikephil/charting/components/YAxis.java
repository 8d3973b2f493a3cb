/* Stand-in for MPAndroidChart's YAxis (not served): a vertical axis (left or right) of a chart; it
 * follows the data and leaves 10% of the range free above and below the lines. */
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
        float min = dataMin;
        float max = dataMax;
        if (max == min) {
            max = max + 1f;
            min = min - 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = min - range * SPACE;
        mAxisMaximum = max + range * SPACE;
    }
}
