/*
 * Shows recommended meals for today, tomorrow and the day after, and lets the user read how a
 * listed food is prepared. initViewsAndEvents creates three presenters, starts the health-file and
 * recommended-diet requests, and labels the date header with the current month and day. The
 * presenters answer through the view callbacks below. onRecommendedSuccess fills one list per day,
 * and tapping a food in any list sends its id to foodIngredientsPresenter; onFoodIngredients shows
 * the answer as a toast. Picking a date relabels the header and runs the diet query again, which
 * rebuilds all three lists.
 */
package com.ixvera.easyLoseWeight.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.BaseTitleActivity;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.ui.home.adapter.FoodItmeAdapter;
import com.ixvera.easyLoseWeight.ui.home.bean.FoodIngredientsBean;
import com.ixvera.easyLoseWeight.ui.home.bean.MyHeakthFileBean;
import com.ixvera.easyLoseWeight.ui.home.bean.RecommendedDietBean;
import com.ixvera.easyLoseWeight.ui.home.bean.TomorrowDietBean;
import com.ixvera.easyLoseWeight.ui.home.presenter.FoodIngredientsPresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.MyHealthFilePresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.UserRecommendedDietPresenter;
import com.ixvera.easyLoseWeight.utils.SelectTimeUtils;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;

import java.util.List;

/**
 * @ClassName DietRecommendationActivity
 * @Description 饮食推荐
 */
