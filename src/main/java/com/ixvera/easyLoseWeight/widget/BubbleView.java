/*
 * Draws a filled rounded box holding one centred line of text, with a small triangle under its
 * middle pointing down. setTitle stores the text and asks for a new measure and draw. onMeasure
 * sizes the box to the text plus inner padding and reserves room for the triangle below it. onDraw
 * fills the box, the triangle and the text inside the view's padding.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 气泡：圆角矩形里居中显示一行文字，底部中间带一个向下的小三角，指向所跟随的位置。
 */
public class BubbleView extends View {
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrowPath = new Path();
    private final RectF mRect = new RectF();
    private final float mPaddingH;
    private final float mPaddingV;
    private final float mArrowHeight;
    private final float mCorner;
    private String mTitle = "";

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Inner padding, arrow height and corner radius are in dp; at density 2 they are 16, 8, 12
        // and 8 px.
        mPaddingH = 8 * density;
        mPaddingV = 4 * density;
        mArrowHeight = 6 * density;
        mCorner = 4 * density;
        mBubblePaint.setStyle(Paint.Style.FILL);
        mBubblePaint.setColor(Color.parseColor("#1CB96D"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置气泡里的文字，宽度随文字重新测量
     */
    public void setTitle(String title) {
        // Null becomes an empty string, so measuring and drawing always have text.
        mTitle = title == null ? "" : title;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // At density 2, text 50 px wide gives a width of 50 + 2 * 16 = 82 px plus the view
        // padding. The height adds the text's ascent-to-descent height, 2 * 8 and the 12 px arrow.
        int width = (int) Math.ceil(mTextPaint.measureText(mTitle) + mPaddingH * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(textHeight + mPaddingV * 2 + mArrowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        // The box stops mArrowHeight above the bottom padding, leaving the space onMeasure
        // reserved for the arrow.
        float bottom = getHeight() - getPaddingBottom() - mArrowHeight;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mBubblePaint);
        float cx = (left + right) / 2f;
        mArrowPath.reset();
        // The arrow's base is twice its height wide, and its tip lands on the bottom padding edge.
        mArrowPath.moveTo(cx - mArrowHeight, bottom);
        mArrowPath.lineTo(cx + mArrowHeight, bottom);
        mArrowPath.lineTo(cx, bottom + mArrowHeight);
        mArrowPath.close();
        canvas.drawPath(mArrowPath, mBubblePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent puts the text's
        // vertical middle at the box's middle; CENTER alignment already centres it on cx.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mTitle, cx, baseline, mTextPaint);
    }
}
