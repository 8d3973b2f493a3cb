/*
 * Draws one dot per page of a ViewPager2 and a highlighted dot that stretches toward the next dot
 * while a page is dragged. attachToViewpager stores the page count and registers a page callback
 * that keeps mCurrent and mOffset in step with the pager and redraws. onMeasure sizes the view to
 * the row of dots, and onDraw centres the row and then draws the highlight from those two fields.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 的页码指示器：每页一个圆点，当前页的圆点在翻页时用贝塞尔曲线向下一个圆点拉伸过去。
 */
public class BezierBannerView extends View {
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * 圆点半径
     */
    private float mRadius;
    /**
     * 相邻两个圆点圆心的距离
     */
    private float mSpacing;
    private int mCount;
    private int mCurrent;
    /**
     * 当前页向下一页滑过的比例，0 到 1
     */
    private float mOffset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels, so at density 2 the radius is 8 px and the
        // centres are 36 px apart.
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 18 * density;
        mNormalPaint.setStyle(Paint.Style.FILL);
        mNormalPaint.setColor(Color.parseColor("#D8D8D8"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#1CB96D"));
    }

    /**
     * 绑定 ViewPager2，count 为页数
     */
    public void attachToViewpager(ViewPager2 viewPager, int count) {
        mCount = count;
        mCurrent = viewPager.getCurrentItem();
        mOffset = 0;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrent = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // A selection reported while the pager is still mid-scroll is left to
                // onPageScrolled, so the highlight does not jump ahead of the drag.
                if (mOffset == 0) {
                    mCurrent = position;
                    invalidate();
                }
            }
        });
        // The count changes the measured width, so layout is redone.
        requestLayout();
        invalidate();
    }

    /**
     * Width from the first dot's left edge to the last dot's right edge; with 3 dots at density 2
     * that is 2 * 36 + 16 = 88 px, and 0 when there are no pages.
     */
    private float contentWidth() {
        return mCount <= 0 ? 0 : (mCount - 1) * mSpacing + mRadius * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (innerWidth - contentWidth()) / 2 + mRadius;
        float cy = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(startX + i * mSpacing, cy, mRadius, mNormalPaint);
        }
        float fromX = startX + mCurrent * mSpacing;
        // At rest, or on the last page where no next dot exists, the highlight is one plain
        // circle.
        if (mOffset <= 0 || mCurrent >= mCount - 1) {
            canvas.drawCircle(fromX, cy, mRadius, mSelectedPaint);
            return;
        }
        // 前半程头部先移到下一个点，后半程尾部再跟过去，中间用两条二次贝塞尔曲线连成收腰的形状
        float headX = fromX + mSpacing * Math.min(1f, mOffset * 2f);
        // At offset 0.25 the head is half a spacing ahead and the tail is still at the start; at
        // 0.5 the head has reached the next dot; at 0.75 the tail is halfway there.
        float tailX = fromX + mSpacing * Math.max(0f, mOffset * 2f - 1f);
        float stretch = (headX - tailX) / mSpacing;
        // The waist narrows as the shape stretches, down to half the radius when it spans a whole
        // spacing.
        float neck = mRadius * (1f - 0.5f * stretch);
        float midX = (headX + tailX) / 2f;
        mPath.reset();
        mPath.moveTo(tailX, cy - mRadius);
        mPath.quadTo(midX, cy - neck, headX, cy - mRadius);
        mPath.lineTo(headX, cy + mRadius);
        mPath.quadTo(midX, cy + neck, tailX, cy + mRadius);
        mPath.close();
        canvas.drawPath(mPath, mSelectedPaint);
        // The path has flat vertical ends, so circles at the tail and head round them off.
        canvas.drawCircle(tailX, cy, mRadius, mSelectedPaint);
        canvas.drawCircle(headX, cy, mRadius, mSelectedPaint);
    }
}
