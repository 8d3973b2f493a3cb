/*
 * Checks that the weight trend chart shows only the weighings inside the period picked in the
 * selector popup. The test stores two weighings 20 and 12 days before now and opens the trend
 * screen from the home tab. With the seven-day period the chart has no data, and with the
 * thirty-day period it has both entries.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.mikephil.charting.charts.LineChart;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.WeightTrendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestData;

/** The weight trend over the period picked in SelectorPop, opened from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class WeightTrendTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Picks a period (R.id.tv_selector_seven_days or tv_selector_thirty_days) in the selector popup. */
    static void pick(WeightTrendActivity trend, int period) throws Exception {
        // Opens the popup, then clicks the period inside the popup's own window, found through
        // MainScreenTest.window; awaitRequests lets the chart reload before the caller asserts.
        trend.findViewById(R.id.tv_statistics_type).performClick();
        MainScreenTest.window(period).findViewById(period).performClick();
        BackendRule.awaitRequests();
    }

    @Test
    public void drawsTheWeightsOfThePickedPeriod() throws Exception {
        String mobile = "13955550101";
        TestData.addUser(mobile, "abc123");
        // The times are set relative to now, so the 12- and 20-day-old weighings stay outside
        // seven days and inside thirty whenever the test runs.
        long now = System.currentTimeMillis();
        TestData.addWeighing(mobile, now - 20 * HomeTabTest.DAY, 75.0, 25.9, 29.0, 49.0);
        TestData.addWeighing(mobile, now - 12 * HomeTabTest.DAY, 74.1, 25.6, 28.5, 49.2);
        MainActivity main = MainScreenTest.startMain(mobile);
        main.findViewById(R.id.cl_weight_trend).performClick();
        WeightTrendActivity trend = BackendRule.next(main, WeightTrendActivity.class);
        LineChart weights = trend.findViewById(R.id.chart1);
        assertNull(weights.getData());

        pick(trend, R.id.tv_selector_seven_days);
        assertEquals("共7天", text(trend, R.id.tv_total_day));
        // Both weighings are older than seven days, so the chart stays empty instead of keeping
        // stale data.
        assertNull(weights.getData());

        pick(trend, R.id.tv_selector_thirty_days);
        assertEquals("共30天", text(trend, R.id.tv_total_day));
        assertEquals(2, weights.getData().getEntryCount());
        // Entry 0 is 75.0, the 20-day-old weighing, so the entries run oldest first.
        assertEquals(75f, weights.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        pick(trend, R.id.tv_selector_seven_days);
        // Switching back clears the thirty-day entries instead of keeping them.
        assertNull(weights.getData());
    }
}
