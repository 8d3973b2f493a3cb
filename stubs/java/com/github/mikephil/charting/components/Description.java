/* Stand-in for MPAndroidChart's Description (not served): the chart's description text; the
 * stand-in LineChart draws none (the app only turns it off). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
