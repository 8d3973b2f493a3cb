/*
 * Lays a bubble and a VerticalSeekBar side by side and keeps the bubble's label and vertical
 * position in step with the bar. The bar's change listener updates the label and calls
 * placeBubble, and onLayout calls it again once sizes are known. placeBubble repeats the bar's own
 * progress-to-position math to find the thumb's y, then shifts the bubble by translation.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

/**
 * 竖直 SeekBar 加一个跟随滑块上下移动的气泡，气泡里显示当前值（厘米）。
 * 取值范围和初始值用 android:max、android:progress 设置（默认 0..220，初始 160）。
 */
public class VerticalSeekBarBubbleView extends LinearLayout {
    /**
     * The getInt indexes 0 and 1 below follow the order of this array.
     */
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress};
    private final VerticalSeekBar mSeekBar;
    private final BubbleView mBubble;

    public VerticalSeekBarBubbleView(Context context) {
        this(context, null);
    }

    public VerticalSeekBarBubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBarBubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        int max = a.getInt(0, 220);
        int progress = a.getInt(1, 160);
        a.recycle();

        mBubble = new BubbleView(context);
        addView(mBubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSeekBar = new VerticalSeekBar(context);
        addView(mSeekBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSeekBar.setMax(max);
        // The listener is attached only after this, so the first label is set by hand on the next
        // line.
        mSeekBar.setProgress(progress);
        mBubble.setTitle(progress + "cm");
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                mBubble.setTitle(value + "cm");
                placeBubble();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 当前选中的值
     */
    public int getProgress() {
        return mSeekBar.getProgress();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before layout the bar's height is 0 and placeBubble returns early, so the first real
        // placement happens here.
        placeBubble();
    }

    /**
     * 气泡的竖直中心对齐滑块
     */
    private void placeBubble() {
        int height = mSeekBar.getHeight();
        int track = height - mSeekBar.getPaddingLeft() - mSeekBar.getPaddingRight();
        // This check also guards the division by getMax below.
        if (track <= 0 || mSeekBar.getMax() <= 0) {
            return;
        }
        float scale = (float) mSeekBar.getProgress() / mSeekBar.getMax();
        // Same geometry as the bar's touch mapping: top 0, height 500, paddings 20 and progress
        // 160 of 220 give 0 + 500 − 20 − 0.727 × 460 ≈ 145.5.
        float thumbY = mSeekBar.getTop() + height - mSeekBar.getPaddingLeft() - scale * track;
        // The bubble moves by translation rather than by layout position, centring its middle on
        // thumbY without another layout pass.
        mBubble.setTranslationY(thumbY - mBubble.getTop() - mBubble.getHeight() / 2f);
    }
}
