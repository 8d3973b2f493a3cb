/*
 * Applies one shared look to a LineChart through its own description, legend, axes and touch
 * flags; it holds no state and sets no data, so calling it again only reapplies the same settings.
 */
package com.ixvera.easyLoseWeight.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * 体重、BMI 曲线图的统一外观
 */
public class LineCardUtils {

    /**
     * 无描述、无图例、无右侧 Y 轴；X 轴在下方、每个点一个刻度、不画竖线；左侧 Y 轴只画横向网格线。
     * 可左右拖动查看，不可缩放。
     */
    public static void initCurveChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("暂无数据");
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Pinch zoom does nothing, but with dragging on the user can still pan when the data is
        // wider than the visible range.
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#F0F0F0"));
        leftAxis.setTextColor(Color.parseColor("#999999"));
        // Asks for 5 labels but, with force false, lets the chart round them to even steps.
        leftAxis.setLabelCount(5, false);

        chart.getAxisRight().setEnabled(false);
    }
}
