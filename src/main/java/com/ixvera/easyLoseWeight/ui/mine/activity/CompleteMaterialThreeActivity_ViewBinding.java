/*
 * Connects CompleteMaterialThreeActivity's annotated fields to views under a given root and routes
 * clicks on the period selector, previous and next-step views to its onViewClicked. The
 * constructor looks up every view, failing fast if one is missing or of the wrong type. It keeps
 * the three clickable views so that unbind can detach their listeners after nulling all the
 * activity's fields.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.example.framwork.widget.CustomSelectTextView;

public class CompleteMaterialThreeActivity_ViewBinding implements Unbinder {
  private CompleteMaterialThreeActivity target;

  private View csrtvSelectionPeriodView;

  private View tvPreviousView;

  private View tvNextStepView;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be set
   * when this constructor runs.
   */
  public CompleteMaterialThreeActivity_ViewBinding(CompleteMaterialThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMaterialThreeActivity_ViewBinding(final CompleteMaterialThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change that drops one of these ids fails here at bind time rather than later as a
    // null view.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csrtv_selection_period, "field 'csrtvSelectionPeriod' and method 'onViewClicked'");
    target.csrtvSelectionPeriod = Utils.castView(view, R.id.csrtv_selection_period, "field 'csrtvSelectionPeriod'", CustomSelectTextView.class);
    csrtvSelectionPeriodView = view;
    // The debouncing listener ignores clicks that arrive before the previous click's reset has run
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivConstellation = Utils.findRequiredViewAsType(source, R.id.iv_constellation, "field 'ivConstellation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvZodiac = Utils.findRequiredViewAsType(source, R.id.tv_zodiac, "field 'tvZodiac'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteMaterialThreeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView3 = null;
    target.csrtvSelectionPeriod = null;
    target.ivConstellation = null;
    target.tvPrevious = null;
    target.tvNextStep = null;
    target.clItem = null;
    target.tvZodiac = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    csrtvSelectionPeriodView.setOnClickListener(null);
    csrtvSelectionPeriodView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
