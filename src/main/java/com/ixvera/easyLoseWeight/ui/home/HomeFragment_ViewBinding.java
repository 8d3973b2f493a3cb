/*
 * Looks up HomeFragment's views inside a given root view and stores them in the fragment's fields.
 * It also attaches debounced click listeners to six views, each passing the tapped view to the
 * fragment's onClick. The views that carry listeners are kept here so that unbind can detach them
 * later. The constructor needs a root view that holds all these ids. unbind undoes the work
 * exactly once, and a second call throws.
 */
package com.ixvera.easyLoseWeight.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.example.framwork.widget.customtoolbar.CommonTitle;
import com.github.mikephil.charting.charts.LineChart;
import com.tamsiree.rxui.view.RxCobwebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * Views holding a click listener, kept only so unbind can remove it. Three of them
   * (cl_health_file, tv_exclusive_plan, cl_weight_trend) have no matching field on the fragment
   * and are reachable only here.
   */
  private View healthFileClickView;
  private View tomorrowDietLayoutClickView;
  private View tvTomorrowDietClickView;
  private View healthFileLayoutClickView;
  private View exclusivePlanClickView;
  private View weightTrendLayoutClickView;

  /**
   * Every lookup below goes through findRequiredView or findRequiredViewAsType, which throw when
   * the id is absent from source or the view has another type. The quoted text names the field or
   * method in that error.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ct = Utils.findRequiredViewAsType(source, R.id.ct, "field 'ct'", CommonTitle.class);
    target.sivHead = Utils.findRequiredViewAsType(source, R.id.siv_head, "field 'sivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // Looked up and cast in two steps because the same view object is both stored in a field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_health_file, "field 'tvHealthFile' and method 'onClick'");
    target.tvHealthFile = Utils.castView(view, R.id.tv_health_file, "field 'tvHealthFile'", TextView.class);
    healthFileClickView = view;
    // The listener holds the fragment and passes the tapped view on, so onClick can tell the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
    target.tvSubtracted = Utils.findRequiredViewAsType(source, R.id.tv_subtracted, "field 'tvSubtracted'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DrawableTextView.class);
    target.rcvCobweb = Utils.findRequiredViewAsType(source, R.id.rcv_cobweb, "field 'rcvCobweb'", RxCobwebView.class);
    target.clCustomizedForYou = Utils.findRequiredViewAsType(source, R.id.cl_customized_for_you, "field 'clCustomizedForYou'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_tomorrow_diet, "field 'clTomorrowDiet' and method 'onClick'");
    target.clTomorrowDiet = Utils.castView(view, R.id.cl_tomorrow_diet, "field 'clTomorrowDiet'", ConstraintLayout.class);
    tomorrowDietLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow_diet, "field 'tvTomorrowDiet' and method 'onClick'");
    target.tvTomorrowDiet = Utils.castView(view, R.id.tv_tomorrow_diet, "field 'tvTomorrowDiet'", DrawableTextView.class);
    tvTomorrowDietClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvVegetable = Utils.findRequiredViewAsType(source, R.id.rv_vegetable, "field 'rvVegetable'", RecyclerView.class);
    target.tvWeightTrend = Utils.findRequiredViewAsType(source, R.id.tv_weight_trend, "field 'tvWeightTrend'", DrawableTextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mLineChart'", LineChart.class);
    target.tvFoodIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_food_introduction, "field 'tvFoodIntroduction'", TextView.class);
    // Only a click target: no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.cl_health_file, "method 'onClick'");
    healthFileLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exclusive_plan, "method 'onClick'");
    exclusivePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_weight_trend, "method 'onClick'");
    weightTrendLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here instead of reaching the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that a later unbind is refused even if a following step
    // throws.
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object itself lives
    // on.
    target.ct = null;
    target.sivHead = null;
    target.tvName = null;
    target.tvHealthFile = null;
    target.tvBodyFat = null;
    target.tvCurrentWeight = null;
    target.tvSubtracted = null;
    target.clItem = null;
    target.tvTitle = null;
    target.rcvCobweb = null;
    target.clCustomizedForYou = null;
    target.clTomorrowDiet = null;
    target.tvTomorrowDiet = null;
    target.rvVegetable = null;
    target.tvWeightTrend = null;
    target.mLineChart = null;
    target.tvFoodIntroduction = null;

    // Removing each listener breaks the link from view to listener to fragment; the field is then
    // cleared as well.
    healthFileClickView.setOnClickListener(null);
    healthFileClickView = null;
    tomorrowDietLayoutClickView.setOnClickListener(null);
    tomorrowDietLayoutClickView = null;
    tvTomorrowDietClickView.setOnClickListener(null);
    tvTomorrowDietClickView = null;
    healthFileLayoutClickView.setOnClickListener(null);
    healthFileLayoutClickView = null;
    exclusivePlanClickView.setOnClickListener(null);
    exclusivePlanClickView = null;
    weightTrendLayoutClickView.setOnClickListener(null);
    weightTrendLayoutClickView = null;
  }
}
