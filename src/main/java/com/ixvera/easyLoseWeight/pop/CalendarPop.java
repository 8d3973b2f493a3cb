/*
 * Shows a calendar popup over a dimmed Activity window. The user picks a date range from a fixed
 * first day through today, and the popup reports the range's start and end as millisecond strings
 * to an OnCalendarRangeSelectListener. The constructor inflates and binds the layout, then
 * registers this object as the calendar's range, month and intercept listener. The host window's
 * alpha is lowered when the popup is built, and dismiss restores it to fully opaque.
 */
package com.ixvera.easyLoseWeight.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.easyLoseWeight.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 查询用日历
 */
public class CalendarPop extends PopupWindow  implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnCalendarInterceptListener  {
    /**
     * An Activity rather than a plain Context is needed, because setBackground changes its window
     * attributes.
     */
    private Activity mContext;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    private OnCalendarRangeSelectListener mListener;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;

    public CalendarPop(Activity mContext) {
        this.mContext = mContext;
        initView();
        initData();
    }
    /**
     * startTime holds the first tapped day until the second tap completes the range.
     */
    private String startTime;
    private String endTime;

    private void initData() {

        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        //可选范围：2021年1月1日至今天
        mCalendarView.setRange(2021, 1, 1,
                mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_calendar, null);
        ButterKnife.bind(this, view);
        setContentView(view);
//        设置PopupWindow是否能获取焦点
        setFocusable(true);
//        设置窗体的宽和高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//        设置窗体的背景
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(cd);
//        设置窗口背景变暗
        setBackground(0.4f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting alpha back to 1 after super.dismiss() undoes the 0.4 set in initView.
        setBackground(1f);
    }

    private void setBackground(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("CalendarPop", "calendar.getMonth()--" + month);
        Log.e("CalendarPop", "calendar.getYear()--" + year);
        // The label is the month, then 月, then the year; for example, month 3 of year y shows "3月
        // y".
        tvYearMonth.setText(month+"月 "+year);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(mContext, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The first tap of a range arrives with isEnd false and only records its start. The second
        // tap, with isEnd true, records the end and reports both, so a listener must be set before
        // a range is completed.
        if (!isEnd) {
            startTime = "" + calendar.getTimeInMillis();
            return;
        }
        endTime = "" + calendar.getTimeInMillis();
        mListener.onRangeSelect(startTime, endTime);

    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mListener = listener;
    }

    public interface OnCalendarRangeSelectListener {
        void onRangeSelect(String startTime, String endTime);
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no day, so every day inside the allowed range stays
        // selectable.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isIntercept) {

    }

}
