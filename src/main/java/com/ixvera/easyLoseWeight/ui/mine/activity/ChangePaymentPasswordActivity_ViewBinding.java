/*
 * Connects ChangePaymentPasswordActivity's annotated fields and click handler to views found under
 * a source view, and reverses that link in unbind. The constructor looks up each required view by
 * ID, casts it into the target field where needed, and attaches a DebouncingOnClickListener that
 * forwards the tapped view to onClickView. The clickable views are also held in this object, so
 * unbind can detach their listeners after the target's fields have been cleared.
 */
package com.ixvera.easyLoseWeight.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.easyLoseWeight.R;

public class ChangePaymentPasswordActivity_ViewBinding implements Unbinder {
  private ChangePaymentPasswordActivity target;

  private View rlPasswordClickView;

  private View rlPhoneClickView;

  @UiThread
  public ChangePaymentPasswordActivity_ViewBinding(ChangePaymentPasswordActivity target) {
    // Uses the activity's window decor view as the root, so the activity's content must already be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePaymentPasswordActivity_ViewBinding(final ChangePaymentPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassWord' and method 'onClickView'");
    target.rlPassWord = Utils.castView(view, R.id.rl_password, "field 'rlPassWord'", RelativeLayout.class);
    rlPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvPhone is only a field and not a click target, so it is found and cast in one step without
    // a listener.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClickView'");
    rlPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePaymentPasswordActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPassWord = null;
    target.tvPhone = null;

    // Uses the views held here rather than the target's fields, which are already null at this
    // point.
    rlPasswordClickView.setOnClickListener(null);
    rlPasswordClickView = null;
    rlPhoneClickView.setOnClickListener(null);
    rlPhoneClickView = null;
  }
}
