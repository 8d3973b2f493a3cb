/*
 * Binds DietRecommendationActivity's views. The constructor looks up each id in a root view,
 * assigns the activity's fields, and attaches debounced listeners to three views that forward taps
 * to the activity's onClick. The listener views are held here so unbind can detach them, and
 * unbind then nulls every field it set. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;

public class DietRecommendationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private DietRecommendationActivity target;

  /**
   * One per listener. tv_unfold and tv_view_detailed_plan have no activity field, so only these
   * fields reach them.
   */
  private View tvSelectorTimeClickView;
  private View tvUnfoldClickView;
  private View tvViewDetailedPlanClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be set
   * or the required lookups fail.
   */
  public DietRecommendationActivity_ViewBinding(DietRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing from source or the view is of another
   * type. The quoted text names the field or method in the error message.
   */
  public DietRecommendationActivity_ViewBinding(final DietRecommendationActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvTodayTomorrowDiet = Utils.findRequiredViewAsType(source, R.id.tv_today_tomorrow_diet, "field 'tvTodayTomorrowDiet'", DrawableTextView.class);
    target.tvTodayRecommendedNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_today_recommended_number_of_meals, "field 'tvTodayRecommendedNumberOfMeals'", TextView.class);
    target.tvTheDayRecommendedNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_the_day_recommended_number_of_meals, "field 'tvTheDayRecommendedNumberOfMeals'", TextView.class);
    target.tvRecommendedNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_recommended_number_of_meals, "field 'tvRecommendedNumberOfMeals'", TextView.class);
    // This view is both cast into tvSelectorTime and given a listener, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_selector_time, "field 'tvSelectorTime' and method 'onClick'");
    target.tvSelectorTime = Utils.castView(view, R.id.tv_selector_time, "field 'tvSelectorTime'", TextView.class);
    tvSelectorTimeClickView = view;
    // Passes the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTodayEmpty = Utils.findRequiredViewAsType(source, R.id.tv_today_empty, "field 'tvTodayEmpty'", TextView.class);
    target.tvRecommendedEmpty = Utils.findRequiredViewAsType(source, R.id.tv_recommended_empty, "field 'tvRecommendedEmpty'", TextView.class);
    target.tvTheDayFirstEmpty = Utils.findRequiredViewAsType(source, R.id.tv_the_day_first_empty, "field 'tvTheDayFirstEmpty'", TextView.class);
    target.rvRecommendedNumber = Utils.findRequiredViewAsType(source, R.id.rv_recommended_number, "field 'rvRecommendedNumber'", RecyclerView.class);
    target.rvTodayFirstMeal = Utils.findRequiredViewAsType(source, R.id.rv_today_first_meal, "field 'rvTodayFirstMeal'", RecyclerView.class);
    target.rvTheDayFirstMeal = Utils.findRequiredViewAsType(source, R.id.rv_the_day_first_meal, "field 'rvTheDayFirstMeal'", RecyclerView.class);
    target.clTodayPlan = Utils.findRequiredViewAsType(source, R.id.cl_today_plan, "field 'clTodayPlan'", ConstraintLayout.class);
    target.clPlan = Utils.findRequiredViewAsType(source, R.id.cl_plan, "field 'clPlan'", ConstraintLayout.class);
    target.clTheDayPlan = Utils.findRequiredViewAsType(source, R.id.cl_the_day_plan, "field 'clTheDayPlan'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unfold, "method 'onClick'");
    tvUnfoldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_detailed_plan, "method 'onClick'");
    tvViewDetailedPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DietRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call is refused at the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding views once the bindings are released.
    target.llRecommend = null;
    target.tvTodayTomorrowDiet = null;
    target.tvTodayRecommendedNumberOfMeals = null;
    target.tvTheDayRecommendedNumberOfMeals = null;
    target.tvRecommendedNumberOfMeals = null;
    target.tvSelectorTime = null;
    target.tvTodayEmpty = null;
    target.tvRecommendedEmpty = null;
    target.tvTheDayFirstEmpty = null;
    target.rvRecommendedNumber = null;
    target.rvTodayFirstMeal = null;
    target.rvTheDayFirstMeal = null;
    target.clTodayPlan = null;
    target.clPlan = null;
    target.clTheDayPlan = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    tvSelectorTimeClickView.setOnClickListener(null);
    tvSelectorTimeClickView = null;
    tvUnfoldClickView.setOnClickListener(null);
    tvUnfoldClickView = null;
    tvViewDetailedPlanClickView.setOnClickListener(null);
    tvViewDetailedPlanClickView = null;
  }
}
