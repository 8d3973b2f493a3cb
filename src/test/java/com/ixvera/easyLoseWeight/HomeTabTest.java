/*
 * Checks the home tab of the main screen against weighings and checkups seeded through TestData.
 * It covers today's figures, the weight chart, the cobweb chart as drawn, the diet text and the
 * food picture popup. It also covers the once-a-day weighing prompt, the experience-meal offer
 * when the prompt is already marked for today, and the guide pages a new user sees once. Screens
 * start through MainScreenTest.startMain or open, and popups are found with MainScreenTest.window
 * or Windows.roots.
 */
package com.ixvera.easyLoseWeight;

import static com.ixvera.easyLoseWeight.MainScreenTest.startMain;
import static com.ixvera.easyLoseWeight.MainScreenTest.text;
import static com.ixvera.easyLoseWeight.MainScreenTest.window;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.framwork.updater.SpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.ui.MainActivity;
import com.ixvera.easyLoseWeight.ui.device.DeviceFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import server.TestData;

/** The home tab, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000; DietAndHealthFileTest also uses it to
     * back-date weighings.
     */
    static final long DAY = 86400000L;

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysDataFiveDayWeightsChartsAndDiet() {
        String mobile = "13955550001";
        TestData.addUser(mobile, "abc123");
        long now = System.currentTimeMillis();
        // The weighing nine days back lies outside the chart's range, so only the three later ones
        // become chart entries, yet it still counts as the starting weight.
        TestData.addWeighing(mobile, now - 9 * DAY, 74.0, 25.6, 29.0, 49.0);
        TestData.addWeighing(mobile, now - 3 * DAY, 72.4, 25.1, 28.0, 50.1);
        TestData.addWeighing(mobile, now - 2 * DAY, 71.9, 24.9, 27.6, 50.3);
        TestData.addWeighing(mobile, now, 71.2, 24.6, 27.1, 50.2);
        // Each checkup becomes one indicator of the cobweb chart, titled in the order they are
        // recorded.
        TestData.recordCheckup(mobile, "bloodPressure", 150);
        TestData.recordCheckup(mobile, "anemia", 130);
        MainActivity main = startMain(mobile);

        assertEquals("用户0001", text(main, R.id.tv_name));
        assertEquals("71.20", text(main, R.id.tv_current_weight));
        // Weight lost since the first weighing: 74.00 - 71.20 = 2.80.
        assertEquals("2.80", text(main, R.id.tv_subtracted));
        LineChart weights = main.findViewById(R.id.chart1);
        assertEquals(3, weights.getData().getEntryCount());
        // the six-star chart as it draws: a title and a value dot per indicator; the first value,
        // 6, is the outer ring, so its dot is at the end of its spoke
        final List<String> titles = new ArrayList<>();
        final List<float[]> spokeEnds = new ArrayList<>();
        final List<float[]> dots = new ArrayList<>();
        // The anonymous Canvas records text, line ends and circle centres in drawing order instead
        // of drawing; calls it does not override go to the plain Canvas.
        main.findViewById(R.id.rcv_cobweb).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                titles.add(text);
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                spokeEnds.add(new float[]{stopX, stopY});
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots.add(new float[]{cx, cy});
            }
        });
        assertEquals("[血压, 贫血]", titles.toString());
        // The first spoke's end and the first dot must coincide within 0.01 px.
        assertArrayEquals(spokeEnds.get(0), dots.get(0), 0.01f);
        assertEquals("体重偏高，控制主食，多吃蛋白质和蔬菜，晚餐清淡。", text(main, R.id.tv_food_introduction));
        // tapping a food of tomorrow's diet zooms its picture
        DietAndHealthFileTest.row(main.findViewById(R.id.rv_vegetable), 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notWeighedTodayPromptsToWeighOncePerDay() throws Exception {
        String mobile = "13955550002";
        TestData.addUser(mobile, "abc123");
        TestData.addWeighing(mobile, System.currentTimeMillis() - DAY, 66.0, 22.5, 20.0, 48.0);
        MainActivity main = startMain(mobile);
        // window returns the window root that holds the id; its go button switches the main screen
        // to the device tab.
        window(R.id.fw_tv_prompt_go).findViewById(R.id.fw_tv_prompt_go).performClick();
        BackendRule.awaitRequests();
        assertTrue(MainScreenTest.shownTab(main) instanceof DeviceFragment);

        // A second start on the same day must not show the prompt again.
        startMain(mobile);
        assertNull(window(R.id.fw_tv_prompt_go));
    }

    @Test
    public void promptedTodayTheHealthFileOffersTheExperienceMeal() throws Exception {
        String mobile = "13955550004";
        TestData.addUser(mobile, "abc123");
        TestData.addWeighing(mobile, System.currentTimeMillis() - DAY, 66.0, 22.5, 20.0, 48.0);
        // today's weighing prompt already shown, as the home tab marks it
        String id = JSON.parseObject(TestData.userJson(mobile), UserInfo.class).getId();
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("day", id + Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        startMain(mobile);
        List<String> tips = new ArrayList<>();
        // Adds one entry per window root, or null when a root has no tv_content, so the failure
        // message lists every window's text.
        for (View window : Windows.roots()) {
            TextView content = Windows.find(Collections.singletonList(window), R.id.tv_content);
            tips.add(content == null ? null : content.getText().toString());
        }
        assertTrue(tips.toString(), tips.contains("已获得三天体验餐资格，是否使用？"));
    }

    /** The guide pages popup, shown 1.5 s after the home tab opens, or null. */
    static View guideAfterItsDelay() throws Exception {
        // Waits 1600 ms, just past the 1.5 s delay, then runs what the main looper has queued, so
        // a due popup is shown before it is looked up.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idle();
        return window(R.id.vp_viewpager);
    }

    @Test
    public void newUserSeesTheGuidePagesOnce() throws Exception {
        // The flag that makes the home tab offer the guide pages.
        SPUtils.getInstance().put("is_new_user", true); // as RegisterActivity leaves it
        MainScreenTest.open("13955550003");
        View guide = guideAfterItsDelay();
        ((ViewPager2) guide.findViewById(R.id.vp_viewpager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.iv_close).performClick();
        BackendRule.awaitRequests();
        // After closing, no window holds the pager.
        assertNull(window(R.id.vp_viewpager));

        // The same user opening the app again gets no guide after the delay.
        MainScreenTest.open("13955550003");
        assertNull(guideAfterItsDelay());
    }
}
