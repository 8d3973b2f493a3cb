/* Stand-in for RxTool's RxCobwebView (not served): draws a spider (radar) chart of its ModelSpider
 * list: one spoke per item, rings for the levels 0..6, the polygon of the items' values and their
 * titles; dragging round the centre turns the chart, handleRotate(degrees) turns it by hand. */
package com.tamsiree.rxui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tamsiree.rxkit.model.ModelSpider;

import java.util.ArrayList;
import java.util.List;

public class RxCobwebView extends View {

    /** the value at the outer ring */
    private static final float MAX_LEVEL = 6f;
    private static final int RINGS = 3;

    private List<ModelSpider> mSpiderList = new ArrayList<>();
    /** degrees the chart is turned clockwise from the first spoke pointing up */
    private double mRotateAngle;
    private double mLastTouchAngle;

    private final float mDensity;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int[] mRingColors = {Color.rgb(245, 245, 245), Color.rgb(235, 240, 238), Color.rgb(225, 235, 230)};
    private final int mValueColor = Color.rgb(28, 185, 109);

    public RxCobwebView(Context context) {
        this(context, null);
    }

    public RxCobwebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads none of the view's own XML attributes from attrs and only passes attrs on to
     * View, unlike RxTool's view, which takes its styled attributes from attrs; here the colours,
     * sizes and maximum level stay at the fixed values set in this class.
     */
    public RxCobwebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.rgb(216, 216, 216));
        mLinePaint.setStrokeWidth(mDensity);
        mValuePaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setColor(Color.rgb(102, 102, 102));
        mTextPaint.setTextSize(12 * mDensity);
    }

    /** the items to draw, one spoke each */
    public void setSpiderList(List<ModelSpider> spiderList) {
        mSpiderList = spiderList == null ? new ArrayList<ModelSpider>() : spiderList;
        invalidate();
    }

    /** turns the chart clockwise by degree degrees */
    public void handleRotate(double degree) {
        mRotateAngle = (mRotateAngle + degree) % 360;
        invalidate();
    }

    private double touchAngle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchAngle = touchAngle(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                double angle = touchAngle(event);
                double delta = angle - mLastTouchAngle;
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                mLastTouchAngle = angle;
                handleRotate(delta);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSpiderList.size();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // leave room for the titles round the web
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - 28 * mDensity;
        if (count == 0 || radius <= 0) {
            return;
        }
        double[] angles = new double[count];
        for (int i = 0; i < count; i++) {
            angles[i] = Math.toRadians(-90 + mRotateAngle + 360.0 * i / count);
        }
        // rings, the outer first so that the inner ones are drawn over them
        for (int ring = RINGS; ring >= 1; ring--) {
            Path path = polygon(cx, cy, radius * ring / RINGS, angles);
            mRingPaint.setColor(mRingColors[(ring - 1) % mRingColors.length]);
            canvas.drawPath(path, mRingPaint);
            canvas.drawPath(path, mLinePaint);
        }
        for (double angle : angles) {
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)),
                    mLinePaint);
        }
        // the values
        Path values = new Path();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            float level = Math.max(0f, Math.min(MAX_LEVEL, mSpiderList.get(i).getSpiderLevel()));
            float r = radius * level / MAX_LEVEL;
            xs[i] = cx + (float) (r * Math.cos(angles[i]));
            ys[i] = cy + (float) (r * Math.sin(angles[i]));
            if (i == 0) {
                values.moveTo(xs[i], ys[i]);
            } else {
                values.lineTo(xs[i], ys[i]);
            }
        }
        values.close();
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor((0x66 << 24) | (mValueColor & 0x00FFFFFF));
        canvas.drawPath(values, mValuePaint);
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setColor(mValueColor);
        canvas.drawPath(values, mValuePaint);
        mValuePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(xs[i], ys[i], 3 * mDensity, mValuePaint);
        }
        // the titles outside the outer ring
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textRadius = radius + 8 * mDensity;
        for (int i = 0; i < count; i++) {
            String title = mSpiderList.get(i).getSpiderName();
            if (title == null) {
                continue;
            }
            double cos = Math.cos(angles[i]);
            double sin = Math.sin(angles[i]);
            mTextPaint.setTextAlign(Math.abs(cos) < 0.2 ? Paint.Align.CENTER : cos > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float tx = cx + (float) (textRadius * cos);
            float ty = cy + (float) (textRadius * sin);
            float baseline;
            if (sin < -0.8) {
                baseline = ty - fm.descent;
            } else if (sin > 0.8) {
                baseline = ty - fm.ascent;
            } else {
                baseline = ty - (fm.ascent + fm.descent) / 2f;
            }
            canvas.drawText(title, tx, baseline, mTextPaint);
        }
    }

    private static Path polygon(float cx, float cy, float r, double[] angles) {
        Path path = new Path();
        for (int i = 0; i < angles.length; i++) {
            float x = cx + (float) (r * Math.cos(angles[i]));
            float y = cy + (float) (r * Math.sin(angles[i]));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
