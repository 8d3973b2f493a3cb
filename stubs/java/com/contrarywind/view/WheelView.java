/* Stand-in for contrarywind's WheelView (not served): a vertical wheel of the adapter's items.
 * Dragging scrolls it, a fling carries on and slows down, a tap on a row turns to that row; when it
 * comes to rest it settles on the nearest item and tells the OnItemSelectedListener.
 * The scroll state is totalScrollY (pixels scrolled from initPosition, the item shown when the
 * wheel was last set); getHandler() takes message 1000 (redraw), 2000 (settle on the nearest item)
 * and 3000 (report the item in the middle). */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SMOOTH_SCROLL = 2000;
    public static final int MSG_ITEM_SELECTED = 3000;

    private static final int STEP_MILLIS = 10;
    private static final float MAX_VELOCITY = 2000f;
    private static final float VELOCITY_STEP = 20f;

    /**
     * Flings and settling run here as Runnables posted to this main-looper Handler, unlike the
     * library's WheelView, which runs them as timer tasks on a single-thread scheduled executor
     * and uses its handler only for these messages.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScrollToNearest();
                    break;
                case MSG_ITEM_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;

    private volatile float mTotalScrollY;
    private int mInitPosition;
    private boolean mLoop = true;
    private int mItemsVisible = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = Color.rgb(42, 42, 42);
    private int mTextColorOut = Color.rgb(168, 168, 168);
    private int mDividerColor = Color.rgb(213, 213, 213);
    private String mLabel;
    private float mItemHeight;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;
    private float mLastY;
    private float mDownY;
    private long mDownTime;
    private Runnable mFuture;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed on to View here; the library's WheelView also reads its own
     * wheelview attributes (gravity, text colours, text size, line spacing, divider) from it.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        mDividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        mGestureDetector.setIsLongpressEnabled(false);
        measureItemHeight();
    }

    private void measureItemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mItemHeight = (fm.descent - fm.ascent) * mLineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    // ---- set-up ----

    public void setAdapter(WheelAdapter adapter) {
        int current = getCurrentItem();
        cancelFuture();
        mAdapter = adapter;
        int count = getItemsCount();
        mInitPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, current));
        mTotalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /** shows the item at index in the middle (the listener is not told) */
    public void setCurrentItem(int index) {
        cancelFuture();
        mInitPosition = index;
        mTotalScrollY = 0;
        invalidate();
    }

    /** the index of the item in the middle */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = mInitPosition + (mItemHeight > 0 ? Math.round(mTotalScrollY / mItemHeight) : 0);
        if (mLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** whether the wheel goes round from the last item to the first */
    public void setCyclic(boolean cyclic) {
        mLoop = cyclic;
        invalidate();
    }

    /** text size in sp */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            measureItemHeight();
        }
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** row height as a multiple of the text height */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            measureItemHeight();
        }
    }

    /** how many rows are visible (an even count is made odd, so one row is in the middle) */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            mItemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    /** text put after every item, e.g. a unit */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    // ---- scroll state (also driven from outside by a fling task) ----

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    public float getTotalScrollY() {
        return mTotalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** stops a running fling or settling */
    public void cancelFuture() {
        if (mFuture != null) {
            mHandler.removeCallbacks(mFuture);
            mFuture = null;
        }
    }

    /** flings the wheel with velocityY (pixels per second; positive moves towards the first item) */
    public void scrollBy(float velocityY) {
        cancelFuture();
        final float start = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocityY));
        mFuture = new Runnable() {
            private float velocity = start;

            @Override
            public void run() {
                if (Math.abs(velocity) <= VELOCITY_STEP) {
                    mFuture = null;
                    mHandler.sendEmptyMessage(MSG_SMOOTH_SCROLL);
                    return;
                }
                mTotalScrollY -= (int) (velocity / 100f);
                if (!mLoop) {
                    float top = topLimit();
                    float bottom = bottomLimit();
                    if (mTotalScrollY <= top || mTotalScrollY >= bottom) {
                        // stop at the end, then settle there
                        mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
                        velocity = 0;
                    }
                }
                velocity = velocity < 0 ? velocity + VELOCITY_STEP : velocity - VELOCITY_STEP;
                mHandler.sendEmptyMessage(MSG_INVALIDATE);
                mHandler.postDelayed(this, STEP_MILLIS);
            }
        };
        mHandler.post(mFuture);
    }

    private float topLimit() {
        return -mInitPosition * mItemHeight;
    }

    private float bottomLimit() {
        return (getItemsCount() - 1 - mInitPosition) * mItemHeight;
    }

    private void smoothScrollToNearest() {
        if (mItemHeight <= 0) {
            return;
        }
        smoothScrollTo(Math.round(mTotalScrollY / mItemHeight) * mItemHeight);
    }

    private void smoothScrollTo(float target) {
        cancelFuture();
        if (!mLoop && getItemsCount() > 0) {
            target = Math.max(topLimit(), Math.min(bottomLimit(), target));
        }
        final float to = target;
        mFuture = new Runnable() {
            @Override
            public void run() {
                float diff = to - mTotalScrollY;
                if (Math.abs(diff) <= 1f) {
                    mTotalScrollY = to;
                    mFuture = null;
                    invalidate();
                    mHandler.sendEmptyMessage(MSG_ITEM_SELECTED);
                    return;
                }
                float step = diff * 0.2f;
                if (Math.abs(step) < 1f) {
                    step = diff > 0 ? 1f : -1f;
                }
                mTotalScrollY += step;
                invalidate();
                mHandler.postDelayed(this, STEP_MILLIS);
            }
        };
        mHandler.post(mFuture);
    }

    private void onItemSelected() {
        if (getItemsCount() == 0) {
            return;
        }
        int index = getCurrentItem();
        // keep the numbers small: the item in the middle becomes the starting position
        mInitPosition = index;
        mTotalScrollY = 0;
        invalidate();
        // The listener is called at once in this stub, while the library's WheelView posts that
        // call with a short delay.
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(index);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mLastY = event.getRawY();
                mDownY = mLastY;
                mDownTime = event.getEventTime();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                mTotalScrollY += dy;
                if (!mLoop) {
                    float spare = mItemHeight * 0.25f;
                    mTotalScrollY = Math.max(topLimit() - spare, Math.min(bottomLimit() + spare, mTotalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    boolean tap = Math.abs(event.getRawY() - mDownY) < mTouchSlop
                            && event.getEventTime() - mDownTime < ViewConfiguration.getTapTimeout() * 2L;
                    if (tap && event.getActionMasked() == MotionEvent.ACTION_UP && mItemHeight > 0) {
                        // turn the tapped row to the middle
                        int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                        smoothScrollTo(Math.round(mTotalScrollY / mItemHeight) * mItemHeight + rows * mItemHeight);
                    } else {
                        smoothScrollToNearest();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    // ---- measuring and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            widest = Math.max(widest, mTextPaint.measureText(textOf(i)));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight()
                + (int) (mTextPaint.getTextSize() * 2);
        int wantedHeight = (int) Math.ceil(mItemHeight * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    private String textOf(int index) {
        Object item = mAdapter == null ? null : mAdapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else {
            text = item.toString();
        }
        if (mLabel != null) {
            text = text + mLabel;
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float halfItem = mItemHeight / 2f;
        mDividerPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, mDividerPaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, mDividerPaint);
        int count = getItemsCount();
        if (count == 0 || mItemHeight <= 0) {
            return;
        }
        int change = (int) Math.floor(mTotalScrollY / mItemHeight);
        float offset = mTotalScrollY - change * mItemHeight;
        int base = mInitPosition + change;
        int half = mItemsVisible / 2 + 1;
        float textSize = mTextPaint.getTextSize();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int k = -half; k <= half + 1; k++) {
            int index = base + k;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + k * mItemHeight - offset;
            float distance = Math.abs(rowCenter - centerY);
            boolean middle = distance < halfItem;
            // rows further from the middle are drawn smaller
            float scale = Math.max(0.6f, 1f - 0.1f * distance / mItemHeight);
            mTextPaint.setTextSize(textSize * (middle ? 1f : scale));
            mTextPaint.setColor(middle ? mTextColorCenter : mTextColorOut);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(textOf(index), x, rowCenter - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        mTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }
}
