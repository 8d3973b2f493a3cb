/*
 * Popup that shows the user's body data and a product or diet summary, each filled in as a server
 * answer arrives. initView creates three presenters and fires their requests. The answers come
 * back through the three implemented view interfaces: the health-file numbers, the
 * recommended-product data and the cobweb chart points. The @BindView fields and the onClickView
 * handler are wired up by DataReturnPop_ViewBinding. Clicks either open another screen or dismiss
 * the popup.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.common.Goto;
import com.ixvera.easyLoseWeight.observable.HomeSelectTabObservable;
import com.ixvera.easyLoseWeight.presenter.SixStarChartPresenter;
import com.ixvera.easyLoseWeight.ui.device.bean.RecommendedProductsBean;
import com.ixvera.easyLoseWeight.ui.device.presenter.RecommendedProductsPresenter;
import com.ixvera.easyLoseWeight.ui.home.bean.MyHeakthFileBean;
import com.ixvera.easyLoseWeight.ui.home.presenter.MyHealthFilePresenter;
import com.ixvera.easyLoseWeight.ui.home.presenter.UserRecommendedDietPresenter;
import com.ixvera.easyLoseWeight.ui.plan.presenter.MyPlanPresenter;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.example.framwork.popup.BasPop;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.model.ModelSpider;
import com.tamsiree.rxui.view.RxCobwebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 数据返回
 */