public class DietRecommendationActivity extends BaseTitleActivity implements
    MyHealthFilePresenter.MyHealthFileView,
    UserRecommendedDietPresenter.RecommendedDietView,
    FoodIngredientsPresenter.FoodIngredientsView {

  /**
   * These fields stay package-private so that DietRecommendationActivity_ViewBinding, in the same
   * package, can assign them and null them on unbind.
   */
  @BindView(R.id.ll_recommend)
  LinearLayout llRecommend;
  @BindView(R.id.tv_today_tomorrow_diet)
  DrawableTextView tvTodayTomorrowDiet;
  @BindView(R.id.tv_today_recommended_number_of_meals)
  TextView tvTodayRecommendedNumberOfMeals;
  @BindView(R.id.tv_the_day_recommended_number_of_meals)
  TextView tvTheDayRecommendedNumberOfMeals;
  @BindView(R.id.tv_recommended_number_of_meals)
  TextView tvRecommendedNumberOfMeals;
  @BindView(R.id.tv_selector_time)
  TextView tvSelectorTime;
  @BindView(R.id.tv_today_empty)
  TextView tvTodayEmpty;
  @BindView(R.id.tv_recommended_empty)
  TextView tvRecommendedEmpty;
  @BindView(R.id.tv_the_day_first_empty)
  TextView tvTheDayFirstEmpty;
  @BindView(R.id.rv_recommended_number)
  RecyclerView rvRecommendedNumber;
  @BindView(R.id.rv_today_first_meal)
  RecyclerView rvTodayFirstMeal;
  @BindView(R.id.rv_the_day_first_meal)
  RecyclerView rvTheDayFirstMeal;
  @BindView(R.id.cl_today_plan)
  ConstraintLayout clTodayPlan;
  @BindView(R.id.cl_plan)
  ConstraintLayout clPlan;
  @BindView(R.id.cl_the_day_plan)
  ConstraintLayout clTheDayPlan;
  /**
   * Kept as fields because they are used after setup: the diet query runs again on each date pick,
   * and the ingredients request runs on each food tap.
   */
  private MyHealthFilePresenter myHealthFilePresenter;
  private UserRecommendedDietPresenter userRecommendedDietPresenter;
  private FoodIngredientsPresenter foodIngredientsPresenter;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_diet_recommendation;
  }

  @Override
  protected void initViewsAndEvents() {
    // The result reaches onHealthFileSuccess, which leaves the screen unchanged.
    myHealthFilePresenter = new MyHealthFilePresenter(mActivity, this);
    myHealthFilePresenter.getMyHealthFile(true);

    userRecommendedDietPresenter = new UserRecommendedDietPresenter(mActivity, this);
    userRecommendedDietPresenter.queryRecommendedDiet();

    // Created now but first used only when a food row is tapped.
    foodIngredientsPresenter = new FoodIngredientsPresenter(mActivity, this);

    String monthDay = DateUtil.getInstance().getMonthDay(System.currentTimeMillis());
    // A value shaped MM-dd becomes MM月dd日饮食计划, the header label.
    monthDay = monthDay.replace("-", "月") + "日饮食计划";
    tvSelectorTime.setText(monthDay);
  }

  @Override
  protected String getActionBarTitle() {
    return "饮食推荐";
  }

  @Override
  protected void getIntentData(Intent intent) {

  }

  /**
   * The binding class wires these three ids to this method, each through a debounced listener.
   */
  @OnClick({R.id.tv_selector_time, R.id.tv_unfold, R.id.tv_view_detailed_plan})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_selector_time:
        long currentTimeMillis = System.currentTimeMillis();
        // The picker range is the current time shifted back and forward by fixed offsets in
        // milliseconds.
        SelectTimeUtils.initFutureTimePickers(mActivity, currentTimeMillis - 1094004736L,
            currentTimeMillis + 547002368L, "MM-dd",
            time -> {
              // The length checks keep a short string from throwing. With three dash-separated
              // parts, the second becomes the month and the third the day; with two, only the
              // month text is kept; with one, the label becomes empty.
              String[] s = time.split("-");
              StringBuilder sb = new StringBuilder();
              if (s.length > 1) {
                sb.append(s[1] + "月");
              }
              if (s.length > 2) {
                sb.append(s[2] + "日饮食计划");
              }
              tvSelectorTime.setText(sb.toString());
              // Refetches the diet, so onRecommendedSuccess runs again and rebuilds every list.
              userRecommendedDietPresenter.queryRecommendedDiet();
            });
        break;
      case R.id.tv_unfold:
        // Any state other than GONE, including INVISIBLE, collapses the block.
        if (llRecommend.getVisibility() == View.GONE) {
          llRecommend.setVisibility(View.VISIBLE);
        } else {
          llRecommend.setVisibility(View.GONE);
        }
        break;
      case R.id.tv_view_detailed_plan:
        // 查看详细方案
        Goto.goMyPlanActivity(mActivity, "");
        break;
      default:
        break;
    }
  }

  @Override
  public void onHealthFileSuccess(MyHeakthFileBean bean) {

  }

  /**
   * Today, tomorrow and the day after are filled alike: data hides that day's empty hint, and a
   * null or empty list shows it with a zero count and no list.
   */
  @Override
  public void onRecommendedSuccess(RecommendedDietBean bean) {
    // Each day's list goes to its own new adapter and layout manager, so a later response replaces
    // the rows shown earlier instead of adding to them.
    List<TomorrowDietBean> todayDiet = bean.getTodayDiet();
    if (todayDiet != null && todayDiet.size() != 0) {
      // 今日
      tvTodayEmpty.setVisibility(View.GONE);
      tvTodayRecommendedNumberOfMeals.setText(String.valueOf(todayDiet.size()));
      rvTodayFirstMeal.setLayoutManager(new LinearLayoutManager(mActivity));
      FoodItmeAdapter foodItmeAdapter = new FoodItmeAdapter();
      rvTodayFirstMeal.setAdapter(foodItmeAdapter);
      foodItmeAdapter.addNewData(todayDiet);
      // index picks the diet entry, and position picks one id from its comma-separated foodId. For
      // foodId a,b,c, position 1 requests b, and position 3 shows the no-method toast. The lambda
      // captures this response's list, so taps read the data the rows were built from.
      foodItmeAdapter.setOnItemClickLister((view, position, type, index) -> {
        String[] split = todayDiet.get(index).getFoodId().split(",");
        if (position < split.length) {
          foodIngredientsPresenter.getFoodIngredients(split[position]);
        } else {
          toast("暂无推荐做法");
        }
      });
    } else {
      tvTodayEmpty.setVisibility(View.VISIBLE);
      tvTodayRecommendedNumberOfMeals.setText("0");
      // Removing the adapter clears rows left by an earlier response when this day now has no
      // meals.
      rvTodayFirstMeal.setAdapter(null);
    }
    // Tomorrow's block follows the same steps with its own count, hint and list.
    List<TomorrowDietBean> tomorrowDiet = bean.getTomorrowDiet();
    if (tomorrowDiet != null && tomorrowDiet.size() != 0) {
      // 明日
      tvRecommendedEmpty.setVisibility(View.GONE);
      tvRecommendedNumberOfMeals.setText(String.valueOf(tomorrowDiet.size()));
      rvRecommendedNumber.setLayoutManager(new LinearLayoutManager(mActivity));
      FoodItmeAdapter foodItmeAdapter = new FoodItmeAdapter();
      rvRecommendedNumber.setAdapter(foodItmeAdapter);
      foodItmeAdapter.addNewData(tomorrowDiet);
      foodItmeAdapter.setOnItemClickLister((view, position, type, index) -> {
        String[] split = tomorrowDiet.get(index).getFoodId().split(",");
        if (position < split.length) {
          foodIngredientsPresenter.getFoodIngredients(split[position]);
        } else {
          toast("暂无推荐做法");
        }
      });
    } else {
      tvRecommendedEmpty.setVisibility(View.VISIBLE);
      tvRecommendedNumberOfMeals.setText("0");
      rvRecommendedNumber.setAdapter(null);
    }
    List<TomorrowDietBean> afterDate = bean.getAfterDate();
    if (afterDate != null && afterDate.size() != 0) {
      // 后日
      tvTheDayFirstEmpty.setVisibility(View.GONE);
      tvTheDayRecommendedNumberOfMeals.setText(String.valueOf(afterDate.size()));
      rvTheDayFirstMeal.setLayoutManager(new LinearLayoutManager(mActivity));
      FoodItmeAdapter foodItmeAdapter = new FoodItmeAdapter();
      rvTheDayFirstMeal.setAdapter(foodItmeAdapter);
      foodItmeAdapter.addNewData(afterDate);
      foodItmeAdapter.setOnItemClickLister((view, position, type, index) -> {
        String[] split = afterDate.get(index).getFoodId().split(",");
        if (position < split.length) {
          foodIngredientsPresenter.getFoodIngredients(split[position]);
        } else {
          toast("暂无推荐做法");
        }
      });
    } else {
      tvTheDayFirstEmpty.setVisibility(View.VISIBLE);
      tvTheDayRecommendedNumberOfMeals.setText("0");
      rvTheDayFirstMeal.setAdapter(null);
    }
  }

  @Override
  public void onFoodIngredients(FoodIngredientsBean bean) {
    // Shows the preparation text, or a fallback when StringUtils.isEmpty reports it empty.
    toast(StringUtils.isEmpty(bean.getPractice()) ? "暂无推荐做法" : bean.getPractice());
  }

}
