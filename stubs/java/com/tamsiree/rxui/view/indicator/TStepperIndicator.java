/* Stand-in for RxTool's TStepperIndicator (not served): a row of numbered step circles joined by
 * lines; steps before the current one are shown done, the current one highlighted. Steps count
 * from 1. */
package com.tamsiree.rxui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TStepperIndicator extends View {

    private int mStepCount = 3;
    private int mCurrentStep = 1;

    private final float mDensity;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDoneColor = Color.rgb(28, 185, 109);
    private final int mPendingColor = Color.rgb(204, 204, 204);

    public TStepperIndicator(Context context) {
        this(context, null);
    }

    public TStepperIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the indicator's own XML attributes from attrs and only passes attrs
     * on to View, unlike RxTool's indicator, which takes its styled attributes from attrs; here
     * the step count stays 3 and the colours stay fixed.
     */
    public TStepperIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setColor(Color.WHITE);
    }

    /** the step in progress, 1 .. step count */
    public void setCurrentStep(int currentStep) {
        mCurrentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (mStepCount * 60 * mDensity), widthMeasureSpec);
        int height = resolveSize((int) (40 * mDensity) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cell = width / mStepCount;
        float radius = Math.min(cell / 2f, (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f) * 0.6f;
        for (int step = 1; step < mStepCount; step++) {
            float x1 = left + cell * (step - 0.5f) + radius;
            float x2 = left + cell * (step + 0.5f) - radius;
            mLinePaint.setColor(step < mCurrentStep ? mDoneColor : mPendingColor);
            canvas.drawLine(x1, cy, x2, cy, mLinePaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int step = 1; step <= mStepCount; step++) {
            float cx = left + cell * (step - 0.5f);
            boolean reached = step <= mCurrentStep;
            mCirclePaint.setStyle(Paint.Style.FILL);
            mCirclePaint.setColor(reached ? mDoneColor : mPendingColor);
            canvas.drawCircle(cx, cy, step == mCurrentStep ? radius : radius * 0.8f, mCirclePaint);
            String text = step < mCurrentStep ? "\u2713" : String.valueOf(step);
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
