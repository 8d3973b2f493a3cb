/* Stand-in for MPAndroidChart's IFillFormatter (not served): tells the chart down to which y value
 * the area under a filled line is painted. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {

    /** the y value (in data units) the fill of dataSet reaches to */
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
