/* Stand-in for MPAndroidChart's LineData (not served): the data sets a LineChart draws, with
 * their common bounds. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;
    private float mLeftMin, mLeftMax, mRightMin, mRightMax;

    public LineData() {
        mDataSets = new ArrayList<>();
        calcMinMax();
    }

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<ILineDataSet>() : dataSets;
        calcMinMax();
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /** adds entry to the data set at dataSetIndex */
    public void addEntry(Entry entry, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null && set.addEntry(entry)) {
            calcMinMax();
        }
    }

    /** number of entries over all data sets */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** call after the entries of a data set were changed */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mLeftMin = Float.MAX_VALUE;
        mLeftMax = -Float.MAX_VALUE;
        mRightMin = Float.MAX_VALUE;
        mRightMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            // Each set's bounds are recomputed first, so notifyDataChanged alone picks up entries
            // changed inside a set; in MPAndroidChart the data only reads the bounds a set already
            // holds, so the set needs its own notifyDataSetChanged before that.
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                mRightMin = Math.min(mRightMin, set.getYMin());
                mRightMax = Math.max(mRightMax, set.getYMax());
            } else {
                mLeftMin = Math.min(mLeftMin, set.getYMin());
                mLeftMax = Math.max(mLeftMax, set.getYMax());
            }
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /** lowest y of the sets drawn against the given axis (all sets if none is) */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            return mRightMin == Float.MAX_VALUE ? mYMin : mRightMin;
        }
        return mLeftMin == Float.MAX_VALUE ? mYMin : mLeftMin;
    }

    /** highest y of the sets drawn against the given axis (all sets if none is) */
    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            return mRightMax == -Float.MAX_VALUE ? mYMax : mRightMax;
        }
        return mLeftMax == -Float.MAX_VALUE ? mYMax : mLeftMax;
    }

    public void setValueTextSize(float size) {
        for (ILineDataSet set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (ILineDataSet set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (ILineDataSet set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }
}
