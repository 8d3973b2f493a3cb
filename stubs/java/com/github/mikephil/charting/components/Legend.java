/* Stand-in for MPAndroidChart's Legend (not served): the chart's legend; the stand-in LineChart
 * draws none (the app only turns it off). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
