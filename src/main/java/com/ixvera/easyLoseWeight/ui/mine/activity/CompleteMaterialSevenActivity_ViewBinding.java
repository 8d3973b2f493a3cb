/*
 * Connects the seventh-step layout to the activity's annotated fields and sends taps on the
 * previous and next-step buttons to onViewClicked. Every lookup is mandatory and type-checked, so
 * a layout without one of these ids fails while the binding is built. unbind reverses the work
 * exactly once: it clears the fields, then detaches the two listeners it kept.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class CompleteMaterialSevenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private CompleteMaterialSevenActivity target;

  /**
   * Kept separately because unbind nulls the activity's tvPrevious before it removes this
   * listener.
   */
  private View tvPreviousView;

  private View tvNextStepView;

  @UiThread
  public CompleteMaterialSevenActivity_ViewBinding(CompleteMaterialSevenActivity target) {
    // Uses the window's decor view so lookups cover the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMaterialSevenActivity_ViewBinding(final CompleteMaterialSevenActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousView = view;
    // Debounced, so a rapid second tap does not start a second finish or submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    // Shares the handler with the previous button; onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMaterialSevenActivity target = this.target;
    // Guards against a double unbind, which would otherwise try to clear views that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView3 = null;
    target.rlContent = null;
    target.clItem = null;
    target.tvPrevious = null;
    target.tvNextStep = null;
    target.llBottom = null;

    // Without this, the buttons would keep the anonymous listeners and, through them, the
    // activity.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
