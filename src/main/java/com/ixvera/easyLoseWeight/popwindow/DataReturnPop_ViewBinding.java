/*
 * Binds DataReturnPop's @BindView fields and its onClickView handler to views found by id in
 * source. The constructor looks up each id, casts the view to the field's type and stores it in
 * the popup. Four ids also get a debouncing click listener that forwards to target.onClickView.
 * Those four views are kept in this binder so that unbind() can detach their listeners after
 * clearing every field. A binder can be unbound only once.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.DrawableTextView;
import com.tamsiree.rxui.view.RxCobwebView;

public class DataReturnPop_ViewBinding implements Unbinder {
    private DataReturnPop target;

    private View dtViewNowView;
    private View clPlanView;
    private View tvSubmitView;
    private View tvSeeAllView;

    public DataReturnPop_ViewBinding(DataReturnPop target, View source) {
        this.target = target;

        target.rcvCobweb = Utils.findRequiredViewAsType(source, R.id.rcv_cobweb, "field 'rcvCobweb'", RxCobwebView.class);
        // viewLine is a plain View, so no cast is needed and findRequiredView is used directly.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
        target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
        target.tvSubtracted = Utils.findRequiredViewAsType(source, R.id.tv_subtracted, "field 'tvSubtracted'", TextView.class);
        // This local is reused for each id that carries both a field and a click handler.
        View view;
        // Lookup and cast are split into two steps because the same view also needs a listener.
        // The description names both the field and the method so that a missing id reports both.
        view = Utils.findRequiredView(source, R.id.dt_view_now, "field 'dtViewNow' and method 'onClickView'");
        target.dtViewNow = Utils.castView(view, R.id.dt_view_now, "field 'dtViewNow'", DrawableTextView.class);
        dtViewNowView = view;
        // The listener captures the constructor's target, so the view refers back to the popup
        // until unbind() removes it. ButterKnife's debouncing drops a click that arrives while an
        // earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTomorrowDiet = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_diet, "field 'tvTomorrowDiet'", DrawableTextView.class);
        target.tvRecommendedNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_recommended_number_of_meals, "field 'tvRecommendedNumberOfMeals'", TextView.class);
        target.tvFirstMeal = Utils.findRequiredViewAsType(source, R.id.tv_first_meal, "field 'tvFirstMeal'", TextView.class);
        target.tvSecondMeal = Utils.findRequiredViewAsType(source, R.id.tv_second_meal, "field 'tvSecondMeal'", TextView.class);
        target.tvThirdMeal = Utils.findRequiredViewAsType(source, R.id.tv_third_meal, "field 'tvThirdMeal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_plan, "field 'clPlan' and method 'onClickView'");
        target.clPlan = Utils.castView(view, R.id.cl_plan, "field 'clPlan'", ConstraintLayout.class);
        clPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.clNotPurchased = Utils.findRequiredViewAsType(source, R.id.cl_not_purchased, "field 'clNotPurchased'", ConstraintLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickView'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.clBought = Utils.findRequiredViewAsType(source, R.id.cl_bought, "field 'clBought'", ConstraintLayout.class);
        target.tvUseGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_use_goods_name, "field 'tvUseGoodsName'", TextView.class);
        target.tvUseDays = Utils.findRequiredViewAsType(source, R.id.tv_use_days, "field 'tvUseDays'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
        target.ivUseGoods = Utils.findRequiredViewAsType(source, R.id.iv_use_goods, "field 'ivUseGoods'", ImageView.class);
        // tv_see_all has no field, so there is no cast. The view is kept only so unbind() can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onClickView'");
        tvSeeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataReturnPop target = this.target;
        // A second unbind() fails loudly here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are nulled here; the popup object itself stays alive.
        target.rcvCobweb = null;
        target.viewLine = null;
        target.tvBodyFat = null;
        target.tvCurrentWeight = null;
        target.tvSubtracted = null;
        target.dtViewNow = null;
        target.tvTomorrowDiet = null;
        target.tvRecommendedNumberOfMeals = null;
        target.tvFirstMeal = null;
        target.tvSecondMeal = null;
        target.tvThirdMeal = null;
        target.clPlan = null;
        target.tvWeight = null;
        target.clNotPurchased = null;
        target.ivClose = null;
        target.tvSubmit = null;
        target.clBought = null;
        target.tvUseGoodsName = null;
        target.tvUseDays = null;
        target.tvGoodsName = null;
        target.tvGoodsMoney = null;
        target.tvGoodsContent = null;
        target.ivUseGoods = null;

        // Removing each listener drops the captured reference from the view back to the popup.
        // These four view fields are assigned in the constructor, so they are non-null on the
        // first unbind().
        dtViewNowView.setOnClickListener(null);
        dtViewNowView = null;
        clPlanView.setOnClickListener(null);
        clPlanView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvSeeAllView.setOnClickListener(null);
        tvSeeAllView = null;
    }
}
