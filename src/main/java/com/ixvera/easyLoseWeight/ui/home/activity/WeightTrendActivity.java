/*
 * Shows a user's weight and BMI history as two line charts. On start both charts get the shared
 * curve styling, and a QueryWeightFiveDaysPresenter fetches the range from DateUtil's beforeDay(5)
 * to today. Picking 7 or 30 days in the SelectorPop rebuilds the range as month-day text and
 * queries again. Every answer comes back to onQueryWightSuccess, which redraws chart1 from the
 * weight list and lcBmiTrend from the BMI list. Tapping the plan card selects home tab 1 through
 * HomeSelectTabObservable and closes this screen.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.popwindow.SelectorPop;
import com.ixvera.easyLoseWeight.ui.home.bean.QueryWeightBean;
import com.ixvera.easyLoseWeight.ui.home.presenter.QueryWeightFiveDaysPresenter;
import com.ixvera.easyLoseWeight.utils.ConvertUtil;
import com.ixvera.easyLoseWeight.utils.DynamicLineChartManager;
import com.ixvera.easyLoseWeight.utils.LineCardUtils;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.example.framwork.popup.PopOnClike;
import com.example.framwork.utils.DateUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

/*体重趋势*/
public class WeightTrendActivity extends BaseTitleActivity implements QueryWeightFiveDaysPresenter.QueryWeightFiveDaysView {

