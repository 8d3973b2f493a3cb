/*
 * Wires the fourth-step activity's layout into its fields and sends taps on the previous and
 * next-step buttons to its onViewClicked handler. The constructor looks up each view by id in the
 * source root and fails if one is missing or has the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners. unbind nulls the target first, so only the first call
 * succeeds.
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

public class CompleteMaterialFoureActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CompleteMaterialFoureActivity target;

  /**
   * Held only so unbind can remove this button's listener without going through the activity's
   * field.
   */
  private View tvPreviousView;

  private View tvNextStepView;

  @UiThread
  public CompleteMaterialFoureActivity_ViewBinding(CompleteMaterialFoureActivity target) {
    // Searches the whole window by using the decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMaterialFoureActivity_ViewBinding(final CompleteMaterialFoureActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousView = view;
    // The debouncing listener drops a tap that comes right after one it has just accepted, so a
    // quick double tap calls onViewClicked once.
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
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMaterialFoureActivity target = this.target;
    // A second call finds no target and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView3 = null;
    target.rlContent = null;
    target.clItem = null;
    target.tvPrevious = null;
    target.tvNextStep = null;
    target.llBottom = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
