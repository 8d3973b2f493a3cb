package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixvera.easyLoseWeight.R;

/**
 * 分格输入框（支付密码、验证码）：画出 pivLength 个方格（默认 6），每输入一位就在对应格子里画一个圆点，
 * pivShowText 为 true 时显示输入的字符本身。读取内容仍用 getText()。
 */
public class PasswordInputView extends AppCompatEditText {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mContentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mLength;
    private boolean mShowText;
    private final int mBorderColor = Color.parseColor("#DDDDDD");
    private final int mFocusColor = Color.parseColor("#1CB96D");
    private final float mGap;
    private final float mCorner;
    private final float mDotRadius;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputView);
        mLength = a.getInt(R.styleable.PasswordInputView_pivLength, 6);
        mShowText = a.getBoolean(R.styleable.PasswordInputView_pivShowText, false);
        a.recycle();
        if (mLength <= 0) {
            mLength = 6;
        }
        float density = context.getResources().getDisplayMetrics().density;
        mGap = 8 * density;
        mCorner = 4 * density;
        mDotRadius = 5 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mContentPaint.setColor(Color.parseColor("#333333"));
        mContentPaint.setTextAlign(Paint.Align.CENTER);
        mContentPaint.setTextSize(20 * context.getResources().getDisplayMetrics().scaledDensity);

        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度至少能放下一个方格
        float boxSize = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mGap * (mLength - 1)) / mLength;
        int minHeight = (int) Math.min(boxSize, 48 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        if (getMeasuredHeight() < minHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(minHeight, heightMeasureSpec));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾，只能从最后一位开始删改
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不调用 super：自己画方格和内容，不画 EditText 原有的文字和光标
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxSize = Math.min(innerHeight, (innerWidth - mGap * (mLength - 1)) / mLength);
        float totalWidth = boxSize * mLength + mGap * (mLength - 1);
        float startX = getPaddingLeft() + (innerWidth - totalWidth) / 2f;
        float top = getPaddingTop() + (innerHeight - boxSize) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        int count = Math.min(text.length(), mLength);
        Paint.FontMetrics fm = mContentPaint.getFontMetrics();
        for (int i = 0; i < mLength; i++) {
            float left = startX + i * (boxSize + mGap);
            mRect.set(left, top, left + boxSize, top + boxSize);
            mBorderPaint.setColor(isFocused() && i == count ? mFocusColor : mBorderColor);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mBorderPaint);
            if (i < count) {
                float cx = mRect.centerX();
                float cy = mRect.centerY();
                if (mShowText) {
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2f, mContentPaint);
                } else {
                    canvas.drawCircle(cx, cy, mDotRadius, mContentPaint);
                }
            }
        }
    }
}
