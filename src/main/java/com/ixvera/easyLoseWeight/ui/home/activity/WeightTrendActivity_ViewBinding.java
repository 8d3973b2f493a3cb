/*
 * Binds WeightTrendActivity's views from its layout and sends taps on tv_statistics_type and
 * cl_exclusive_plan to the activity's onCLick. ButterKnife's required-view helpers stop at the
 * first id the layout lacks. Construction fills every field. unbind may run once: it sets those
 * fields back to null and removes both click listeners.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.github.mikephil.charting.charts.LineChart;

public class WeightTrendActivity_ViewBinding implements Unbinder {
  private WeightTrendActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field is cleared.
   */
  private View statisticsTypeView;

  /**
   * cl_exclusive_plan has no field on the activity, so this is its only reference.
   */
  private View exclusivePlanView;

  public WeightTrendActivity_ViewBinding(WeightTrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeightTrendActivity_ViewBinding(final WeightTrendActivity target, View source) {
    this.target = target;

    View view;
    // tv_statistics_type is found once and serves as the tvStatisticsType field, cast to TextView
    // after the required check, and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_statistics_type, "field 'tvStatisticsType' and method 'onCLick'");
    target.tvStatisticsType = Utils.castView(view, R.id.tv_statistics_type, "field 'tvStatisticsType'", TextView.class);
    statisticsTypeView = view;
    // ButterKnife's debouncing listener drops further clicks until a task it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.tvTomorrowDiet = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_diet, "field 'tvTomorrowDiet'", DrawableTextView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.clPlan = Utils.findRequiredViewAsType(source, R.id.cl_plan, "field 'clPlan'", ConstraintLayout.class);
    target.tvBmiTrend = Utils.findRequiredViewAsType(source, R.id.tv_bmi_trend, "field 'tvBmiTrend'", DrawableTextView.class);
    target.lcBmiTrend = Utils.findRequiredViewAsType(source, R.id.lc_bmi_trend, "field 'lcBmiTrend'", LineChart.class);
    target.tvCustomizedForYou = Utils.findRequiredViewAsType(source, R.id.tv_customized_for_you, "field 'tvCustomizedForYou'", DrawableTextView.class);
    target.dtvCustomIntroduction = Utils.findRequiredViewAsType(source, R.id.dtv_custom_introduction, "field 'dtvCustomIntroduction'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_exclusive_plan, "method 'onCLick'");
    exclusivePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightTrendActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatisticsType = null;
    target.tvTime = null;
    target.tvTotalDay = null;
    target.tvTomorrowDiet = null;
    target.chart1 = null;
    target.clPlan = null;
    target.tvBmiTrend = null;
    target.lcBmiTrend = null;
    target.tvCustomizedForYou = null;
    target.dtvCustomIntroduction = null;

    // Listeners are removed through the binding's own references, since the target's fields are
    // already null by this point.
    statisticsTypeView.setOnClickListener(null);
    statisticsTypeView = null;
    exclusivePlanView.setOnClickListener(null);
    exclusivePlanView = null;
  }
}
