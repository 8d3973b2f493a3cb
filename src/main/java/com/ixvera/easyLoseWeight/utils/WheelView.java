/*
 * Builds a ScrollView whose only child is a vertical LinearLayout of TextView rows, padded with
 * mOffset empty rows at top and bottom, and sizes itself to exactly 2 * offset + 1 rows. Scrolling
 * updates mSelectedIndex from the scroll position and recolours the rows; lifting the finger
 * starts mStopChecker, which polls until the scroll settles, snaps to a row edge and then reports
 * the choice. buildViews must run whenever the items or offset change, because it also measures
 * the row height that the scroll arithmetic divides by.
 */
package com.ixvera.easyLoseWeight.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：一列文字上下滚动，中间一行为选中项（上下各画一条分隔线）。
 * 上下各显示 offset 行（默认 1）；停止滚动后对齐到最近的一行，并回调 OnWheelViewListener。
 */
public class WheelView extends ScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");
    /**
     * Milliseconds between polls of the scroll position.
     */
    private static final long CHECK_DELAY = 50;

    private final LinearLayout mContainer;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    /**
     * Height of one row in pixels, 0 until buildViews has measured a probe row; the code that
     * divides by it checks for 0 first.
     */
    private int mItemHeight;
    private int mSelectedIndex = 0;
    /**
     * Scroll position seen at the previous poll; -1 makes the next poll treat the view as still
     * moving.
     */
    private int mLastScrollY;
    private OnWheelViewListener mListener;

    /**
     * 手指离开后每隔 CHECK_DELAY 看一次是否停住，停住了就对齐
     */
    private final Runnable mStopChecker = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            // Still moving: remember the position and check again later.
            if (scrollY != mLastScrollY) {
                mLastScrollY = scrollY;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (mItemHeight == 0) {
                return;
            }
            // Snaps to the nearer row edge; e.g. with 60 px rows, scrollY 130 leaves 10 and goes
            // back to 120, while 160 leaves 40 and goes on to 180.
            int remainder = scrollY % mItemHeight;
            if (remainder == 0) {
                // The listener fires only on an exact row edge, so after a snap it is called on a
                // later poll once the smooth scroll has landed.
                notifySelected();
            } else {
                int target = remainder > mItemHeight / 2 ? scrollY - remainder + mItemHeight : scrollY - remainder;
                smoothScrollTo(0, target);
                // smoothScrollTo may not have moved the view yet when the next poll runs, so -1
                // keeps that poll from taking the old position as settled.
                mLastScrollY = -1;
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * 选中行上下各显示几行
     */
    public void setOffset(int offset) {
        // Negative values become 0, giving a one-row view.
        mOffset = Math.max(0, offset);
        buildViews();
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Resets to the first item and scrolls to the top without calling the listener.
        mSelectedIndex = 0;
        buildViews();
        scrollTo(0, 0);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private void buildViews() {
        mContainer.removeAllViews();
        // 首尾各补 offset 个空行，第一项和最后一项才能滚到中间
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createItemView(""));
        }
        for (String item : mItems) {
            mContainer.addView(createItemView(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mContainer.addView(createItemView(""));
        }
        // One spare row is measured with unspecified specs to get mItemHeight; every row has the
        // same text size, padding and single line, so one probe stands for all.
        TextView probe = createItemView("");
        probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemHeight = probe.getMeasuredHeight();
        refreshItemColors();
        requestLayout();
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // 12 dp of padding on each side, converted with the screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度固定为 2 * offset + 1 行
        setMeasuredDimension(getMeasuredWidth(), mItemHeight * (mOffset * 2 + 1) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItemHeight == 0 || mItems.isEmpty()) {
            return;
        }
        // The padding rows at the top make scroll position over row height equal to the index of
        // the item in the middle row; e.g. t 130 with 60 px rows rounds to index 2.
        int index = Math.round((float) t / mItemHeight);
        // Clamped to the item range so the padding rows never yield an index outside the list.
        mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, index));
        refreshItemColors();
    }

    private void refreshItemColors() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tv = (TextView) mContainer.getChildAt(i);
            // Child positions include the leading padding rows, hence the added mOffset.
            tv.setTextColor(i == mSelectedIndex + mOffset ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    public void fling(int velocityY) {
        // 减慢惯性滚动
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch cancels any pending poll so the view does not snap while the finger is
            // down.
            removeCallbacks(mStopChecker);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Polling starts from the current position, so the first poll sees movement only while
            // a fling is still running.
            mLastScrollY = getScrollY();
            postDelayed(mStopChecker, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItemHeight == 0) {
            return;
        }
        // 画在可见区域里中间一行的上下边
        float top = getScrollY() + getPaddingTop() + mItemHeight * mOffset;
        float bottom = top + mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }

    private void notifySelected() {
        // Nothing is reported for an empty list.
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling once the view leaves the window, so the Runnable no longer reschedules
        // itself.
        removeCallbacks(mStopChecker);
        super.onDetachedFromWindow();
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
