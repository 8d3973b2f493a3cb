/*
 * Wraps a LineChart with a single data set whose X values are the entry indexes 0, 1, 2 and so on,
 * and keeps a parallel list of date labels that the axis formatter looks up by index. The
 * constructor must run first: it styles the set, installs the formatter and hands the data to the
 * chart. Each addEntry then appends a label and an entry in step, refreshes the chart and scrolls
 * to the newest points.
 */
package com.ixvera.easyLoseWeight.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 往折线图里逐个追加点：构造时给图表装上一条空曲线（名称、颜色），addEntry 依次追加数值，
 * X 轴刻度显示每个点的日期（"MM-dd"），最多同时显示 7 个点，总是停在最新的点上。
 */
public class DynamicLineChartManager {
    private static final int VISIBLE_COUNT = 7;

    private final LineChart lineChart;
    private final LineData lineData;
    private final LineDataSet lineDataSet;
    /**
     * Index i holds the label of the entry at x = i; addEntry keeps the two in step, so entries
     * should only be added through it.
     */
    private final List<String> timeList = new ArrayList<>();

    public DynamicLineChartManager(LineChart lineChart, String name, int color) {
        this.lineChart = lineChart;
        lineDataSet = new LineDataSet(new ArrayList<Entry>(), name);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleColor(color);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setHighLightColor(color);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(color);
        lineDataSet.setFillAlpha(40);
        lineDataSet.setValueTextColor(color);
        lineDataSet.setValueTextSize(10f);
        lineData = new LineData(lineDataSet);

        // Granularity 1 keeps the axis from asking for labels between points.
        lineChart.getXAxis().setGranularity(1f);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels appear only for values within 0.01 of a whole index that has a date; e.g.
                // 2.5, or an index past the last entry, shows nothing.
                int index = Math.round(value);
                // 只在整数位置、且有对应日期时显示
                if (Math.abs(value - index) > 0.01f || index < 0 || index >= timeList.size()) {
                    return "";
                }
                return timeList.get(index);
            }
        });
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * 追加一个点，time 是它的日期（X 轴刻度）
     */
    public void addEntry(int number, String time) {
        timeList.add(formatTime(time));
        // The new x is the current entry count, so it equals the entry's position in timeList; the
        // 0 picks the only data set.
        lineData.addEntry(new Entry(lineDataSet.getEntryCount(), number), 0);
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        // Set after notifyDataSetChanged, as the chart works the visible range out from its
        // current data; a range of 6 on the x axis spans 7 points, e.g. x 3 to 9.
        lineChart.setVisibleXRangeMaximum(VISIBLE_COUNT - 1);
        // The left edge is the entry count minus 7, never below 0; with 10 entries the view starts
        // at x 3 and ends on the newest point at x 9.
        lineChart.moveViewToX(Math.max(0, lineDataSet.getEntryCount() - VISIBLE_COUNT));
    }

    /**
     * "yyyy-MM-dd..." 显示为 "MM-dd"，其他格式原样显示
     */
    private static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        try {
            // parse reads only the leading year-month-day and ignores any trailing time, so such a
            // value still shows as month-day.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(parser.parse(time));
        } catch (ParseException e) {
            // A string that does not start with a parsable date is shown unchanged.
            return time;
        }
    }
}
