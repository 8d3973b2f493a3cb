/* Stand-in for MPAndroidChart's Legend (not served): a coloured square and the label of each data
 * set, drawn below the chart. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
