/*
 * Shows the balance record in three swipeable pages, all, income and expense, each an
 * AllIncomeFragment given a bill type and a listener key. Tabs and swipes stay in step: a tab tap
 * moves the pager and a page change recolours the tabs. Each page registers itself through
 * addSelectedTimeListener; when a range is picked in the calendar popup, onRangeSelect closes it
 * and passes the range and the current page index to every registered page.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseFragment;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.pop.CalendarPop;
import com.ixvera.easyLoseWeight.ui.mine.AllIncomeFragment;
import com.ixvera.easyLoseWeight.ui.mine.adapter.MainViewPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 余额明细：全部、收入、支出三页（AllIncomeFragment，bill_type 0/1/2）。右上角日历选出的时间段
 * 交给每一页，各页按这个时间段重新加载。
 */
public class BalanceBreakdownActivity extends BaseTitleActivity implements CalendarPop.OnCalendarRangeSelectListener {

    /**
     * A page that filters by the chosen date range. type is the page showing when the range was
     * chosen; startTime and endTime are epoch milliseconds as text.
     */
    public interface SelectedTimeListener {
        void onSelected(int type, String startTime, String endTime);
    }

    /**
     * Parallel to LISTENER_KEYS and to the tabs array: index 0 is all, 1 income, 2 expense. The
     * three must stay the same length and order.
     */
    private static final String[] BILL_TYPES = {"0", "1", "2"};
    private static final String[] LISTENER_KEYS = {"all", "income", "expend"};

    ViewPager vpBreakdown;
    TextView[] tabs;
    private CalendarPop calendarPop;
    /**
     * One listener per key, so a page that registers again replaces its earlier listener.
     */
    private Map<String, SelectedTimeListener> selectedTimeListeners = new LinkedHashMap<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_balance_breakdown;
    }

    @Override
    protected String getActionBarTitle() {
        return "余额明细";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        ImageView right = actionBar.getRightRes();
        right.setImageResource(R.mipmap.img_calendar_time);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is made on every tap, and this activity is set again as its range
                // listener.
                calendarPop = new CalendarPop(mActivity);
                calendarPop.setOnCalendarRangeSelectListener(BalanceBreakdownActivity.this);
                calendarPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });

        vpBreakdown = findViewById(R.id.vp_breakdown);
        // The loop indexes this array with the same i as the two string arrays, so the tab views
        // must be listed in page order.
        tabs = new TextView[]{findViewById(R.id.tv_all), findViewById(R.id.tv_income), findViewById(R.id.tv_expend)};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < BILL_TYPES.length; i++) {
            fragments.add(new AllIncomeFragment(BILL_TYPES[i], LISTENER_KEYS[i]));
            // A final copy of i lets each tab's listener remember its own page.
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vpBreakdown.setCurrentItem(position, true);
                    selectTab(position);
                }
            });
        }
        vpBreakdown.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With three pages the limit is 2, so every page stays alive and keeps its registered
        // listener while others are shown.
        vpBreakdown.setOffscreenPageLimit(fragments.size() - 1);
        vpBreakdown.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The pager opens on page 0, and this colours the first tab to match, since no page-change
        // event fires for the starting page.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is green and the rest are grey.
            tabs[i].setTextColor(Color.parseColor(i == position ? "#1CB96D" : "#666666"));
        }
    }

    public void addSelectedTimeListener(String key, SelectedTimeListener listener) {
        // Keys should be the LISTENER_KEYS values each page was built with; a repeated key
        // replaces the earlier listener.
        selectedTimeListeners.put(key, listener);
    }

    @Override
    public void onRangeSelect(String startTime, String endTime) {
        // The popup is null if the calendar was never opened, so the null check avoids dismissing
        // nothing.
        if (null != calendarPop && calendarPop.isShowing()) {
            calendarPop.dismiss();
        }
        // Every listener gets the same index; for example, picking a range while on the income
        // page sends 1 to all three.
        int current = vpBreakdown.getCurrentItem();
        for (SelectedTimeListener listener : selectedTimeListeners.values()) {
            listener.onSelected(current, startTime, endTime);
        }
    }
}
