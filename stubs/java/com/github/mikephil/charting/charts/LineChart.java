/* Stand-in for MPAndroidChart's LineChart (not served): draws the LineData it is given (each data
 * set's line, straight or as a curve, with its optional fill and circles and values), the axes with
 * their grid lines and labels (none on the right axis); no legend, no description. A tap highlights
 * the nearest point, a drag moves along x when only part of the x range is visible; it does not zoom. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

/**
 * Extends View here, while MPAndroidChart's charts extend ViewGroup, so a caller cannot add child
 * views to this chart.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);

    private LineData mData;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    /**
     * Starts true in this stub, so a light grey rectangle is drawn behind the chart area by
     * default. In MPAndroidChart the grid background is off until setDrawGridBackground(true) is
     * called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private String mNoDataText = "No chart data available.";

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;

    /** most x units shown at once (set by setVisibleXRangeMaximum) */
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** the lowest x value on show */
    private float mViewXMin = -Float.MAX_VALUE;

    private ILineDataSet mHighlightSet;
    private Entry mHighlightEntry;

    private final float mDensity;
    private final RectF mContent = new RectF();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("0.#");

    private final GestureDetector mGestureDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightNear(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled || mData == null || mContent.width() <= 0) {
                    return false;
                }
                float visible = visibleXRange();
                if (visible >= fullXRange()) {
                    return false;
                }
                mViewXMin += distanceX / mContent.width() * visible;
                clampViewport();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            }
        });
    }

    // ---- data ----

    public void setData(LineData data) {
        mData = data;
        mHighlightSet = null;
        mHighlightEntry = null;
        mViewXMin = -Float.MAX_VALUE;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** removes the data; the chart shows the no-data text */
    public void clear() {
        mData = null;
        mHighlightSet = null;
        mHighlightEntry = null;
        invalidate();
    }

    /** call after the data changed: recomputes the bounds and axes, then redraws */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
            prepare();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    // ---- components ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /**
     * The Description returned here is never drawn by this stub. MPAndroidChart draws an enabled
     * description text in a corner of the chart, so changes to it have no visible effect here.
     */
    public Description getDescription() {
        return mDescription;
    }

    /**
     * The Legend returned here is never drawn by this stub. MPAndroidChart draws an enabled legend
     * next to the chart, so settings made on it change nothing on screen here.
     */
    public Legend getLegend() {
        return mLegend;
    }

    @Override
    public float getYChartMin() {
        // Returns only the left axis minimum. MPAndroidChart returns the smaller of the left and
        // right axis minimums, so a fill formatter reading this can get another value when the
        // right axis reaches lower.
        return mAxisLeft.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        // Returns only the left axis maximum, while MPAndroidChart takes the larger of the two
        // axes' maximums.
        return mAxisLeft.getAxisMaximum();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    // ---- touch, viewport ----

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** the chart never zooms, so there is nothing to turn on or off */
    public void setScaleEnabled(boolean enabled) {
    }

    /** shows at most range x units at once; the rest is reached by dragging */
    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRangeMaximum = range > 0 ? range : Float.MAX_VALUE;
        prepare();
        invalidate();
    }

    /** moves the visible x window so that it starts at xValue */
    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        prepare();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** computes the axis ranges from the data and keeps the visible x window inside them */
    private void prepare() {
        if (!hasEntries()) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        clampViewport();
    }

    private float fullXRange() {
        return mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
    }

    private float visibleXRange() {
        return Math.min(fullXRange(), mVisibleXRangeMaximum);
    }

    private void clampViewport() {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum() - visibleXRange();
        if (mViewXMin > max) {
            mViewXMin = max;
        }
        if (mViewXMin < min) {
            mViewXMin = min;
        }
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mViewXMin) / visibleXRange() * mContent.width();
    }

    private float toPixelY(float y, YAxis axis) {
        float range = axis.getAxisRange();
        if (range == 0f) {
            return mContent.centerY();
        }
        return mContent.bottom - (y - axis.getAxisMinimum()) / range * mContent.height();
    }

    private void highlightNear(float touchX, float touchY) {
        if (!hasEntries()) {
            return;
        }
        ILineDataSet bestSet = null;
        Entry best = null;
        float bestDistance = 500f * mDensity;
        for (ILineDataSet set : mData.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = toPixelX(e.getX()) - touchX;
                float dy = toPixelY(e.getY(), axis) - touchY;
                float distance = (float) Math.hypot(dx, dy);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = set;
                }
            }
        }
        if (best != null && best == mHighlightEntry) {
            // a second tap on the same point takes the highlight away
            best = null;
            bestSet = null;
        }
        mHighlightEntry = best;
        mHighlightSet = bestSet;
        invalidate();
    }

    // ---- drawing ----

    private float dp(float value) {
        return value * mDensity;
    }

    private float textHeight(float sizeDp) {
        mTextPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(YAxis axis, float[] values) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : values) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setColor(Color.GRAY);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        prepare();

        float[] leftLabels = mAxisLeft.computeLabelValues(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        float[] rightLabels = mAxisRight.computeLabelValues(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        // room for the labels around the chart area
        float pad = dp(8);
        float left = mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft, leftLabels) + dp(10) : pad;
        float xLabels = mXAxis.isEnabled() ? textHeight(mXAxis.getTextSize()) + dp(5) : 0;
        float top = pad + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabels : 0);
        float bottom = pad + (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabels : 0);
        mContent.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - bottom);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        float visibleMin = mViewXMin;
        float visibleMax = mViewXMin + visibleXRange();
        float[] xLabelValues = mXAxis.computeLabelValues(visibleMin, visibleMax);

        if (mDrawGridBackground) {
            mFillPaint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(mContent, mFillPaint);
        }
        drawGrid(canvas, leftLabels, rightLabels, xLabelValues);

        // the lines, clipped to the chart area
        canvas.save();
        canvas.clipRect(mContent);
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        drawHighlight(canvas);
        canvas.restore();

        for (ILineDataSet set : mData.getDataSets()) {
            drawCirclesAndValues(canvas, set, visibleMin, visibleMax);
        }

        drawAxes(canvas, leftLabels, xLabelValues);

        if (mDrawBorders) {
            mGridPaint.setColor(Color.BLACK);
            mGridPaint.setStrokeWidth(dp(1));
            canvas.drawRect(mContent, mGridPaint);
        }
    }

    private void drawGrid(Canvas canvas, float[] leftLabels, float[] rightLabels, float[] xLabels) {
        mGridPaint.setStrokeWidth(dp(0.7f));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mAxisLeft.getGridColor());
            for (float v : leftLabels) {
                float y = toPixelY(v, mAxisLeft);
                canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mAxisRight.getGridColor());
            for (float v : rightLabels) {
                float y = toPixelY(v, mAxisRight);
                canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            for (float v : xLabels) {
                float x = toPixelX(v);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            }
        }
    }

    /** the line through the drawn points of set, in pixels */
    private Path linePath(ILineDataSet set, int count, YAxis axis) {
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = toPixelX(e.getX());
            ys[i] = toPixelY(e.getY(), axis);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        LineDataSet.Mode mode = set.getMode();
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                int prevPrev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, count - 1);
                float c1x = xs[i - 1] + (xs[i] - xs[prevPrev]) * intensity;
                float c1y = ys[i - 1] + (ys[i] - ys[prevPrev]) * intensity;
                float c2x = xs[i] - (xs[next] - xs[i - 1]) * intensity;
                float c2y = ys[i] - (ys[next] - ys[i - 1]) * intensity;
                path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (xs[i - 1] + xs[i]) / 2f;
                path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        return path;
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        YAxis axis = getAxis(set.getAxisDependency());
        Path path = linePath(set, count, axis);
        if (set.isDrawFilledEnabled()) {
            float fillValue;
            if (set.getFillFormatter() != null) {
                fillValue = set.getFillFormatter().getFillLinePosition(set, this);
            } else {
                // down to zero, or to the edge of the axis when zero is not on it
                fillValue = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
            }
            float fillY = toPixelY(fillValue, axis);
            Path fill = new Path(path);
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), fillY);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), fillY);
            fill.close();
            int alpha = Math.max(0, Math.min(255, set.getFillAlpha()));
            mFillPaint.setColor((alpha << 24) | (set.getFillColor() & 0x00FFFFFF));
            canvas.drawPath(fill, mFillPaint);
        }
        if (set.getLineWidth() > 0 && count > 1) {
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mLinePaint);
        }
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set, float visibleMin, float visibleMax) {
        int count = set.getEntryCount();
        YAxis axis = getAxis(set.getAxisDependency());
        float radius = dp(set.getCircleRadius());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() < visibleMin || e.getX() > visibleMax) {
                continue;
            }
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY(), axis);
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mFillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getPointLabel(e) : mValueFormat.format(e.getY());
                float above = set.isDrawCirclesEnabled() ? radius : 0;
                canvas.drawText(text, x, y - above - dp(4), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlightEntry == null || mHighlightSet == null || !mData.getDataSets().contains(mHighlightSet)) {
            return;
        }
        float x = toPixelX(mHighlightEntry.getX());
        float y = toPixelY(mHighlightEntry.getY(), getAxis(mHighlightSet.getAxisDependency()));
        mLinePaint.setColor(mHighlightSet.getHighLightColor());
        mLinePaint.setStrokeWidth(dp(1));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        if (mHighlightSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
    }

    private void drawAxes(Canvas canvas, float[] leftLabels, float[] xLabels) {
        mGridPaint.setStrokeWidth(dp(1));
        if (mAxisLeft.isEnabled()) {
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mGridPaint.setColor(mAxisLeft.getAxisLineColor());
                canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mGridPaint);
            }
            drawYLabels(canvas, mAxisLeft, leftLabels, mContent.left - dp(5), Paint.Align.RIGHT);
        }
        // Only the right axis line is drawn here, and no labels. MPAndroidChart also draws the
        // labels of an enabled right axis, so a chart that shows the right axis loses its values
        // in this stub.
        if (mAxisRight.isEnabled()) {
            if (mAxisRight.isDrawAxisLineEnabled()) {
                mGridPaint.setColor(mAxisRight.getAxisLineColor());
                canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mGridPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? mContent.bottom : mContent.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mGridPaint.setColor(mXAxis.getAxisLineColor());
                canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mGridPaint);
            }
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = bottom ? lineY + dp(5) - fm.ascent : lineY - dp(5) - fm.descent;
            for (float v : xLabels) {
                float x = toPixelX(v);
                if (x < mContent.left - 1 || x > mContent.right + 1) {
                    continue;
                }
                canvas.drawText(mXAxis.getFormattedLabel(v), x, baseline, mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float center = -(fm.ascent + fm.descent) / 2f;
        for (float v : values) {
            canvas.drawText(axis.getFormattedLabel(v), x, toPixelY(v, axis) + center, mTextPaint);
        }
    }
}
