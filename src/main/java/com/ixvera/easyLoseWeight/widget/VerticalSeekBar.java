/*
 * A SeekBar turned on its side. onMeasure and onSizeChanged swap width and height before passing
 * them to the base class, and onDraw rotates the canvas so the base drawing runs along the height.
 * onTouchEvent replaces the base touch handling by mapping the vertical touch position to
 * progress. Because the base touch code is bypassed, the listener is kept locally so start and
 * stop tracking can still be reported.
 */
package com.ixvera.easyLoseWeight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖直的 SeekBar：底部为 0，向上增大。把普通 SeekBar 旋转 -90 度绘制，触摸按纵坐标换算进度。
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 轨道沿高度方向，宽高互换交给父类
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if horizontal with the specs swapped, then swaps the result back; a base
        // size of 600 × 48 becomes 48 × 600.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating -90° sends content up out of view; translating by -height in the rotated frame
        // brings the base class's x axis back onto the view, running from the bottom edge upward.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        mListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // 父类按横向宽度摆放滑块，这里按竖向尺寸重新摆一次
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over vertical drags mid-gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                trackTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                trackTouch(event);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returns true for every action while enabled, so this view receives the rest of the
        // gesture.
        return true;
    }

    private void trackTouch(MotionEvent event) {
        // 旋转前的左右内边距对应现在的下、上两端
        int track = getHeight() - getPaddingLeft() - getPaddingRight();
        if (track <= 0) {
            return;
        }
        // Distance of the touch above the bottom end of the track: height 500 and paddings of 20
        // give track 460, and a touch at y 250 gives 230, scale 0.5, so max 220 gives progress
        // 110. Touches past either end clamp to 0 or max.
        float fromBottom = getHeight() - event.getY() - getPaddingLeft();
        float scale = Math.max(0f, Math.min(1f, fromBottom / track));
        setProgress(Math.round(scale * getMax()));
    }
}