    @BindView(R.id.tv_statistics_type)
    TextView tvStatisticsType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.tv_tomorrow_diet)
    DrawableTextView tvTomorrowDiet;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.cl_plan)
    ConstraintLayout clPlan;
    @BindView(R.id.tv_bmi_trend)
    DrawableTextView tvBmiTrend;
    @BindView(R.id.lc_bmi_trend)
    LineChart lcBmiTrend;
    @BindView(R.id.tv_customized_for_you)
    DrawableTextView tvCustomizedForYou;
    @BindView(R.id.dtv_custom_introduction)
    DrawableTextView dtvCustomIntroduction;
    /**
     * First data sets of the BMI and weight charts, taken after each redraw to turn off point
     * circles.
     */
    private LineDataSet set1;
    private LineDataSet set2;
    /**
     * Set to seven days before initViewsAndEvents ran, i.e. now minus 604,800,000 ms.
     */
    private long startTime;

    private int day;
    private QueryWeightFiveDaysPresenter queryWeightFiveDaysPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_weight_trend_view;
    }

    @Override
    protected String getActionBarTitle() {
        return "体重趋势";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        dtvCustomIntroduction.setTitle(mActivity, Color
                        .parseColor("#2477FB"), "扎心了吗？难受了吗？\n那就赶紧放下手中的零食，动起来鸭！\n可别说冬天没有健身好去处\n这就安利给你一个“燃烧卡路里”的绝对打卡地"
                , "燃烧卡路里");
        // Both charts are styled here, ahead of the query whose answer fills them.
        LineCardUtils.initCurveChart(lcBmiTrend);
        LineCardUtils.initCurveChart(chart1);
        queryWeightFiveDaysPresenter = new QueryWeightFiveDaysPresenter(mActivity, this);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long time = System.currentTimeMillis();
        startTime = time - 7 * 24 * 60 * 60 * 1000L;  //取得七天前时间的毫秒数
        // Start of the first query; its day of month is kept in day.
        DateTime date = DateUtil.getInstance().beforeDay(5);
        day = date.getDayOfMonth();
        // Both ends go to the presenter as yyyy-MM-dd text, while the label below uses only MM-dd.
        queryWeightFiveDaysPresenter.queryWeight(true, simpleDateFormat.format(new Date(date.getMillis())),
                simpleDateFormat.format(new Date(time)));

        SimpleDateFormat sa = new SimpleDateFormat("MM-dd");
        String endTime = sa.format(new Date(System.currentTimeMillis()));
        String startsTime = sa.format(new Date(date.getMillis()));
        // The label is the two MM-dd values joined by a hyphen, in the form MM-dd-MM-dd.
        tvTime.setText(startsTime + "-" + endTime);
    }


    @OnClick({R.id.tv_statistics_type, R.id.cl_exclusive_plan})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_statistics_type:
                showSelectorPop();
                break;
            case R.id.cl_exclusive_plan:
                HomeSelectTabObservable.getInstance().upLoade(1);
                finish();
                break;
        }
    }

    private void showSelectorPop() {
        SelectorPop pop = new SelectorPop(mActivity);
        pop.setOnCLikes(new PopOnClike.OnCLikes<Integer>() {

            // type 1 picks the 7-day range; any other value picks 30 days.
            @Override
            public void onClike(View view, Integer type) {
                SimpleDateFormat sa = new SimpleDateFormat("MM-dd");
                String endTime = sa.format(new Date(System.currentTimeMillis()));
                String years = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
                String startTime = "";
                String startYears = years;
                // endTime is MM-dd, so arr[0] is the month and arr[1] the day. The start is worked
                // out from these without a calendar, and every previous month counts as 30 days.
                String[] arr = endTime.split("-");
                if (arr.length > 1) {
                    int arrs = ConvertUtil.convertToInt(arr[1], 0);
                    if (type == 1) {   //7天
                        tvTotalDay.setText("共7天");
                        // The start stays in the same month only when the day is above 7: an end
                        // of 03-15 gives 15 - 7 = 8 and a start of "03-08".
                        if (arrs - 7 > 0) {
                            startTime = arr[0] + "-" + (arrs - 7 < 10 ? "0" + (arrs - 7) : (arrs - 7));
                        } else {
                            // Otherwise the start falls in the previous month at day 30 + (day -
                            // 7), where year holds the month from arr[0]. An end of 03-03 gives
                            // "02-26", and 03-07 gives "02-30". In January the month becomes 12
                            // and startYears drops by one.
                            int year = ConvertUtil.convertToInt(arr[0],0);
                            int start = arrs - 7;
                            int day = 30;
                            if (year - 1 < 1) startYears = String.valueOf(ConvertUtil.convertToInt(years, 0) - 1);
                            startTime = (year - 1 < 1 ? 12 : year - 1 < 10 ? "0" + (year - 1) : (year - 1)) + "-" + (day + start < 10 ? "0" + (day + start) : (day + start));
                        }

                    } else {
                        tvTotalDay.setText("共30天");
                        // Only day 31 passes this test, giving day 31 - 30 = 1 and a start of
                        // "MM-01" in the same month.
                        if (arrs - 30 > 0) {
                            startTime = arr[0] + "-" + "0" + (arrs - 30);
                        } else {
                            // For days 1 to 30, 30 - (30 - day) reduces to the day itself, so only
                            // the month steps back.
                            int year = ConvertUtil.convertToInt(arr[0],0);
                            int day = 30;
                            if (year - 1 < 1) startYears = String.valueOf(ConvertUtil.convertToInt(years, 0) - 1);
                            startTime = (year - 1 < 1 ? 12 : year - 1 < 10 ? "0" + (year - 1) : (year - 1)) + "-" + (day - (30 - arrs) < 10 ? "0" + (day - (30 - arrs)) : (day - (30 - arrs)));
                        }

                    }

                    // The label changes only when MM-dd splits into two parts; the query below
                    // runs either way.
                    tvTime.setText(startTime + "-" + endTime);
                }
                // Both ends get a year prefix, e.g. "yyyy-02-15" to "yyyy-03-15"; a start in
                // December of a January range gets the previous year.
                queryWeightFiveDaysPresenter.queryWeight(true, startYears + "-" + startTime, years + "-" + endTime);
            }

            @Override
            public void onLoongClike(View view, Integer type) {

            }
        });
        pop.showAsDropDown(tvStatisticsType);
    }

    /**
     * Fills lcBmiTrend with count random points at x = 0 to count-1, each y in [20, 21 + range);
     * range 10 gives values from 20 to just under 31. If the chart already has a first data set,
     * only its values are replaced. Otherwise a new styled set is built and installed.
     */
    private void setData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * (range + 1)) + 20;
            values.add(new Entry(i, val));
        }
        // 判断图表中原来是否有数据
        if (lcBmiTrend.getData() != null &&
                lcBmiTrend.getData().getDataSetCount() > 0) {
            ((LineDataSet) lcBmiTrend.getData().getDataSetByIndex(0)).setValues(values);
            // 刷新
            lcBmiTrend.getData().notifyDataChanged();
            lcBmiTrend.notifyDataSetChanged();
        } else {
            // 创建一个数据集,并给它一个类型
            LineDataSet set = new LineDataSet(values, "DataSet 1");
            // 在这里设置线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // 0.2 sets how far the curve bends between points; it applies because the mode is
            // CUBIC_BEZIER.
            set.setCubicIntensity(0.2f);
            //填充
            set.setDrawFilled(true);
            // 不绘制曲线值的圆点
            set.setDrawCircles(false);
            //设置曲线的宽度
            set.setLineWidth(1.8f);
           //设置曲线的点的宽度
            set.setCircleRadius(4f);
           //设置曲线点的颜色
            set.setCircleColor(Color.WHITE);
            //设置曲线图形高亮显示颜色
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setColor(Color.WHITE);
            //设置曲线底部填充的颜色
            set.setFillColor(Color.WHITE);
            //设置曲线底部填充的透明度
            set.setFillAlpha(100);
            //是否显示十字线
            set.setDrawHorizontalHighlightIndicator(false);
            // The fill under the line ends at the left axis minimum, so it reaches the bottom of
            // the axis whatever the values are.
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lcBmiTrend.getAxisLeft().getAxisMinimum();
                }
            });
            // 将数据集加入数据中，从而将线图加入到图表中
            LineData data = new LineData(set);
            data.setValueTextSize(9f);
            // Point labels are off, so the 9f text size shows only if they are turned back on.
            data.setDrawValues(false);

            // 设置数据
            lcBmiTrend.setData(data);
        }
    }

    /**
     * Each chart is redrawn from its list. An empty or null list clears it, so a picked period
     * with no weighings shows none.
     */
    @Override
    public void onQueryWightSuccess(QueryWeightBean data) {
        // The two lists are checked separately, so a reply with weights but no BMI still draws
        // chart1.
        if (data.getWeightList() != null && data.getWeightList().size() > 0) {
            // Old data is cleared before a new DynamicLineChartManager adds the fresh entries, so
            // a repeated query replaces rather than appends.
            chart1.clear();
            chart1.invalidate();
            chart1.setDrawGridBackground(false);
            DynamicLineChartManager dynamicLineChartManager = new DynamicLineChartManager(chart1, " ", getResources().getColor(R.color.color_1CB96D));
            for (int i = 0; i < data.getWeightList().size(); i++) {
                // Each weight text is parsed with ConvertUtil's fallback of 0, then cut to int
                // before plotting: "65.8" is drawn as 65.
                float val = ConvertUtil.convertToFloat(data.getWeightList().get(i).getWeight(), 0);
                dynamicLineChartManager.addEntry((int) val, data.getWeightList().get(i).getTime());
            }
            set2 = (LineDataSet) chart1.getData().getDataSetByIndex(0);
            set2.setDrawCircles(false);
        } else {
            chart1.clear();
        }

        if (data.getBmiList() != null && data.getBmiList().size() > 0) {
            lcBmiTrend.clear();
            lcBmiTrend.invalidate();
            lcBmiTrend.setDrawGridBackground(false);
            DynamicLineChartManager dynamicLineChartManager = new DynamicLineChartManager(lcBmiTrend, " ", getResources().getColor(R.color.color_1CB96D));
            for (int i = 0; i < data.getBmiList().size(); i++) {
                float val = ConvertUtil.convertToFloat(data.getBmiList().get(i).getBmi(), 0);
                // BMI values are cut the same way, so 22.9 plots as 22.
                dynamicLineChartManager.addEntry((int) val, data.getBmiList().get(i).getTime());
            }
            set1 = (LineDataSet) lcBmiTrend.getData().getDataSetByIndex(0);
            set1.setDrawCircles(false);
        } else {
            lcBmiTrend.clear();
        }

    }
}
