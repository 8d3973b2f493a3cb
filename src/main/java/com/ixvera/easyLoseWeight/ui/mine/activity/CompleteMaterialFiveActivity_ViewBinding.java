/*
 * Binds the constitution page's views to its fields and routes clicks on the previous and next
 * buttons to onViewClicked. Every listed id must exist in the layout, or construction fails with a
 * message naming the field. unbind nulls all six fields, detaches both listeners and marks the
 * binding cleared, so it may run only once.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CompleteMaterialFiveActivity_ViewBinding implements Unbinder {
  private CompleteMaterialFiveActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View tvPreviousClickView;

  private View tvNextStepClickView;

  public CompleteMaterialFiveActivity_ViewBinding(CompleteMaterialFiveActivity target) {
    // Without a root view, lookups start at the window's decor view, which requires the content
    // view to be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMaterialFiveActivity_ViewBinding(final CompleteMaterialFiveActivity target,
      View source) {
    this.target = target;

    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousClickView = view;
    // Both buttons share one handler that switches on the view id. The debouncing listener ignores
    // a repeat click that arrives before the earlier one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteMaterialFiveActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView3 = null;
    target.rlContent = null;
    target.clItem = null;
    target.tvPrevious = null;
    target.tvNextStep = null;
    target.llBottom = null;

    // Listeners are removed after the fields are cleared, so the views stop holding the activity.
    tvPreviousClickView.setOnClickListener(null);
    tvPreviousClickView = null;
    tvNextStepClickView.setOnClickListener(null);
    tvNextStepClickView = null;
  }
}
