/*
 * Drives the diet recommendation and health file screens under Robolectric against seeded backend
 * data. Each test seeds a user and weighings through TestData and opens the main screen with
 * MainScreenTest.startMain. It then clicks a home-tab entry, takes the started activity from
 * BackendRule.next, and asserts on texts, list rows and toasts. HomeTabTest also uses the row
 * helper here.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.DietRecommendationActivity;
import com.ixvera.easyLoseWeight.ui.home.activity.HealthFileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.TestData;

/** The diet recommendation and the health file, opened from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class DietAndHealthFileTest {

    /**
     * JUnit 4 makes a new test instance, and so a new BackendRule, for every test method; the rule
     * is used through BackendRule.next and awaitRequests.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Forces a measure pass and a layout into a 1080 by 1920 box so the list binds its rows before
     * one is read. Only rows that fit that box become children, and getChildAt returns null for an
     * index past them.
     */
    static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    @Test
    public void dietOfTheComingDaysAndHowAFoodIsMade() throws Exception {
        String mobile = "13955550201";
        TestData.addUser(mobile, "abc123");
        // Yesterday's weighing is the only one, so it supplies the BMI below 24 that the
        // first-meal assertion depends on.
        TestData.addWeighing(mobile, System.currentTimeMillis() - HomeTabTest.DAY, 58.0, 21.3, 22.0, 40.0);
        MainActivity main = MainScreenTest.startMain(mobile);
        main.findViewById(R.id.tv_tomorrow_diet).performClick();
        DietRecommendationActivity diet = BackendRule.next(main, DietRecommendationActivity.class);

        assertEquals("3", text(diet, R.id.tv_recommended_number_of_meals));
        // full lists show no empty hint
        for (int empty : new int[]{R.id.tv_today_empty, R.id.tv_recommended_empty, R.id.tv_the_day_first_empty}) {
            assertFalse(diet.findViewById(empty).isShown());
        }
        // Reads row 0 of today's first-meal list; row lays the list out first, so the row exists
        // even though no frame has been drawn.
        TextView first = row((RecyclerView) diet.findViewById(R.id.rv_today_first_meal), 0).findViewById(R.id.tv_first_meal);
        // a BMI under 24: the first meal of each day of that diet ends with a boiled egg
        assertTrue(first.getText().toString(), first.getText().toString().matches("第一餐：.+,水煮蛋"));
        Spanned meal = (Spanned) first.getText();
        // Each food in the meal text is a ClickableSpan, so two spans means two foods, and index 1
        // is the boiled egg that ends the line.
        ClickableSpan[] foods = meal.getSpans(0, meal.length(), ClickableSpan.class);
        assertEquals(2, foods.length);
        foods[1].onClick(first);
        // The span click sends a request, and the toast with the cooking method appears only after
        // its reply is handled.
        BackendRule.awaitRequests();
        assertEquals("鸡蛋冷水下锅，水开后再煮8分钟。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void healthFileOfTheLatestWeighingAndADayWithout() throws Exception {
        String mobile = "13955550202";
        TestData.addUser(mobile, "abc123");
        // Two weighings, three days and one day back, so the file opens on the later one.
        TestData.addWeighing(mobile, System.currentTimeMillis() - 3 * HomeTabTest.DAY, 80.0, 27.7, 31.0, 52.0);
        TestData.addWeighing(mobile, System.currentTimeMillis() - HomeTabTest.DAY, 79.0, 27.3, 30.2, 52.5);
        MainActivity main = MainScreenTest.startMain(mobile);
        main.findViewById(R.id.cl_health_file).performClick();
        HealthFileActivity file = BackendRule.next(main, HealthFileActivity.class);

        assertEquals("79.00", text(file, R.id.tv_weight));
        // The loss is the earlier weight minus the latest: 80.00 - 79.00 = 1.00.
        assertEquals("1.00", text(file, R.id.tv_lose_weight));
        RecyclerView metrics = file.findViewById(R.id.rv_content);
        // Yesterday formatted as MM月dd日 in the default time zone, matching the date of the latest
        // weighing in the report title.
        String yesterday = new SimpleDateFormat("MM月dd日").format(new Date(System.currentTimeMillis() - HomeTabTest.DAY));
        assertEquals(yesterday + "测量报告", text(file, R.id.tv_time));
        assertEquals(3, metrics.getAdapter().getItemCount());
        // Row 1 of the three metric rows is the fat rate, and its 31.0 value is rated high.
        assertEquals("脂肪率", text(row(metrics, 1), R.id.tv_title));
        assertEquals("偏高", text(row(metrics, 1), R.id.tv_status));
        assertEquals(2, ((RecyclerView) file.findViewById(R.id.rv_risk)).getAdapter().getItemCount());

        // today, the date the picker starts on, has no weighing
        file.findViewById(R.id.tv_time).performClick();
        // The date picker is its own window, so its confirm button is searched across all window
        // roots; confirming keeps the picker's starting date, today.
        Windows.find(Windows.roots(), R.id.tv_picker_confirm).performClick();
        BackendRule.awaitRequests();
        assertEquals("您这天没有上秤", ShadowToast.getTextOfLatestToast());
        // With no weighing that day, the weight resets to 0.00, and both lists empty out rather
        // than keeping the last report.
        assertEquals("0.00", text(file, R.id.tv_weight));
        assertEquals(0, metrics.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) file.findViewById(R.id.rv_risk)).getAdapter().getItemCount());
    }
}
