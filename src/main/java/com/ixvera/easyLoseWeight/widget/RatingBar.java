package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvera.easyLoseWeight.R;

/**
 * 星级评分：一排 rbStarCount 颗星（默认 5），点或滑到第 n 颗就选中 n 颗，选中的星为黄色，其余为灰色。
 */
public class RatingBar extends View {
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private int mStarCount;
    private float mStarSize;
    private float mStarSpacing;
    private boolean mTouchable;
    private int mSelectedNumber;
    private OnStarChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        mStarCount = Math.max(1, a.getInt(R.styleable.RatingBar_rbStarCount, 5));
        mStarSize = a.getDimension(R.styleable.RatingBar_rbStarSize, 20 * density);
        mStarSpacing = a.getDimension(R.styleable.RatingBar_rbStarSpacing, 8 * density);
        mTouchable = a.getBoolean(R.styleable.RatingBar_rbTouchable, true);
        a.recycle();
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#FFB400"));
        mNormalPaint.setStyle(Paint.Style.FILL);
        mNormalPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * 设置选中的星数，超出范围时取 0 或最大星数
     */
    public void setSelectedNumber(int number) {
        mSelectedNumber = Math.max(0, Math.min(mStarCount, number));
        invalidate();
    }

    public void setListener(OnStarChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mStarSize * mStarCount + mStarSpacing * (mStarCount - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                int number = (int) Math.ceil(x / (mStarSize + mStarSpacing));
                number = Math.max(1, Math.min(mStarCount, number));
                if (number != mSelectedNumber) {
                    mSelectedNumber = number;
                    invalidate();
                    if (mListener != null) {
                        mListener.OnStarChanged(number, number);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < mStarCount; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left + mStarSize / 2f, top + mStarSize / 2f, mStarSize / 2f);
            canvas.drawPath(mStarPath, i < mSelectedNumber ? mSelectedPaint : mNormalPaint);
        }
    }

    /**
     * 以 (cx, cy) 为中心、外接圆半径 r 的五角星
     */
    private void buildStar(float cx, float cy, float r) {
        float inner = r * 0.382f;
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? r : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(px, py);
            } else {
                mStarPath.lineTo(px, py);
            }
        }
        mStarPath.close();
    }

    public interface OnStarChangeListener {
        /**
         * @param mark   选中的分数
         * @param isFull 选中的整星数
         */
        void OnStarChanged(float mark, int isFull);
    }
}
