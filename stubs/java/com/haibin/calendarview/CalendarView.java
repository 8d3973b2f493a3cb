/* Stand-in for haibin's CalendarView (not served): a month grid (weeks from Sunday) where two taps
 * pick a range of days: the first tap gives its start, the second (on or after it) its end; a
 * swipe sideways turns to the next or previous month inside the allowed range. Days outside that
 * range are grey and only reported as out of range; an intercept listener may block days. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    /**
     * No setter for this listener exists here and nothing calls it, while haibin's view reports
     * year changes through it.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * This view never calls onSelectOutOfRange, because it has no minimum or maximum range length;
     * haibin's view calls it when a picked range breaks the limits set with setSelectRange.
     */
    public interface OnCalendarRangeSelectListener {
        /** a day outside the range set with setRange was tapped */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** the picked range would be shorter or longer than allowed */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** a range start (isEnd false) or end (isEnd true) was picked */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** true blocks the day from being picked */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OnCalendarRangeSelectListener mRangeSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    private final Calendar mToday;
    private Calendar mMinDate = new Calendar(1971, 1, 1);
    private Calendar mMaxDate = new Calendar(2055, 12, 31);
    private int mShowYear;
    private int mShowMonth;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;

    private final float mDensity;
    private final int mSelectedColor;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShowYear = mToday.getYear();
        mShowMonth = mToday.getMonth();
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            mSelectedColor = accent.data;
        } else {
            mSelectedColor = Color.rgb(4, 108, 234);
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // Months turn only on a sideways fling, one at a time; haibin's view pages months
                // in a ViewPager that follows the finger.
                moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        invalidate();
    }

    /** only days from min to max (months 1..12) can be picked and their months shown */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinDate = new Calendar(minYear, minYearMonth, minYearDay);
        mMaxDate = new Calendar(maxYear, maxYearMonth, maxYearDay);
        if (mRangeStart != null && !inRange(mRangeStart) || mRangeEnd != null && !inRange(mRangeEnd)) {
            mRangeStart = null;
            mRangeEnd = null;
        }
        int shown = mShowYear * 12 + mShowMonth;
        int first = minYear * 12 + minYearMonth;
        int last = maxYear * 12 + maxYearMonth;
        if (shown < first) {
            showMonth(first);
        } else if (shown > last) {
            showMonth(last);
        }
        invalidate();
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    private boolean inRange(Calendar day) {
        return day.compareTo(mMinDate) >= 0 && day.compareTo(mMaxDate) <= 0;
    }

    /** turns by delta months, if the month reached lies in the range */
    private void moveMonth(int delta) {
        int target = mShowYear * 12 + mShowMonth + delta;
        if (target < mMinDate.getYear() * 12 + mMinDate.getMonth()
                || target > mMaxDate.getYear() * 12 + mMaxDate.getMonth()) {
            return;
        }
        showMonth(target);
    }

    /** monthIndex = year * 12 + month (1..12) */
    private void showMonth(int monthIndex) {
        mShowYear = (monthIndex - 1) / 12;
        mShowMonth = (monthIndex - 1) % 12 + 1;
        invalidate();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (!inRange(day)) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd;
        if (mRangeStart == null || mRangeEnd != null || day.compareTo(mRangeStart) < 0) {
            // a new range starts (also when the day lies before the start picked so far)
            mRangeStart = day;
            mRangeEnd = null;
            isEnd = false;
        } else {
            mRangeEnd = day;
            isEnd = true;
        }
        invalidate();
        if (mRangeSelectListener != null) {
            mRangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    // ---- layout ----

    private float headerHeight() {
        return 32 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom() - headerHeight()) / 6f;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    /** column (0 = Sunday) of the 1st of the shown month */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInShownMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar dayAt(float x, float y) {
        float top = getPaddingTop() + headerHeight();
        if (y < top || x < getPaddingLeft() || cellWidth() <= 0 || rowHeight() <= 0) {
            return null;
        }
        int row = (int) ((y - top) / rowHeight());
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        if (row > 5 || column > 6) {
            return null;
        }
        int day = row * 7 + column - firstColumn() + 1;
        // Cells before the 1st and after the last day stay blank and ignore taps; by default
        // haibin's view fills them with days of the neighbouring months.
        if (day < 1 || day > daysInShownMonth()) {
            return null;
        }
        return new Calendar(mShowYear, mShowMonth, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (7 * 44 * mDensity) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (headerHeight() + 6 * 44 * mDensity) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float row = rowHeight();
        if (cell <= 0 || row <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        mTextPaint.setTextSize(13 * mDensity);
        mTextPaint.setColor(Color.rgb(153, 153, 153));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + cell * (i + 0.5f), top + headerHeight() / 2f - (fm.ascent + fm.descent) / 2f,
                    mTextPaint);
        }
        top += headerHeight();
        mTextPaint.setTextSize(15 * mDensity);
        fm = mTextPaint.getFontMetrics();
        float radius = Math.min(Math.min(cell, row) / 2f - 2 * mDensity, 18 * mDensity);
        int offset = firstColumn();
        int days = daysInShownMonth();
        for (int d = 1; d <= days; d++) {
            Calendar day = new Calendar(mShowYear, mShowMonth, d);
            int index = offset + d - 1;
            float cx = left + cell * (index % 7 + 0.5f);
            float cy = top + row * (index / 7 + 0.5f);
            boolean isStart = day.equals(mRangeStart);
            boolean isEnd = day.equals(mRangeEnd);
            boolean between = mRangeStart != null && mRangeEnd != null
                    && day.compareTo(mRangeStart) > 0 && day.compareTo(mRangeEnd) < 0;
            int textColor;
            if (isStart || isEnd) {
                mFillPaint.setColor(mSelectedColor);
                canvas.drawCircle(cx, cy, radius, mFillPaint);
                textColor = Color.WHITE;
            } else if (between) {
                mFillPaint.setColor((0x33 << 24) | (mSelectedColor & 0x00FFFFFF));
                canvas.drawRect(cx - cell / 2f, cy - radius, cx + cell / 2f, cy + radius, mFillPaint);
                textColor = Color.rgb(51, 51, 51);
            } else if (!inRange(day) || mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
                textColor = Color.rgb(204, 204, 204);
            } else if (day.equals(mToday)) {
                textColor = mSelectedColor;
            } else {
                textColor = Color.rgb(51, 51, 51);
            }
            mTextPaint.setColor(textColor);
            canvas.drawText(String.valueOf(d), cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