public class DataReturnPop extends BasPop<DataReturnPop, Object> implements MyHealthFilePresenter.MyHealthFileView, RecommendedProductsPresenter.RecommendedProductsView, SixStarChartPresenter.SixStarChartView {
    /**
     * Six-axis cobweb chart whose data comes only from onSixStarSuccess.
     */
    @BindView(R.id.rcv_cobweb)
    RxCobwebView rcvCobweb;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;
    @BindView(R.id.tv_subtracted)
    TextView tvSubtracted;
    @BindView(R.id.dt_view_now)
    DrawableTextView dtViewNow;
    @BindView(R.id.tv_tomorrow_diet)
    DrawableTextView tvTomorrowDiet;
    @BindView(R.id.tv_recommended_number_of_meals)
    TextView tvRecommendedNumberOfMeals;
    @BindView(R.id.tv_first_meal)
    TextView tvFirstMeal;
    @BindView(R.id.tv_second_meal)
    TextView tvSecondMeal;
    @BindView(R.id.tv_third_meal)
    TextView tvThirdMeal;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_use_goods_name)
    TextView tvUseGoodsName;
    @BindView(R.id.tv_use_days)
    TextView tvUseDays;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;
    @BindView(R.id.iv_use_goods)
    ImageView ivUseGoods;

    /**
     * Only the bought branch makes this visible. Clicking it opens the diet recommendation screen.
     */
    @BindView(R.id.cl_plan)
    ConstraintLayout clPlan;
    /**
     * After products load, exactly one of clBought and clNotPurchased is visible, depending on
     * getIsBuy().
     */
    @BindView(R.id.cl_bought)
    ConstraintLayout clBought;
    @BindView(R.id.cl_not_purchased)
    ConstraintLayout clNotPurchased;

    // mActivity is the popup base's own: it is set before initViewsAndEvents runs from the base's
    // constructor, where a field of this class would still be null.
    private MyHealthFilePresenter myHealthFilePresenter;
    private SixStarChartPresenter sixStarChartPresenter;
    private MyPlanPresenter myPlanPresenter;
    private UserRecommendedDietPresenter userRecommendedDietPresenter;

    public DataReturnPop(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_data_return_pop;
    }

    @Override
    protected boolean isContentViewMatch() {
        return true;
    }

    @Override
    protected boolean isGlobalPopUp() {
        return false;
    }

    @Override
    protected void initViewsAndEvents(View contentView) {
        initView();
    }

    private void initView() {
        // Returning false leaves the event for the chart's own touch handling. Asking the parents
        // not to intercept keeps a scrolling container from taking over a drag that started on the
        // chart.
        rcvCobweb.setOnTouchListener((view, motionEvent) -> {
            //请求所有父布局都不要拦截
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        rcvCobweb.handleRotate(11);

        // 我的健康档案
        myHealthFilePresenter = new MyHealthFilePresenter(mActivity, this);
        // The answer arrives in onHealthFileSuccess.
        myHealthFilePresenter.getMyHealthFile(false);

        // 请求推荐商品
        RecommendedProductsPresenter presenter = new RecommendedProductsPresenter(mActivity, this);
        presenter.getRecommendedProducts();

        // 六星图信息
        sixStarChartPresenter = new SixStarChartPresenter(mActivity, this);
        // The points arrive in onSixStarSuccess; on failure, onSixStarError leaves the chart
        // unchanged.
        sixStarChartPresenter.querySixStarChart();
    }

    @Override
    public void onHealthFileSuccess(MyHeakthFileBean data) {
        // Each number is turned into text by concatenating "" and then formatted by
        // format2Decimals for a two-decimal display.
        tvBodyFat.setText(RxDataTool.format2Decimals(data.getBody_fat() + ""));// 体脂率
        tvCurrentWeight.setText(RxDataTool.format2Decimals(data.getCurrent_weight() + ""));// 当前体重
        tvSubtracted.setText(RxDataTool.format2Decimals(data.getLose_weight() + ""));// 已减体重
    }

    @Override
    public void getRecommendedProducts(RecommendedProductsBean data) {
        // Only isBuy == 0 selects the not-purchased layout; any other value, not just 1, is
        // treated as bought. clPlan is left at its layout visibility in this branch.
        if (data.getIsBuy() == 0) {
            clBought.setVisibility(View.GONE);
            clNotPurchased.setVisibility(View.VISIBLE);

            // For example, a loss weight of 5 is shown as "5KG".
            tvWeight.setText(data.getLossWeight() + "KG");
            RecommendedProductsBean.RecommendGoods recommendGoods = data.getRecommendGoods();
            tvGoodsName.setText(recommendGoods.getProduct_name());
            tvGoodsMoney.setText(RxDataTool.format2Decimals(recommendGoods.getProduct_price() + ""));
            tvGoodsContent.setText(recommendGoods.getProduct_synopsis());
        } else {
            clPlan.setVisibility(View.VISIBLE);
            clBought.setVisibility(View.VISIBLE);
            clNotPurchased.setVisibility(View.GONE);

            setThreeMeals(data);// 处理三餐
            tvUseGoodsName.setText(data.getProduct_name());
            // For example, 12 days is shown as "已使用12天" ("used for 12 days").
            tvUseDays.setText("已使用" + data.getUse_num_of_day() + "天");

        }
    }

    /**
     * 设置三餐
     */
    private void setThreeMeals(RecommendedProductsBean data) {
        // The count label shows the list size, so entries whose type is not 1, 2 or 3 are counted
        // but never displayed. If two entries share a type, the later one overwrites the earlier
        // text. The meal views are only ever made visible here, never hidden. Example: types [1,
        // 3] give a count of "2", fill the first and third meal, and leave the second meal view as
        // the layout set it.
        List<RecommendedProductsBean.TomorrowDiet> dietList = data.getTomorrowDiet();
        tvRecommendedNumberOfMeals.setText(dietList.size() + "");
        for (int i = 0; i < dietList.size(); i++) {
            RecommendedProductsBean.TomorrowDiet tomorrowDiet = dietList.get(i);
            switch (tomorrowDiet.getType()) {
                case 1:
                    tvFirstMeal.setText("第一餐:" + tomorrowDiet.getFoodName());
                    tvFirstMeal.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvSecondMeal.setText("第二餐:" + tomorrowDiet.getFoodName());
                    tvSecondMeal.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvThirdMeal.setText("第三餐:" + tomorrowDiet.getFoodName());
                    tvThirdMeal.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These ids match the four click listeners set in DataReturnPop_ViewBinding. tv_see_all has no
     * field and is bound only for this click.
     */
    @OnClick({R.id.dt_view_now, R.id.cl_plan, R.id.tv_see_all, R.id.tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.dt_view_now:
                Goto.goHealthFileActivity(mActivity);
                break;
            case R.id.cl_plan:
                Goto.goDietRecommendationActivity(mActivity);
                break;
            case R.id.tv_see_all:
                //         查看全部
                dismiss();
                HomeSelectTabObservable.getInstance().upLoade(1);
                break;
            case R.id.tv_submit:
                dismiss();
                break;
        }
    }

    @Override
    public void onSixStarSuccess(ArrayList<ModelSpider> modelSpiders) {
        // The list is handed to the chart as received.
        rcvCobweb.setSpiderList(modelSpiders);
    }

    @Override
    public void onSixStarError(int code, String msg) {

    }
}
