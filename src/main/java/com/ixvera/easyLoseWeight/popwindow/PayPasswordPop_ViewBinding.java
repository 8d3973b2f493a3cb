/*
 * Wires a PayPasswordPop to its layout. The constructor resolves six views by id into the pop's
 * fields. It attaches debouncing listeners to cancel, OK and the forgot-password link, and each
 * listener calls onViewClicked with the clicked view. Those three views are also kept here, so
 * unbind can remove their listeners after it clears the pop's fields. unbind may run only once.
 */
package com.ixvera.easyLoseWeight.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;
import com.ixvera.easyLoseWeight.widget.PasswordInputView;

public class PayPasswordPop_ViewBinding implements Unbinder {
  private PayPasswordPop target;

  private View view7f0a056a;

  private View view7f0a0607;

  private View view7f0a05af;

  public PayPasswordPop_ViewBinding(PayPasswordPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ptvPassworder = Utils.findRequiredViewAsType(source, R.id.ptv_passworder, "field 'ptvPassworder'", PasswordInputView.class);
    // The two divider views are bound as plain View, so no type cast is checked for them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLines = Utils.findRequiredView(source, R.id.view_lines, "field 'viewLines'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f0a0607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The forgot-password link has no field in the pop. It is looked up only to attach the
    // listener, so only view7f0a05af keeps it.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onViewClicked'");
    view7f0a05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayPasswordPop target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ptvPassworder = null;
    target.viewLine = null;
    target.viewLines = null;
    target.tvCancel = null;
    target.tvOk = null;

    // Removing each listener drops the view's reference to the pop, which the listener holds
    // through its captured target.
    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
    view7f0a0607.setOnClickListener(null);
    view7f0a0607 = null;
    view7f0a05af.setOnClickListener(null);
    view7f0a05af = null;
  }
}
