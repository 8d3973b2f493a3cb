/*
 * Attaches debouncing click listeners to the left and right buttons of a PromptPop layout, and
 * both listeners call onClick. Neither view is stored in the pop, only in this binding, so unbind
 * just removes the two listeners after its one-time check.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class PromptPop_ViewBinding implements Unbinder {
  private PromptPop target;

  private View view7f0a00dc;

  private View view7f0a00e1;

  public PromptPop_ViewBinding(PromptPop target, View source) {
    this.target = target;

    View view;
    // The id must exist in the layout; otherwise the lookup raises an error that names the method
    // the view was needed for.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PromptPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
